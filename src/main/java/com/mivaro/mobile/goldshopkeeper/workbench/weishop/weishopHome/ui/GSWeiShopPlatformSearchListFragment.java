/*
 * Pages through search results from the presenter's platform search and lets the user put one of
 * the goods on the shelf. onCreateView reads storeIds, keywords and pitPosition from the arguments
 * set by newInstance, builds the list and asks the presenter for page 1. The presenter answers
 * through the success, error and noData callbacks, which share pageIndex, totalPageCount and
 * loadingMore with the scroll listener that fetches further pages. Search events reset pageIndex
 * to 1 and request again. Shelving also goes through the presenter; on success it posts a type 2
 * event and closes the host activity.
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
 * 超级导购平台搜索列表
 */
@SuppressLint("ValidFragment")
public class GSWeiShopPlatformSearchListFragment extends SuningLsyBaseFragment<GSWeiShopSearchListFragmentPresenter, GSWeiShopSearchListView> implements GSWeiShopSearchListView, GSWeiShopSearchListAdapter.OnSuperGuideListBottomClick {

    /**
     * Host activity, captured in onCreateView before initData because the adapter is built with
     * it.
     */
    private Context context;
    private PullToRefreshListView pullListView;//搜索列表
    private PSCCart1ErrorView errorView;//无数据，无网络错误页面
    private GSWeiShopSearchListAdapter adapter;//适配器
    /**
     * Stays 0 until a non-empty page arrives, so no next page is requested before the first
     * results are in.
     */
    private int totalPageCount;//总页数
    /**
     * Set when a next-page request goes out and cleared by the success, error and noData
     * callbacks, so a second idle scroll cannot ask for a page while one is pending.
     */
    private boolean loadingMore = false;

    /**
     * Holds only the rows of page 1; later pages go to the adapter through addData and are not
     * added here.
     */
    private List<GSSuperGoodsBean> dataList = new ArrayList<>();
    /**
     * 1-based page sent to the server. The scroll listener advances it before a next-page request,
     * and the error callback steps it back when that request fails.
     */
    private int pageIndex = 1;//页数
    private int pageSize = 10;

    private String storeIds = "";//门店id
    private String keywords = "";//搜索关键字
    private String pitPosition = "";//货道位置



    /**
     * 超级导购商品平台搜索列表请求
     */
    private void requestSearchList() {
        // Page number and size are sent as text; for example, page 2 of size 10 goes out as "2"
        // and "10".
        presenter.getSuperGuidePlatformSearchList(storeIds, keywords, String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // A new adapter is made on every call, so running initData again, as a type 1 event does,
        // drops the rows shown so far. This fragment passes "2" where the other search fragment
        // passes "1".
        adapter = new GSWeiShopSearchListAdapter(context, this, "2");
        pullListView.getRefreshableView().setAdapter(adapter);
        // Only pull-down refresh is enabled. Further pages come from the scroll listener below,
        // which is why onPullUpToRefresh is empty.
        pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //松手刷新
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down always restarts at page 1 with the current store and keywords.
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
                // Acts only when scrolling comes to rest with the last row on screen; with 10
                // rows, the last visible position must be 9.
                if (pullListView.getRefreshableView().getLastVisiblePosition() == pullListView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {
                    // With 3 pages in total and page 1 shown, this loads page 2, then page 3, and
                    // stops once pageIndex reaches 3.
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

        // First fetch for the freshly wired list; its answer arrives in one of the view callbacks.
        requestSearchList();
    }

    /**
     * 初始化视图
     */
    private void initView(View rootView) {
        // The keys match those written by newInstance. Without arguments, the fields keep their
        // empty-string defaults.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            storeIds = bundle.getString("storeIds");
            keywords = bundle.getString("keywords");
            pitPosition = bundle.getString("pitPosition");
        }
        // Must run before initData, which attaches the adapter and listeners to these views.
        pullListView = rootView.findViewById(R.id.pv_super_guide_search_list);
        errorView = rootView.findViewById(R.id.search_list_error_view);
    }

    /**
     * 上架错误提示
     */
    private void showShelfError(BaseRespBean resultObj) {
        // A null response is treated as a parse failure and only shown as a toast.
        if (resultObj == null) {
            //解析错误
            ToastUtil.showMessage(getString(R.string.gs_net_work_parser_error));
            return;
        }

        String code = resultObj.getCode();
        String msg = resultObj.getMsg();
        // These two codes show the server message in a dialog with a single confirm button. Any
        // other code goes to the shared failure display.
        if (TextUtils.equals(code, "DAS_SKF_SUPERGOODS_0001") || TextUtils.equals(code, "DAS_SKF_SUPERGOODS_0002")) {
            displayDialog(null, msg, null, null, getString(R.string.gs_confirm), null);
        } else {
            PSCNetBackUtils.showFailedMessage(resultObj);
        }
    }

    /**
     * The arguments go into a Bundle so that initView can read them back when the view is created.
     */
    public static GSWeiShopPlatformSearchListFragment newInstance(String storeIds, String keywords, String pitPosition) {
        GSWeiShopPlatformSearchListFragment searchListFragment = new GSWeiShopPlatformSearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeIds", storeIds);
        bundle.putString("keywords", keywords);
        bundle.putString("pitPosition", pitPosition);
        searchListFragment.setArguments(bundle);
        return searchListFragment;
    }


    @Override
    public void getSuperGuideSearchListError() {
        // Clears the guard so that the next idle scroll can try again.
        loadingMore = false;
        pullListView.onRefreshComplete();
        // A failed first page swaps the list for the error view. Its retry button asks for page 1
        // again.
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
            // Undoes the step taken by the scroll listener. A failed page 3 leaves pageIndex at 2,
            // so the next idle scroll asks for page 3 again.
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

        // An empty first page switches to the no-data view; a later one keeps the rows.
        if (GeneralUtils.isNotNullOrZeroSize(gsSuperGoodsSearchBean.getDataList())) {
            // Updated only for non-empty pages, so an empty later page keeps the last known total.
            totalPageCount = StringUtil.parseIntByString(gsSuperGoodsSearchBean.getTotalPageCount());
            if (1 == pageIndex) {
                // Page 1 replaces all rows, whether it comes from the first load, a refresh, a
                // retry or a new search.
                adapter.clearData();
                dataList.clear();
                dataList = gsSuperGoodsSearchBean.getDataList();
                adapter.setData(dataList);
            } else {
                adapter.addData(gsSuperGoodsSearchBean.getDataList());
            }

            // Compares the page number as text with the server's total; on the last of three
            // pages, "3" matches "3".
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
        View rootView = inflater.inflate(R.layout.fragment_gs_goods_wei_shop_search_list, container, false);
        context = getActivity();
        // Order matters: context is set first for the adapter, then the views are found, then
        // initData uses both.
        initView(rootView);
        initData();

        return rootView;
    }

    /**
     * 接收搜索信息
     */
    public void onSuningEvent(GsWeiShopEvent event) {
        // Types other than 1, 6 and 9 are ignored. Type 1 keeps storeIds and rebuilds the list
        // through initData. Type 6 takes both the store and the text from the event. Type 9 clears
        // the keywords and searches again.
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
        // The click is recorded even when the bean is null and nothing is sent.
        StatisticsToolsUtil.setClickEvent(GSCfg.SUPER_GUIDE_SEARCH_SHELF_GOODS_NAME);

        // Sends the store, pitPosition, the goods and distributor codes, and the flag "1".
        if (GeneralUtils.isNotNull(gsSuperGoodsBean)) {
            //上架
            presenter.shelfGoods(storeIds, pitPosition, gsSuperGoodsBean.getGoodsCode(), gsSuperGoodsBean.getDistributorCode(), "1");
        }
    }

    /**
     * 上架失败
     */
    @Override
    public void shelfGoodsFail(BaseRespBean resultObj) {
        // Null and code handling live in showShelfError.
        showShelfError(resultObj);
    }

    /**
     * 上架成功
     */
    @Override
    public void shelfGoodsSuccess() {
        // Listeners for type 2 can reload the shelved goods; the host activity then closes.
        GsWeiShopEvent event = new GsWeiShopEvent();
        event.setType(2);//刷新上架商品列表
        EventBusProvider.postEvent(event);
        getActivity().finish();
    }
}
