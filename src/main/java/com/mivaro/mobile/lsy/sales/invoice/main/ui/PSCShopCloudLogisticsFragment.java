/*
 * Shows the store's orders still waiting for an invoice (queryType 1), twenty per page, and lets
 * the user invoice one row or the checked rows together. Every query goes through request() to the
 * presenter, which answers through queryInvoiceListSuccess or queryInvoiceListFail. Pull-down,
 * scrolling to the last row, filter, search, clear and commit events all set pageNum and the query
 * fields before calling it. isLoading and reloadPending let only one query run at a time: a
 * request made meanwhile is replayed when the running one ends, and the stale answer is dropped.
 * The adapter reports selection changes through updateInvoiceInfo, which keeps the check-all box,
 * total and combined-invoice button in step.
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
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.PSCShopCloudLogisticsFragmentAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean;
import com.mivaro.mobile.lsy.sales.invoice.main.constant.InvoiceMainConstants;
import com.mivaro.mobile.lsy.sales.invoice.main.event.CommitInvoiceResultEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.FreightInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.InvoiceListSearchEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ShowInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.presenter.PSCShopCloudLogisticsPresenter;
import com.mivaro.mobile.lsy.sales.invoice.main.view.PSCShopCloudLogisticsView;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.PSCbCloudOpenInvoiceActivity;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>类描述：待开发票列表页面</p>
 */
public class PSCShopCloudLogisticsFragment extends SuningLsyBaseFragment<PSCShopCloudLogisticsPresenter, PSCShopCloudLogisticsView> implements PSCShopCloudLogisticsView, View.OnClickListener, CommonListAdapter.OnCommonListItemClickListener<QueryWarehouseFeeInvoiceBean.DataBean.DataListBean>, PSCShopCloudLogisticsFragmentAdapter.UpdateInvoiceInfoListener {
    private PullToRefreshListView listView;
    private PSCShopCloudLogisticsFragmentAdapter adapter;
    private TextView tvFilter;
    private TextView tvSearch;
    private ImageView ivClear;
    private TextView tvInvoiceTogether;
    private LinearLayout llCheckAll;
    private CheckBox cbCheckAll;
    private TextView tvTotalPrice;
    //查询参数
    private int totalPage = 1;
    /**
     * Date range from the last accepted filter event; these stay empty strings until one arrives
     * and are sent as they are.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Order number from the search page; empty means no search, and it also picks the empty-view
     * wording.
     */
    private String searchText = "";
    /**
     * 1-based page to send next; load-more raises it before sending, and a failed or empty later
     * page lowers it back so the next load-more asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * Set by request() and cleared only in finishLoading, which both query callbacks call first.
     */
    private boolean isLoading = false;//请求进行中
    /**
     * Holds at most one replay: several requests during one query collapse into a single query
     * built from the latest fields.
     */
    private boolean reloadPending = false;//请求进行中时收到的重新查询
    private RelativeLayout rlListContent;//列表内容
    private LinearLayout llEmpty;//空布局
    private TextView tvEmptyText;//空布局文案
    private TextView tvEmptyDesc;//空布局描述
    private TextView tvTips;//提示文案

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_sales_fragment_freight_invoice_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The views must exist before request(), because the answer handlers touch the list and
        // the empty views.
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        request();
    }

    /**
     * <p>初始化View</p>
     */
    private void initView(View view) {
        rlListContent = view.findViewById(R.id.rl_freight_list_content);
        llEmpty = view.findViewById(R.id.ll_freight_list_empty);
        tvEmptyText = view.findViewById(R.id.tv_empty_text);
        tvEmptyDesc = view.findViewById(R.id.tv_empty_desc);
        tvTips = view.findViewById(R.id.tv_tips);
        listView = view.findViewById(R.id.lv_list);
        // Only pull-down is enabled; later pages come from the scroll listener below, since the
        // pull-up callback is empty.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new PSCShopCloudLogisticsFragmentAdapter(getSuningActivity());
        adapter.setOnCommonListItemClickListener(this);
        adapter.setUpdateInvoiceInfoListener(this);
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
                // Fires once scrolling settles with the adapter's last row visible; e.g. with 40
                // rows loaded, last visible position 39 equals 40 - 1, so onLoadMore runs and
                // decides whether another page exists.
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
        tvInvoiceTogether = view.findViewById(R.id.tv_invoice_together);
        llCheckAll = view.findViewById(R.id.ll_check_all);
        cbCheckAll = view.findViewById(R.id.cb_check_all);
        tvTotalPrice = view.findViewById(R.id.tv_invoice_total_count);
        WaterMarkUtils.setPriceCoverLayer(tvTotalPrice);
        llCheckAll.setOnClickListener(this);
        cbCheckAll.setOnClickListener(this);
        tvInvoiceTogether.setOnClickListener(this);
        tvSearch = view.findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(this);
        ivClear = view.findViewById(R.id.iv_clear);
        ivClear.setOnClickListener(this);
        // The clear icon stays hidden until a non-empty search arrives through
        // InvoiceListSearchEvent.
        ivClear.setVisibility(View.GONE);
    }

    /**
     * <p>查询订单</p>
     */
    public void request() {
        // Only one query runs at a time; a query asked for meanwhile runs once the current one ends.
        if (isLoading) {
            reloadPending = true;
            return;
        }
        // Parameters are built here, at send time, from the fields, so a replayed request carries
        // whatever filter, search and page were set while it waited.
        isLoading = true;
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("saleOrderNo", searchText));
        params.add(new BasicNameValuePair("queryType", "1"));
        params.add(new BasicNameValuePair("startTime", startTime));
        params.add(new BasicNameValuePair("endTime", endTime));
        // Page size is fixed at 20; the totalPageCount in the answer is what bounds onLoadMore.
        params.add(new BasicNameValuePair("pageSize", "20"));
        params.add(new BasicNameValuePair("pageNum", pageNum + ""));
        presenter.queryWarehouseFeeInvoiceList(params);
    }

    /**
     * <p>打开开发票页面</p>
     *
     * @param orderList 开发票的订单
     */
    private void openInvoicePage(ArrayList<String> orderList) {
        // Order numbers reach the invoice page as the string-list extra orderList: one element for
        // a single row, or the adapter's checked orders for the combined button.
        Intent intent = new Intent(getActivity(), PSCbCloudOpenInvoiceActivity.class);
        intent.putStringArrayListExtra("orderList", orderList);
        startActivity(intent);
    }

    /**
     * 加载更多操作
     */
    private void onLoadMore() {
        // Unlike refresh, this never queues behind a running query; e.g. pageNum 3 with totalPage
        // 3 sends nothing.
        if (!isLoading && pageNum < totalPage) {
            pageNum++;
            request();
        }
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
     * 下拉刷新操作
     */
    private void onRefresh() {
        // Going back to page 1 makes the answer replace the adapter's rows instead of appending to
        // them.
        pageNum = 1;
        request();
    }

    private void completeRefresh() {
        listView.onRefreshComplete();
    }

    @Override
    public void queryInvoiceListSuccess(QueryWarehouseFeeInvoiceBean.DataBean bean) {
        // A replayed query has been started, so this answer is stale and is dropped; the
        // pull-to-refresh indicator is completed by the replay's answer instead.
        if (finishLoading()) {
            return;
        }
        completeRefresh();
        hideEmptyView();
        // Integer.parseInt throws if totalPageCount is null or not a decimal number, so the answer
        // must carry it; e.g. "3" lets load-more go up to page 3.
        totalPage = Integer.parseInt(bean.getTotalPageCount());
        // Page 1 replaces the rows and shows the tips line only when rows exist; an empty first
        // page switches to the empty view.
        if (pageNum == 1) {
            //第一次加载
            if (GeneralUtils.isNotNullOrZeroSize(bean.getDataList())) {
                adapter.setDataList(bean.getDataList());
                tvTips.setVisibility(View.VISIBLE);
            } else {
                tvTips.setVisibility(View.GONE);
                showEmptyView();
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(bean.getDataList())) {
                adapter.addDataList(bean.getDataList());
            } else {
                // An empty later page undoes the load-more increment; e.g. page 3 returns nothing,
                // pageNum goes back to 2, and the next scroll asks for page 3 again while
                // totalPage allows it.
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
        // This undoes the load-more increment so the failed page is retried on the next scroll; a
        // failed first page keeps pageNum at 1 and leaves the current rows in place.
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

    /**
     * <p>更新发票信息</p>
     */
    @Override
    public void updateInvoiceInfo() {
        // The adapter calls this when the selection changes; the check-all state, the price from
        // getAllPrice and whether any row is checked are all read back from it.
        cbCheckAll.setChecked(adapter.isAllChecked());
        tvTotalPrice.setText("\u00A5" + adapter.getAllPrice());
        tvInvoiceTogether.setEnabled(adapter.hasChecked());
    }

    @Override
    public void onClick(View v) {
        // This only posts the request to show the filter; a date range is applied when a
        // FreightInvoiceFilterEvent of type invoice arrives.
        if (v.getId() == R.id.tv_freight_filter) {
            //筛选页面
            EventBusProvider.postEvent(new ShowInvoiceFilterEvent(4));
        } else if (v.getId() == R.id.tv_invoice_together) {
            // The combined invoice is refused when the adapter's total reaches the limit, and the
            // check runs before the order list is built.
            if (isTotalPriceExceeded()) {
                ToastUtil.showMessage(getString(R.string.lsy_sales_out_of_total_price));
                return;
            }
            //一起开票
            ArrayList<String> checkedList = adapter.getOpenInvoiceOrderList();
            openInvoicePage(checkedList);
        } else if (v.getId() == R.id.iv_clear) {
            tvSearch.setText("");
            ivClear.setVisibility(View.GONE);
            //清除搜索条件后重新查询
            searchText = "";
            // Back to page 1 so the unsearched answer replaces the searched rows.
            pageNum = 1;
            request();
        } else if (v.getId() == R.id.ll_check_all) {
            // Clicking the row leaves the box untouched, so the wanted state is the inverse of its
            // current one.
            adapter.setAllChecked(!cbCheckAll.isChecked());
        } else if (v.getId() == R.id.cb_check_all) {
            // The box has already toggled itself when its click listener runs, so its current
            // state is the one wanted.
            adapter.setAllChecked(cbCheckAll.isChecked());
        } else if (v.getId() == R.id.tv_search) {
            // Opens the search page seeded with the current keyword and hint; the tab index
            // INVOICE_FREIGHT matches the position this fragment accepts in
            // InvoiceListSearchEvent.
            Intent intent = new Intent(getSuningActivity(), InvoicingSearchActivity.class);
            intent.putExtra("key_word", tvSearch.getText().toString().trim());
            intent.putExtra("key_word_hint", tvSearch.getHint().toString().trim());
            intent.putExtra("constant_tab_index", InvoiceMainConstants.INVOICE_FREIGHT);
            getSuningActivity().startActivity(intent);
        }
    }

    public void onSuningEvent(FreightInvoiceFilterEvent event) {
        // Only events of type invoice apply; the new range replaces the old one and the list
        // restarts at page 1.
        if (event != null && "invoice".equals(event.getType())) {
            startTime = event.getStartTime();
            endTime = event.getEndTime();
            pageNum = 1;
            request();
        }
    }

    /**
     * <p>是否超过总价格限制（10000）</p>
     */
    private boolean isTotalPriceExceeded() {
        // When the adapter's stored total is not above zero, getAllPrice is called before the
        // total is read again.
        if (adapter.getTotalPrice() <= 0) {
            adapter.getAllPrice();
        }
        // The limit is inclusive: a total of 10000.0 gives 0 >= 0 and is refused, while 9999.99
        // passes.
        return adapter.getTotalPrice() - 10000.0 >= 0;
    }

    private void showEmptyView() {
        rlListContent.setVisibility(View.GONE);
        // Clears the adapter so no old rows remain behind the empty view.
        adapter.setDataList(null);
        llEmpty.setVisibility(View.VISIBLE);
        // The wording depends on whether a search is active, and the description line shows only
        // without a search.
        if (!TextUtils.isEmpty(searchText)) {
            tvEmptyText.setText("未搜到相关的订单发票");
            tvEmptyDesc.setVisibility(View.GONE);
        } else {
            tvEmptyText.setText("你还没有可开发票的订单");
            tvEmptyDesc.setVisibility(View.VISIBLE);
        }
    }

    private void hideEmptyView() {
        rlListContent.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onCommonListItemClick(int viewId, int position, QueryWarehouseFeeInvoiceBean.DataBean.DataListBean data) {
        // Only the row's invoice button is handled; the limit check uses the same adapter total as
        // the combined button, not this row's own price.
        if (viewId == R.id.tv_to_invoice) {
            //单独开发票
            if (data != null) {
                if (isTotalPriceExceeded()) {
                    ToastUtil.showMessage(getString(R.string.lsy_sales_out_of_total_price));
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                list.add(data.getOrderNo());
                openInvoicePage(list);
            }
        }
    }

    /**
     * <p>提交发票后刷新列表</p>
     */
    public void onSuningEvent(CommitInvoiceResultEvent event) {
        // After an invoice is submitted, the list reloads from page 1 so it is rebuilt from the
        // server's answer.
        pageNum = 1;
        request();
    }

    public void onSuningEvent(InvoiceListSearchEvent event) {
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
