/*
 * Shows a paged list of stock or rebate records with pull-to-refresh and automatic loading of the
 * next page when scrolling stops at the bottom. pageNum is the shared state: pull-down, the retry
 * button and query events reset it to 1, the scroll listener raises it, and the failure and empty
 * callbacks either show the full-screen error view for page 1 or step it back for later pages.
 * Date-range events reset the range and reload from the first page. Each request builds its
 * parameters from the store code, query type, page number and page size fields.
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

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter.GsStockRecordAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.presenter2.RebateListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.events.StockQueryEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.view.RebateListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateListRespBean;

import java.util.ArrayList;
import java.util.List;

public class StockRecordFragment extends BaseFragment implements RebateListView {

    /**
     * One-based page currently requested. It is stepped back when a later page fails or is empty,
     * so it ends up at the last page that loaded.
     */
    private int pageNum = 1;
    private PullToRefreshListView listView;
    /**
     * Compared with pageNum to decide whether another page exists; while it stays 0, scrolling
     * never requests more.
     */
    private int totalPages;
    private String storeCode;
    private String queryType;
    /**
     * Kept as a string because it is sent as a request parameter as is.
     */
    private String pageSize = "10";
    private GsStockRecordAdapter adapter;
    private List<RebateListRespBean.DataBean.RebateListBean> rebateList = new ArrayList<>();
    private PSCCart1ErrorView errorView;
    private Context activity;
    private String startDate, endDate;

    @Override
    public BasePresenter2 createPresenter() {
        return createPresenter2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragView = inflater.inflate(R.layout.fragment_gs_stock_record, container, false);
        // Captured before initViews because the adapter constructor uses it.
        this.activity = getActivity();
        initViews(fragView);
        // The first page is requested as soon as the views exist, with pageNum still at 1.
        requestData();
        return fragView;
    }

    private void initViews(View view) {
        errorView = (PSCCart1ErrorView) view.findViewById(R.id.single_pricing_error_view);
        listView = (PullToRefreshListView) view.findViewById(R.id.lv_single_pricing);
        adapter = new GsStockRecordAdapter(activity);
        listView.getRefreshableView().setAdapter(adapter);
        // Only pull-from-start is enabled, so paging comes from the scroll listener below rather
        // than a pull-up gesture.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting first makes a failed or empty result take the page-1 branch and show
                // the error view.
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
                // Fires when scrolling stops with the last row visible; for example, with 10 rows
                // the last visible position 9 equals count - 1.
                if (StockRecordFragment.this.listView.getRefreshableView().getLastVisiblePosition() == StockRecordFragment.this.listView.getRefreshableView().getAdapter().getCount() - 1 &&
                        scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // With totalPages 3 and pageNum 2, page 3 is requested; at pageNum 3 nothing
                    // happens.
                    if (totalPages > pageNum) {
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



            }
        });
    }

    public static StockRecordFragment newInstance(int tabPos, String startDate, String endDate) {
        StockRecordFragment stockRecordFragment = new StockRecordFragment();
        // The date range is set directly on the new instance before it is attached.
        stockRecordFragment.startDate = startDate;
        stockRecordFragment.endDate = endDate;
        return stockRecordFragment;
    }

    public RebateListPresenter createPresenter2() {
        return new RebateListPresenter(this);
    }

    private void requestData() {
        // The page number is converted to a decimal string; store code and query type go in as
        // they currently stand.
        List<BasicNameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("queryType", queryType));
        params.add(new BasicNameValuePair("pageNum", pageNum + ""));
        params.add(new BasicNameValuePair("pageSize", pageSize));
    }

    @Override
    public void onLoadFailed() {
        // Ends the pull-to-refresh animation if this load came from a pull-down.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // A later page that fails steps pageNum back so the next scroll to the end retries it; for
        // example, if page 3 fails, pageNum becomes 2 and the next idle-at-bottom scroll asks for
        // 3 again.
        if (pageNum == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(3);
            errorView.setErrorText("数据获取失败");
            errorView.setButtonText("立即刷新");
            errorView.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    requestData();
                }
            });
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void onDataEmpty() {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // Page 1 empty shows the empty message with no action button; an empty later page is
        // rolled back like a failure.
        if (pageNum == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(2);
            errorView.setErrorText("您还没有佣金返利单哦");
            errorView.hideActionButton();
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    /**
     * Only DEFAULT_TYPE events are handled. The event's search key and store name fields are read
     * as the start and end dates, and loading restarts from page 1.
     */
    public void onSuningEvent(StockQueryEvent queryEvent) {
        if (queryEvent.getType() == StockQueryEvent.DEFAULT_TYPE) {
            pageNum = 1;
            startDate = queryEvent.getSearchKey();
            endDate = queryEvent.getStoreName();
            ToastUtil.showMessage(startDate + "至" + endDate);
            requestData();
        }
    }
}
