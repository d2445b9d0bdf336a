/*
 * Shows a store's goods matching a keyword, a page at a time, and lets the user pick one for a
 * collage. onCreate binds the views and then runs initData, which reads storeCode and keywords
 * from the intent, wires pull-down refresh and scroll-to-end paging, and loads page 1. Each
 * loadSearchList sets isLoading and asks the presenter. The presenter's success, error, noData or
 * loadError callbacks clear the flag and update the list or error view. Tapping the search box
 * opens a search page whose returned keyword restarts at page 1. Choosing goods remembers the bean
 * and, once the presenter reports success, posts a GSChooseGoodsEvent with it and closes.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.bean.GSGoodsBySearchBeanReq;
import com.mivaro.mobile.goldshopkeeper.common.bean.GSGoodsBySearchByStoreBean;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.config.StringUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.adapter.GSInitiateCollageSearchListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.event.GSChooseGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.presenter.GSInitiateCollageSearchListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.view.GSInitiateCollageSearchListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团商品关键字搜索
 */
public class GSInitiateCollageSearchListActivity extends SuningLsyBaseActivity<GSInitiateCollageSearchListPresenter, GSInitiateCollageSearchListView> implements
        View.OnClickListener,
        GSInitiateCollageSearchListView,
        GSInitiateCollageSearchListAdapter.OnInitiateCollageSearchListBottomClick {

    /**
     * Passed to toGsSearch as the caller tag along with the current search text.
     */
    private String simpleName = getClass().getSimpleName();

    private RelativeLayout searchGuideLayout; //搜索引导页
    private ImageView knowImage;  // 知道了

    private RelativeLayout cancelLayout;// 返回
    private TextView titleView;
    private RelativeLayout searchInputLayout;// 搜索输入框布局
    private TextView searchView;// 搜索输入框
    private ImageView cancelSearchView;// 清除搜索输入框

    private PullToRefreshListView listView;
    private PSCCart1ErrorView errorView;

    private GSInitiateCollageSearchListAdapter adapter;

    /**
     * Reassigned only when page 1 arrives; later pages are passed only to adapter.addData.
     */
    private List<GSGoodsBySearchByStoreBean> goodsList = new ArrayList<>();
    /**
     * Set in chooseGoods and read in chooseGoodsSuccess, because the presenter callback does not
     * carry the goods back.
     */
    private GSGoodsBySearchByStoreBean selectedGoods = null;

    /**
     * One-based. It is advanced before a load-more request and moved back by one if that page
     * fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Parsed from totalPageCount on a non-empty success. It stays 0 until then, so scroll paging
     * (totalPages > pageNum) cannot fire before the first page arrives.
     */
    private int totalPages;
    /**
     * True while a page request is pending; further page requests wait until it is answered.
     */
    private boolean isLoading;

    /**
     * getStringExtra returns null when an extra is absent, and that null replaces these empty
     * defaults.
     */
    private String storeCode = "";
    private String keywords = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initiate_collage_search_list, R.color.pub_color_F9F9F9);

        // Must precede initData, which uses searchView and listView.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectedGoods = null;
    }

    private void initView() {
        searchGuideLayout = (RelativeLayout) findViewById(R.id.gs_initiate_collage_search_rl);
        knowImage = (ImageView) findViewById(R.id.iv_iknow);

        cancelLayout = (RelativeLayout) findViewById(R.id.rl_cancel);
        titleView = (TextView) findViewById(R.id.tv_title);
        searchInputLayout = (RelativeLayout) findViewById(R.id.rl_input_search);
        searchView = (TextView) findViewById(R.id.tv_search);
        cancelSearchView = (ImageView) findViewById(R.id.cancel_search);

        listView = (PullToRefreshListView) findViewById(R.id.pv_initiate_collage_search_list);
        errorView = (PSCCart1ErrorView) findViewById(R.id.search_list_error_view);

        cancelLayout.setOnClickListener(this);
        searchInputLayout.setOnClickListener(this);
        cancelSearchView.setOnClickListener(this);
        knowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored, the guide hidden, and initData run again. That builds a new
                // adapter, re-registers the listeners and starts another page-1 load.
                SuningSP.getInstance().putPreferencesVal("is_not_first_initiate_collage_searchlist", true);
                searchGuideLayout.setVisibility(View.GONE);
                initData();
            }
        });
    }

    private void initData() {
        if (getIntent() != null) {
            storeCode = getIntent().getStringExtra("storeCode");
            keywords = getIntent().getStringExtra("keywords");
        }
        // When keywords is empty the view keeps its layout text, and loadSearchList sends whatever
        // the view shows as searchText.
        if (GeneralUtils.isNotNullOrZeroLenght(keywords)) {
            searchView.setText(keywords);
        }
        adapter = new GSInitiateCollageSearchListAdapter(this, this);
        listView.getRefreshableView().setAdapter(adapter);
        // Pull-up is not enabled, so onPullUpToRefresh stays empty and further pages come only
        // from the scroll listener.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull during a pending load ends the refresh gesture at once, so no second
                // request overlaps the first.
                if (isLoading) {
                    listView.onRefreshComplete();
                    return;
                }
                // Back to page 1 so the success handler replaces the list instead of appending.
                pageNum = 1;
                loadSearchList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 滑到底部且仍有下一页时加载更多
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == SCROLL_STATE_IDLE && totalPages > pageNum && !isLoading) {
                    // Incremented before the request so loadSearchList sends the next page. With
                    // totalPages 3, idle at the last row on page 1, this requests page 2; at page
                    // 3 the check 3 > 3 fails and no request is made.
                    pageNum++;
                    loadSearchList();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // The first load always asks for page 1 with the text now in searchView.
        loadSearchList();
    }

    private void parseAndSetResult(String searchText) {
        // A null or empty keyword is ignored, leaving the current text and list as they are.
        if (GeneralUtils.isNotNullOrZeroLenght(searchText)) {
            searchView.setText(searchText);
            pageNum = 1;
            loadSearchList();
        }
    }

    private void loadSearchList() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        // Read from the view rather than from keywords, so it reflects the latest keyword returned
        // by the search page.
        params.add(new BasicNameValuePair("searchText", searchView.getText().toString().trim()));
        params.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
        params.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));
        // Offline, executeNetTask sends nothing and no callback clears the flag.
        isLoading = isNetworkAvailable();
        presenter.getSuperGuideSearchList(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 获取待搜索的关键字
        if (requestCode == 2002 && resultCode == 111 && data != null) {
            // Request code 2002 matches the one passed to toGsSearch in onClick; only result code
            // 111 with data is handled.
            parseAndSetResult(data.getStringExtra("key_word"));
        }
    }

    @Override
    public void onClick(View v) {
        int clickId = v.getId();
        if (clickId == R.id.rl_cancel) {  // 返回
            finish();
        } else if (clickId == R.id.rl_input_search) {
            // The result comes back through onActivityResult under request code 2002.
            new SuningIntent(this).toGsSearch(this, searchView.getText().toString().trim(), simpleName, 2002);

            StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_INITIATE_COLLAGE_SEARCH_CLICK_NAME);
        }
    }

    @Override
    public void chooseGoods(GSGoodsBySearchByStoreBean bean) {
        StatisticsToolsUtil.setClickEvent("点击选择", "28702001");
        // Remembered so chooseGoodsSuccess can post it; if two choices overlap, the later bean is
        // the one posted.
        selectedGoods = bean;
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("goodsType", "0"));
        params.add(new BasicNameValuePair("goodsCode", bean.getMerchantGoodsCode()));
        presenter.chooseGoods(params);
    }

    @Override
    public void chooseGoodsSuccess() {
        // 发送Event
        GSChooseGoodsEvent event = new GSChooseGoodsEvent();
        // This carries the bean from the last chooseGoods call into the event before the screen
        // closes.
        event.setGsGoodsBySearchByStoreBean(selectedGoods);
        EventBusProvider.postEvent(event);
        finish();
    }

    @Override
    public void chooseGoodsFail(BaseRespBean bean) {

    }

    @Override
    public void getInitiateCollageSearchListError() {
        // The flag and the refresh indicator are cleared before choosing how to show the error.
        isLoading = false;
        listView.onRefreshComplete();
        // A page-1 failure replaces the list with an error view whose retry reloads page 1. A
        // later page's failure rolls pageNum back, so the next scroll retries the same page: a
        // failed page 3 sets pageNum to 2.
        if (1 == pageNum) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("没有找到符合条件的记录");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    loadSearchList();
                }
            });
        } else if (1 < pageNum) {
            pageNum = pageNum - 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void loadError() {
        // Only the loading flag is cleared here; the refresh indicator and visible views stay
        // unchanged.
        isLoading = false;
    }

    @Override
    public void getInitiateCollageSearchListSuccess(GSGoodsBySearchBeanReq.DataBean dataBean) {
        isLoading = false;
        listView.onRefreshComplete();
        listView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        // A null or empty list on page 1 shows the no-data screen; on a later page it stops
        // further loading and keeps the displayed goods.
        if (GeneralUtils.isNotNull(dataBean.getDataList()) && GeneralUtils.isNotNullOrZeroSize(dataBean.getDataList())) {
            // 判断是否有下一页
            totalPages = StringUtil.parseIntByString(dataBean.getTotalPageCount());

            if (1 == pageNum) {
                // Page 1 replaces the adapter's contents; any other page is appended.
                adapter.clearData();
                goodsList.clear();
                goodsList = dataBean.getDataList();
                adapter.setData(goodsList);
            } else {
                adapter.addData(dataBean.getDataList());
            }
            if (String.valueOf(pageNum).equals(dataBean.getTotalPageCount())) {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else if (1 == pageNum) {
            noData();
        } else {
            // Setting totalPages to the current page makes the scroll check totalPages > pageNum
            // false. For example, an empty page 4 gives 4 > 4 and stops paging.
            totalPages = pageNum;
        }
    }

    @Override
    public void noData() {
        isLoading = false;
        listView.onRefreshComplete();
        listView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        // The no-data view has no retry button; a new keyword from the search page still triggers
        // a fresh page-1 load.
        errorView.setStatus(2);
        errorView.setErrorImage(R.drawable.search_result_none);
        errorView.setErrorContent("没有找到符合条件的商品");
        errorView.hideButton();
    }

    @Override
    public GSInitiateCollageSearchListPresenter createPresenter() {
        // The presenter gets this activity as its view, so its callbacks land in the methods
        // above.
        return new GSInitiateCollageSearchListPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj101_pgcate:10005_pgtitle:拼团商品搜索页_lsyshopid_roleid_companyid";
    }
}
