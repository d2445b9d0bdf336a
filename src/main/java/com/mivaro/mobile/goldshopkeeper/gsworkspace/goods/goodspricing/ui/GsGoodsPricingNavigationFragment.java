/*
 * Shows one tab of the goods pricing list as a paged, pull-to-refresh list and opens the pricing
 * detail screen for a tapped item. Every load goes through initData, which builds the request from
 * the store code, the current search filters, tabId and pageNum and passes it to the presenter.
 * The presenter answers through showGetDataSuccess, loadError or noData. Page 1 replaces the shown
 * rows and later pages append to them, while totalPages from the last response decides whether
 * scrolling to the bottom asks for another page. tabId must be read from the arguments before the
 * first load, and onSuningEvent reloads only when the event names this tab.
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
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter.GsGoodsPricingNavigationAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsGoodsNavigationListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.constant.GsGoodsPricingCanstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.event.GsGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.GsGoodsPricingNavigationPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsGoodsPricingNavigationView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.SuningNetworkActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 定价Fragment
 */

@SuppressLint("ValidFragment")
public class GsGoodsPricingNavigationFragment extends SuningLsyBaseFragment<GsGoodsPricingNavigationPresenter, GsGoodsPricingNavigationView> implements GsGoodsPricingNavigationView {

    private PullToRefreshListView listView;
    private PSCCart1ErrorView errorView;
    private GsGoodsPricingNavigationAdapter adapter;
    private Context context;
    /**
     * Tab identifier read from the arguments. It is sent with every request and, parsed as an int,
     * compared with the event tab position in onSuningEvent.
     */
    private String tabId;

    /**
     * 1-based index of the page most recently requested. It is raised before a load-more request
     * and lowered again when that request fails or returns nothing, so the next scroll asks for
     * the same page.
     */
    private int pageNum = 1;
    private String pageSize = "10";
    /**
     * Page count parsed from the latest response. It is 0 until the first response arrives, so the
     * scroll listener requests no further page before then.
     */
    private int totalPages;
    /**
     * After initData at most one of searchText and barCode is non-empty. When both are empty the
     * list is unfiltered, and noData uses that to pick its empty-state message.
     */
    private String searchText = "";
    private String barCode = "";

    /**
     * Holds the same rows as the adapter, so that a clicked list position can be mapped back to
     * its entry.
     */
    private List<GsGoodsNavigationListResp.DataBean.DataListBean> goodsList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_goods_pricing_distribution, container, false);
        context = getActivity();
        // The order matters here: the views must exist before any callback touches them, and
        // readNavigationItem must set tabId before initData puts it in the request.
        initView(view);
        readNavigationItem();
        initData();
        return view;
    }


    private void initData(){
        // The host must be GsNewGoodsPricingActivity. Its search type decides where its search
        // text goes: type 1 fills searchText, type 2 fills barCode, and any other value clears
        // both. Because this runs on every load, it replaces whatever filters onSuningEvent set
        // just before calling initData.
        int type = ((GsNewGoodsPricingActivity)getActivity()).getCurrentSearchType();
        if (type == 1) {
            searchText = ((GsNewGoodsPricingActivity)getActivity()).getCurrentSearchText();
            barCode = "";
        } else if (type == 2) {
            searchText = "";
            barCode = ((GsNewGoodsPricingActivity)getActivity()).getCurrentSearchText();
        } else {
            searchText = "";
            barCode = "";
        }
        List requestParams = new ArrayList<>();
        requestParams.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        requestParams.add(new BasicNameValuePair("searchText", searchText));
        requestParams.add(new BasicNameValuePair("barCode", barCode));
        requestParams.add(new BasicNameValuePair("tabId", tabId));
        requestParams.add(new BasicNameValuePair("pageNum", pageNum + ""));
        requestParams.add(new BasicNameValuePair("pageSize", pageSize));
        // The request runs asynchronously and its outcome arrives through showGetDataSuccess,
        // loadError or noData. Each of these hides the loading view that is shown just below.
        presenter.getGoodsNavigationListInfo(requestParams);
        // getSuningActivity may return null, so the loading view is shown only when a host is
        // returned.
        SuningNetworkActivity suningActivity = getSuningActivity();
        if (suningActivity != null) {
            suningActivity.showLoadingView(false);
        }
    }

    private void initView(View view) {
        errorView = (PSCCart1ErrorView) view.findViewById(R.id.single_pricing_error_view);
        listView = (PullToRefreshListView) view.findViewById(R.id.lv_single_pricing);
        adapter = new GsGoodsPricingNavigationAdapter(context);
        listView.getRefreshableView().setAdapter(adapter);

        // Only pull-down refresh is enabled. Further pages come from the scroll listener, which is
        // why onPullUpToRefresh is empty.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1, so showGetDataSuccess replaces the rows instead of
                // appending to them.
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
                // This fires when scrolling stops with the last adapter row visible. For example,
                // with totalPages 3 and pageNum 1 it raises pageNum to 2 and loads that page; at
                // pageNum 3 nothing more is requested.
                if (listView.getRefreshableView().getLastVisiblePosition() == (listView.getRefreshableView().getAdapter().getCount() - 1) && (scrollState == SCROLL_STATE_IDLE)) {
                    if (totalPages > pageNum) {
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
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PRICING_DETAIL_CLICK);
                if (GeneralUtils.isNotNullOrZeroSize(goodsList)) {
                    // Click positions run one ahead of goodsList indices, so position 1 maps to
                    // index 0.
                    GsGoodsNavigationListResp.DataBean.DataListBean goodsDetail = goodsList.get(position - 1);
                    if (GeneralUtils.isNotNull(goodsDetail)) {
                        // The adapter marks the tapped row, and only the commodity code is passed
                        // to the detail screen.
                        adapter.setClickPosition(position - 1);
                        Intent intent = new Intent(context, GsGoodsPricingDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(GsGoodsPricingCanstants.CMMDTY_CODE, goodsDetail.getCmmdtyCode());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });


    }


    /*获取当前导航页面TabId*/
    private void readNavigationItem() {
        // getArguments must be non-null and hold this key. The value is sent as a string in
        // requests and parsed to an int for event matching.
        tabId = getArguments().getString("current_navigation_item");
    }


    @Override
    public void showGetDataSuccess(GsGoodsNavigationListResp.DataBean goodsNavigationInfo) {
        hideLoadingView();
        // Ends the pull-to-refresh animation when this load was started by a pull-down.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (GeneralUtils.isNotNull(goodsNavigationInfo)) {
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // totalPages is refreshed on every non-null response, so the scroll limit follows the
            // latest count.
            totalPages = StringUtil.parseIntByString(goodsNavigationInfo.getTotalPageCount());
            // On page 1 the old rows are dropped first. An empty first page therefore leaves an
            // empty list behind the empty-state view that noData shows.
            if (pageNum == 1) {
                goodsList.clear();
                adapter.setData(goodsList);
            }
            if (GeneralUtils.isNotNullOrZeroSize(goodsNavigationInfo.getDataList())) {
                if (pageNum == 1) {
                    goodsList.clear();
                    goodsList.addAll(goodsNavigationInfo.getDataList());
                    adapter.setData(goodsNavigationInfo.getDataList());
                } else {
                    goodsList.addAll(goodsNavigationInfo.getDataList());
                    adapter.addData(goodsNavigationInfo.getDataList());
                }
            } else {
                // An empty page goes to noData. When pageNum is above 1, noData steps pageNum back
                // and shows the load-more failure toast.
                noData();
            }
        } else {
            noData();
        }
    }

    @Override
    public void loadError() {
        hideLoadingView();
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // A page 1 failure replaces the list with an error view whose retry button reloads from
        // page 1. A later-page failure keeps the shown rows and undoes the pageNum increment, so
        // the next bottom scroll retries that page.
        if (pageNum == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("\u670d\u52a1\u5668\u5f00\u5c0f\u5dee\uff0c\u8bf7\u5237\u65b0\u91cd\u8bd5");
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
        hideLoadingView();
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (pageNum == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            // The empty state depends on the filters: with no keyword and no barcode it shows the
            // plain empty tip and image, otherwise it shows the no-search-result tip.
            if (TextUtils.isEmpty(searchText) && TextUtils.isEmpty(barCode)) {
                errorView.setErrorContent(getString(R.string.gs_goods_empty_tip));
                errorView.setErrorImage(R.drawable.psc_not_enter);
            } else {
                errorView.setErrorImage(R.drawable.psc_no_order);
                errorView.setErrorContent(getString(R.string.gs_goods_pe_stock_empty_search_tip));
            }
            errorView.hideButton();
        } else {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public GsGoodsPricingNavigationPresenter createPresenter() {
        return new GsGoodsPricingNavigationPresenter(this);
    }

    /**
     * The error view and the list are cleared for every event before the tab check, so a tab the
     * event does not name is left empty until its next load.
     */
    public void onSuningEvent(GsGoodsEvent event) {
        errorView.setVisibility(View.GONE);
        goodsList.clear();
        adapter.setData(goodsList);
        //非当前模块tab 不受影响
        if (event.getTabPos() != GeneralUtils.getParseIntString(tabId)) {
            return;
        }
        // Type 3 sets a keyword, type 4 sets a barcode, and types 7 and 9 clear both. Each of
        // these types restarts from page 1, and any other type leaves only the cleared list.
        switch (event.getType()) {
            case 3:
                searchText = event.getValue();
                barCode = "";
                pageNum = 1;
                initData();
                break;
            case 4:
                searchText = "";
                barCode = event.getValue();
                pageNum = 1;
                initData();
                break;
            case 7:
            case 9:
                searchText = "";
                barCode = "";
                pageNum = 1;
                initData();
                break;
        }
    }
}
