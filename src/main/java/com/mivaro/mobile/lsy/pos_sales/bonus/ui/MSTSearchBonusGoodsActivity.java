/*
 * Lets the user search bonus goods by keyword and pages through the results in a pull-to-refresh
 * list, or shows an empty view instead. A search from the button or the keyboard's search action
 * trims the text, stores it as the keyword and asks the presenter for page 1. Pulling down repeats
 * page 1, and pulling up asks for the next page while the current page differs from the total page
 * count. The presenter answers through getBonusListSuccess or getBonusListFail. Page 1 replaces
 * the list and later pages append to it. The keyword, currentPage and totalPageCount are shared
 * across all these paths.
 */
package com.mivaro.mobile.lsy.pos_sales.bonus.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.bonus.adapter.MSTBonusGoodsListAdapter;
import com.mivaro.mobile.lsy.pos_sales.bonus.presenter.MSTBonusGoodsPresenter;
import com.mivaro.mobile.lsy.pos_sales.bonus.view.IBonusListView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.BonusGoodsListBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CheckCertificationResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CheckPrivacyResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.GoodsBean;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.home.view.ClearEditText;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.EmptyView;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;

import java.util.List;

public class MSTSearchBonusGoodsActivity extends SuningLsyBaseActivity<MSTBonusGoodsPresenter, IBonusListView> implements View.OnClickListener, IBonusListView {

    private ClearEditText searchEditText;
    private TextView searchButton;
    private MSTBonusGoodsListAdapter adapter;
    private PullToRefreshListView refreshListView;
    private EmptyView emptyView;
    private ImageView backButton;
    private String keyword;
    /**
     * Starts at 0 and becomes 1 on the first request; pull-up requests raise it before the result
     * arrives.
     */
    private int currentPage = 0;
    /**
     * Page total as text from the response, compared with currentPage as a string, for example
     * "3".equals("3"); it stays null until the first successful response.
     */
    private String totalPageCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_search_bonus_goods);
        initView();
        initListener();
    }

    private void initListener() {
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a query, and returning false leaves the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text clears the shown rows only; keyword, currentPage and totalPageCount
                // keep their values for the next pull.
                if (TextUtils.isEmpty(s.toString().trim()) && adapter != null) {
                    adapter.clearData();
                }
            }
        });
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestFirstPage();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, currentPage 2 with totalPageCount "5" requests page 3; before any
                // successful response the null total never matches, so the request goes ahead.
                if (!(currentPage + "").equals(totalPageCount)) {
                    if (isNetworkAvailable()) {
                        // The page number is raised before the call, and the fail and null-result
                        // callbacks lower it again so a later pull retries the same page.
                        presenter.getBonusList(keyword, ++currentPage + "");
                    } else {
                        ToastUtil.showMessage(R.string.lsy_pos_sales_net_connetion_error_to_chk);
                        // No presenter callback will follow, so the refresh indicator is stopped
                        // here.
                        refreshView.onRefreshComplete();
                    }
                }
            }
        });
    }

    private void initView() {
        searchButton = findViewById(R.id.go_search);
        backButton = findViewById(R.id.iv_back);
        searchEditText = findViewById(R.id.search_view);
        refreshListView = findViewById(R.id.ptr_list);
        // The list stays hidden until a response brings at least one row.
        refreshListView.setVisibility(View.GONE);
        emptyView = findViewById(R.id.empty_view);
        emptyView.setEmptyText(getString(R.string.lsy_pos_sales_empty_goods));
        emptyView.setImage(R.mipmap.lsy_pos_sales_icon_empty_view);
        adapter = new MSTBonusGoodsListAdapter(this);
        refreshListView.getRefreshableView().setAdapter(adapter);
        // Pull-up is off at first; a response whose page is not the last switches the list to both
        // directions.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.go_search) {
            search();
        }
    }

    private void search() {
        String content = searchEditText.getText().toString();
        // Emptiness is tested on the trimmed text, which becomes the keyword for every
        // later page request.
        if (!TextUtils.isEmpty(content.trim())) {
            // The trimmed text becomes the keyword for every later page request, including
            // pull-down refreshes.
            keyword = content.trim();
            requestFirstPage();
        } else {
            ToastUtil.showMessage("请输入搜索关键字");
        }
    }

    private void requestFirstPage() {
        // Page 1 is set even when offline, so a later pull-up starts from page 2.
        currentPage = 1;
        if (isNetworkAvailable()) {
            // Uses the stored keyword, which is still null if no search has yet succeeded in
            // setting it.
            presenter.getBonusList(keyword, "" + currentPage);
        } else {
            ToastUtil.showMessage(R.string.lsy_pos_sales_net_connetion_error_to_chk);
            if (refreshListView != null) refreshListView.onRefreshComplete();
        }
    }

    @Override
    public MSTBonusGoodsPresenter createPresenter() {
        return new MSTBonusGoodsPresenter(this);
    }

    @Override
    public void getBonusListSuccess(BonusGoodsListBean.BonusGoodsBean bean) {
        if (refreshListView != null) refreshListView.onRefreshComplete();
        // A null result on page 1 shows the empty view; on a later page it steps currentPage back
        // so that page is asked for again.
        if (bean == null) {
            if (currentPage == 1) {
                showEmptyView();
            } else if (currentPage > 1) {
                currentPage -= 1;
            }
            return;
        }
        totalPageCount = bean.getTotalPageCount();
        List<GoodsBean> datas = bean.getCommisionInfoList();
        if (GeneralUtils.isNotNullOrZeroSize(datas)) {
            showListView();
            // For example, currentPage 3 with total "3" marks the final row as last, and the mode
            // check below then turns off pull-up.
            if ((currentPage + "").equals(totalPageCount)) {
                datas.get(datas.size() - 1).setLast(true);
            } else {
                datas.get(datas.size() - 1).setLast(false);
            }
            // Page 1 replaces the adapter's rows, and any later page is appended to them.
            if (currentPage == 1) {
                adapter.setData(datas);
            } else {
                adapter.addData(datas);
            }
            if (datas.get(datas.size() - 1).isLast()) {
                refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        } else {
            // An empty list on a later page leaves the rows and currentPage unchanged.
            if (currentPage == 1) {
                showEmptyView();
            }
        }
    }

    private void showListView() {
        // Each visibility is changed only when it is not already in the target state;
        // showEmptyView below mirrors this.
        if (refreshListView != null && refreshListView.getVisibility() == View.GONE) {
            refreshListView.setVisibility(View.VISIBLE);
        }
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void showEmptyView() {
        if (refreshListView != null && refreshListView.getVisibility() == View.VISIBLE) {
            refreshListView.setVisibility(View.GONE);
        }
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getBonusListFail(String errorMessage) {
        if (refreshListView != null) refreshListView.onRefreshComplete();
        // Only page-1 failures show a message, falling back to a generic network error when none
        // is given; later pages just roll the counter back.
        if (currentPage == 1) {
            if (TextUtils.isEmpty(errorMessage)) {
                ToastUtil.showMessage(getString(R.string.lsy_pos_sales_net_error));
            } else {
                ToastUtil.showMessage(errorMessage);
            }
        } else if (currentPage > 1) {
            currentPage -= 1;
        }
    }

    /**
     * The certification, privacy and load-state callbacks are required by the interface and do
     * nothing on this screen.
     */
    @Override
    public void checkCertificationSuccess(CheckCertificationResp resp) {

    }

    @Override
    public void checkCertificationFailure(String errorType, String errorDesc) {

    }

    @Override
    public void checkPrivacyProtocolSuccess(CheckPrivacyResp resp) {

    }

    @Override
    public void checkPrivacyProtocolFailure(String errorType, String errorDesc) {

    }

    @Override
    public void confirmPrivacyProtocolSuccess(BaseRespBean resp) {

    }

    @Override
    public void confirmPrivacyProtocolFailure(String errorType, String errorDesc) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

}
