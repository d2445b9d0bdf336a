/*
 * Shows the store's stock goods as a paged, pull-to-refresh list filtered by keyword, barcode and
 * category group, and opens the pricing detail screen for a tapped item. initData builds the
 * request from store info, the filter fields and pageNum and passes it to the presenter. The
 * presenter answers through showGetDataSuccess, loadError or noData. isLoading is raised when a
 * request is sent and lowered by each of those callbacks, and pull-down and scroll-to-bottom do
 * nothing while it is raised. Page 1 replaces the shown rows, later pages append, and the two
 * onSuningEvent overloads change the filters and reload from page 1.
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

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter.GsStockGoodsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.constant.GsGoodsPricingCanstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.event.GsGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.GsStockGoodsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsStockGoodsView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event.GsStockGoodsEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 定价Fragment
 */

@SuppressLint("ValidFragment")
public class GsGoodsPricingStockFragment extends SuningLsyBaseFragment<GsStockGoodsPresenter, GsStockGoodsView> implements GsStockGoodsView {

    private PullToRefreshListView listView;
    private PSCCart1ErrorView errorView;
    private GsStockGoodsAdapter adapter;
    private Context context;

    /**
     * 1-based index of the page most recently requested. It is raised for load-more and lowered
     * when that page fails or comes back empty, so the next bottom scroll asks for it again.
     */
    private int pageNum = 1;
    private String pageSize = "10";
    /**
     * Page count from the latest response. It stays 0 until a response arrives, which blocks
     * scroll loading.
     */
    private int totalPages;
    /**
     * Stops pull-down and scroll loading from overlapping a request in flight. Event-driven
     * reloads and the error-view retry do not check it.
     */
    private boolean isLoading;
    private String searchText = "";
    /**
     * Category group filter. Only event types 5 and 6 set it, and it survives keyword, barcode and
     * clear events.
     */
    private String catagroupId = "";
    private String barCode = "";

    /**
     * Holds the same rows as the adapter, so that a clicked position can be mapped back to its
     * entry.
     */
    private List<GsStockGoodsListResp.DataBean.DataListBean> goodsList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_goods_pricing_distribution, container, false);
        context = getActivity();
        initView(view);
        // The first load runs with empty filters and fetches the unfiltered first page.
        initData();
        return view;
    }

    private void initData() {
        List requestParams = new ArrayList<>();
        // getStoreInfo is dereferenced directly, so store info must be available before any load.
        requestParams.add(new BasicNameValuePair("channelCode", BaseLoginManager.getStoreInfo().getChannelCode()));
        requestParams.add(new BasicNameValuePair("cityCode", BaseLoginManager.getStoreInfo().getCityCode()));
        requestParams.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        requestParams.add(new BasicNameValuePair("searchText", searchText));
        requestParams.add(new BasicNameValuePair("catagroupId", catagroupId));
        requestParams.add(new BasicNameValuePair("barCode", barCode));
        requestParams.add(new BasicNameValuePair("pageNum", pageNum + ""));
        requestParams.add(new BasicNameValuePair("pageSize", pageSize));
        // Offline, the net task returns without a callback, so the guard is not raised then.
        isLoading = isNetworkAvailable();
        // The call is asynchronous. The callbacks read pageNum to choose between replacing and
        // appending, so pageNum should only change again after one of them has run.
        presenter.getStockListInfo(requestParams);
    }

    private void initView(View view) {
        errorView = (PSCCart1ErrorView) view.findViewById(R.id.single_pricing_error_view);
        listView = (PullToRefreshListView) view.findViewById(R.id.lv_single_pricing);
        adapter = new GsStockGoodsAdapter(context);
        listView.getRefreshableView().setAdapter(adapter);

        // Only pull-down refresh is enabled; paging is handled by the scroll listener, so
        // onPullUpToRefresh stays empty.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down during a running request is ignored. The refresh indicator stays
                // until that request's callback sees isRefreshing and calls onRefreshComplete.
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

        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // For example, with totalPages 2, pageNum 1 and no request running, stopping at
                // the last row loads page 2. At pageNum 2, or while isLoading is set, nothing is
                // requested.
                if (listView.getRefreshableView().getLastVisiblePosition() == (listView.getRefreshableView().getAdapter().getCount() - 1) && (scrollState == SCROLL_STATE_IDLE)) {
                    if (totalPages > pageNum && !isLoading) {
                        pageNum++;
                        initData();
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
                StatisticsToolsUtil.setClickEvent("15103001");
                if (GeneralUtils.isNotNullOrZeroSize(goodsList)) {
                    // Click positions run one ahead of goodsList indices, so position 1 maps to
                    // index 0.
                    GsStockGoodsListResp.DataBean.DataListBean goodsDetail = goodsList.get(position - 1);
                    if (GeneralUtils.isNotNull(goodsDetail)) {
                        adapter.setClickPosition(position - 1);
                        Intent intent = new Intent(context, GsGoodsPricingDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // The detail screen receives the entry's getSnCmmdtyCode value under the
                        // commodity code key.
                        bundle.putString(GsGoodsPricingCanstants.CMMDTY_CODE, goodsDetail.getSnCmmdtyCode());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });


    }


    @Override
    public void showGetDataSuccess(GsStockGoodsListResp.DataBean goodsStockInfo) {
        // The guard is lowered first, so a noData call below and any later scroll see the request
        // as finished.
        isLoading = false;
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (GeneralUtils.isNotNull(goodsStockInfo)) {
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // totalPages is refreshed on every non-null response, so the scroll limit follows the
            // latest count.
            totalPages = StringUtil.parseIntByString(goodsStockInfo.getTotalPageCount());
            // On page 1 the old rows are dropped before the new page is checked, so an empty
            // result leaves no stale rows behind the empty-state view.
            if (pageNum == 1) {
                goodsList.clear();
                adapter.setData(goodsList);
            }
            if (GeneralUtils.isNotNullOrZeroSize(goodsStockInfo.getDataList())) {
                if (pageNum == 1) {
                    goodsList.clear();
                    goodsList.addAll(goodsStockInfo.getDataList());
                    adapter.setData(goodsStockInfo.getDataList());
                } else {
                    goodsList.addAll(goodsStockInfo.getDataList());
                    adapter.addData(goodsStockInfo.getDataList());
                }
            } else {
                noData();
            }
        } else {
            noData();
        }
    }

    @Override
    public void loadError() {
        isLoading = false;
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // A page 1 failure shows an error view whose retry button reloads page 1. A later-page
        // failure keeps the rows, undoes the pageNum increment and shows a toast.
        if (pageNum == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("\u6570\u636e\u83b7\u53d6\u5931\u8d25");
            errorView.setRetryButton("\u7acb\u5373\u5237\u65b0");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    initData();
                }
            });
        } else {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        isLoading = false;
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (pageNum == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            // Only searchText picks the message. A category filter with no keyword shows the plain
            // stock empty tip, while a barcode search also fills searchText and so shows the
            // search tip.
            if (TextUtils.isEmpty(searchText)) {
                errorView.setErrorContent(getString(R.string.gs_goods_stock_empty_tip_));
                errorView.setErrorImage(R.drawable.psc_not_enter);
            } else {
                errorView.setErrorImage(R.drawable.search_result_none);
                errorView.setErrorContent(getString(R.string.gs_goods_stock_empty_search_tip));
            }
            errorView.hideButton();
        } else {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public GsStockGoodsPresenter createPresenter() {
        return new GsStockGoodsPresenter(this);
    }

    /**
     * Type 3 sets a keyword and clears the barcode, and type 4 puts the same value in both keyword
     * and barcode. Type 9 clears both but keeps the category, type 6 takes keyword and category
     * from the event, and type 5 sets the category and clears only the keyword. Each handled type
     * reloads from page 1, and other types are ignored.
     */
    public void onSuningEvent(GsGoodsEvent event) {
        switch (event.getType()) {
            case 3:
                searchText = event.getValue();
                barCode = "";
                pageNum = 1;
                initData();
                break;
            case 4:
                searchText = event.getValue();
                barCode = event.getValue();
                pageNum = 1;
                initData();
                break;
            case 9:
                searchText = "";
                barCode = "";
                pageNum = 1;
                initData();
                break;
            case 6:
                searchText = event.getSearchText();
                catagroupId = event.getCatagroupId();
                pageNum = 1;
                initData();
                break;
            case 5:
                searchText = "";
                pageNum = 1;
                catagroupId = event.getValue();
                initData();
                break;
        }
    }

    /**
     * A price update reloads from page 1 with the current filters kept, so changed prices appear.
     * Other event types are ignored.
     */
    public void onSuningEvent(GsStockGoodsEvent event) {
        switch (event.getType()) {
            case GsStockGoodsEvent.TYPE_UPDATE_PRICE:
                pageNum = 1;
                initData();
                break;
        }
    }
}
