/*
 * Shows paged goods search results for a store and lets the user put one result on shelf. onCreate
 * binds the views, reads storeIds, categoryCode and keywords from the launching intent, and
 * requests page 1 through the GoodsSearchPresenter made in createPresenter. The
 * GSSuperGoodsSearchView callbacks below then fill or extend the adapter, or switch to the error
 * view. pageIndex and totalPageCount are shared by pull-down refresh, the scroll listener, the
 * clear-search button and the search screen result, and each of these sets or advances pageIndex
 * before calling loadData. A successful put-on-shelf posts SuperGuideSettingEvent and closes the
 * screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.adapter.GSSuperGuideSearchListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBean;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsSearchBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.event.SuperGuideSettingEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.presenter.GoodsSearchPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.view.GSSuperGoodsSearchView;

import java.util.ArrayList;
import java.util.List;

public class GSSuperGuideSearchListActivity extends SuningActivity implements View.OnClickListener
        , GSSuperGuideSearchListAdapter.OnBottomClickListener, GSSuperGoodsSearchView {

    private RelativeLayout cancelLayout;
    private TextView titleView;
    private RelativeLayout searchInputLayout;
    private TextView searchText;
    private ImageView cancelSearchIcon;
    private PullToRefreshListView pullToRefreshList;
    private PSCCart1ErrorView errorView;
    /**
     * Passed to the search screen as its source tag when the search box is tapped.
     */
    private String tag = this.getClass().getSimpleName();
    private ImageLoader imageLoader;
    private GSSuperGuideSearchListAdapter adapter;

    /**
     * Holds the first page's list only; later pages are appended through the adapter and never
     * added to this list.
     */
    private List<GSSuperGoodsBean> goodsList = new ArrayList<>();
    // 分页号
    private int pageIndex = 1;
    // 分页大小
    private int pageSize = 10;
    //总页数，用于判断是否有下一页
    private int totalPageCount;
    //页面跳转传值
    private String storeIds = "";
    /**
     * Only forwarded to submitGoods; it plays no part in the search request.
     */
    private String categoryCode = "";
    /**
     * Only seeds the search box; loadData reads the box, not this field.
     */
    private String keywords = "";

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_guide_search_list);
        imageLoader = new ImageLoader(this);
        // initViews must run before initData, which uses searchText and the list view, and
        // loadData comes last because it reads the keyword that initData puts into searchText.
        initViews();
        initData();
        loadData();
    }

    private void initViews() {
        cancelLayout = (RelativeLayout) findViewById(R.id.rl_cancel);
        titleView = (TextView) findViewById(R.id.tv_title);
        searchInputLayout = (RelativeLayout) findViewById(R.id.rl_input_search);
        searchText = (TextView) findViewById(R.id.tv_search);
        cancelSearchIcon = (ImageView) findViewById(R.id.cancel_search);
        pullToRefreshList = (PullToRefreshListView) findViewById(R.id.pv_super_guide_search_list);
        errorView = (PSCCart1ErrorView) findViewById(R.id.search_list_error_view);

        cancelLayout.setOnClickListener(this);
        searchInputLayout.setOnClickListener(this);
        cancelSearchIcon.setOnClickListener(this);
    }

    private void initData() {

        if (getIntent() != null) {
            // getStringExtra returns null for an absent extra, so these fields lose their
            // empty-string defaults when the launcher omits them.
            storeIds = getIntent().getStringExtra("storeIds");
            categoryCode = getIntent().getStringExtra("categoryCode");
            keywords = getIntent().getStringExtra("keywords");
        }

        if (GeneralUtils.isNotNullOrZeroLenght(keywords)) {
            searchText.setText(keywords);
        }
        adapter = new GSSuperGuideSearchListAdapter(this, imageLoader, this);
        pullToRefreshList.getRefreshableView().setAdapter(adapter);
        // Only pull-down is enabled, so onPullUpToRefresh never fires; further pages are loaded by
        // the scroll listener below.
        pullToRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // 下拉刷新
        pullToRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A refresh restarts at page 1, which makes showSearchResult replace the list
                // rather than append to it.
                pageIndex = 1;
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        // 监听列表滑动 上拉加载更多
        pullToRefreshList.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page once scrolling stops with the last row visible and more
                // pages remain. For example, with totalPageCount 3 and pageIndex 1 this requests
                // page 2, and at pageIndex 3 nothing happens. totalPageCount is 0 until a
                // non-empty response arrives, so no paging happens before then.
                if ((pullToRefreshList.getRefreshableView().getLastVisiblePosition() == pullToRefreshList
                        .getRefreshableView().getAdapter().getCount() - 1)
                        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && totalPageCount > pageIndex) {
                    pageIndex++;
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * Sends the trimmed search box text, not the keywords field, with pageIndex and pageSize as
     * strings; the cast relies on createPresenter returning a GoodsSearchPresenter.
     */
    private void loadData() {
        ((GoodsSearchPresenter) presenter).searchGoods(storeIds,
                searchText.getText().toString().trim(), String.valueOf(pageIndex), String.valueOf(pageSize));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_input_search:
                // Opens the search screen prefilled with the current text under request code 1002,
                // which onActivityResult matches to receive the new keyword.
                new PageNavigator(this).openSearch(this, searchText.getText().toString().trim(), tag, 1002);
                StatisticsToolsUtil.setClickEvent("点击搜索框", "31602001");
                break;
            case R.id.cancel_search:
                // Clearing the box and reloading page 1 sends a search with an empty keyword.
                searchText.setText("");
                pageIndex = 1;
                loadData();
                break;
            case R.id.rl_cancel:
                finish();
                StatisticsToolsUtil.setClickEvent("点击返回", "31601001");
                break;
        }
    }

    @Override
    public void onRefreshStart() {
    }

    @Override
    public void showNoGoods() {
        // Used for a search that returns no data; the action button is hidden, so this view offers
        // no retry.
        pullToRefreshList.onRefreshComplete();
        pullToRefreshList.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(2);
        errorView.setErrorImage(R.drawable.search_result_none);
        errorView.setErrorMessage("没有找到符合条件的商品");
        errorView.hideActionButton();
    }


    @Override
    public void onLoadError() {
        pullToRefreshList.onRefreshComplete();
        // A failed first page replaces the list with an error view whose button retries page 1.
        if (1 == pageIndex) {
            pullToRefreshList.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(3);
            errorView.setErrorMessage("没有找到符合条件的记录");
            errorView.setActionButtonText("立即刷新");
            errorView.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageIndex = 1;
                    loadData();
                }
            });
        } else if (pageIndex > 1) {
            // A failed later page undoes the increment made before the request, so the next idle
            // scroll at the bottom asks for the same page again. For example, page 3 fails,
            // pageIndex drops back to 2, and the next trigger requests page 3 again.
            pageIndex--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }


    @Override
    public void showSearchResult(GSSuperGoodsSearchBean baseSearchBeanResp) {
        pullToRefreshList.onRefreshComplete();
        pullToRefreshList.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        // A null or empty data list goes to showNoGoods whatever pageIndex is, and totalPageCount
        // keeps its previous value.
        if (GeneralUtils.isNotNullOrZeroSize(baseSearchBeanResp.getDataList())) {
            // Converts the string page count into the limit that the scroll listener compares
            // pageIndex against.
            totalPageCount = StringUtil.parseIntByString(baseSearchBeanResp.getTotalPageCount());
            // Page 1 replaces the adapter contents; later pages are appended.
            if (1 == pageIndex) {
                adapter.clearData();
                goodsList.clear();
                goodsList = baseSearchBeanResp.getDataList();
                adapter.setData(goodsList);
            } else {
                adapter.addData(baseSearchBeanResp.getDataList());
            }
            if (String.valueOf(pageIndex).equals(baseSearchBeanResp.getTotalPageCount())) {
                pullToRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            showNoGoods();
        }
    }


    @Override
    public void onPutOnShelfSuccess() {
        // Posting SuperGuideSettingEvent lets subscribers to that event react to the shelving, and
        // then the screen closes.
        SuningApplication.getInstance().postEvent(new SuperGuideSettingEvent());
        finish();
    }

    @Override
    public void showFailure(BaseRespBean baseRespBean) {
        GSNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void onBottomClick(GSSuperGoodsBean object) {
        StatisticsToolsUtil.setClickEvent("点击上架", "31603001");
        ((GoodsSearchPresenter) presenter).submitGoods(storeIds, object.getDistributorCode(), categoryCode, object.getGoodsCode());

    }

    public GoodsSearchPresenter newPresenter() {
        return new GoodsSearchPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 1002 request from onClick, with result code 111 and a non-null intent, brings a
        // new keyword in the key_word extra.
        if (requestCode == 1002
                && resultCode == 111 && data != null) {
            setKeywordAndReload(data.getStringExtra("key_word"));
        }
    }

    /**
     * 刷新搜索关键字，并刷新界面。
     */
    private void setKeywordAndReload(String keyword) {

        // A null or empty keyword is ignored, so the previous search and its results stay as they
        // are.
        if (GeneralUtils.isNotNullOrZeroLenght(keyword)) {
            searchText.setText(keyword);
            pageIndex = 1;
            loadData();
        }
    }

    @Override
    public String getPagerStatistics() {
        return "超级导购搜索结果页_316";
    }
}
