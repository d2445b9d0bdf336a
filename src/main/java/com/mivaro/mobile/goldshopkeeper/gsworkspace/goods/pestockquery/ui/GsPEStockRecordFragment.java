/*
 * Shows one tab of paged stock in/out records, filtered by that tab's in/out type, and reloads
 * when the activity changes the date range. initView reads the query fields from the arguments and
 * wires up the list. initData then sends every field, together with pageNum and pageSize, to the
 * presenter's getRebateList. Answers arrive through the view callbacks getRebateListSuccess,
 * getRebateDetailsFail, loadError and noData. pageNum is shared state: pull-down and refresh
 * events reset it to 1, scrolling to the last row advances it while totalPageCount allows, and a
 * failed or empty later page rolls it back.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.GsPEStockRecordAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPEStockRecordBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.event.GsPEStockEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.presenter.GsPEStockRecordPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view.GsPEStockRecordListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

public class GsPEStockRecordFragment extends SuningLsyBaseFragment<GsPEStockRecordPresenter, GsPEStockRecordListView>
        implements GsPEStockRecordListView {
    private Context hostActivity;
    private PSCCart1ErrorView errorView;
    private PullToRefreshListView refreshListView;
    private GsPEStockRecordAdapter recordAdapter;
    /**
     * pageNum is 1-based and holds the page last requested. totalPageCount comes from the latest
     * answer and stays 0 until one arrives, which blocks scroll loading.
     */
    private int pageNum = 1, totalPageCount;
    private String pageSize = "10";
    private String startTime, endTime, storageType,goodsCode, storeCode,outInType;

    /**
     * Mirrors the rows handed to recordAdapter: it is cleared on page 1 and appended to on later
     * pages.
     */
    private List<GsPEStockRecordBean.InventoryFlowFreezeRespVO.InventoryFlowFreezeItemRespVO> dataList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gs_pe_stock_record, container, false);
        // hostActivity must be set before initView, which builds the adapter with it. initData
        // runs last because it reads the fields that initView fills from the arguments.
        hostActivity = getActivity();
        initView(rootView);
        initData();
        return rootView;
    }

    private void initData() {
        // Each field is added as it is, including null when an argument was missing. outInType is
        // empty for the all tab.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("goodsCode", goodsCode));
        params.add(new BasicNameValuePair("storageType", storageType));
        params.add(new BasicNameValuePair("startDate", startTime));
        params.add(new BasicNameValuePair("endDate", endTime));
        params.add(new BasicNameValuePair("pageNum", pageNum + ""));
        params.add(new BasicNameValuePair("pageSize", pageSize));
        params.add(new BasicNameValuePair("outInType", outInType));
        presenter.getRebateList(params);
    }

    private void initView(View rootView) {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // A missing position gives -1 and falls through to an empty outInType, the same as tab
            // 0. Position 1 asks for inbound ("0") and position 2 for outbound ("1").
            int pagePosition = bundle.getInt("bundleTabPosition", -1);
            if (1 == pagePosition) {
                // 货品进出类型；1-出库 0-入库
                outInType="0";
            } else if (2 == pagePosition) {
                // 货品进出类型；1-出库 0-入库
                outInType="1";
            }else{
                outInType="";
            }
            // 开始时间
            startTime = bundle.getString("startTime");
            // 终止时间
            endTime = bundle.getString("endTime");
            storageType= bundle.getString("storageType");
            // 商品代码
            goodsCode = bundle.getString("goodsCode");
            // 门店编码
            storeCode = bundle.getString("storeCode");
        }
        errorView = rootView.findViewById(R.id.single_pricing_error_view);
        refreshListView = rootView.findViewById(R.id.lv_single_pricing);
        recordAdapter = new GsPEStockRecordAdapter(hostActivity);
        refreshListView.getRefreshableView().setAdapter(recordAdapter);
        // Only pull-down is enabled, so onPullUpToRefresh stays empty; later pages come from the
        // scroll listener below.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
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
                // Loads the next page once scrolling stops with the adapter's last row visible and
                // more pages left. For example, with totalPageCount 3 it moves from page 2 to page
                // 3, and at page 3 nothing more is requested.
                if (refreshListView.getRefreshableView().getLastVisiblePosition() == refreshListView.getRefreshableView().getAdapter().getCount() - 1 &&
                        scrollState == SCROLL_STATE_IDLE && totalPageCount > pageNum) {
                    pageNum += 1;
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
            }
        });
    }

    @Override
    public GsPEStockRecordPresenter createPresenter() {
        return new GsPEStockRecordPresenter(this);
    }

    @Override
    public void getRebateDetailsFail(String code, String msg) {
        // A request failure is handled by loadError, so it includes the same page rollback.
        loadError();
    }

    @Override
    public void getRebateListSuccess(GsPEStockRecordBean.InventoryFlowFreezeRespVO result) {
        // Stops the pull-down spinner before updating, whatever the outcome.
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        if (GeneralUtils.isNotNull(result)) {
            refreshListView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // totalPageCount is refreshed on every answer, so the scroll check always uses the
            // latest count.
            totalPageCount = StringUtil.parseIntByString(result.getTotalPageCount());
            // Page 1 first empties both the list and the adapter, so an empty first page leaves no
            // rows from the previous range behind the noData view.
            if (pageNum == 1) {
                dataList.clear();
                recordAdapter.setData(dataList);
            }

            if (GeneralUtils.isNotNullOrZeroSize(result.getDataList())) {
                if (pageNum == 1) {
                    dataList.clear();
                    dataList.addAll(result.getDataList());
                    recordAdapter.setData(result.getDataList());
                } else {
                    dataList.addAll(result.getDataList());
                    recordAdapter.addData(result.getDataList());
                }
            } else {
                // An empty later page goes to noData, which rolls pageNum back by one.
                noData();
            }
        } else {
            noData();
        }
    }

    @Override
    public void loadError() {
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        // On page 1, the error view replaces the list and offers a retry button that reloads page
        // 1. On a later page, pageNum drops back: a failed page 3 returns to 2, so the next scroll
        // to the end asks for page 3 again.
        if (pageNum == 1) {
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("您还没有出入库记录");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    initData();
                }
            });
        } else if (pageNum > 1) {
            pageNum -= 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        // Same split as loadError, but page 1 shows the empty state with status 2 and no button.
        if (pageNum == 1) {
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent("您还没有出入库记录");
            errorView.hideButton();
        } else if (pageNum > 1) {
            pageNum -= 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    /**
     * On a REFLUSH_LIST event, such as the one posted by the activity's postRefreshEvent, this
     * adopts the new dates and reloads from page 1; other event types are ignored.
     */
    public void onSuningEvent(GsPEStockEvent event) {
        if (event.getType() == GsPEStockEvent.REFLUSH_LIST) {
            pageNum = 1;
            startTime = event.getStartTime();
            endTime = event.getEndTime();
            initData();
        }
    }
}
