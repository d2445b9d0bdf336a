/*
 * Shows super-guide search results for the store IDs and keywords passed in the launch intent, in
 * a pull-to-refresh list that loads page by page through a presenter calling back into this view.
 * The search box TextView holds the current keyword: tapping it opens the search screen for a
 * result, the clear icon empties it, and each new keyword restarts from page 1. pageIndex,
 * totalPages and loadingMore are shared by the scroll listener and the result callbacks, which
 * step the page back on a failed later page. A successful shelf posts a GSShelfEvent and closes
 * the screen.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.config.StringUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.adapter.GSSuperGuideSearchListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBean;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsSearchBean;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.event.GSShelfEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.presenter.GSSuperGuideSearchListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.view.GSSuperGuideSearchListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 超级导购搜索结果页
 */
public class GSSuperGuideSearchListActivity extends
        SuningLsyBaseActivity<GSSuperGuideSearchListPresenter, GSSuperGuideSearchListView> implements
        View.OnClickListener, GSSuperGuideSearchListView, GSSuperGuideSearchListAdapter.OnSuperGuideListBottomClick {
    /**
     * Simple class name passed to the search screen launcher in onClick.
     */
    private String logTag = getClass().getSimpleName();
    private RelativeLayout backButton;
    private TextView titleView;
    private RelativeLayout searchInputLayout;
    private TextView searchTextView;
    private ImageView cancelSearchView;
    private PullToRefreshListView listView;
    private PSCCart1ErrorView errorView;
    private GSSuperGuideSearchListAdapter adapter;
    private List<GSSuperGoodsBean> goodsList = new ArrayList<>();
    /**
     * 1-based page to request; the scroll listener moves it forward, every new search resets it to
     * 1, and it is stepped back when a later page fails.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Zero until a non-empty response arrives, which blocks next-page loads before a first page
     * has succeeded.
     */
    private int totalPages;
    /**
     * Set when a next-page request goes out and cleared by each result callback, so idle scroll
     * events at the bottom send only one request per page.
     */
    private boolean loadingMore = false;
    private String storeIds = "";
    private String keywords = "";

    @Override
    public GSSuperGuideSearchListPresenter createPresenter() {
        return new GSSuperGuideSearchListPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_guide_search_list, R.color.pub_color_F9F9F9);
        initView();
        // initData sets up the views and listeners but sends no request, so the first page is
        // requested here, after it.
        initData();
        requestSearchList();
    }

    private void initView() {
        backButton = (RelativeLayout) findViewById(R.id.rl_cancel);
        titleView = (TextView) findViewById(R.id.tv_title);
        searchInputLayout = (RelativeLayout) findViewById(R.id.rl_input_search);
        searchTextView = (TextView) findViewById(R.id.tv_search);
        cancelSearchView = (ImageView) findViewById(R.id.cancel_search);
        listView = (PullToRefreshListView) findViewById(R.id.pv_super_guide_search_list);
        errorView = (PSCCart1ErrorView) findViewById(R.id.search_list_error_view);
        backButton.setOnClickListener(this);
        searchInputLayout.setOnClickListener(this);
        cancelSearchView.setOnClickListener(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj119_pgcate:10005_pgtitle:超级导购搜索结果页_lsyshopid_roleid_companyid";
    }

    /**
     * Reads storeIds and keywords from the intent and puts the keyword into the search box, which
     * requestSearchList reads back as the query.
     */
    private void initData() {
        if (getIntent() != null) {
            storeIds = getIntent().getStringExtra("storeIds");
            getIntent().getStringExtra("categoryCode");
            keywords = getIntent().getStringExtra("keywords");
        }
        if (GeneralUtils.isNotNullOrZeroLenght(keywords)) {
            searchTextView.setText(keywords);
        }
        adapter = new GSSuperGuideSearchListAdapter(this, this,"1");
        listView.getRefreshableView().setAdapter(adapter);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                requestSearchList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Next-page rule: the scroll is idle, the last row is visible, nothing is loading
                // and totalPages is above pageIndex; e.g. totalPages 2 with pageIndex 2 stops
                // further loads.
                if (!loadingMore && listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && totalPages > pageIndex) {
                    // Offline no request goes out and no result comes back, so the flag and the
                    // page stay as they are; executeNetTask shows the no-network toast.
                    if (isNetworkAvailable()) {
                        loadingMore = true;
                        pageIndex++;
                    }
                    requestSearchList();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code passed to toGsSearch in onClick; only result code 111 with data
        // delivers a new keyword, under "key_word".
        if (requestCode == 1002
                && resultCode == 111 && data != null) {
            parseAndSetResult(data.getStringExtra("key_word"));
        }
    }

    private void parseAndSetResult(String keyword) {
        // A null or empty keyword is ignored, which keeps the current text and rows.
        if (GeneralUtils.isNotNullOrZeroLenght(keyword)) {
            searchTextView.setText(keyword);
            pageIndex = 1;
            requestSearchList();
        }
    }

    private void requestSearchList() {
        // The query is read from the search box on every call and trimmed, so whatever
        // onActivityResult or the clear icon last wrote there is what gets searched.
        presenter.getSuperGuideSearchList(storeIds, searchTextView.getText().toString().trim(), String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_cancel) {
            // The click statistic is still recorded after finish(), because finish() does not end
            // this method.
            finish();
            StatisticsToolsUtil.setClickEvent(GSCfg.SUPER_GUIDE_SEARCH_BACK_NAME);
        } else if (id == R.id.rl_input_search) {
            // Opens the search screen with the current trimmed keyword; its answer comes back
            // through onActivityResult under request code 1002.
            new SuningIntent(this).toGsSearch(this,
                    searchTextView.getText().toString().trim(), logTag, 1002);
            StatisticsToolsUtil.setClickEvent(GSCfg.SUPER_GUIDE_SEARCH_SEARCH_CLICK_NAME);
        } else if (id == R.id.cancel_search) {
            // Clearing the box and reloading page 1 runs the search with an empty keyword.
            searchTextView.setText("");
            pageIndex = 1;
            requestSearchList();
        }
    }

    @Override
    public void getSuperGuideSearchListError() {
        loadingMore = false;
        listView.onRefreshComplete();
        // A failed first page shows a retry view; a failed later page steps pageIndex back by one,
        // e.g. from 2 to 1, so the next scroll asks for page 2 again and the rows shown remain.
        if (1 == pageIndex) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("没有找到符合条件的记录");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageIndex = 1;
                    requestSearchList();
                }
            });
        } else if (pageIndex > 1) {
            pageIndex -= 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void getSuperGuideSearchListSuccess(GSSuperGoodsSearchBean goodsSearchBean) {
        loadingMore = false;
        listView.onRefreshComplete();
        listView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        if (GeneralUtils.isNotNullOrZeroSize(goodsSearchBean.getDataList())) {
            // totalPages is updated only when rows came back; an empty page leaves it unchanged.
            totalPages = StringUtil.parseIntByString(goodsSearchBean.getTotalPageCount());
            // Page 1 replaces the adapter's rows and goodsList; later pages are appended through
            // the adapter only.
            if (1 == pageIndex) {
                adapter.clearData();
                goodsList.clear();
                goodsList = goodsSearchBean.getDataList();
                adapter.setData(goodsList);
            } else {
                adapter.addData(goodsSearchBean.getDataList());
            }
            // Compares the page numbers as strings, e.g. "2" against a reported "2".
            if (String.valueOf(pageIndex).equals(goodsSearchBean.getTotalPageCount())) {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else if (1 == pageIndex) {
            // Only an empty first page shows the no-data view; later pages keep the rows shown.
            noData();
        }
    }

    @Override
    public void noData() {
        // Resets the loading state like the other callbacks and shows the empty-result view with
        // no retry button.
        loadingMore = false;
        listView.onRefreshComplete();
        listView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(2);
        errorView.setErrorImage(R.drawable.search_result_none);
        errorView.setErrorContent("没有找到符合条件的商品");
        errorView.hideButton();
    }

    /**
     * 上架商品
     */
    @Override
    public void shelfGoods(GSSuperGoodsBean goodsBean) {
        StatisticsToolsUtil.setClickEvent(GSCfg.SUPER_GUIDE_SEARCH_SHELF_GOODS_NAME);
    }

    @Override
    public void shelfGoodsFail(BaseRespBean resp) {
        // A null response has no code or message, so a generic parse-error toast is shown.
        if (resp == null) {
            ToastUtil.showMessage(getString(R.string.gs_net_work_parser_error));
            return;
        }
        String code = resp.getCode();
        String message = resp.getMsg();
        // These two codes show the server's message in a confirm-only dialog; all other codes use
        // the shared failure display.
        if (TextUtils.equals(code, "DAS_SKF_SUPERGOODS_0001") || TextUtils.equals(code, "DAS_SKF_SUPERGOODS_0002")) {
            displayDialog(null, message, null, null, getString(R.string.gs_confirm), null);
        } else {
            PSCNetBackUtils.showFailedMessage(resp);
        }
    }

    @Override
    public void shelfGoodsSuccess() {
        // The event is posted with no goods set, and then this screen closes.
        EventBusProvider.postEvent(new GSShelfEvent());
        finish();
    }
}
