/*
 * Shows a paged list of to-invoice bills for the current store and opens the invoice screen for
 * one bill or for a checked set. request() builds the query from the shared fields pageNum,
 * startTime, endTime and searchKeyword and hands it to PSCMonthlyListPresenter, which answers
 * through queryInvoiceListSuccess or queryInvoiceListFail. Pull-down refresh, the search and
 * filter events and a committed invoice reset pageNum to 1 before calling request(), while
 * scrolling idle onto the last row advances it. Each handler must set its field before request()
 * reads it. The adapter reports selection changes through updateInvoiceInfo.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.PSCMonthlySettlementFragmentAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryTodoInvoiceBean;
import com.mivaro.mobile.lsy.sales.invoice.main.constant.InvoiceMainConstants;
import com.mivaro.mobile.lsy.sales.invoice.main.event.CommitInvoiceResultEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.FreightInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.InvoiceListSearchEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ShowInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.presenter.PSCMonthlyListPresenter;
import com.mivaro.mobile.lsy.sales.invoice.main.view.PSCMonthlyListView;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.PSCOpenInvoiceMonthlyActivity;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own presenter view, click listener, row-button listener and selection listener, so
 * every callback lands on the fields below.
 */
public class MonthlySettlementStorageFeeFragment extends SuningLsyBaseFragment<PSCMonthlyListPresenter, PSCMonthlyListView> implements PSCMonthlyListView, View.OnClickListener, CommonListAdapter.OnCommonListItemClickListener<QueryTodoInvoiceBean.DataBean.DataListBean>, PSCMonthlySettlementFragmentAdapter.UpdateInvoiceInfoListener {

    private PullToRefreshListView refreshListView;
    private PSCMonthlySettlementFragmentAdapter adapter;
    /**
     * Starts at 1 so onLoadMore sends nothing before the first reply replaces it with the server's
     * page count.
     */
    private int totalPages = 1;
    private TextView filterText;
    private String startTime = "";
    private String endTime = "";
    private TextView searchText;
    private ImageView clearButton;
    /**
     * Sent as the billId parameter; empty means no search, and it also decides which empty-state
     * text is shown.
     */
    private String searchKeyword = "";

    private TextView invoiceTogetherText;
    private LinearLayout checkAllLayout;
    private CheckBox checkAllBox;
    private TextView totalCountText;
    /**
     * 1-based page last requested; onLoadMore raises it before the reply arrives, and the failure
     * and empty-page paths lower it again so that page can be asked for again.
     */
    private int pageNum = 1;
    /**
     * Set while a next-page request is pending so repeated idle scroll events at the bottom send
     * only one request; both reply handlers clear it.
     */
    private boolean isLoadingMore = false;
    private RelativeLayout contentLayout;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private TextView emptyDescText;
    private TextView tipsText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_sales_fragment_freight_invoice_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Loads the first page with empty dates and keyword as soon as the views exist.
        request();
    }

    @Override
    public PSCMonthlyListPresenter createPresenter() {
        return new PSCMonthlyListPresenter(this);
    }


    private void hideEmptyView() {
        contentLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void initView(View view) {
        contentLayout = view.findViewById(R.id.rl_freight_list_content);
        emptyLayout = view.findViewById(R.id.ll_freight_list_empty);
        emptyText = view.findViewById(R.id.tv_empty_text);
        emptyDescText = view.findViewById(R.id.tv_empty_desc);
        tipsText = view.findViewById(R.id.tv_tips);
        refreshListView = view.findViewById(R.id.lv_list);
        // Only pull-down refresh is enabled; the pull-up callback is empty and paging is driven by
        // the scroll listener below.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new PSCMonthlySettlementFragmentAdapter(getSuningActivity());
        adapter.setOnCommonListItemClickListener(this);
        adapter.setUpdateInvoiceInfoListener(this);
        refreshListView.getRefreshableView().setAdapter(adapter);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MonthlySettlementStorageFeeFragment.this.onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        refreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Asks for the next page when scrolling goes idle with the adapter's last row
                // visible, e.g. 20 rows loaded and index 19 on screen.
                if (refreshListView.getRefreshableView().getLastVisiblePosition() == refreshListView.getRefreshableView().getAdapter().getCount() - 1) {
                    if (scrollState == SCROLL_STATE_IDLE) {
                        MonthlySettlementStorageFeeFragment.this.onLoadMore();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        filterText = view.findViewById(R.id.tv_freight_filter);
        filterText.setOnClickListener(this);
        invoiceTogetherText = view.findViewById(R.id.tv_invoice_together);
        checkAllLayout = view.findViewById(R.id.ll_check_all);
        checkAllBox = view.findViewById(R.id.cb_check_all);

        totalCountText = view.findViewById(R.id.tv_invoice_total_count);
        WaterMarkUtils.setPriceCoverLayer(totalCountText);
        checkAllLayout.setOnClickListener(this);
        checkAllBox.setOnClickListener(this);
        invoiceTogetherText.setOnClickListener(this);
        searchText = view.findViewById(R.id.tv_search);
        searchText.setOnClickListener(this);
        clearButton = view.findViewById(R.id.iv_clear);
        // Stays hidden until a non-empty keyword arrives through InvoiceListSearchEvent.
        clearButton.setVisibility(View.GONE);
        clearButton.setOnClickListener(this);
    }

    /**
     * Restarts at page 1; the success handler uses setDataList for page 1, so rows from earlier
     * pages are dropped.
     */
    private void onRefresh() {
        pageNum = 1;
        request();
    }

    private void onLoadMore() {
        // Example: on page 2 of 3 this moves to page 3 and requests it; on page 3 of 3, or while a
        // request is pending, it does nothing.
        if (!isLoadingMore && pageNum < totalPages) {
            isLoadingMore = true;
            pageNum += 1;
            request();
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void queryInvoiceListSuccess(QueryTodoInvoiceBean.DataBean data) {
        // Clears the load-more guard and stops the refresh indicator first, so both happen even
        // when the page turns out empty.
        isLoadingMore = false;
        completeRefresh();
        hideEmptyView();
        // Integer.parseInt throws NumberFormatException when the page count is null or not a
        // decimal integer.
        totalPages = Integer.parseInt(data.getTotalPageCount());
        // Page 1 replaces the adapter rows and shows the tips text; an empty page 1 hides the tips
        // and switches to the empty view instead.
        if (pageNum == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
                adapter.setDataList(data.getDataList());
                tipsText.setVisibility(View.VISIBLE);
            } else {
                tipsText.setVisibility(View.GONE);
                showEmptyView();
            }
        } else {
            // Later pages are appended; an empty later page steps pageNum back so the next scroll
            // asks for the same page again.
            if (GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
                adapter.addDataList(data.getDataList());
            }else if (pageNum!=1){
                pageNum--;
            }

        }
    }

    @Override
    public void queryInvoiceListFail() {
        isLoadingMore = false;
        completeRefresh();
        // A failed later page rolls pageNum back, e.g. 3 to 2, so the next load-more re-requests
        // page 3; a failed first page leaves the current rows and views as they are.
        if (pageNum != 1) {
            pageNum--;
        }
    }

    private void completeRefresh() {
        refreshListView.onRefreshComplete();
    }

    /**
     * Sends one query for the current page with a fixed size of 20; the store code is read from
     * BaseLoginManager on every call.
     */
    public void request() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("startTime", startTime));
        params.add(new BasicNameValuePair("endTime", endTime));
        params.add(new BasicNameValuePair("billId", searchKeyword));
        params.add(new BasicNameValuePair("pageNum", "" + pageNum));
        params.add(new BasicNameValuePair("pageSize", "" + "20"));
        presenter.queryTodoInvoiceList(params);
    }

    private void showEmptyView() {
        contentLayout.setVisibility(View.GONE);
        // Empties the adapter so no earlier rows stay behind the empty layout.
        adapter.setDataList(null);
        emptyLayout.setVisibility(View.VISIBLE);
        // A non-empty keyword gets the no-search-result text with the description hidden;
        // otherwise the other text is shown together with its description.
        if (!TextUtils.isEmpty(searchKeyword)) {
            emptyText.setText("\u672a\u641c\u5230\u76f8\u5173\u7684\u8ba2\u5355\u53d1\u7968");
            emptyDescText.setVisibility(View.GONE);
        } else {
            emptyText.setText("\u4f60\u8fd8\u6ca1\u6709\u53ef\u5f00\u53d1\u7968\u7684\u8ba2\u5355");
            emptyDescText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_freight_filter) {
            // Only posts ShowInvoiceFilterEvent; the dates take effect when a
            // FreightInvoiceFilterEvent of type invoice_type_monthly arrives below.
            EventBusProvider.postEvent(new ShowInvoiceFilterEvent(5));
        } else if (v.getId() == R.id.tv_invoice_together) {
            // Opens one invoice for the adapter's checked bill list, with the adapter's total
            // price as the amount.
            openInvoice(adapter.getOpenInvoiceOrderList(), adapter.getAllPrice());
        } else if (v.getId() == R.id.iv_clear) {
            searchText.setText("");
            clearButton.setVisibility(View.GONE);
            searchKeyword = "";
            pageNum = 1;
            request();
        } else if (v.getId() == R.id.ll_check_all) {
            // Tapping the surrounding row does not toggle the box, so the adapter gets the
            // opposite of the box's current state.
            adapter.setAllChecked(!checkAllBox.isChecked());
        } else if (v.getId() == R.id.cb_check_all) {
            // A tap on the box itself has already toggled it when onClick runs, so its new state
            // is passed on as is.
            adapter.setAllChecked(checkAllBox.isChecked());
        } else if (v.getId() == R.id.tv_search) {
            // The search screen gets the current text, hint and this tab's index;
            // onSuningEvent(InvoiceListSearchEvent) below accepts only events carrying that same
            // index.
            Intent intent = new Intent(getSuningActivity(), InvoicingSearchActivity.class);
            intent.putExtra("key_word", searchText.getText().toString().trim());
            intent.putExtra("key_word_hint", searchText.getHint().toString().trim());
            intent.putExtra("constant_tab_index", InvoiceMainConstants.INVOICE_MONTHLY);
            getSuningActivity().startActivity(intent);
        }
    }

    /**
     * Ignores events for other tabs; the keyword replaces the old one, the text and clear button
     * follow whether it is empty, and page 1 is reloaded.
     */
    public void onSuningEvent(InvoiceListSearchEvent event) {
        if (event != null && event.getPosition() == InvoiceMainConstants.INVOICE_MONTHLY) {
            searchKeyword = event.getSearchText();
            if (!TextUtils.isEmpty(searchKeyword)) {
                searchText.setText(searchKeyword);
                clearButton.setVisibility(View.VISIBLE);
            } else {
                searchText.setText("");
                clearButton.setVisibility(View.GONE);
            }
            pageNum = 1;
            request();
        }
    }

    public void onSuningEvent(FreightInvoiceFilterEvent event) {
        // Only events of type invoice_type_monthly apply; the new date range replaces the old one
        // and the list restarts at page 1.
        if (event != null && "invoice_type_monthly".equals(event.getType())) {
            startTime = event.getStartTime();
            endTime = event.getEndTime();
            pageNum = 1;
            request();
        }
    }


    /**
     * Reloads page 1 for any commit result, without reading the event.
     */
    public void onSuningEvent(CommitInvoiceResultEvent event) {
        pageNum = 1;
        request();
    }

    @Override
    public void onCommonListItemClick(int id, int position, QueryTodoInvoiceBean.DataBean.DataListBean data) {
        // Only the row's to-invoice button acts; it invoices that single bill with its own amount.
        if (id == R.id.tv_to_invoice && data != null) {
            ArrayList<String> orderNoList = new ArrayList<>();
            orderNoList.add(data.getBillId());
            openInvoice(orderNoList, data.getBillAmount());
        }
    }

    /**
     * Shared by single-row and combined invoicing; the order list, the fixed isLogisticsInvoice
     * value 3 and the amount go to PSCOpenInvoiceMonthlyActivity as extras.
     */
    private void openInvoice(ArrayList<String> orderNoList, String amount) {
        Intent mIntent = new Intent(getActivity(), PSCOpenInvoiceMonthlyActivity.class);
        mIntent.putStringArrayListExtra("orderList", orderNoList);
        mIntent.putExtra("isLogisticsInvoice", 3);
        mIntent.putExtra("allPrice", amount);
        startActivity(mIntent);
    }

    /**
     * Adapter callback that brings the check-all box, the price total and the combined-invoice
     * button's enabled state in line with the adapter's current selection.
     */
    @Override
    public void updateInvoiceInfo() {
        checkAllBox.setChecked(adapter.isAllChecked());
        totalCountText.setText("¥" + adapter.getAllPrice());
        invoiceTogetherText.setEnabled(adapter.hasChecked());
    }
}
