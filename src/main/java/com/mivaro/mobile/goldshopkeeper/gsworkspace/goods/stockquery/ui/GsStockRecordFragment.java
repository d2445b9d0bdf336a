/*
 * Shows one store's stock in/out records as a paged list, filtered by goods, storage type, date
 * range and a direction taken from the tab position in the fragment arguments. initData sends all
 * current filter fields and pageNum to the presenter, and the response comes back through
 * getRebateListSuccess or getRebateDetailsFail. pageNum is the shared paging state: pull-down, the
 * retry button and the refresh event set it to 1, and scrolling to the bottom raises it. A failed
 * or empty later page lowers it again. Page 1 replaces the list, while later pages append to it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui;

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
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter.GsStockRecordAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockRecordBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.event.GsStockEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.presenter.GsStockRecordPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.view.IRequestStockRecordListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 云仓进出库记录
 * fragment
 */


public class GsStockRecordFragment extends SuningLsyBaseFragment<GsStockRecordPresenter,IRequestStockRecordListView>
        implements IRequestStockRecordListView{

    private Context context;
    private PullToRefreshListView listView;
    private GsStockRecordAdapter adapter;
    /**
     * One-based index of the page last requested; it is sent as a string in initData.
     */
    private int pageNum = 1;
    /**
     * Kept as a string because it goes into the request unchanged.
     */
    private String pageSize = "10";
    /**
     * Set from each successful response; it stays 0 until the first one arrives, so the scroll
     * listener cannot load more before then.
     */
    private int totalPageCount;
    private String storeCode;
    private PSCCart1ErrorView errorView;
    /**
     * Holds the same rows as the adapter: it is cleared and refilled on page 1 and appended to on
     * later pages.
     */
    private List<GsStockRecordBean.InventoryFlowFreezeRespVO.InventoryFlowFreezeItemRespVO> recordList = new ArrayList();
    private String startTime;
    private String endTime;
    private String storageType;
    private String goodsCode;
    /**
     * Set from the tab position: tab 1 gives "0", tab 2 gives "1", and any other position,
     * including a missing argument (-1), gives "".
     */
    private String outInType;

    @Override
    public GsStockRecordPresenter createPresenter() {
        return new GsStockRecordPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_gs_stock_record, container, false);
        // Stored before initView because the adapter is built with it.
        context = this.getActivity();
        initView(root);
        // Runs after initView so the filter fields read from the arguments are already set; this
        // is the first page-1 request.
        initData();
        return root;
    }


    //初始化View
    private void initView(View root) {

        if (getArguments() != null) {
            Bundle args = getArguments();
            int tabPosition = args.getInt("bundleTabPosition", -1);
            if (1 == tabPosition) {
                outInType = "0";
            } else if (2 == tabPosition) {
                outInType = "1";
            } else {
                outInType = "";
            }
            startTime = args.getString("startTime");
            endTime = args.getString("endTime");
            storageType = args.getString("storageType");
            goodsCode = args.getString("goodsCode");
            storeCode = args.getString("storeCode");
        }

        errorView = root.findViewById(R.id.single_pricing_error_view);
        listView = root.findViewById(R.id.lv_single_pricing);

        adapter = new GsStockRecordAdapter(context);
        listView.getRefreshableView().setAdapter(adapter);
        // Only pull-down is enabled, so onPullUpToRefresh is never reached; the scroll listener
        // below loads more pages.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);


        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reset before the request so getRebateListSuccess replaces the rows instead of
                // appending them.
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
                // Fires only when scrolling stops with the last adapter row visible; for example,
                // with 10 rows the last visible position must be 9.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {
                    // 滑到底部且还有下一页时加载更多
                    if (totalPageCount > pageNum) {
                        // Raised before the request, and loadError or noData lower it again on
                        // failure. For example, with totalPageCount 3 and pageNum 2, page 3 is
                        // requested, and after that 3 > 3 stops further loads.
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
            }
        });
    }


    private void initData() {
        List rebateList = new ArrayList<>();
        rebateList.add(new BasicNameValuePair("storeCode", storeCode));
        rebateList.add(new BasicNameValuePair("goodsCode", goodsCode));
        rebateList.add(new BasicNameValuePair("storageType", storageType));
        rebateList.add(new BasicNameValuePair("startDate", startTime));
        rebateList.add(new BasicNameValuePair("endDate",endTime));
        rebateList.add(new BasicNameValuePair("pageNum", pageNum + ""));
        rebateList.add(new BasicNameValuePair("pageSize", pageSize));
        rebateList.add(new BasicNameValuePair("outInType", outInType));
        presenter.getRebateList(rebateList);
    }


    @Override
    public void getRebateDetailsFail(String err0rCode, String errorDesc) {
        // The error code and description are not used, so every failure takes the same path as
        // loadError.
        loadError();
    }

    @Override
    public void getRebateListSuccess(GsStockRecordBean.InventoryFlowFreezeRespVO bean) {

        // Stops the pull-down spinner whether or not the response has data.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }

        if(GeneralUtils.isNotNull(bean)) {
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            totalPageCount = StringUtil.parseIntByString(bean.getTotalPageCount());
            // Clears the adapter on page 1 before checking the data, so an empty first page leaves
            // no rows from an earlier query.
            if (pageNum == 1) {
                recordList.clear();
                adapter.setData(recordList);
            }
            if (GeneralUtils.isNotNullOrZeroSize(bean.getDataList())) {
                if (pageNum == 1) {
                    recordList.clear();
                    recordList.addAll(bean.getDataList());
                    adapter.setData(bean.getDataList());
                } else {
                    recordList.addAll(bean.getDataList());
                    adapter.addData(bean.getDataList());
                }
            }else {
                // On a later page, noData lowers pageNum and shows a toast, and the rows already
                // shown stay in place.
                noData();
            }
        }else {
            noData();
        }
    }

    @Override
    public void loadError() {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // On page 1 the list is replaced by the error view with a retry button. On a later page
        // the shown rows stay, and pageNum goes back so the next scroll to the bottom asks for the
        // same page again.
        if (pageNum == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            // Status 3 is used here with a retry button; noData uses status 2 and hides the
            // button.
            errorView.setStatus(3);
            errorView.setErrorContent("您还没有出入库记录");
            errorView.setRetryButton("立即刷新");
            // The listener is set again on each page-1 failure and replaces the one set before; a
            // retry starts again from page 1.
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pageNum = 1;
                    initData();
                }
            });

        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // Mirrors loadError, except that page 1 shows the empty state with no retry button.
        if (pageNum == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent("您还没有出入库记录");
            errorView.hideButton();

        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    /**
     * Only REFLUSH_LIST events act. They take a new date range, keep the other filters and reload
     * from page 1; other event types are ignored.
     */
    public void onSuningEvent(GsStockEvent event) {

        if(event.getType()==GsStockEvent.REFLUSH_LIST){
            pageNum=1;
            startTime=event.getStartTime();
            endTime=event.getEndTime();
            initData();
        }
    }



}
