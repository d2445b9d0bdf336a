/*
 * Lists the store's already-invoiced records (queryType 2), twenty per page, with pull-down
 * refresh, load-more on reaching the last row, a date filter, order-number search and a detail
 * page per row. Every query is built by request() from the current fields and answered through
 * queryInvoiceListSuccess or queryInvoiceListFail. isLoading and reloadPending let one query run
 * at a time: a refresh, filter, clear or search asked for meanwhile is replayed when the running
 * one ends, and the stale answer is dropped. Filter and search events of the matching type or tab
 * position reset pageNum to 1 before querying.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.PSCShopCloudLogisticsRecordAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean;
import com.mivaro.mobile.lsy.sales.invoice.main.constant.InvoiceMainConstants;
import com.mivaro.mobile.lsy.sales.invoice.main.event.FreightInvoiceRecordFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.InvoiceListRecordsSearchEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ShowInvoiceRecordsFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.presenter.PSCShopCloudLogisticsPresenter;
import com.mivaro.mobile.lsy.sales.invoice.main.view.PSCShopCloudLogisticsView;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.PSCOpenInvoiceDetailNewActivity;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>类描述：已开发票记录页面</p>
 */
public class PSCShopCloudLogisticsRecordFragment extends SuningLsyBaseFragment<PSCShopCloudLogisticsPresenter, PSCShopCloudLogisticsView> implements View.OnClickListener, PSCShopCloudLogisticsView, CommonListAdapter.OnCommonListItemClickListener<QueryWarehouseFeeInvoiceBean.DataBean.DataListBean> {
    private PullToRefreshListView listView;
    /**
     * The field is typed as CommonListAdapter, so initView casts to the concrete adapter to
     * register the row click listener.
     */
    private CommonListAdapter<QueryWarehouseFeeInvoiceBean.DataBean.DataListBean> adapter;
    private TextView tvFilter;
    private TextView tvSearch;
    private ImageView ivClear;
    //查询参数
    private int totalPage = 1;
    private String startTime = "";
    private String endTime = "";
    private String searchText = "";
    /**
     * 1-based page to send next; load-more raises it, and it is lowered again when that page fails
     * or comes back empty.
     */
    private int pageNum = 1;
    private boolean isLoading = false;//请求进行中
    /**
     * Several requests queued during one query collapse into one replay built from the latest
     * fields.
     */
    private boolean reloadPending = false;//请求进行中时收到的重新查询
    private LinearLayout llEmpty;
    private TextView tvEmptyText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_sales_fragment_freight_invoice_record, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // initData only calls request(), so the first page is asked for as soon as the views
        // exist.
        initData();
    }

    private void initData() {
        request();
    }

    private void initView(View view) {
        listView = view.findViewById(R.id.lv_list);
        // Only pull-down is enabled; later pages are requested by the scroll listener.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        llEmpty = view.findViewById(R.id.ll_freight_list_empty);
        tvEmptyText = view.findViewById(R.id.tv_empty_text);
        adapter = new PSCShopCloudLogisticsRecordAdapter(getSuningActivity());
        ((PSCShopCloudLogisticsRecordAdapter) adapter).setOnCommonListItemClickListener(this);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //ignore
            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Runs once scrolling settles on the adapter's last row; e.g. with 20 rows, last
                // visible position 19 triggers onLoadMore, which checks the page bound.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {
                    //加载更多操作
                    onLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        tvFilter = view.findViewById(R.id.tv_freight_filter);
        tvFilter.setOnClickListener(this);
        tvSearch = view.findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(this);
        ivClear = view.findViewById(R.id.iv_clear);
        ivClear.setOnClickListener(this);
        // The clear icon is shown only after a non-empty search arrives.
        ivClear.setVisibility(View.GONE);
    }

    /**
     * <p>查询订单</p>
     */
    private void request() {
        // Only one query runs at a time; a query asked for meanwhile runs once the current one ends.
        if (isLoading) {
            reloadPending = true;
            return;
        }
        // Fields are read here, at send time, so a replayed request uses the page, range and
        // search that were set while it waited.
        isLoading = true;
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("saleOrderNo", searchText));
        // queryType 2 asks for invoiced records, where the pending list sends 1; both lists use
        // queryWarehouseFeeInvoiceList on the same presenter class.
        params.add(new BasicNameValuePair("queryType", "2"));
        params.add(new BasicNameValuePair("startTime", startTime));
        params.add(new BasicNameValuePair("endTime", endTime));
        params.add(new BasicNameValuePair("pageSize", "20"));
        params.add(new BasicNameValuePair("pageNum", pageNum + ""));
        presenter.queryWarehouseFeeInvoiceList(params);
    }

    /**
     * Ends the running query; returns true when a query asked for meanwhile was started instead.
     */
    private boolean finishLoading() {
        isLoading = false;
        if (reloadPending) {
            reloadPending = false;
            request();
            return true;
        }
        return false;
    }

    /**
     * 加载更多操作
     */
    private void onLoadMore() {
        // This never queues behind a running query; e.g. pageNum 2 with totalPage 2 sends nothing.
        if (!isLoading && pageNum < totalPage) {
            pageNum++;
            request();
        }
    }

    /**
     * 下拉刷新操作
     */
    private void onRefresh() {
        // Restarting at page 1 makes the answer replace the rows rather than append to them.
        pageNum = 1;
        request();
    }

    private void completeRefresh() {
        listView.onRefreshComplete();
    }

    @Override
    public void queryInvoiceListSuccess(QueryWarehouseFeeInvoiceBean.DataBean bean) {
        // A replay has been started, so this answer is dropped and the refresh indicator is left
        // for the replay's answer to complete.
        if (finishLoading()) {
            return;
        }
        completeRefresh();
        hideEmptyView();
        // GeneralUtils.parseInt converts the page count; with "4", load-more may go up to page 4.
        totalPage = GeneralUtils.parseInt(bean.getTotalPageCount());
        // An empty first page switches to the empty view; rows from later pages are appended.
        if (pageNum == 1) {
            //第一次加载
            if (GeneralUtils.isNotNullOrZeroSize(bean.getDataList())) {
                adapter.setDataList(bean.getDataList());
            } else {
                showEmptyView();
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(bean.getDataList())) {
                adapter.addDataList(bean.getDataList());
            } else {
                // An empty later page reverts the increment; e.g. page 3 comes back empty, pageNum
                // returns to 2, and the next scroll asks for page 3 again.
                if (pageNum != 1) {
                    pageNum--;
                }
            }
        }
    }

    @Override
    public void queryInvoiceListFail() {
        if (finishLoading()) {
            return;
        }
        completeRefresh();
        // A failed later page is retried on the next scroll, and a failed first page keeps pageNum
        // at 1 and the rows already shown.
        if (pageNum != 1) {
            pageNum--;
        }
    }

    @Override
    public void loadError() {
        //empty
    }

    @Override
    public void noData() {
        //empty
    }

    @Override
    public PSCShopCloudLogisticsPresenter createPresenter() {
        return new PSCShopCloudLogisticsPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // This only posts the request to show a filter; a date range is applied when a
        // FreightInvoiceRecordFilterEvent of type invoice arrives.
        if (v.getId() == R.id.tv_freight_filter) {
            //筛选页面
            EventBusProvider.postEvent(new ShowInvoiceRecordsFilterEvent(4));
        } else if (v.getId() == R.id.iv_clear) {
            tvSearch.setText("");
            ivClear.setVisibility(View.GONE);
            //清除搜索条件后重新查询
            searchText = "";
            // Back to page 1 so the unsearched answer replaces the searched rows.
            pageNum = 1;
            request();
        } else if (v.getId() == R.id.tv_search) {
            // The tab index INVOICE_FREIGHT matches the position this fragment accepts in
            // InvoiceListRecordsSearchEvent.
            Intent intent = new Intent(getSuningActivity(), InvoicingRecordSearchActivity.class);
            intent.putExtra("key_word", tvSearch.getText().toString().trim());
            intent.putExtra("key_word_hint", tvSearch.getHint().toString().trim());
            intent.putExtra("constant_tab_index", InvoiceMainConstants.INVOICE_FREIGHT);
            getSuningActivity().startActivity(intent);
        }
    }

    public void onSuningEvent(FreightInvoiceRecordFilterEvent event) {
        // Only events of type invoice apply; the range is replaced and paging restarts.
        if (event != null && "invoice".equals(event.getType())) {
            startTime = event.getStartTime();
            endTime = event.getEndTime();
            pageNum = 1;
            request();
        }
    }

    private void showEmptyView() {
        // The list view itself is hidden, and the adapter keeps its previous rows until
        // setDataList replaces them on the next non-empty first page.
        listView.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        // The message depends on whether a search is active.
        if (!TextUtils.isEmpty(searchText)) {
            tvEmptyText.setText("未搜到相关的订单发票");
        } else {
            tvEmptyText.setText("你还没有已开发票的记录");
        }
    }

    private void hideEmptyView() {
        // This runs on every accepted answer before the rows are checked, so an empty first page
        // goes through hide and then show.
        listView.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onCommonListItemClick(int viewId, int position, QueryWarehouseFeeInvoiceBean.DataBean.DataListBean data) {
        // Only the detail link is handled, and only when the row has data; the order number is
        // passed to the detail page as orderNo.
        if (data != null && viewId == R.id.tv_freight_invoice_detail) {
            //查看详情
            Intent intent = new Intent(getSuningActivity(), PSCOpenInvoiceDetailNewActivity.class);
            intent.putExtra("orderNo", data.getOrderNo());
            getSuningActivity().startActivity(intent);
        }
    }

    public void onSuningEvent(InvoiceListRecordsSearchEvent event) {
        // Only searches for the INVOICE_FREIGHT tab apply; an empty text clears the search and
        // hides the clear icon.
        if (event != null && event.getPosition() == InvoiceMainConstants.INVOICE_FREIGHT) {
            searchText = event.getSearchText();
            if (!TextUtils.isEmpty(searchText)) {
                tvSearch.setText(searchText);
                ivClear.setVisibility(View.VISIBLE);
            } else {
                tvSearch.setText("");
                ivClear.setVisibility(View.GONE);
            }
            pageNum = 1;
            request();
        }
    }
}
