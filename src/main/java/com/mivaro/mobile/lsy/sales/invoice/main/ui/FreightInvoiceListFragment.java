/*
 * Shows a paged, pull-to-refresh list of freight orders that can still be invoiced. The user can
 * invoice one row directly, or check several and invoice them together. Every load goes through
 * request(), which sends the shared startTime, endTime, searchKeyword and pageIndex to the
 * presenter. Filter, search, clear, refresh and commit events each reset pageIndex to 1 first,
 * while scrolling to the bottom advances it. The presenter answers through the success and error
 * callbacks, which replace or append adapter rows and roll pageIndex back when a later page fails
 * or comes back empty.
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

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.FreightInvoiceListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CheckFreightRespBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.FreightInvoiceListRespBean;
import com.mivaro.mobile.lsy.sales.invoice.main.constant.InvoiceMainConstants;
import com.mivaro.mobile.lsy.sales.invoice.main.event.CommitInvoiceResultEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.FreightInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.InvoiceListSearchEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ShowInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.presenter.FreightInvoiceListPresenter;
import com.mivaro.mobile.lsy.sales.invoice.main.view.IFreightInvoiceListView;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.PSCOpenInvoiceNewActivity;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;

public class FreightInvoiceListFragment extends SuningLsyBaseFragment<FreightInvoiceListPresenter, IFreightInvoiceListView> implements View.OnClickListener, IFreightInvoiceListView, CommonListAdapter.OnCommonListItemClickListener<FreightInvoiceListRespBean.DataBean.OrderListForInvoiceDtosBean>, FreightInvoiceListAdapter.UpdateInvoiceInfoListener {

    private PullToRefreshListView listView;
    private FreightInvoiceListAdapter adapter;
    private TextView filterView;
    private TextView searchView;
    private ImageView clearView;
    private TextView invoiceTogetherView;
    private LinearLayout checkAllLayout;
    private CheckBox checkAllBox;
    private TextView totalCountView;

    /**
     * Page count from the last successful response. It starts at 1 so that load-more requests
     * nothing until the first page reports the real count.
     */
    private int totalPageCount = 1;
    /**
     * Date range and keyword sent with every request. They start empty and are replaced only by
     * the filter, search and clear paths below.
     */
    private String startTime = "";
    private String endTime = "";
    private String searchKeyword = "";
    /**
     * 1-based page number of the most recent request. It is advanced before a load-more request
     * and rolled back if that page fails or comes back empty.
     */
    private int pageIndex = 1;
    /**
     * Blocks a second load-more request while one is pending. Both list callbacks clear it.
     */
    private boolean isLoadingMore = false;


    private RelativeLayout contentLayout;
    private LinearLayout emptyLayout;
    private TextView emptyTextView, emptyDescView;

    private TextView tipsView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_sales_fragment_freight_invoice_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    private void initView(View view) {
        contentLayout = view.findViewById(R.id.rl_freight_list_content);
        emptyLayout = view.findViewById(R.id.ll_freight_list_empty);
        emptyTextView = view.findViewById(R.id.tv_empty_text);
        emptyDescView = view.findViewById(R.id.tv_empty_desc);
        tipsView = view.findViewById(R.id.tv_tips);
        listView = view.findViewById(R.id.lv_list);
        // Only pull-down is enabled; further pages come from the scroll listener below, not from
        // pull-up.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new FreightInvoiceListAdapter(getSuningActivity());
        adapter.setOnCommonListItemClickListener(this);
        adapter.setUpdateInvoiceInfoListener(this);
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
                // Loads the next page when scrolling stops with the last adapter row visible. For
                // example, with 20 rows, last visible position 19 and an idle state, onLoadMore is
                // called, and it still applies its own guards.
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

        invoiceTogetherView = view.findViewById(R.id.tv_invoice_together);
        checkAllLayout = view.findViewById(R.id.ll_check_all);
        checkAllBox = view.findViewById(R.id.cb_check_all);
        totalCountView = view.findViewById(R.id.tv_invoice_total_count);
        WaterMarkUtils.setPriceCoverLayer(totalCountView);
        checkAllLayout.setOnClickListener(this);
        checkAllBox.setOnClickListener(this);
        invoiceTogetherView.setOnClickListener(this);
        searchView = view.findViewById(R.id.tv_search);
        searchView.setOnClickListener(this);
        clearView = view.findViewById(R.id.iv_clear);
        clearView.setOnClickListener(this);
        clearView.setVisibility(View.GONE);
        searchView.setHint("搜索商品名称/商编/订单号/联系电话");
    }

    private void initData() {
        request();
    }

    /**
     * Single entry point for every load. pageIndex is sent as a string, so page 2 becomes "2".
     */
    private void request() {
        presenter.getFreightInvoiceList(startTime, endTime, searchKeyword, pageIndex + "");
    }

    @Override
    public FreightInvoiceListPresenter createPresenter() {
        return new FreightInvoiceListPresenter(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_freight_filter) {
            // Posts an event instead of opening a filter here. The handler for
            // FreightInvoiceFilterEvent below applies any date range chosen.
            EventBusProvider.postEvent(new ShowInvoiceFilterEvent(2));
        } else if (view.getId() == R.id.tv_invoice_together) {
            // The checked orders are validated first. The invoicing screen opens only from
            // checkFreightInvoicingSuccess.
            presenter.checkFreightInvoicing(adapter.getCheckFreightInvoiceList(), "0");
        } else if (view.getId() == R.id.iv_clear) {
            // Clearing drops the keyword and reloads from page 1, so the list is no longer
            // filtered by the old search.
            searchView.setText("");
            clearView.setVisibility(View.GONE);
            searchKeyword = "";
            pageIndex = 1;
            request();
        } else if (view.getId() == R.id.ll_check_all) {
            // A tap on the surrounding layout does not toggle the box, so the inverse of its
            // current state is applied. A tap on the box has already toggled it, so its new state
            // is applied as is.
            adapter.setAllChecked(!checkAllBox.isChecked());
        } else if (view.getId() == R.id.cb_check_all) {
            adapter.setAllChecked(checkAllBox.isChecked());
        } else if (view.getId() == R.id.tv_search) {
            // Search happens on a separate screen, seeded with the current text and hint. The tab
            // index travels along and matches the position check in the InvoiceListSearchEvent
            // handler.
            Intent intent = new Intent(getSuningActivity(), InvoicingSearchActivity.class);
            intent.putExtra("key_word", searchView.getText().toString().trim());
            intent.putExtra("key_word_hint", searchView.getHint().toString().trim());
            intent.putExtra("constant_tab_index", InvoiceMainConstants.INVOICE_FREIGHT);
            getSuningActivity().startActivity(intent);
        }
    }

    @Override
    public void updateInvoiceInfo() {
        checkAllBox.setChecked(adapter.isAllChecked());
        totalCountView.setText("¥" + adapter.getAllPrice());
        invoiceTogetherView.setEnabled(adapter.hasChecked());
    }

    @Override
    public void getFreightInvoiceListSuccess(FreightInvoiceListRespBean.DataBean dataBean) {
        isLoadingMore = false;
        completeRefresh();
        // The empty view is hidden up front; an empty first page shows it again through
        // showEmptyView.
        hideEmptyView();
        totalPageCount = dataBean.getTotalPageCount();
        // Page 1 replaces the rows and shows the tips only when there are rows. A later page
        // appends. For example, if a request for page 3 returns nothing, pageIndex drops back to
        // 2, and the next scroll to the bottom asks for page 3 again.
        if (pageIndex == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getDataList())) {
                adapter.setDataList(dataBean.getDataList());
                tipsView.setVisibility(View.VISIBLE);
            } else {
                tipsView.setVisibility(View.GONE);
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
    public void checkFreightInvoicingSuccess(CheckFreightRespBean freightRespBean) {
        // Opens the invoicing screen for the order list that the adapter builds from the checked
        // rows. The response bean is not read.
        Intent intent = new Intent(getActivity(), PSCOpenInvoiceNewActivity.class);
        intent.putExtra("isLogisticsInvoice", 2);
        intent.putStringArrayListExtra("orderList", adapter.getOpenInvoiceOrderList());
        startActivity(intent);
    }

    @Override
    public void checkFreightInvoicingError(CheckFreightRespBean respBean) {
        if (respBean != null) {
            // For this one code with a non-empty data text, that text appears in a single-button
            // dialog whose listener does nothing. All other failures, including a null response,
            // go to the generic failure message.
            if (TextUtils.equals("DAS_B2BOF_INVOICE_0012", respBean.getCode()) && !TextUtils.isEmpty(respBean.getData())) {
                displayDialog(null,
                        respBean.getData(),
                        false,
                        "",
                        null,
                        "",
                        "我知道了",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }, "#3377FF");
            } else {
                PSCNetBackUtils.showFailedMessage(respBean);
            }
        } else {
            PSCNetBackUtils.showFailedMessage(null);
        }

    }

    @Override
    public void getFreightInvoiceListError(BaseRespBean respBean) {
        isLoadingMore = false;
        completeRefresh();
        PSCNetBackUtils.showFailedMessage(respBean);
        // Undoes the increment from onLoadMore so the failed page can be requested again; page 1
        // is never decremented.
        if (pageIndex != 1) {
            pageIndex--;
        }
    }

    @Override
    public void onCommonListItemClick(int viewId, int position, FreightInvoiceListRespBean.DataBean.OrderListForInvoiceDtosBean data) {
        // Only the row's invoice button is handled. It opens the same screen as the
        // invoice-together path, but with a one-element list holding this row's order item number.
        if (viewId == R.id.tv_to_invoice) {
            if (data != null) {
                ArrayList<String> orderList = new ArrayList<String>();
                orderList.add(data.getOmsOrderItemNo());
                Intent intent = new Intent(getActivity(), PSCOpenInvoiceNewActivity.class);
                intent.putExtra("isLogisticsInvoice", 2);
                intent.putStringArrayListExtra("orderList", orderList);
                startActivity(intent);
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
        contentLayout.setVisibility(View.GONE);
        // Clearing the adapter removes stale rows. The message depends on whether a keyword is
        // active, and the description line shows only when there is none.
        adapter.setDataList(null);
        emptyLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(searchKeyword)) {
            emptyTextView.setText("未搜到相关的订单发票");
            emptyDescView.setVisibility(View.GONE);
        } else {
            emptyTextView.setText("你还没有可开发票的订单");
            emptyDescView.setVisibility(View.VISIBLE);
        }
    }

    private void hideEmptyView() {
        contentLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void onRefresh() {
        pageIndex = 1;
        request();
    }

    private void onLoadMore() {
        // Does nothing while a page is loading or once the last page is reached. For example,
        // pageIndex 3 with totalPageCount 3 sends no request.
        if (!isLoadingMore && pageIndex < totalPageCount) {
            isLoadingMore = true;
            pageIndex++;
            request();
        }
    }

    /**
     * Applies the date range from a filter event and reloads page 1. Events whose type is either
     * of the two invoice values are ignored here.
     */
    public void onSuningEvent(FreightInvoiceFilterEvent event) {
        if (event != null) {
            if (!"invoice".equals(event.getType()) && !"invoice_type_monthly".equals(event.getType())) {
                //时间筛选条件
                startTime = event.getStartTime();
                endTime = event.getEndTime();
                pageIndex = 1;
                request();
            }
        }
    }

    public void onSuningEvent(InvoiceListSearchEvent event) {
        if (event != null) {
            // Only results tagged with the freight tab position are applied. A blank keyword
            // empties the search box and hides the clear icon before reloading page 1.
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

    /**
     * Any commit result reloads the list from page 1, without reading the event.
     */
    public void onSuningEvent(CommitInvoiceResultEvent event) {
        pageIndex = 1;
        request();
    }

}
