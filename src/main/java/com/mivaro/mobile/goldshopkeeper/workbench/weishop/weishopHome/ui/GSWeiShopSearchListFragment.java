/*
 * Pages through the presenter's guide search results and lets the user put one of the goods on the
 * shelf. The flow matches the platform search fragment, but this one uses its own layout, builds
 * the adapter with "1", calls getSuperGuideSearchList and shelves with the flag "2". The arguments
 * from newInstance are read in onCreateView, and page 1 is requested at once. The result callbacks
 * and the scroll listener share pageIndex, totalPageCount and loadingMore to load further pages
 * one at a time. Search events restart at page 1, and a successful shelving posts a type 2 event
 * and closes the host activity.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.config.StringUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBean;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsSearchBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.adapter.GSWeiShopSearchListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.event.GsWeiShopEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.presenter.GSWeiShopSearchListFragmentPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view.GSWeiShopSearchListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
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
 * 导购商品搜索列表
 */
@SuppressLint("ValidFragment")
public class GSWeiShopSearchListFragment extends SuningLsyBaseFragment<GSWeiShopSearchListFragmentPresenter, GSWeiShopSearchListView> implements GSWeiShopSearchListView, GSWeiShopSearchListAdapter.OnSuperGuideListBottomClick {

    /**
     * Host activity, set in onCreateView before initData builds the adapter with it.
     */
    private Context context;
    private PullToRefreshListView pullListView;//搜索列表
    private PSCCart1ErrorView errorView;//无数据，无网络错误页面
    private GSWeiShopSearchListAdapter adapter;//适配器
    /**
     * Zero until the first non-empty page, so the scroll listener requests no further page before
     * then.
     */
    private int totalPageCount;//总页数
    /**
     * Guards against asking for two pages at once. It is set as a next-page request goes out and
     * reset by the success, error and noData callbacks.
     */
    private boolean loadingMore = false;

    /**
     * Only page 1 is kept here; later pages are appended in the adapter through addData.
     */
    private List<GSSuperGoodsBean> dataList = new ArrayList<>();
    /**
     * 1-based page sent as text. It moves forward before a next-page request and back when that
     * request fails.
     */
    private int pageIndex = 1;//页数
    private int pageSize = 10;

    private String storeIds = "";//门店id
    private String keywords = "";//搜索关键字
    private String pitPosition = "";//货道位置


    /**
     * 超级导购商品搜索列表请求
     */
    private void requestSearchList() {
        // Page and size are sent as strings; page 3 of size 10 goes out as "3" and "10".
        presenter.getSuperGuideSearchList(storeIds, keywords, String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // initData makes a new adapter each time, so a type 1 event that calls it again drops the
        // current rows.
        adapter = new GSWeiShopSearchListAdapter(context, this, "1");
        pullListView.getRefreshableView().setAdapter(adapter);
        // Only pull-down is enabled, so onPullUpToRefresh stays empty and paging is left to the
        // scroll listener.
        pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //松手刷新
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Refreshing always starts over from page 1 with the current store and keywords.
                pageIndex = 1;
                requestSearchList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

        });
        pullListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            //滚动停止自动加载下一页
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Requires the scroll to be idle with the last row visible; for 20 rows, the last
                // visible position must be 19.
                if (pullListView.getRefreshableView().getLastVisiblePosition() == pullListView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {
                    // With a total of 2 pages, one idle scroll from page 1 loads page 2, and after
                    // that pageIndex is no longer below the total.
                    if (!loadingMore && totalPageCount > pageIndex) {
                        //还有下一页
                        // Offline no request goes out and no result comes back, so the flag and
                        // the page stay as they are; executeNetTask shows the no-network toast.
                        if (isNetworkAvailable()) {
                            loadingMore = true;
                            pageIndex++;
                        }
                        requestSearchList();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // Initial request; its result comes back through the success, error or noData callback.
        requestSearchList();
    }

    /**
     * 初始化视图
     */
    private void initView(View rootView) {
        // Reads the same keys that newInstance writes. If there are no arguments, the empty-string
        // defaults stay.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            storeIds = bundle.getString("storeIds");
            keywords = bundle.getString("keywords");
            pitPosition = bundle.getString("pitPosition");
        }
        // These views must exist before initData sets the adapter and listeners on them.
        pullListView = rootView.findViewById(R.id.pv_super_guide_search_list);
        errorView = rootView.findViewById(R.id.search_list_error_view);
    }

    /**
     * 上架错误提示
     */
    private void showShelfError(BaseRespBean resultObj) {
        // A null response is reported only as a parse error toast.
        if (resultObj == null) {
            //解析错误
            ToastUtil.showMessage(getString(R.string.gs_net_work_parser_error));
            return;
        }

        String code = resultObj.getCode();
        String msg = resultObj.getMsg();
        // Either of these two codes shows the server message in a confirm-only dialog. Other codes
        // use the shared failure display.
        if (TextUtils.equals(code, "DAS_SKF_SUPERGOODS_0001") || TextUtils.equals(code, "DAS_SKF_SUPERGOODS_0002")) {
            displayDialog(null, msg, null, null, getString(R.string.gs_confirm), null);
        } else {
            PSCNetBackUtils.showFailedMessage(resultObj);
        }
    }


    /**
     * The values travel in the arguments Bundle and are read back by initView.
     */
    public static GSWeiShopSearchListFragment newInstance(String storeIds, String keywords, String pitPosition) {
        GSWeiShopSearchListFragment searchListFragment = new GSWeiShopSearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeIds", storeIds);
        bundle.putString("keywords", keywords);
        bundle.putString("pitPosition", pitPosition);
        searchListFragment.setArguments(bundle);
        return searchListFragment;
    }


    @Override
    public void getSuperGuideSearchListError() {
        // Reset so that a later idle scroll can request again.
        loadingMore = false;
        pullListView.onRefreshComplete();
        // On page 1 the list is hidden, and the error view offers a retry that requests page 1.
        if (1 == pageIndex) {
            pullListView.setVisibility(View.GONE);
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
            // Takes back the advance made by the scroll listener. If page 2 fails, pageIndex
            // returns to 1 and the next idle scroll tries page 2 again.
            pageIndex -= 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void getSuperGuideSearchListSuccess(GSSuperGoodsSearchBean gsSuperGoodsSearchBean) {
        loadingMore = false;
        pullListView.onRefreshComplete();
        pullListView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);

        // An empty first page hides the list and shows no-data; a later one keeps the rows.
        if (GeneralUtils.isNotNullOrZeroSize(gsSuperGoodsSearchBean.getDataList())) {
            // Only non-empty pages update the total, so an empty later page leaves it as it was.
            totalPageCount = StringUtil.parseIntByString(gsSuperGoodsSearchBean.getTotalPageCount());
            if (1 == pageIndex) {
                // Any page 1, from the first load, a refresh, a retry or a search, replaces all
                // rows.
                adapter.clearData();
                dataList.clear();
                dataList = gsSuperGoodsSearchBean.getDataList();
                adapter.setData(dataList);
            } else {
                adapter.addData(gsSuperGoodsSearchBean.getDataList());
            }

            // Text comparison of the page number with the server's total; page 2 of "2" matches.
            if (String.valueOf(pageIndex).equals(gsSuperGoodsSearchBean.getTotalPageCount())) {
                pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else if (1 == pageIndex) {
            noData();
        }

    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {
        loadingMore = false;
        pullListView.onRefreshComplete();
        pullListView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(2);
        errorView.setErrorImage(R.drawable.search_result_none);
        errorView.setErrorContent("没有找到符合条件的商品");
        errorView.hideButton();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gs_goods_super_guide_shop_search_list, container, false);
        context = getActivity();
        // Context must be set before this, and initView must run before initData, which uses the
        // views it finds.
        initView(rootView);
        initData();

        return rootView;
    }

    /**
     * 接收搜索信息
     */
    public void onSuningEvent(GsWeiShopEvent event) {
        // Type 1 changes only the keywords and rebuilds the list through initData. Type 6 replaces
        // both store and keywords. Type 9 empties the keywords. Any other type does nothing.
        int eventId = event.getType();
        switch (eventId) {
            case 1:  //首页搜索
                keywords = event.getSearchText();

                pageIndex = 1;
                initData();
                break;
            case 6:
                //搜索列表页搜索
                storeIds = event.getStoreIds();
                keywords = event.getSearchText();

                pageIndex = 1;
                requestSearchList();
                break;
            case 9:
                //主动清空搜索内容
                keywords = "";

                pageIndex = 1;
                requestSearchList();
                break;
        }
    }


    @Override
    public GSWeiShopSearchListFragmentPresenter createPresenter() {
        return new GSWeiShopSearchListFragmentPresenter(this);
    }

    /**
     * 上架商品
     */
    @Override
    public void shelfGoods(GSSuperGoodsBean gsSuperGoodsBean) {
        // Recorded before the null check, so a click counts even when nothing is sent.
        StatisticsToolsUtil.setClickEvent(GSCfg.SUPER_GUIDE_SEARCH_SHELF_GOODS_NAME);

        // Sends the store, pitPosition, the goods and distributor codes, and the flag "2".
        if (GeneralUtils.isNotNull(gsSuperGoodsBean)) {
            presenter.shelfGoods(storeIds, pitPosition, gsSuperGoodsBean.getGoodsCode(), gsSuperGoodsBean.getDistributorCode(), "2");
        }
    }

    /**
     * 上架失败
     */
    @Override
    public void shelfGoodsFail(BaseRespBean resultObj) {
        // showShelfError handles null responses and the two dialog codes.
        showShelfError(resultObj);
    }

    /**
     * 上架成功
     */
    @Override
    public void shelfGoodsSuccess() {
        // Type 2 lets listeners reload the shelved goods before the host activity closes.
        GsWeiShopEvent event = new GsWeiShopEvent();
        event.setType(2);//刷新上架商品列表
        EventBusProvider.postEvent(event);
        getActivity().finish();
    }
}
