/*
 * Shows a paged list of a store's storage records and a right-hand drawer that filters them by
 * date. The store code comes from the login manager. loadRecords packs it with the current begin
 * and end dates and the page number into request parameters for the presenter, which answers
 * through the view callbacks that fill the adapter, append a page or show the error view. The
 * drawer edits working fields (beginDate, endDate, dateRange); applyFilter copies them to the
 * confirmed fields once they pass its checks, and closing the drawer writes the confirmed values
 * back. pageNum is shared by pull-down refresh, scroll paging, retry and the failure callbacks,
 * which step it back when a later page fails.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.ui;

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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.util.GSStorageUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.adapter.GSStorageRecordAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSInStockListVoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.presenter.GSStorageRecordListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view.GSStorageRecordListView;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the presenter's view, as the click handler for every filter control and as the
 * pull-to-refresh listener, so all list and filter state lives in the fields below.
 */
public class GSStorageRecordListFragment extends
        SuningLsyBaseFragment<GSStorageRecordListPresenter, GSStorageRecordListView> implements GSStorageRecordListView, View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    private PullToRefreshListView recordListView;
    private LinearLayout filterPanel;
    private TextView startTimeView;
    private TextView endTimeView;
    private TextView threeDaysView;
    private TextView sevenDaysView;
    private TextView fifteenDaysView;
    private TextView thirtyDaysView;
    private TextView resetView;
    private TextView confirmView;
    /**
     * Working begin date, set by the start picker or computed from a preset range; it takes effect
     * only when applyFilter confirms it.
     */
    private Date beginDate;
    private Date endDate;
    /**
     * Last confirmed filter values; onDrawerClosed restores the working fields and texts from
     * these so that unconfirmed edits are discarded.
     */
    private Date confirmedBeginDate;
    private Date confirmedEndDate;
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    /**
     * Preset range key ("three", "seven", "fifteen" or "thirty"), or empty when explicit dates are
     * used; applyFilter chooses its path on this value.
     */
    private String dateRange = "";
    private String confirmedRange;

    /**门店编码*/
    private String storeCode;

    /**
     * One-based page requested next; set to 1 for a fresh load and decremented when a later page
     * fails, so the failed page is requested again.
     */
    private int pageNum = 1;

    private int pageSize = 10;

    /**
     * Page count parsed from the last non-empty response; scroll paging continues only while it is
     * greater than pageNum.
     */
    private int totalPages;

    private GSStorageRecordAdapter adapter;

    private List<GSInStockListVoBean> records = new ArrayList<GSInStockListVoBean>();


    private DrawerLayout drawerLayout;
    private PSCCart1ErrorView errorView;

    /**
     * @return fragment
     */
    public static GSStorageRecordListFragment newInstance() {
        Bundle args = new Bundle();
        GSStorageRecordListFragment fragment = new GSStorageRecordListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Records a statistics click event when the fragment is destroyed.
        StatisticsToolsUtil.setClickEvent("15601001");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Passes the container only for layout parameters; attachToRoot is false because the
        // fragment manager attaches the returned view itself.
        return LayoutInflater.from(getActivity()).inflate(R.layout.activity_gs_storage_record, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView creates the adapter that initData uses, and the pickers must
        // exist before any click on the time texts.
        initView(view);
        initTimePickers();
        initData();
    }


    private void initData(){

        // The store code is taken only when the login manager has one; if it stays empty no
        // request is sent and the list keeps its initial layout.
        if (BaseLoginManager.getStoreCode() != null) {
            storeCode = BaseLoginManager.getStoreCode();
        }

        if (GeneralUtils.isNotNullOrZeroLenght(storeCode)) {
            adapter.setStoreCode(storeCode);
            loadRecords();
        }
    }

    @Override
    public GSStorageRecordListPresenter createPresenter() {
        return new GSStorageRecordListPresenter(this);
    }

    private void initView(View view){
        recordListView = view.findViewById(R.id.lv_storage_record);
        errorView = view.findViewById(R.id.single_pricing_error_view);

        //右侧过滤项
        filterPanel = view.findViewById(R.id.ll_right);
        startTimeView = view.findViewById(R.id.tv_start_time);
        startTimeView.setOnClickListener(this);
        endTimeView = view.findViewById(R.id.tv_end_time);
        endTimeView.setOnClickListener(this);
        //日供筛选日期范围选择按钮
        threeDaysView = view.findViewById(R.id.tv_three_days);
        sevenDaysView = view.findViewById(R.id.tv_seven_days);
        fifteenDaysView = view.findViewById(R.id.tv_fifteen_days);
        thirtyDaysView = view.findViewById(R.id.tv_thirty_days);
        threeDaysView.setOnClickListener(this);
        sevenDaysView.setOnClickListener(this);
        fifteenDaysView.setOnClickListener(this);
        thirtyDaysView.setOnClickListener(this);

        resetView = view.findViewById(R.id.tv_reset);
        confirmView = view.findViewById(R.id.tv_confirm);
        resetView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        //初始化右侧滑动
        drawerLayout = view.findViewById(R.id.drawer_layout);
        // Starts locked closed so an edge swipe cannot open the drawer; the listener unlocks it
        // once it is open so it can be swiped shut, then locks it again on close.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                //关闭时还原最后一次确认的按钮选项
                resetDayButtons();
                clearTimeTexts();
                startTimeView.setText(BgmUtils.formatDate(confirmedBeginDate));
                endTimeView.setText(BgmUtils.formatDate(confirmedEndDate));
                selectDateRange(confirmedRange);
                beginDate = confirmedBeginDate;
                endDate = confirmedEndDate;
                dateRange = confirmedRange;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        //配置list
        adapter = new GSStorageRecordAdapter(getActivity());

        // Only pull-down refresh is enabled; later pages are loaded by the scroll listener below.
        recordListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        recordListView.setAdapter(adapter);
        recordListView.setOnRefreshListener(this);
        recordListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page when the last row is visible and scrolling stops. With
                // totalPages 3 and pageNum 1, reaching the end sets pageNum to 2 and loads it;
                // offline, pageNum is left unchanged and loadRecords only shows the no-network
                // toast.
                if (recordListView.getRefreshableView().getLastVisiblePosition() == recordListView.getRefreshableView().getAdapter().getCount()-1) {
                    if (scrollState == SCROLL_STATE_IDLE) {
                        if (totalPages > pageNum) {
                            // 滑动到最后一条加载下一页数据
                            if (isNetworkAvailable()) {
                                pageNum = pageNum + 1;
                            }
                            loadRecords();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }

        });
    }


    /**
     * 清空日供筛选选项
     */
    private void resetDayButtons() {
        // Also clears dateRange, so a later confirm takes the explicit-date path instead of the
        // preset path.
        dateRange = "";
        threeDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
        sevenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
        fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
        thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
    }

    /**
     * 清空时间控件
     */
    private void clearTimeTexts() {
        startTimeView.setText("");
        endTimeView.setText("");
    }

    /**
     * 确认筛选后，加载数据
     */
    private void applyFilter() {
        // Preset path: the end date is now and the begin date comes from GSStorageUtil for the
        // chosen key. The helper gets a clone, so it works on its own copy of today's calendar.
        if(GeneralUtils.isNotNullOrZeroLenght(dateRange)) {
            //处理日供筛选
            Calendar today = Calendar.getInstance();
            endDate = today.getTime();
            beginDate = GSStorageUtil.getBeginDate((Calendar) today.clone(), dateRange);
        }else{
            //如果选择了开始、结束时间，需要校验
            if(!GeneralUtils.isNullOrZeroLenght(startTimeView.getText().toString().trim())
                    ||!GeneralUtils.isNullOrZeroLenght(endTimeView.getText().toString().trim())){
                if(!GeneralUtils.isNotNullOrZeroLenght(startTimeView.getText().toString().trim())){
                    ToastUtil.showMessage(getString(R.string.gs_please_choose_begin_time));
                    return;
                }
                if(!GeneralUtils.isNotNullOrZeroLenght(endTimeView.getText().toString().trim())){
                    ToastUtil.showMessage(getString(R.string.gs_please_choose_end_time));
                    return;
                }
                // Rejects a range whose end is earlier than its begin; equal times pass. On any
                // failed check the method returns early, so nothing is confirmed and the drawer
                // stays open.
                if(endDate.getTime()<beginDate.getTime()){
                    SuningToast.showMessage(getActivity(), R.string.gs_purchase_data_error);
                    return;
                }
            }
        }
        // Only input that passed the checks reaches the confirmed fields. pageNum goes back to 1
        // so the response replaces the list, and closing the drawer then runs onDrawerClosed,
        // which redisplays these values.
        confirmedBeginDate = beginDate;
        confirmedEndDate = endDate;
        confirmedRange = dateRange;
        pageNum = 1;
        loadRecords();
        drawerLayout.closeDrawer(filterPanel);
    }

    /**
     * 加载列表
     */
    private void loadRecords() {
        // Offline: stops the refresh spinner so it does not keep spinning, shows a toast and sends
        // nothing.
        if(!isNetworkAvailable()){
            recordListView.onRefreshComplete();
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        // The request carries the store code, both dates formatted by BgmUtils, the page and the
        // page size; the answer comes back later through getStorageRecordList, noData, loadError
        // or getStorageRecordListError.
        params.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storeCode)));
        params.add(new BasicNameValuePair("startDate", BgmUtils.formatDate(beginDate)));
        params.add(new BasicNameValuePair("endDate", BgmUtils.formatDate(endDate)));
        params.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
        params.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));
        presenter.getStorageRecordList(params);
    }


    /**
     * 初始化时间选择控件
     */
    private void initTimePickers() {
        // Both pickers show year, month and day, do not wrap past the ends of their ranges, and
        // can be dismissed without choosing.
        startTimePicker = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        startTimePicker.setCyclic(false);
        startTimePicker.setCancelable(true);
        endTimePicker = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        endTimePicker.setCyclic(false);
        endTimePicker.setCancelable(true);
        //时间选择后回调
        startTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            // A chosen start updates both the shown text and the working beginDate; it stays
            // unconfirmed until applyFilter.
            @Override
            public void onTimeSelect(Date date) {
                startTimeView.setText(BgmUtils.formatDate(date));
                beginDate = date;
            }
        });
        endTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                endDate= date;
                endTimeView.setText(BgmUtils.formatDate(date));
            }
        });
    }

    /**
     * 确定选择的日供时间范围
     *
     * @param range
     */
    private void selectDateRange(String range) {
        // An empty key is ignored, so restoring a blank confirmed range leaves all buttons grey.
        if (GeneralUtils.isNullOrZeroLenght(range)) {
            return;
        }
        // Stores the key and clears the time texts, because a preset and explicit dates exclude
        // each other. The switch then highlights one button and greys the other three; a key
        // outside the four cases is stored but changes no backgrounds.
        this.dateRange = range;
        //选择好日供日期范围后，清除已选的时间文本
        clearTimeTexts();
        switch (range) {
            case "three"://近3天
                threeDaysView.setBackgroundResource(R.drawable.btn_bg_blue_text);
                sevenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                break;
            case "seven"://近7天
                threeDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                sevenDaysView.setBackgroundResource(R.drawable.btn_bg_blue_text);
                fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                break;
            case "fifteen"://近15天
                threeDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                sevenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_blue_text);
                thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                break;
            case "thirty"://近30天
                threeDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                sevenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_blue_text);
                break;
        }
    }

    @Override
    public void getStorageRecordList(List<GSInStockListVoBean> recordList,String totalPages) {
        errorView.setVisibility(View.GONE);
        recordListView.onRefreshComplete();
        recordListView.setVisibility(View.VISIBLE);
        // A non-empty list parses the page count, replaces the adapter data on page 1 and appends
        // on later pages; an empty list goes to noData, which handles page 1 and later pages
        // differently.
        if(GeneralUtils.isNotNullOrZeroSize(recordList)){
            this.totalPages = StringUtil.parseIntByString(totalPages);
            if(1==pageNum){
                adapter.clearData();
                records.clear();
                records = recordList;
                adapter.setData(recordList);
            }else {
                adapter.addData(recordList);
            }
            // pageNum is compared with the server's page count as a string; on the last page the
            // mode is set to pull-from-start.
            if (String.valueOf(pageNum).equals(totalPages)) {
                recordListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        }else {
            noData();
        }
    }

    @Override
    public void getStorageRecordListError() {
        noData();
    }

    @Override
    public void loadError() {
        recordListView.onRefreshComplete();
        // On page 1 the list is swapped for an error view whose retry button reloads page 1. On a
        // later page pageNum steps back so the failed page is requested again, and the rows
        // already loaded stay visible.
        if(1==pageNum){
            recordListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("\u6570\u636e\u83b7\u53d6\u5931\u8d25");
            errorView.setRetryButton("\u7acb\u5373\u5237\u65b0");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    loadRecords();
                }
            });
        }else if(pageNum>1){
            pageNum = pageNum-1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        recordListView.onRefreshComplete();
        // On page 1 the empty-state view replaces the list and has no button; on a later page
        // pageNum steps back and a load-more failure toast is shown.
        if(1==pageNum){
            recordListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent(getString(R.string.gs_dont_have_storage_record));
            errorView.hideButton();
        }else if(pageNum>1){
            pageNum = pageNum-1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down always reloads from page 1, so the response replaces the list rather than
        // appending to it.
        pageNum = 1;
        loadRecords();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Advances to the next page and loads it; if it fails or comes back empty, the callbacks
        // decrement pageNum again.
        pageNum++;
        loadRecords();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time://显示开始时间选择控件
                // The picker opens on the date already shown, or on today when the text is empty.
                // Opening either picker clears the preset buttons, since explicit dates replace a
                // preset range.
                if (!startTimePicker.isShowing()) {
                    //回显时间
                    startTimePicker.setTime(TextUtils.isEmpty(startTimeView.getText().toString()) ?
                            new Date() : BgmUtils.parseToDate(startTimeView.getText().toString()));
                    startTimePicker.show();
                    //清除已选好日供日期范围
                    resetDayButtons();
                }
                break;
            case R.id.tv_end_time://显示结束时间选择控件
                if(!endTimePicker.isShowing()){
                    //回显时间
                    endTimePicker.setTime(TextUtils.isEmpty(endTimeView.getText().toString())?
                            new Date():BgmUtils.parseToDate(endTimeView.getText().toString()));
                    endTimePicker.show();
                    //清除已选好日供日期范围
                    resetDayButtons();
                }
                break;
            case R.id.tv_three_days:
                //选择日供日期范围前，清除已选的时间文本
                clearTimeTexts();
                selectDateRange("three");
                break;
            case R.id.tv_seven_days:
                clearTimeTexts();
                selectDateRange("seven");
                break;
            case R.id.tv_fifteen_days:
                clearTimeTexts();
                selectDateRange("fifteen");
                break;
            case R.id.tv_thirty_days:
                clearTimeTexts();
                selectDateRange("thirty");
                break;
            case R.id.tv_reset://重置
                // Clears only the working state; nothing reloads until confirm, and closing the
                // drawer without confirming brings back the confirmed filter.
                resetDayButtons();
                clearTimeTexts();
                beginDate = null;
                endDate = null;
                break;
            case R.id.tv_confirm:
                // Validates the filter, confirms it, reloads from page 1 and closes the drawer, or
                // shows a toast and keeps the drawer open.
                applyFilter();
                break;
        }
    }
}
