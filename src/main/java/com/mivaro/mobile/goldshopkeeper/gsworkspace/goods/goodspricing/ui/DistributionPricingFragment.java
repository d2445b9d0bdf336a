/*
 * Shows a paged, pull-to-refresh list of distribution goods and opens a price management screen
 * for the tapped item. newInstance stores the query bean. onCreateView builds the list and loads
 * the first page: requestData writes the current search text, bar code and page into that bean and
 * hands it to the presenter, which answers through showDistributionList, showEmpty or showError.
 * pageNum, totalPageCount and isLoadingMore are shared by the scroll listener, the refresh
 * listener, the callbacks and the event handler. Every filter change, refresh or retry resets
 * pageNum to 1; a first-page result replaces the list and later pages are appended.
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

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionListReqBean;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.intent.RequestKeys;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter.GsDistributionGoodsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.constants.GoodsPricingKeys;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.event.GsGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.DistributionListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.DistributionListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送商品价格管理界面
 */
@SuppressLint("ValidFragment")
public class DistributionPricingFragment extends BaseFragment implements DistributionListView {

    private Context context;
    private PullToRefreshListView listView;
    private GsDistributionGoodsAdapter adapter;

    /**
     * Query bean given to newInstance or to a type 6 event and rewritten in place by each request.
     * A fragment built with the default constructor has none, so requestData shows the empty state
     * instead of loading.
     */
    private GsDistributionListReqBean requestBean;
    private PSCCart1ErrorView errorView;
    /**
     * 1-based page of the latest request; the scroll listener raises it before asking for more,
     * and refresh, retry and filter changes reset it to 1.
     */
    private int pageNum = 1;
    private String pageSize = "10";
    /**
     * Page count from the last response; the scroll listener stops loading once pageNum reaches
     * it, so with 3 pages it asks for pages 2 and 3 and then no more.
     */
    private int totalPageCount;
    /**
     * Set while a load-more request is pending so repeated idle scroll events at the bottom do not
     * request the same next page twice.
     */
    private boolean isLoadingMore = false;
    private String searchText = "";
    private String barCode = "";

    /**
     * Copy of the rows shown by the adapter, used by the click listener to find the tapped item.
     */
    private List<GsDistributionListRespBean.DataBean.DataListBean> dataList = new ArrayList<>();


    @Override
    public BasePresenter2 createPresenter() {
        // The base class keeps this object as presenter, and requestData casts it to
        // DistributionListPresenter, so the two must agree.
        return newPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_goods_pricing_distribution, container, false);
        context = getActivity();
        initViews(view);
        // The first load runs as soon as the views exist, so requestBean has to be set beforehand
        // by newInstance.
        requestData();
        return view;
    }

    public static DistributionPricingFragment newInstance(GsDistributionListReqBean requestBean) {
        DistributionPricingFragment fragment = new DistributionPricingFragment();
        // The bean is kept by reference, so requestData overwrites search text, bar code and page
        // on the caller's object.
        fragment.requestBean = requestBean;
        return fragment;
    }

    private void initViews(View view) {

        ImageLoader mImageLoader = new ImageLoader(context);
        errorView = (PSCCart1ErrorView) view.findViewById(R.id.single_pricing_error_view);
        listView = (PullToRefreshListView) view.findViewById(R.id.lv_single_pricing);
        adapter = new GsDistributionGoodsAdapter(context);
        listView.getRefreshableView().setAdapter(adapter);


        /*设置模式为滑动到顶部刷新*/
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Only pull-down does anything, matching the PULL_FROM_START mode; paging comes from the
        // scroll listener instead.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //刷新时更新数据
                pageNum = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });


        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Load more only when the list comes to rest with the last adapter row visible.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == SCROLL_STATE_IDLE) {
                    if (totalPageCount > pageNum && !isLoadingMore) {
                        // Offline, the net task returns without a callback, so the guard is
                        // not raised then.
                        isLoadingMore = isNetworkAvailable2();
                        pageNum++;
                        requestData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });


        listView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StatisticsToolsUtil.setClickEvent("修改配送商品价格", "15202005");
                if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
                    // Positions run one ahead of the dataList index, so position 1 selects
                    // dataList.get(0); the same index marks the clicked row in the adapter.
                    GsDistributionListRespBean.DataBean.DataListBean bean = dataList.get(position - 1);
                    if (GeneralUtils.isNotNull(bean)) {
                        adapter.setClickPosition(position - 1);
                        Intent intent = new Intent(context, GsGoodsDistributionPriceManageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(GoodsPricingKeys.goodsBeanKey, bean);
                        // The query bean travels with the item so the price screen receives the
                        // current filters.
                        bundle.putSerializable(RequestKeys.reqParamKey, requestBean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }


            }
        });

    }

    private void requestData() {
        // Without a query bean no request is sent and the empty state is shown.
        if (GeneralUtils.isNotNull(requestBean)) {
            requestBean.setSearchText(searchText);
            requestBean.setBarCode(barCode);
            requestBean.setPageNum("" + pageNum);
            requestBean.setPageSize(pageSize);
            ((DistributionListPresenter) presenter).loadDistributionList(requestBean);
        } else {
            showEmpty();
        }
    }

    @Override
    public void showError() {
        // Clearing the guard lets a later scroll ask for a page again after a failure.
        isLoadingMore = false;
        listView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(3);
        errorView.setErrorText("数据获取失败");
        errorView.setButtonText("立即刷新");
        errorView.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry restarts from the first page whatever page had failed.
                pageNum = 1;
                requestData();
            }
        });
    }

    @Override
    public void showEmpty() {
        listView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(2);

        // An empty keyword shows the no-goods tip; a keyword shows the no-search-results image and
        // text.
        if (TextUtils.isEmpty(searchText)) {
            errorView.setErrorText(getString(R.string.gs_goods_distribution_empty_tip));
            errorView.setErrorImage(R.drawable.psc_not_enter);
        } else {
            errorView.setErrorImage(R.drawable.search_result_none);
            errorView.setErrorText(getString(R.string.gs_goods_stock_empty_search_tip));
        }

        errorView.applyState();
    }

    @Override
    public void showDistributionList(GsDistributionListRespBean.DataBean bean) {
        // A result of any kind releases the load-more guard and ends a pull-down refresh still in
        // progress.
        isLoadingMore = false;
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }

        if (GeneralUtils.isNotNull(bean)) {
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            totalPageCount = StringUtil.parseIntByString(bean.getTotalPageCount());
            // On page 1 old rows are dropped before the new ones arrive, so a refresh or new
            // filter never shows items from the previous query.
            if (pageNum == 1) {
                dataList.clear();
                adapter.setData(dataList);
            }
            if (GeneralUtils.isNotNullOrZeroSize(bean.getDataList())) {
                if (pageNum == 1) {
                    adapter.setData(bean.getDataList());
                    dataList.clear();
                    dataList.addAll(bean.getDataList());
                } else {
                    adapter.addData(bean.getDataList());
                    dataList.addAll(bean.getDataList());
                }
            } else if (pageNum == 1) {
                showEmpty();
            }
        } else {
            showEmpty();
        }

    }


    /**
     * 商品事件处理，按事件类型更新查询条件并重新查询
     */
    public void onSuningEvent(GsGoodsEvent event) {
        switch (event.getType()) {
            //更新单个商品条目
            case 2:
                // Type 2 refreshes one row in the adapter without a new request.
                adapter.updateItem(event.getDistributionItem());
                break;
            //关键词搜索
            case 3:
                searchText = event.getValue();
                barCode = "";
                pageNum = 1;
                requestData();
                break;
            // Type 4 sets the search text from the event but, unlike type 3, keeps the current bar
            // code.
            case 4:
                searchText = event.getValue();
                pageNum = 1;
                requestData();
                break;
            //类目筛选
            case 5:
                // The category id is written to the bean, so it stays in effect for every later
                // request until another type 5 or type 6 event.
                searchText = "";
                pageNum = 1;
                if (GeneralUtils.isNotNull(requestBean)) {
                    requestBean.setCatagroupId(event.getValue());
                }
                requestData();
                break;
            //更换查询参数
            case 6:
                pageNum = 1;
                // A type 6 event without a bean resets pageNum but sends no request and keeps the
                // old bean.
                if (event.getEventParamBean() != null) {
                    requestBean = event.getEventParamBean();
                    requestData();
                }
                break;
            //清空搜索条件
            case 9:
                // Clearing keyword and bar code leaves the category on the bean unchanged.
                searchText = "";
                barCode = "";
                pageNum = 1;
                requestData();
                break;
            default:
                break;
        }
    }


    public DistributionListPresenter newPresenter() {
        return new DistributionListPresenter(this);
    }
}
