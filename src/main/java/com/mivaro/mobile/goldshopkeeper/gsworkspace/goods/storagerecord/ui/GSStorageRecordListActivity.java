/*
 * Shows a paged list of stock-in records for one store, with a side drawer that filters the list
 * by a preset day range or by a custom start and end date. onCreate builds the views and date
 * pickers, then initData reads storeCode from the launching intent and makes the first request.
 * loadStockList builds the query from the shared fields storeCode, startDate, endDate, pageNum and
 * pageSize and hands it to the presenter. The presenter answers through the InStockListView
 * callbacks, which replace or append adapter data depending on pageNum, or roll pageNum back when
 * a later page fails. Pull-down, scrolling to the bottom, the error view's retry button and the
 * filter's confirm button all re-enter loadStockList after setting pageNum.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.ui;

import android.os.Bundle;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.adapter.GSStorageRecordAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.presenter.StorageRecordListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSInStockListVoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.util.StorageRecordUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view.InStockListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 已入库列表
 */
public class GSStorageRecordListActivity extends SuningActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView>, InStockListView {

    private ImageView backButton;
    private TextView categoryButton;
    private TextView titleView;
    private PullToRefreshListView listView;
    private TextView startTimeView, endTimeView;
    private DrawerLayout drawerLayout;
    private LinearLayout filterPanel;
    private GSStorageRecordAdapter adapter;
    private TimePickerView startTimePicker, endTimePicker;
    /**
     * Both dates are sent as query parameters on every request; they are set only by the pickers
     * (after validation) or by a preset range in applyFilter, and clearing the text views leaves
     * them unchanged.
     */
    private Date endDate;
    private Date startDate;

    /**
     * Preset range buttons: the one matching rangeType gets the blue background and the others the
     * gray one.
     */
    private TextView threeDaysView, sevenDaysView, fifteenDaysView, thirtyDaysView;
    private TextView resetView, confirmView;

    /**
     * Empty means no preset is chosen; otherwise one of "three", "seven", "fifteen" or "thirty",
     * set by selectRange and read by applyFilter.
     */
    private String rangeType = "";

    /**
     * Takes the list's place on screen when page 1 fails or comes back empty.
     */
    private PSCCart1ErrorView errorView;

    /**
     * pageNum is 1-based and is the page the last or current request asked for; pageSize stays at
     * 10 rows per request.
     */
    private int pageNum = 1, pageSize = 10;
    /**
     * Holds the page 1 result; later pages are appended only to the adapter.
     */
    private List<GSInStockListVoBean> stockList = new ArrayList<>();
    /**
     * Parsed from the server's totalPage string on each non-empty response; scroll paging loads
     * another page only while this is greater than pageNum.
     */
    private int totalPages;

    /**
     * Required for loading: without a non-empty storeCode extra, initData never requests data.
     */
    private String storeCode;

    @Override
    public BasePresenter createPresenter() {
        // loadStockList casts presenter to StorageRecordListPresenter, so this must keep returning
        // that type.
        return newPresenter();
    }

    /**
     * The order matters: initData may call loadStockList, which needs the list view, adapter and
     * presenter to exist already.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_storage_record, false);
        initViews();
        initTimePickers();
        initData();
    }

    /**
     * Binds every view, routes all clicks to onClick, sets up drawer locking and wires the list
     * for pull-down refresh and load-on-scroll paging.
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_storage_record_back);
        backButton.setOnClickListener(this);
        categoryButton = (TextView) findViewById(R.id.tv_storage_record_category);
        categoryButton.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.tv_storage_record_title);
        listView = (PullToRefreshListView) findViewById(R.id.lv_storage_record);
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);
        filterPanel = (LinearLayout) findViewById(R.id.ll_right);
        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        startTimeView.setOnClickListener(this);
        endTimeView = (TextView) findViewById(R.id.tv_end_time);
        endTimeView.setOnClickListener(this);
        threeDaysView = (TextView) findViewById(R.id.tv_three_days);
        sevenDaysView = (TextView) findViewById(R.id.tv_seven_days);
        fifteenDaysView = (TextView) findViewById(R.id.tv_fifteen_days);
        thirtyDaysView = (TextView) findViewById(R.id.tv_thirty_days);
        threeDaysView.setOnClickListener(this);
        sevenDaysView.setOnClickListener(this);
        fifteenDaysView.setOnClickListener(this);
        thirtyDaysView.setOnClickListener(this);
        resetView = (TextView) findViewById(R.id.tv_reset);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        resetView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Locked closed so the drawer cannot be swiped open from the edge; only the category
        // button opens it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Unlocked while open so the user can swipe the panel shut.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Re-locked after closing, restoring the rule that only the category button opens
                // the drawer.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        ImageLoader imageLoader = new ImageLoader(this);
        adapter = new GSStorageRecordAdapter(this);
        // Only pull-down is enabled; further pages are fetched by the scroll listener below, not
        // by pull-up.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
        // Loads the next page once the user stops scrolling with the last row visible.
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Fires only when scrolling goes idle and the last visible position is the
                // adapter's final index, e.g. 10 rows loaded and row 9 visible.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {
                    // With totalPages 3 and pageNum 1, page 2 is requested; at pageNum 3 nothing
                    // more is loaded.
                    if (totalPages > pageNum) {
                        // Without a network pageNum is not advanced, so loadStockList only shows
                        // its no-network toast and the page counter stays correct.
                        if (isNetworkAvailable()) {
                            pageNum++;
                        }
                        loadStockList();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }


    /**
     * Reads the store code passed by the caller and, if present, shares it with the adapter and
     * loads page 1.
     */
    private void initData() {
        if (getIntent() != null) {
            storeCode = getIntent().getStringExtra("storeCode");
        }
        if (GeneralUtils.isNotNullOrZeroLenght(storeCode)) {
            adapter.setStoreCode(storeCode);
            loadStockList();
        }
    }

    /**
     * Sends one page request for the current filter; results arrive later through showInStockList,
     * showEmptyView or showLoadError.
     */
    private void loadStockList() {
        // Ends any pull-down animation so the list does not stay in refreshing state when no
        // request is sent.
        if (!isNetworkAvailable()) {
            listView.onRefreshComplete();
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        } else {
            List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
            paramsList.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storeCode)));

            // Both dates go through DateUtil.formatDate, the same format the text views display
            // and onClick parses back.
            paramsList.add(new BasicNameValuePair("startDate", DateUtil.formatDate(startDate)));
            paramsList.add(new BasicNameValuePair("endDate", DateUtil.formatDate(endDate)));
            paramsList.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
            paramsList.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));

            ((StorageRecordListPresenter) presenter).requestTransferRecords(paramsList);
        }
    }

    /**
     * Dispatches clicks for the back button, drawer opener, both date fields, the four preset
     * ranges and the reset and confirm buttons.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_storage_record_back:
                finish();
                break;

            case R.id.tv_storage_record_category:
                // Opens the filter panel only if it is not already open.
                if (!drawerLayout.isDrawerOpen(filterPanel)) {
                    drawerLayout.openDrawer(filterPanel);
                }
                break;
            case R.id.tv_start_time:
                // Ignores repeat taps while the picker is already visible.
                if (startTimePicker.isShowing()) {
                    return;
                }
                // Starts the picker at today when the field is empty, otherwise at the date shown
                // in the field.
                startTimePicker.setTime(TextUtils.isEmpty(startTimeView.getText().toString()) ? new Date() : DateUtil.parseDate(startTimeView.getText().toString()));
                startTimePicker.show();
                // Opening a date picker drops any preset range, so a custom date and a preset are
                // not both active; this happens even if the picker is later cancelled.
                resetRangeButtons();
                break;
            case R.id.tv_end_time:
                if (endTimePicker.isShowing()) {
                    return;
                }
                endTimePicker.setTime(TextUtils.isEmpty(endTimeView.getText().toString()) ? new Date() : DateUtil.parseDate(endTimeView.getText().toString()));
                endTimePicker.show();
                resetRangeButtons();
                break;
            case R.id.tv_three_days:
                // Choosing a preset clears any custom date text so applyFilter takes the preset
                // path.
                clearDateInputs();
                selectRange("three");
                break;
            case R.id.tv_seven_days:
                clearDateInputs();
                selectRange("seven");
                break;
            case R.id.tv_fifteen_days:
                clearDateInputs();
                selectRange("fifteen");
                break;
            case R.id.tv_thirty_days:
                clearDateInputs();
                selectRange("thirty");
                break;
            // Clears both the preset choice and the date text; startDate and endDate keep their
            // last values until the next filter is applied.
            case R.id.tv_reset:
                resetRangeButtons();
                clearDateInputs();
                break;
            // Runs the filter and closes the drawer.
            case R.id.tv_confirm:
                applyFilter();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the presenter that createPresenter returns; it is created with this activity as its
     * InStockListView.
     */
    public StorageRecordListPresenter newPresenter() {
        return new StorageRecordListPresenter(this);
    }


    /**
     * Called when a request fails; the result depends on whether it was the first page or a later
     * one.
     */
    @Override
    public void showLoadError() {
        listView.onRefreshComplete();
        // A failed first page replaces the list with an error view whose button retries from page
        // 1.
        if (1 == pageNum) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(3);
            errorView.setErrorMessage("数据获取失败");
            errorView.setButtonText("立即刷新");
            errorView.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    pageNum = 1;
                    loadStockList();
                }
            });
        } else if (pageNum > 1) {
            // Rolls back the increment made before the request, so the next scroll to the bottom
            // asks for the same page again, e.g. a failed page 3 leaves pageNum at 2.
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    /**
     * Called when there are no records; on page 1 it shows an empty message with no action button,
     * on a later page it undoes the page increment.
     */
    @Override
    public void showEmptyView2() {
        listView.onRefreshComplete();
        if (1 == pageNum) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(2);
            errorView.setErrorMessage(getString(R.string.gs_dont_have_storage_record));
            errorView.hideActionButton();
        } else if (pageNum > 1) {
            // An empty later page is treated like a failed load: pageNum returns to the last page
            // that had data.
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }


    /**
     * Both empty callbacks from the view interface share the same handling.
     */
    @Override
    public void showEmptyView() {
        showEmptyView2();
    }

    /**
     * Receives one page of records plus the total page count as a string; it hides the error view
     * and shows the list before deciding how to merge the data.
     */
    @Override
    public void showInStockList(List<GSInStockListVoBean> inStockList, String totalPage) {
        errorView.setVisibility(View.GONE);
        // 成功了,去掉fresh状态
        listView.onRefreshComplete();
        listView.setVisibility(View.VISIBLE);
        if (GeneralUtils.isNotNullOrZeroSize(inStockList)) {
            // Updated on every non-empty page so scroll paging uses the latest total from the
            // server.
            totalPages = StringUtil.parseIntByString(totalPage);
            // Page 1, from first load, pull-down, retry or a new filter, replaces the adapter
            // contents; any other page is appended.
            if (1 == pageNum) {
                adapter.clearData();
                stockList.clear();
                stockList = inStockList;
                adapter.setData(inStockList);
            } else {
                adapter.addData(inStockList);
            }


            // 当pageNum==totalPage时
            if (String.valueOf(pageNum).equals(totalPage)) {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            // A null or empty list is handled as an empty result, which on a later page undoes the
            // page increment.
            showEmptyView2();
        }
    }

    /**
     * Pull-down always restarts from page 1 with the current filter.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        pageNum = 1;
        loadStockList();
    }

    /**
     * Advances the page and loads it; the list is set to pull-from-start only, so paging normally
     * goes through the scroll listener instead.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        pageNum++;
        loadStockList();
    }


    /**
     * Creates two year-month-day pickers; choosing a start date is stored at once, while choosing
     * an end date is checked first.
     */
    private void initTimePickers() {
        startTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        startTimePicker.setCyclic(false);
        startTimePicker.setCancelable(true);

        endTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        endTimePicker.setCyclic(false);
        endTimePicker.setCancelable(true);


        startTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The start date is stored without comparing it to any end date already chosen.
                startTimeView.setText(DateUtil.formatDate(date));
                startDate = date;
            }
        });


        endTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                checkEndDate(date);
            }
        });

    }

    /**
     * Accepts an end date only when a start date has been chosen and the end is strictly later;
     * otherwise it shows a toast and keeps the old end date.
     */
    private void checkEndDate(Date date) {
        // Needs both a stored startDate and non-blank start text, since reset and preset clicks
        // clear the text but leave startDate set.
        if (!GeneralUtils.isNotNull(startDate) || !GeneralUtils.isNotNullOrZeroLenght(startTimeView.getText().toString().trim())) {
            ToastUtil.showMessage(getString(R.string.gs_please_choose_begin_time));
            return;
        }
        // An end equal to or before the start is rejected, e.g. an end whose time value equals
        // startDate's is refused.
        if (date.getTime() <= startDate.getTime()) {
            SuningToast.showMessage(GSStorageRecordListActivity.this, R.string.bgm_check_bill_data_error);
            return;
        }

        endDate = date;
        endTimeView.setText(DateUtil.formatDate(date));
    }

    /**
     * Clears only the displayed text; startDate and endDate are left as they are.
     */
    private void clearDateInputs() {
        startTimeView.setText("");
        endTimeView.setText("");
    }

    /**
     * Clears the preset choice and grays out all four preset buttons.
     */
    private void resetRangeButtons() {
        rangeType = "";
        threeDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
        sevenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
        fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
        thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
    }

    /**
     * Records the chosen preset and highlights only its button; an unknown value leaves the button
     * backgrounds unchanged.
     */
    private void selectRange(String rangeType) {
        this.rangeType = rangeType;
        clearDateInputs();
        switch (rangeType) {
            case "three":
                threeDaysView.setBackgroundResource(R.drawable.btn_bg_blue_text);
                sevenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                break;
            case "seven":
                threeDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                sevenDaysView.setBackgroundResource(R.drawable.btn_bg_blue_text);
                fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                break;
            case "fifteen":
                threeDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                sevenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_blue_text);
                thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                break;
            case "thirty":
                threeDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                sevenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_blue_text);
                break;
            default:
                break;
        }
    }

    /**
     * A preset range wins over custom dates; with neither set, the drawer just closes and no
     * request is made.
     */
    private void applyFilter() {
        if (GeneralUtils.isNotNullOrZeroLenght(rangeType)) {
            Calendar calendar = Calendar.getInstance();
            endDate = calendar.getTime();
            // The end is now and the start comes from StorageRecordUtils.shiftDateByPeriod, which
            // is handed a clone so it works on its own calendar instance.
            startDate = StorageRecordUtils.shiftDateByPeriod((Calendar) calendar.clone(), rangeType);
            pageNum = 1;
            loadStockList();
        } else if (GeneralUtils.isNotNullOrZeroLenght(startTimeView.getText().toString().trim()) || GeneralUtils.isNotNullOrZeroLenght(endTimeView.getText().toString().trim())) {
            if (!GeneralUtils.isNotNullOrZeroLenght(startTimeView.getText().toString().trim())) {
                ToastUtil.showMessage(getString(R.string.gs_please_choose_end_time));
                return;
            }
            if (!GeneralUtils.isNotNullOrZeroLenght(endTimeView.getText().toString().trim())) {
                ToastUtil.showMessage(getString(R.string.gs_please_choose_end_time));
                return;
            }
            // The fields already hold startDate and endDate, so only the page is reset before
            // loading.
            pageNum = 1;
            loadStockList();
        }
        // Reached after a preset load, a custom-date load, or when nothing was chosen.
        drawerLayout.closeDrawer(filterPanel);
    }

    /**
     * Page name reported to the statistics tool.
     */
    @Override
    public String getPagerStatistics() {
        return "入库记录页面_156";
    }


    /**
     * Records a click event through StatisticsToolsUtil each time the activity is destroyed,
     * however it was left.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatisticsToolsUtil.setClickEvent("返回", "15601001");
    }
}
