/*
 * Searches branch banks page by page and returns the one the user picks. Province, city and bank
 * name come from the launching intent; keywords come from the search box. A tap on a result passes
 * branchBankCode and branchBankName back through setResult and finishes. Searching or pulling to
 * refresh resets pageNum and hasMore before calling getData. getData increments pageNum and then
 * sends a request. When the list is scrolled to its last row and comes to rest, the next page is
 * loaded. The presenter callbacks clear the list on page 1, append rows on later pages, stop
 * paging at the last page, and move pageNum back after an error or an empty result.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.adapter.SearchBankAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.SearchBankBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.presenter.SearchBankPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.SearchBankView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchBankActivity extends SuningLsyBaseActivity<SearchBankPresenter, SearchBankView>
        implements SearchBankView, View.OnClickListener {
    private ImageView backButton;
    private EditText searchEdit;
    private ImageView clearButton;
    private TextView searchButton;
    private PullToRefreshDeleteListView resultListView;
    private SearchBankAdapter adapter;

    /**
     * The number of the last page requested; 0 means nothing has been requested yet. getData
     * increments it before sending, so the first request asks for page 1.
     */
    private int pageNum = 0;
    private String provCode = "";  // 省
    private String cityCode = ""; // 市
    private String bankName = "";
    private String keywords = "";  // 关键词
    /**
     * Becomes false once the final page arrives. While false, getData returns early until search
     * or refresh sets it back to true.
     */
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_bank, R.color.pub_color_FFFFFF);
        // initView must come first. initData attaches listeners to resultListView and uses the
        // adapter, and both are created in initView.
        initView();
        initData();
    }

    private void getData() {
        // Without a network connection, only the refresh indicator is stopped; pageNum stays as it
        // was.
        if (!isNetworkAvailable()) {
            if (resultListView != null) {
                resultListView.onRefreshComplete();
            }
            return;
        }
        if (!hasMore) {
            return;
        }

        // Example: after page 2 has loaded, pageNum is 2, and this call sends 3.
        pageNum++;

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("provCode", provCode));
        params.add(new BasicNameValuePair("cityCode", cityCode));
        params.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
        // Each request asks for 30 rows.
        params.add(new BasicNameValuePair("pageSize", "30"));
        params.add(new BasicNameValuePair("bankName", bankName));
        params.add(new BasicNameValuePair("keywords", keywords));
        presenter.queryBranchBankInfo(params);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for missing extras, replacing the empty-string defaults.
            provCode = intent.getStringExtra("provCode");
            cityCode = intent.getStringExtra("cityCode");
            bankName = intent.getStringExtra("bankName");
        }
        resultListView.getRefreshableView().setAdapter(adapter);
        resultListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<DeleteItemListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
                // A pull-to-refresh restarts at page 1 with the current keywords.
                pageNum = 0;
                hasMore = true;
                getData();
            }
        });
        resultListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // This condition means the last row is visible; with 30 rows,
                // getLastVisiblePosition is 29. Loading only in the idle state prevents repeated
                // requests during a fling.
                if (resultListView.getRefreshableView().getLastVisiblePosition() ==
                        resultListView.getRefreshableView().getAdapter().getCount() - 1) {
                    if (scrollState == SCROLL_STATE_IDLE) {
                        getData();
                    }
                }
            }

            @Override
            public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {

            }

        });
    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        searchEdit = (EditText) findViewById(R.id.et_search);
        clearButton = (ImageView) findViewById(R.id.iv_edit_clear);
        searchButton = (TextView) findViewById(R.id.tv_activity_search_bank_search);
        resultListView = (PullToRefreshDeleteListView) findViewById(R.id.lv);

        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(searchTextWatcher);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                // The search action is handled only when there is text. Returning false otherwise
                // leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEdit != null && !TextUtils.isEmpty(searchEdit.getText())) {
                        search();
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });

        adapter = new SearchBankAdapter(new SearchBankAdapter.OnSelectedListener() {
            @Override
            public void onSelected(SearchBankBean.DataBean.DataListBean data) {
                Intent intent = new Intent();
                intent.putExtra("branchBankCode", data.getBranchBankCode());
                intent.putExtra("branchBankName", data.getBranchBankName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    // 搜索
    private void search() {
        // hasMore and pageNum are reset before getData runs. Otherwise getData could return early,
        // or continue from the previous search's page.
        hasMore = true;
        keywords = searchEdit.getText().toString().trim();
        pageNum = 0;
        getData();
    }

    TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every edit that leaves text in the box starts a new search from page 1, so typing
            // sends one request per change. Emptying the box only hides the clear button and keeps
            // the old results.
            if (editable.length() > 0) {
                clearButton.setVisibility(View.VISIBLE);
                // 搜索
                search();
            } else {
                clearButton.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public SearchBankPresenter createPresenter() {
        return new SearchBankPresenter(this);
    }

    @Override
    public void queryBranchBankInfoSuccess(SearchBankBean.DataBean result) {
        // Stops the refresh indicator before the response is processed.
        resultListView.onRefreshComplete();
        String totalPage = result.getTotalPageCount();
        if (!TextUtils.isEmpty(totalPage)) {
            // totalPageCount must be numeric text, or parseInt throws. Example: a total of "3"
            // with pageNum 3 sets hasMore to false.
            if (pageNum == Integer.parseInt(totalPage)) {
                hasMore = false;
            }
        }
        if (result.getDataList() != null) {
            // Page 1 replaces the current rows; later pages are appended.
            if (pageNum == 1) {
                adapter.getList().clear();
            }
            adapter.getList().addAll(result.getDataList());
            adapter.notifyDataSetChanged();
        } else {
            // A null list on page 1 empties the screen. On later pages, the rows already shown are
            // kept.
            if (pageNum == 1) {
                adapter.getList().clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void loadError() {
        if (resultListView != null) {
            resultListView.onRefreshComplete();
        }
        // Moves back one page so the next getData asks for the same page again. Example: if page 3
        // fails, pageNum drops to 2, and the next scroll requests page 3 once more.
        pageNum--;
    }

    @Override
    public void noData() {
        if (resultListView != null) {
            resultListView.onRefreshComplete();
        }
        // An empty first page clears the old rows. pageNum then drops back so the next call
        // requests the same page again.
        if (pageNum == 1) {
            adapter.getList().clear();
            adapter.notifyDataSetChanged();
        }
        pageNum--;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_activity_search_bank_search:
                if (searchEdit != null && !TextUtils.isEmpty(searchEdit.getText())) {
                    // 搜索
                    search();
                }
                break;
            case R.id.iv_edit_clear:
                // setText("") also triggers afterTextChanged with empty text. The result list is
                // not cleared.
                searchEdit.setText("");
                clearButton.setVisibility(View.GONE);
                break;
        }
    }
}
