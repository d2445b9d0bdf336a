/*
 * Shows a paged, pull-to-refresh list of distribution goods for price adjustment, with an empty or
 * error view in its place when there is nothing to show. initView builds the request bean and
 * wires the list listeners. initData fills the bean from the logged-in store plus the current
 * search text, bar code and page, and hands it to the presenter. The presenter answers through
 * getGoodsListSuccess, loadError or noData, and each of them clears isLoading. Search, filter and
 * price-update events reset paging to page 1 and reload. initView must run before initData,
 * because initData reads the bean and views that initView creates.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionListReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter.GsDistributionGoodsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.constant.GsGoodsPricingCanstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.event.GsGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.GsDistributionGoodsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsDistributionGoodsListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event.GsStockGoodsEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品调价 配送商品
 */
@SuppressLint("ValidFragment")
public class GsGoodsPricingDistributionFragment extends SuningLsyBaseFragment<GsDistributionGoodsPresenter, GsDistributionGoodsListView>
        implements GsDistributionGoodsListView {

    private PullToRefreshListView refreshListView;
    /**
     * One-based page number. Load-more raises it before the request; if that page fails or comes
     * back empty, loadError or noData lowers it again, so the next scroll asks for the same page.
     */
    private int pageNum = 1;
    private String pageSize = "10";
    /**
     * Taken from the last successful response. The scroll listener asks for a further page only
     * while this is greater than pageNum.
     */
    private int totalPageCount;
    /**
     * Set when a request goes out and cleared by every presenter callback. It stops a pull or a
     * scroll from firing a second request while one is still in flight.
     */
    private boolean isLoading;
    private PSCCart1ErrorView errorView;
    private Context context;
    private GsDistributionGoodsAdapter goodsAdapter;
    private String searchText = "";
    private String barCode = "";
    private GsDistributionListReqBean reqBean;
    /**
     * Holds the rows shown in the adapter. The item click handler reads from it, so it must stay
     * in step with goodsAdapter.
     */
    private List<GsDistributionListRespBean.DataBean.DataListBean> dataList = new ArrayList<>();

    /**
     * Builds the request for the current page and criteria and starts the load. Without a request
     * bean it goes straight to the empty state.
     */
    private void initData() {
        if (GeneralUtils.isNotNull(reqBean)) {
            // The store fields are copied in on every call. A bean swapped in by a filter event
            // (type 6) therefore still carries the store's location and codes.
            reqBean.setDisCode(BaseLoginManager.getStoreInfo().getDistrictCode());
            reqBean.setStoreCode(BaseLoginManager.getStoreCode());
            reqBean.setChannelCode(BaseLoginManager.getStoreInfo().getChannelCode());
            reqBean.setCityCode(BaseLoginManager.getStoreInfo().getCityCode());
            reqBean.setAddrDetail(BaseLoginManager.getStoreInfo().getDetailAddress());
            reqBean.setTownCode(BaseLoginManager.getStoreInfo().getTownCode());
            reqBean.setSearchText(searchText);
            reqBean.setBarCode(barCode);
            reqBean.setPageNum(pageNum + "");
            reqBean.setPageSize(pageSize);
            // Offline, the net task returns without a callback, so the guard is not raised then.
            isLoading = isNetworkAvailable();
            presenter.getGoodsListInfo(reqBean);
        } else {
            noData();
        }
    }

    private void initView(View view) {
        reqBean = new GsDistributionListReqBean();
        errorView = (PSCCart1ErrorView) view.findViewById(R.id.single_pricing_error_view);
        refreshListView = (PullToRefreshListView) view.findViewById(R.id.lv_single_pricing);
        goodsAdapter = new GsDistributionGoodsAdapter(context);
        refreshListView.getRefreshableView().setAdapter(goodsAdapter);
        // Only pull-from-start is turned on, so onPullUpToRefresh below is never needed. Loading
        // more goes through the scroll listener instead.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // While a request is running the pull is ignored. The spinner stays until that
                // request's callback calls onRefreshComplete.
                if (isLoading) {
                    return;
                }
                pageNum = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        refreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page when the last adapter row is visible and scrolling has
                // stopped (state 0 is idle). More pages must remain and no request may be in
                // flight. For example, with totalPageCount 3 and pageNum 1, stopping at the bottom
                // requests page 2; once pageNum reaches 3, no further request goes out.
                if ((refreshListView.getRefreshableView().getLastVisiblePosition() == refreshListView.getRefreshableView().getAdapter().getCount() - 1)
                        && (scrollState == 0) && (totalPageCount > pageNum) && !isLoading) {
                    pageNum++;
                    initData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        refreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StatisticsToolsUtil.setClickEvent("15202005");
                if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
                    // The click position is one ahead of dataList, so row 1 maps to dataList[0].
                    // The adapter is told the same index, and the detail screen gets that row's
                    // commodity code.
                    GsDistributionListRespBean.DataBean.DataListBean bean = dataList.get(position - 1);
                    if (GeneralUtils.isNotNull(bean)) {
                        goodsAdapter.setClickPosition(position - 1);
                        Intent intent = new Intent(context, GsGoodsPricingDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(GsGoodsPricingCanstants.CMMDTY_CODE, bean.getCmmdtyCode());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void getGoodsListSuccess(GsDistributionListRespBean.DataBean bean) {
        isLoading = false;
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        if (GeneralUtils.isNotNull(bean)) {
            refreshListView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // The total is refreshed from every response, so a new search or filter can change how
            // many pages load-more may reach.
            totalPageCount = StringUtil.parseIntByString(bean.getTotalPageCount());
            // On page 1 the old rows are dropped first. An empty first page then leaves no stale
            // rows behind the empty view.
            if (pageNum == 1) {
                dataList.clear();
                goodsAdapter.setData(dataList);
            }
            if (GeneralUtils.isNotNullOrZeroSize(bean.getDataList())) {
                if (pageNum == 1) {
                    goodsAdapter.setData(bean.getDataList());
                    dataList.clear();
                    dataList.addAll(bean.getDataList());
                } else {
                    goodsAdapter.addData(bean.getDataList());
                    dataList.addAll(bean.getDataList());
                }
            } else {
                // An empty page sends control to noData. On page 1 that shows the empty view; on a
                // later page it rolls pageNum back and shows a toast.
                noData();
            }
        } else {
            noData();
        }
    }

    @Override
    public void loadError() {
        isLoading = false;
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        if (pageNum == 1) {
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("数据获取失败");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pageNum = 1;
                    initData();
                }
            });
        } else {
            pageNum = pageNum - 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        isLoading = false;
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        if (pageNum == 1) {
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            if (TextUtils.isEmpty(searchText)) {
                errorView.setErrorContent(getString(R.string.gs_goods_distribution_empty_tip));
                errorView.setErrorImage(R.drawable.psc_not_enter);
            } else {
                errorView.setErrorImage(R.drawable.search_result_none);
                errorView.setErrorContent(getString(R.string.gs_goods_stock_empty_search_tip));
            }
            errorView.hideButton();
        } else {
            pageNum = pageNum - 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_goods_pricing_distribution, container, false);
        // The context must be set before initView, because the adapter is built with it.
        context = getActivity();
        initView(view);
        initData();
        return view;
    }

    /**
     * Handles search criteria sent as GsGoodsEvent; every handled type restarts at page 1. The tab
     * position carried by the event is not checked here.
     */
    public void onSuningEvent(GsGoodsEvent event) {
        switch (event.getType()) {
            case 3://搜索
                searchText = event.getValue();
                barCode = "";
                pageNum = 1;
                initData();
                break;
            case 4://扫描商品条码
                // The scanned code is sent as the search text; barCode is left as it was.
                searchText = event.getValue();
                pageNum = 1;
                initData();
                break;
            case 5://筛选
                searchText = "";
                pageNum = 1;
                // A category filter clears the text search and sets the category id on the current
                // request bean.
                reqBean.setCatagroupId(event.getValue());
                initData();
                break;
            case 6://筛选
                pageNum = 1;
                if (event.getEventParamBean() != null) {
                    // The whole request bean is replaced. initData then overwrites its store
                    // fields, search text, bar code and page.
                    reqBean = event.getEventParamBean();
                    initData();
                }
                break;
            case 9://清除搜索条件
                searchText = "";
                barCode = "";
                pageNum = 1;
                initData();
                break;
            default:
                break;
        }
    }

    @Override
    public GsDistributionGoodsPresenter createPresenter() {
        return new GsDistributionGoodsPresenter(this);
    }

    /**
     * 门店库存界面修改商品售价后通知该页面更新数据
     */
    public void onSuningEvent(GsStockGoodsEvent event) {
        // After a price change on the store-stock screen, reloads from page 1 and keeps the
        // current search.
        if (GsStockGoodsEvent.TYPE_UPDATE_PRICE == event.getType()) {
            pageNum = 1;
            initData();
        }
    }

}
