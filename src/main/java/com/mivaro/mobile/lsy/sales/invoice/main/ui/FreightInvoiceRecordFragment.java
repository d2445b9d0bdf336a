/*
 * Shows a paged, pull-to-refresh list of freight invoices already issued, filterable by date range
 * and keyword, with a detail screen for each record. Every load goes through request(), which
 * sends the shared startTime, endTime, searchKeyword and pageIndex to the presenter. Filter,
 * search, clear and refresh reset the page to 1, while scrolling to the bottom advances it. The
 * presenter's success and error callbacks replace or append rows and roll pageIndex back when a
 * later page fails or comes back empty.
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

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.FreightInvoiceRecordAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.FreightInvoiceRecordRespBean;
import com.mivaro.mobile.lsy.sales.invoice.main.constant.InvoiceMainConstants;
import com.mivaro.mobile.lsy.sales.invoice.main.event.FreightInvoiceRecordFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.InvoiceListRecordsSearchEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ShowInvoiceRecordsFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.presenter.FreightInvoiceRecordPresenter;
import com.mivaro.mobile.lsy.sales.invoice.main.view.IFreightInvoiceRecordView;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.PSCOpenInvoiceDetailActivity;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

public class FreightInvoiceRecordFragment extends SuningLsyBaseFragment<FreightInvoiceRecordPresenter, IFreightInvoiceRecordView> implements View.OnClickListener, IFreightInvoiceRecordView, CommonListAdapter.OnCommonListItemClickListener<FreightInvoiceRecordRespBean.FreightInvoiceRecordItemBean> {

    private PullToRefreshListView listView;
    /**
     * Declared with the base adapter type because only setDataList, addDataList and the click
     * listener are used.
     */
    private CommonListAdapter<FreightInvoiceRecordRespBean.FreightInvoiceRecordItemBean> adapter;
    private TextView filterView;
    private TextView searchView;
    private ImageView clearView;
    private LinearLayout emptyLayout;
    private TextView emptyTextView;

    /**
     * Starts at 1 so that load-more requests nothing until the first response sets the real count.
     */
    private int totalPageCount = 1;
    private String startTime = "";
    private String endTime = "";
    private String searchKeyword = "";
    /**
     * 1-based page of the latest request. Load-more advances it, and an empty or failed later page
     * rolls it back.
     */
    private int pageIndex = 1;
    /**
     * Blocks overlapping load-more requests; both record callbacks clear it.
     */
    private boolean isLoadingMore = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_sales_fragment_freight_invoice_record, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    private void initView(View view) {
        listView = view.findViewById(R.id.lv_list);
        // Pull-down refresh only; the scroll listener below handles further pages.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        emptyLayout = view.findViewById(R.id.ll_freight_list_empty);
        emptyTextView = view.findViewById(R.id.tv_empty_text);
        adapter = new FreightInvoiceRecordAdapter(getSuningActivity());
        adapter.setOnCommonListItemClickListener(this);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Fetches the next page once scrolling stops with the last adapter row visible.
                // For example, 10 rows with last visible position 9 triggers onLoadMore.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    onLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
        filterView = view.findViewById(R.id.tv_freight_filter);
        filterView.setOnClickListener(this);

        searchView = view.findViewById(R.id.tv_search);
        searchView.setOnClickListener(this);
        clearView = view.findViewById(R.id.iv_clear);
        clearView.setOnClickListener(this);
        clearView.setVisibility(View.GONE);
    }

    private void initData() {
        request();
    }

    private void request() {
        // The trailing "0" goes with every request; the other arguments are the shared paging and
        // filter state.
        presenter.getFreightInvoiceRecord(startTime, endTime, searchKeyword, pageIndex + "", "0");
    }

    @Override
    public FreightInvoiceRecordPresenter createPresenter() {
        return new FreightInvoiceRecordPresenter(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_freight_filter) {
            // Posts an event instead of showing a filter here. The FreightInvoiceRecordFilterEvent
            // handler applies any date range chosen.
            EventBusProvider.postEvent(new ShowInvoiceRecordsFilterEvent(2));
        } else if (view.getId() == R.id.iv_clear) {
            // Drops the keyword and reloads from page 1.
            searchView.setText("");
            clearView.setVisibility(View.GONE);
            searchKeyword = "";
            pageIndex = 1;
            request();
        } else if (view.getId() == R.id.tv_search) {
            // Search happens on a separate screen. The tab index sent here is the one the
            // InvoiceListRecordsSearchEvent handler checks.
            Intent intent = new Intent(getSuningActivity(), InvoicingRecordSearchActivity.class);
            intent.putExtra("key_word", searchView.getText().toString().trim());
            intent.putExtra("key_word_hint", searchView.getHint().toString().trim());
            intent.putExtra("constant_tab_index", InvoiceMainConstants.INVOICE_FREIGHT);
            getSuningActivity().startActivity(intent);
        }
    }

    @Override
    public void getFreightInvoiceRecordSuccess(FreightInvoiceRecordRespBean.FreightInvoiceRecordBean dataBean) {
        isLoadingMore = false;
        completeRefresh();
        // Hiding the empty view first means an empty first page shows it again through
        // showEmptyView.
        hideEmptyView();
        // The page count arrives as a string and is converted with GeneralUtils.parseInt.
        totalPageCount = GeneralUtils.parseInt(dataBean.getTotalPageCount());
        // Page 1 replaces the rows and a later page appends. For example, if page 4 comes back
        // empty, pageIndex returns to 3, so page 4 is asked for again on the next scroll.
        if (pageIndex == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getDataList())) {
                adapter.setDataList(dataBean.getDataList());
            } else {
                showEmptyView();
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getDataList())) {
                adapter.addDataList(dataBean.getDataList());
            } else {
                if (pageIndex != 1) {
                    pageIndex--;
                }
            }
        }

    }

    @Override
    public void getFreightInvoiceRecordError(BaseRespBean respBean) {
        isLoadingMore = false;
        completeRefresh();
        PSCNetBackUtils.showFailedMessage(respBean);
        // Reverts the load-more increment so the failed page can be retried; page 1 stays put.
        if (pageIndex != 1) {
            pageIndex--;
        }
    }

    @Override
    public void onCommonListItemClick(int viewId, int position, FreightInvoiceRecordRespBean.FreightInvoiceRecordItemBean data) {
        if (data != null) {
            // Opens the detail for the tapped row's invoice number. isStateIng is true for every
            // status code except "1": "1" sends false, "0" sends true.
            if (viewId == R.id.tv_freight_invoice_detail) {
                Intent intent = new Intent(getSuningActivity(), PSCOpenInvoiceDetailActivity.class);
                intent.putExtra("invoiceSn", data.getInvoiceSn());
                intent.putExtra("isStateIng", !TextUtils.equals("1", data.getFreightInvoiceStatusCode()));
                intent.putExtra("isLogisticsInvoice", 2);
                getSuningActivity().startActivity(intent);
            }
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    private void completeRefresh() {
        listView.onRefreshComplete();
    }

    private void showEmptyView() {
        // The list itself is hidden here, and the message depends on whether a keyword is active.
        listView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(searchKeyword)) {
            emptyTextView.setText("未搜到相关的订单发票");

        } else {
            emptyTextView.setText("你还没有已开发票的记录");
        }
    }

    private void hideEmptyView() {
        listView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void onRefresh() {
        pageIndex = 1;
        request();
    }

    private void onLoadMore() {
        // Skips while loading or at the last page. For example, pageIndex 2 of totalPageCount 2
        // requests nothing.
        if (!isLoadingMore && pageIndex < totalPageCount) {
            isLoadingMore = true;
            pageIndex++;
            request();
        }
    }

    public void onSuningEvent(FreightInvoiceRecordFilterEvent event) {
        if (event != null) {
            // Events whose type is either of the two invoice values are ignored. Other events
            // replace the date range and reload page 1.
            if (!"invoice".equals(event.getType()) && !"invoice_type_monthly".equals(event.getType())) {
                //时间筛选条件
                startTime = event.getStartTime();
                endTime = event.getEndTime();
                pageIndex = 1;
                request();
            }
        }
    }

    public void onSuningEvent(InvoiceListRecordsSearchEvent event) {
        if (event != null) {
            // Only results for the freight tab position apply. A blank keyword empties the box and
            // hides the clear icon before reloading page 1.
            if (event.getPosition() == InvoiceMainConstants.INVOICE_FREIGHT) {
                searchKeyword = event.getSearchText();
                if (!TextUtils.isEmpty(searchKeyword)) {
                    searchView.setText(searchKeyword);
                    clearView.setVisibility(View.VISIBLE);
                } else {
                    searchView.setText("");
                    clearView.setVisibility(View.GONE);
                }
                pageIndex = 1;
                request();
            }
        }
    }

}
