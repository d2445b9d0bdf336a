/*
 * Lets the user look up a branch bank by keyword within the province and city passed in by the
 * caller, and hands the picked branch back as the activity result. Typing, the search button and
 * the keyboard search action all go through search() into getData(), which sends the keyword, both
 * area codes and the current store code to the presenter. The SearchBankYLView callbacks then
 * replace the adapter's list or just stop the pull-to-refresh indicator. Tapping a row calls
 * returnBranchBank, which sets RESULT_OK with the branch code and name and closes the screen.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.adapter.SearchBankYLAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.QueryBranchBankBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.presenter.SearchBankYLPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.SearchBankYLView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchBankYLActivity extends SuningLsyBaseActivity<SearchBankYLPresenter, SearchBankYLView> implements View.OnClickListener, SearchBankYLView {

    private ImageView backIcon;
    private EditText searchEdit;
    private ImageView clearIcon;
    private TextView searchButton;
    private PullToRefreshDeleteListView resultList;

    /**
     * Area codes come from the launching intent in initData; keyword holds the last trimmed search
     * text and is reused by pull-to-refresh.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String keyword = "";

    private SearchBankYLAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_bank, R.color.pub_color_FFFFFF);
        initView();
        initData();
    }

    private void initView() {
        backIcon = (ImageView) findViewById(R.id.iv_back);
        searchEdit = (EditText) findViewById(R.id.et_search);
        clearIcon = (ImageView) findViewById(R.id.iv_edit_clear);
        searchButton = (TextView) findViewById(R.id.tv_activity_search_bank_search);

        resultList = (PullToRefreshDeleteListView) findViewById(R.id.lv);

        backIcon.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        searchEdit.addTextChangedListener(searchTextWatcher);
        // The lambda forwards to handleEditorAction, whose boolean tells the editor whether the
        // action was consumed.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));

        // Row taps go to returnBranchBank, so picking any result ends this screen.
        adapter = new SearchBankYLAdapter(this::returnBranchBank);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra yields null for a missing extra, which replaces the empty-string
            // default and is sent as such in getData.
            provinceCode = intent.getStringExtra("provCode");
            cityCode = intent.getStringExtra("cityCode");
            String districtCode = intent.getStringExtra("districtCode");
        }

        resultList.getRefreshableView().setAdapter(adapter);
        // Pulling down repeats the query with the stored keyword rather than re-reading the text
        // field.
        resultList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<DeleteItemListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
                getData();
            }
        });
    }

    private boolean handleEditorAction(TextView tvSearch, int i, KeyEvent event) {
        // Only the search action on non-empty text is consumed; returning false for anything else
        // leaves the editor's default handling in place.
        if (i == EditorInfo.IME_ACTION_SEARCH && searchEdit != null && !TextUtils.isEmpty(searchEdit.getText())) {
            search();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_activity_search_bank_search:
                if (searchEdit != null && !TextUtils.isEmpty(searchEdit.getText())) {
                    search();
                }
                break;
            case R.id.iv_edit_clear:
                // Clearing the text also fires afterTextChanged, which hides the icon and skips
                // the search, so the explicit hide here repeats that.
                searchEdit.setText("");
                clearIcon.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void search() {
        // Whitespace-only input trims to an empty keyword: no request is sent, but the empty value
        // is kept and a later pull-to-refresh sends it.
        keyword = searchEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            getData();
        }
    }

    private void returnBranchBank(QueryBranchBankBean.DataListBean searchSubBankBean) {
        Intent intent = new Intent();
        intent.putExtra("branchBankCode", searchSubBankBean.getBankNo());
        intent.putExtra("branchBankName", searchSubBankBean.getBankBranchName());
        setResult(RESULT_OK, intent);
        finish();
    }

    TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Searches on every edit, so typing "abc" sends three requests with the keywords a, ab
            // and abc; the clear icon shows only while there is text.
            if (s.length() > 0) {
                clearIcon.setVisibility(View.VISIBLE);
                search();
            } else {
                clearIcon.setVisibility(View.GONE);
            }
        }
    };

    private void getData() {
        // Offline, only the refresh indicator is stopped so it does not keep spinning; the current
        // results stay.
        if (!isNetworkAvailable()) {
            if (resultList != null) resultList.onRefreshComplete();
            return;
        }

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("keyword", keyword));
        params.add(new BasicNameValuePair("provinceCode", provinceCode));
        params.add(new BasicNameValuePair("cityCode", cityCode));
        // The district parameter is always sent empty.
        params.add(new BasicNameValuePair("disCode", ""));
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        presenter.queryBranchBankInfo(params);
    }


    @Override
    public SearchBankYLPresenter createPresenter() {
        return new SearchBankYLPresenter(this);
    }

    @Override
    public void queryBranchBankInfoSuccess(List<QueryBranchBankBean.DataListBean> list) {
        if (resultList != null) resultList.onRefreshComplete();
        // The new answer replaces the old results entirely, since this screen has no paging.
        adapter.getList().clear();
        adapter.getList().addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadError() {
        // Errors only stop the refresh indicator, so the previous results stay on screen.
        if (resultList != null) resultList.onRefreshComplete();
    }

    @Override
    public void noData() {
        if (resultList != null) resultList.onRefreshComplete();
        // No paging here, so an empty answer replaces the results of the previous keyword.
        adapter.getList().clear();
        adapter.notifyDataSetChanged();
    }
}
