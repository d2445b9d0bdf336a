/*
 * Shows a store's purchase return records in a paged pull-to-refresh list, filtered by a date
 * range chosen in a right-hand drawer. The drawer edits pending values (beginDate, endDate,
 * quickRange), and applyFilter copies them into the applied* fields before reloading page 1.
 * Closing the drawer puts the pending values back to the applied ones, so anything changed without
 * confirming is dropped. loadRecords sends the store code, dates and page to the presenter, which
 * calls back getStorageRecordList, loadError or noData. Those callbacks either fill the list or
 * roll pageNum back after a failed load of a later page.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.adapter.GSReturnRecordAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.bean.GsReturnRecordListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.presenter.GSStorageRecordListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.util.GSStorageUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.view.GSStorageRecordListView;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * List screen that acts as its own presenter view, click handler and pull-to-refresh listener.
 */
public class GSReturnRecordListFragment extends SuningLsyBaseFragment<GSStorageRecordListPresenter, GSStorageRecordListView>
        implements GSStorageRecordListView, View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    private PullToRefreshListView listView;
    private PSCCart1ErrorView errorView;
    private DrawerLayout drawerLayout;
    private LinearLayout layoutRight;
    private GSReturnRecordAdapter adapter;
    private String storageCode;
    private TimePickerView pickerStartTime;
    private TimePickerView endTime;
    /**
     * Pending begin date, set by the start picker or by applyFilter for a quick range, and null
     * after reset.
     */
    private Date beginDate;
    private TextView tvStartTime;
    private TextView endTimeView;
    private TextView threeDays;
    private TextView sevenDays;
    private TextView fifteenDays;
    private TextView thirtyDays;
    private TextView resetTextView;
    private TextView confirmTextView;
    /**
     * 1-based page to request next; page 1 replaces the list and any higher page appends to it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Pending quick range key, one of "three", "seven", "fifteen" or "thirty", or empty when the
     * explicit dates are in use.
     */
    private String quickRange = "";
    /**
     * Holds the data list of the most recently loaded first page.
     */
    private List<GsReturnRecordListBean.DataBean.DataListBean> mList = new ArrayList<>();
    /**
     * Page count parsed from the last non-empty response; the scroll listener loads more only
     * while it exceeds pageNum.
     */
    private int totalPages;
    /**
     * Applied filter snapshot, written only by applyFilter and copied back into the pending fields
     * when the drawer closes.
     */
    private Date appliedBeginDate;
    private Date appliedEndDate;
    private String appliedRange;
    private Date endDate;

    /**
     * Takes the store code from the login manager and loads the first page only when that code is
     * non-empty.
     */
    private void initData() {
        storageCode = BaseLoginManager.getStoreCode();
        if (GeneralUtils.isNotNullOrZeroLenght(storageCode))
            loadRecords();
    }

    /**
     * Binds the views and wires every click, drawer and scroll listener; it must run before
     * initData because loadRecords touches listView.
     */
    private void initView(View view) {
        listView = (PullToRefreshListView) view.findViewById(R.id.lv_storage_record);
        errorView = (PSCCart1ErrorView) view.findViewById(R.id.single_pricing_error_view);
        layoutRight = (LinearLayout) view.findViewById(R.id.ll_right);
        tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
        tvStartTime.setOnClickListener(this);
        endTimeView = (TextView) view.findViewById(R.id.tv_end_time);
        endTimeView.setOnClickListener(this);
        threeDays = (TextView) view.findViewById(R.id.tv_three_days);
        sevenDays = (TextView) view.findViewById(R.id.tv_seven_days);
        fifteenDays = (TextView) view.findViewById(R.id.tv_fifteen_days);
        thirtyDays = (TextView) view.findViewById(R.id.tv_thirty_days);
        threeDays.setOnClickListener(this);
        sevenDays.setOnClickListener(this);
        fifteenDays.setOnClickListener(this);
        thirtyDays.setOnClickListener(this);
        resetTextView = (TextView) view.findViewById(R.id.tv_reset);
        confirmTextView = (TextView) view.findViewById(R.id.tv_confirm);
        resetTextView.setOnClickListener(this);
        confirmTextView.setOnClickListener(this);
        drawerLayout = (DrawerLayout) view.findViewById(R.id.drawer_layout);
        // Locked closed so the filter drawer cannot be swiped open from the edge.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // While open it is unlocked so the user can swipe it shut.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // Rebuilds the pending state from the applied one. For example, with "seven"
                // applied, the applied dates are written out, selectQuickRange("seven") then
                // clears those texts and highlights the seven-day button, and quickRange ends as
                // "seven".
                clearQuickRangeSelection();
                clearDateTexts();
                tvStartTime.setText(BgmUtils.formatDate(appliedBeginDate));
                endTimeView.setText(BgmUtils.formatDate(appliedEndDate));
                selectQuickRange(appliedRange);
                beginDate = appliedBeginDate;
                endDate = appliedEndDate;
                quickRange = appliedRange;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        adapter = new GSReturnRecordAdapter(getActivity());
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Pages on when the list comes to rest with its last row visible and more pages
                // remain. With totalPages 3 and pageNum 1, page 2 is requested.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && totalPages > pageNum) {
                    // Without a network pageNum stays put; loadRecords then only shows the
                    // no-network toast, so the same page is asked for on the next scroll.
                    if (isNetworkAvailable()) {
                        pageNum++;
                    }
                    loadRecords();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static GSReturnRecordListFragment newInstance() {
        Bundle bundle = new Bundle();
        GSReturnRecordListFragment fragment = new GSReturnRecordListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Greys out all four quick-range buttons and empties quickRange, so applyFilter falls back to
     * the explicit dates.
     */
    private void clearQuickRangeSelection() {
        quickRange = "";
        threeDays.setBackgroundResource(R.drawable.btn_bg_gray_999999);
        sevenDays.setBackgroundResource(R.drawable.btn_bg_gray_999999);
        fifteenDays.setBackgroundResource(R.drawable.btn_bg_gray_999999);
        thirtyDays.setBackgroundResource(R.drawable.btn_bg_gray_999999);
    }

    private void clearDateTexts() {
        tvStartTime.setText("");
        endTimeView.setText("");
    }

    /**
     * Applies the pending filter and reloads from page 1. A quick range wins over the date texts;
     * otherwise both texts must be filled and the end must not precede the begin, and a failed
     * check leaves the drawer open and nothing applied.
     */
    private void applyFilter() {
        if (GeneralUtils.isNotNullOrZeroLenght(quickRange)) {
            Calendar calendar = Calendar.getInstance();
            // The end is now; getBeginDate gets a clone, so anything it does to that Calendar
            // stays off this instance.
            endDate = calendar.getTime();
            beginDate = GSStorageUtil.getBeginDate((Calendar) calendar.clone(), quickRange);
        } else if (!GeneralUtils.isNullOrZeroLenght(tvStartTime.getText().toString().trim())
                || !GeneralUtils.isNullOrZeroLenght(endTimeView.getText().toString().trim())) {
            if (!GeneralUtils.isNotNullOrZeroLenght(tvStartTime.getText().toString().trim())) {
                ToastUtil.showMessage(getString(R.string.gs_please_choose_end_time));
                return;
            }
            if (!GeneralUtils.isNotNullOrZeroLenght(endTimeView.getText().toString().trim())) {
                ToastUtil.showMessage(getString(R.string.gs_please_choose_end_time));
                return;
            }
            // Both texts were set through the pickers, which also set beginDate and endDate, so
            // those dates are non-null here.
            if (endDate.getTime() < beginDate.getTime()) {
                SuningToast.showMessage(getActivity(), R.string.gs_purchase_data_error);
                return;
            }
        }
        // With no quick range and both texts empty, no check runs and the current pending dates
        // (null after reset) are applied unchanged.
        appliedBeginDate = beginDate;
        appliedEndDate = endDate;
        appliedRange = quickRange;
        pageNum = 1;
        loadRecords();
        // The drawer closes only after the applied fields are set, because onDrawerClosed copies
        // them back into the pending state.
        drawerLayout.closeDrawer(layoutRight);
    }

    /**
     * Sends the pending beginDate and endDate, which equal the applied ones whenever the drawer is
     * closed. Without a network it shows a toast and stops the refresh indicator.
     */
    private void loadRecords() {
        if (!isNetworkAvailable()) {
            listView.onRefreshComplete();
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        } else {
            // Sends the current pageNum and the fixed pageSize of 10 with the formatted begin and
            // end dates.
            List<NameValuePair> parmas = new ArrayList<>();
            parmas.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storageCode)));
            parmas.add(new BasicNameValuePair("beginTime", BgmUtils.formatDate(beginDate)));
            parmas.add(new BasicNameValuePair("endTime", BgmUtils.formatDate(endDate)));
            parmas.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
            parmas.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));
            presenter.getStorageRecordList(parmas);
        }
    }

    /**
     * Builds the two year-month-day pickers; each selection stores the Date in the pending field
     * and shows it formatted in its text view.
     */
    private void initDatePickers() {
        pickerStartTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        pickerStartTime.setCyclic(false);
        pickerStartTime.setCancelable(true);
        endTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        endTime.setCyclic(false);
        endTime.setCancelable(true);
        pickerStartTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                beginDate = date;
                tvStartTime.setText(BgmUtils.formatDate(date));
            }
        });
        endTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                endDate = date;
                endTimeView.setText(BgmUtils.formatDate(date));
            }
        });
    }

    /**
     * Highlights the one button for the given key and greys the other three; an empty key returns
     * at once and changes nothing, and an unknown key clears the texts but changes no button.
     */
    private void selectQuickRange(String range) {
        if (GeneralUtils.isNullOrZeroLenght(range)) {
            return;
        }
        quickRange = range;
        // Explicit date texts are cleared because a quick range replaces them in applyFilter.
        clearDateTexts();
        switch (range) {
            case "three":
                threeDays.setBackgroundResource(R.drawable.btn_bg_blue_text);
                sevenDays.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                fifteenDays.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                thirtyDays.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                break;
            case "seven":
                threeDays.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                sevenDays.setBackgroundResource(R.drawable.btn_bg_blue_text);
                fifteenDays.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                thirtyDays.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                break;
            case "fifteen":
                threeDays.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                sevenDays.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                fifteenDays.setBackgroundResource(R.drawable.btn_bg_blue_text);
                thirtyDays.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                break;
            case "thirty":
                threeDays.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                sevenDays.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                fifteenDays.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                thirtyDays.setBackgroundResource(R.drawable.btn_bg_blue_text);
                break;
            default:
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared storage-record layout; views are bound later in onViewCreated.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_gs_storage_record, container, false);
        return view;
    }


    @Override
    public void getStorageRecordList(GsReturnRecordListBean storageRecordListBean) {
        errorView.setVisibility(View.GONE);
        listView.onRefreshComplete();
        listView.setVisibility(View.VISIBLE);

        if (GeneralUtils.isNotNull(storageRecordListBean) && GeneralUtils.isNotNull(storageRecordListBean.getData()) && GeneralUtils.isNotNullOrZeroSize(storageRecordListBean.getData().getDataList())) {
            //最大页码数
            totalPages = StringUtil.parseIntByString(storageRecordListBean.getData().getTotalPageCount());
            // Page 1 replaces the adapter contents; a later page is appended below the rows
            // already shown.
            if (1 == pageNum) {
                adapter.clearData();
                mList.clear();
                mList = storageRecordListBean.getData().getDataList();
                adapter.setData(storageRecordListBean.getData().getDataList());
            } else {
                adapter.addData(storageRecordListBean.getData().getDataList());
            }
            if (String.valueOf(pageNum).equals(totalPages)) {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            noData();
        }
    }

    @Override
    public void getStorageRecordListError() {
        loadError();
    }


    @Override
    public void loadError() {
        listView.onRefreshComplete();
        if (1 == pageNum) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent(getString(R.string.gs_server_error));
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    loadRecords();
                }
            });
        } else if (pageNum > 1) {
            pageNum = pageNum - 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        listView.onRefreshComplete();
        if (1 == pageNum) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent(getString(R.string.gs_dont_have_out_record));
            errorView.hideButton();
        } else if (pageNum > 1) {
            pageNum = pageNum - 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public GSStorageRecordListPresenter createPresenter() {
        return new GSStorageRecordListPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time:
                if (!pickerStartTime.isShowing()) {
                    // The picker opens on the date already shown, or on today when the field is
                    // empty.
                    pickerStartTime.setTime(TextUtils.isEmpty(tvStartTime.getText().toString()) ? new Date() : BgmUtils.parseToDate(tvStartTime.getText().toString()));
                    pickerStartTime.show();
                    // Picking a date explicitly cancels any highlighted quick range.
                    clearQuickRangeSelection();
                }
                break;
            case R.id.tv_end_time:
                if (!endTime.isShowing()) {
                    endTime.setTime(TextUtils.isEmpty(endTimeView.getText().toString()) ? new Date() : BgmUtils.parseToDate(endTimeView.getText().toString()));
                    endTime.show();
                    clearQuickRangeSelection();
                }
                break;
            case R.id.tv_three_days:
                clearDateTexts();
                selectQuickRange("three");
                break;
            case R.id.tv_seven_days:
                clearDateTexts();
                selectQuickRange("seven");
                break;
            case R.id.tv_fifteen_days:
                clearDateTexts();
                selectQuickRange("fifteen");
                break;
            case R.id.tv_thirty_days:
                clearDateTexts();
                selectQuickRange("thirty");
                break;
            case R.id.tv_reset:
                // Reset clears only the pending values; the list is not reloaded, and closing the
                // drawer without confirming restores the applied filter.
                clearQuickRangeSelection();
                clearDateTexts();
                beginDate = null;
                endDate = null;
                break;
            case R.id.tv_confirm:
                applyFilter();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNum = 1;
        loadRecords();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNum++;
        loadRecords();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After base teardown, records a statistics click event with a fixed event code.
        StatisticsToolsUtil.setClickEvent("15601001");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initDatePickers();
        initData();
    }
}
