/*
 * Shows a paged list of commission invoice records, requested through the presenter and returned
 * through the view callbacks further down. One shared request object holds the filter state: start
 * time, end time and invoice number. request() stamps the current page number onto it before each
 * send, so filter, search and clear actions only change fields and reset the page to 1. Pull-down
 * reloads page 1, and stopping a scroll on the last row asks for the next page while mTotalPages
 * allows it. Page 1 replaces the adapter rows and later pages append; an empty or failed later
 * page steps the counter back so that page is asked for again.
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
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.PlatformMainenanceCommissionRecordAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionRecordBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionRecordReq;
import com.mivaro.mobile.lsy.sales.invoice.main.constant.InvoiceMainConstants;
import com.mivaro.mobile.lsy.sales.invoice.main.event.InvoiceListRecordsSearchEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.PlatformMaintenanceCommissionRecordFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ShowInvoiceRecordsFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.presenter.PlatformMaintenanceCommissionRecordPersenter;
import com.mivaro.mobile.lsy.sales.invoice.main.view.IPlatformMaintenanceCommissionRecordView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

public class PlatformMaintenanceCommissionRecordFragment extends SuningLsyBaseFragment<PlatformMaintenanceCommissionRecordPersenter,IPlatformMaintenanceCommissionRecordView> implements
        View.OnClickListener, IPlatformMaintenanceCommissionRecordView,
        CommonListAdapter.OnCommonListItemClickListener<PlatformMaintenanceCommissionRecordBean.InvoiceInfoBean> {

    /**
     * Adapter behind the list; setDataList replaces its rows for page 1 and addDataList appends
     * rows for later pages.
     */
    private CommonListAdapter<PlatformMaintenanceCommissionRecordBean.InvoiceInfoBean> mAdapter;
    private PullToRefreshListView mListView;

    /**
     * Page count from the last successful response, parsed with a fallback of 0; onLoadMore only
     * advances while mPageNum is below it.
     */
    private int mTotalPages = 1;
    /**
     * Current search term; empty means no search, and it also picks which message showEmptyView
     * shows.
     */
    private String invoiceNo = "";
    private ImageView mClearButton;
    private TextView mSearchText;
    private TextView mFilterButton;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    /**
     * 当前页码
     */
    private int mPageNum = 1;
    /**
     * Blocks a second next-page request while one is pending; onLoadMore sets it, and
     * completeRefresh, noData and loadError clear it.
     */
    private boolean mLoadingMore = false;

    /**
     * Reused for every call, so the time range and invoice number carry over across page changes
     * until an event or the clear button replaces them.
     */
    PlatformMaintenanceCommissionRecordReq commissionRequest = new PlatformMaintenanceCommissionRecordReq();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_sales_fragment_platform_mainenance_commission_record, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();

    }

    @Override
    public PlatformMaintenanceCommissionRecordPersenter createPresenter() {
        return new PlatformMaintenanceCommissionRecordPersenter(this);
    }

    /**
     * Starts with an empty time range and the current search term, then loads the first page.
     */
    private void initData() {
        commissionRequest.setStartTime("");
        commissionRequest.setEndTime("");
        commissionRequest.setPageNum(mPageNum + "");
        commissionRequest.setInvoiceNo(invoiceNo);
        request();
    }

    /**
     * Every load goes through here, so the page number on the request always equals mPageNum at
     * send time.
     */
    private void request() {
        commissionRequest.setPageNum(mPageNum + "");
        presenter.getPlatformMaintenanceCommissionRecord(commissionRequest);
    }

    private void initView(View view) {
        mListView = (PullToRefreshListView) view.findViewById(R.id.lv_list);
        // Only pull-down is enabled; next pages come from the scroll listener instead, which is
        // why onPullUpToRefresh is empty.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        emptyLayout = (LinearLayout) view.findViewById(R.id.ll_platform_maintenance_commission_list_empty);
        emptyText = (TextView) view.findViewById(R.id.tv_platform_maintenance_commission_empty_text);

        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mAdapter = new PlatformMainenanceCommissionRecordAdapter(this.getSuningActivity());
        mAdapter.setOnCommonListItemClickListener(this);
        mListView.getRefreshableView().setAdapter(mAdapter);

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        mListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires when scrolling stops with the adapter's last row visible, e.g. with 20
                // rows the last visible position must be 19.
                if (mListView.getRefreshableView().getLastVisiblePosition() == mListView.getRefreshableView().getAdapter().getCount() - 1 &&
                        scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    onLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        mFilterButton = view.findViewById(R.id.tv_platform_maintenance_commission_filter);
        mFilterButton.setOnClickListener(this);
        mSearchText = view.findViewById(R.id.tv_platform_maintenance_commission_search);
        mSearchText.setOnClickListener(this);
        mClearButton = view.findViewById(R.id.iv_platform_maintenance_commission_clear);
        mClearButton.setOnClickListener(this);
        mClearButton.setVisibility(View.GONE);

    }

    /**
     * Example: mPageNum 2 and mTotalPages 3 gives page 3 and a request; another scroll at page 3
     * of 3 does nothing.
     */
    private void onLoadMore() {
        if (!mLoadingMore && mPageNum < mTotalPages) {
            mLoadingMore = true;
            mPageNum++;
            request();
        }
    }

    /**
     * Resets only the page; the time range and search term on the request stay as they are.
     */
    private void onRefresh() {
        mPageNum = 1;
        request();
    }

    /**
     * Must run after each response so loading can start again and the pull header closes.
     */
    private void completeRefresh() {
        mLoadingMore = false;
        mListView.onRefreshComplete();
    }

    private void showEmptyView() {
        mListView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(invoiceNo)) {
            emptyText.setText("未搜到相关的订单发票");
        } else {
            emptyText.setText("你还没有已开发票的记录");
        }
    }

    private void hideEmptyView() {
        mListView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The filter panel is outside this fragment; the chosen range comes back as a
        // PlatformMaintenanceCommissionRecordFilterEvent, handled below.
        if (v.getId() == R.id.tv_platform_maintenance_commission_filter) {
            EventBusProvider.postEvent(
                    new ShowInvoiceRecordsFilterEvent(3)
            );


        } else if (v.getId() == R.id.iv_platform_maintenance_commission_clear) {
            // Clearing empties both the visible text and the invoice number on the request, then
            // reloads from page 1.
            mSearchText.setText("");
            mClearButton.setVisibility(View.GONE);
            invoiceNo = "";
            mPageNum = 1;
            commissionRequest.setInvoiceNo("");
            request();
        } else if (v.getId() == R.id.tv_platform_maintenance_commission_search) {
            // Search happens in a separate activity given the current text, hint and tab index;
            // its result returns as an InvoiceListRecordsSearchEvent.
            Intent intent = new Intent(getSuningActivity(), InvoicingRecordSearchActivity.class);
            intent.putExtra("key_word", mSearchText.getText().toString().trim());
            intent.putExtra("key_word_hint", mSearchText.getHint().toString().trim());
            intent.putExtra("constant_tab_index", InvoiceMainConstants.INVOICE_PLATFORM_MAINTENANCE);
            getSuningActivity().startActivity(intent);
        }
    }

    @Override
    public void onCommonListItemClick(int position, int viewTypeId, PlatformMaintenanceCommissionRecordBean.InvoiceInfoBean item) {

    }

    @Override
    public void getPlatformMaintenanceCommissionRecordListSuccess(PlatformMaintenanceCommissionRecordBean.Data data) {
        // Shows the list first, so an empty first page can switch back to the empty view below.
        completeRefresh();
        hideEmptyView();
        // A missing or non-numeric count gives 0, which stops further load-more.
        mTotalPages = StringUtil.stringToInt(data.getTotalPageCount(), 0);
        if (mPageNum == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(data.getInvoiceInfoList())) {
                mAdapter.setDataList(data.getInvoiceInfoList());
            } else {
                showEmptyView();
            }
        } else {
            // An empty later page undoes the increment from onLoadMore, e.g. page 3 empty goes
            // back to 2, so the next scroll asks for page 3 again.
            if (GeneralUtils.isNotNullOrZeroSize(data.getInvoiceInfoList())) {
                mAdapter.addDataList(data.getInvoiceInfoList());
            } else {
                if (mPageNum != 1) {
                    mPageNum--;
                }
            }
        }
    }

    @Override
    public void noData() {
        // Clears the loading flag so a later scroll can request again, and shows the empty state.
        mLoadingMore = false;
        showEmptyView();
    }

    @Override
    public void loadError() {
        mLoadingMore = false;
        showEmptyView();
    }

    @Override
    public void getPlatformMaintenanceCommissionListRecordFail(PlatformMaintenanceCommissionRecordBean msg) {
        // Steps back like the empty-page case so the failed page is requested again; page 1 is
        // never decremented.
        completeRefresh();
        PSCNetBackUtils.showFailedMessage(msg);
        if (mPageNum != 1) {
            mPageNum--;
        }
    }


    /**
     * Replaces the time range but keeps the invoice number, then reloads from page 1.
     */
    public void onSuningEvent(PlatformMaintenanceCommissionRecordFilterEvent event) {
        if (event != null) {
            commissionRequest.setStartTime(event.getStartTime());
            commissionRequest.setEndTime(event.getEndTime());
            mPageNum = 1;
            request();
        }
    }

    public void onSuningEvent(InvoiceListRecordsSearchEvent event) {

        // Applies only to events for this tab; a null or empty term clears the search and hides
        // the clear button.
        if (event != null && event.getPosition() == InvoiceMainConstants.INVOICE_PLATFORM_MAINTENANCE) {
            invoiceNo = event.getSearchText();
            if (!TextUtils.isEmpty(invoiceNo)) {
                mSearchText.setText(invoiceNo);
                mClearButton.setVisibility(View.VISIBLE);
            } else {
                mSearchText.setText("");
                mClearButton.setVisibility(View.GONE);
            }
            mPageNum = 1;
            commissionRequest.setInvoiceNo(invoiceNo);
            request();
        }


    }

}
