/*
 * Shows a paged list of purchase-return records for the logged-in store, with a keyword search and
 * a right-hand drawer that filters by a quick day range or by a picked start and end date. Every
 * query goes through loadStorageList, which builds request pairs from the search text, beginDate,
 * endDate and pageNum and hands them to the presenter; the presenter reports back through the view
 * methods here, which replace or append adapter rows or show an error view depending on pageNum.
 * The drawer edits pending fields (quickRange, beginDate, endDate), and applyFilter commits them
 * into the selected copies. Closing the drawer restores the pending fields from those copies. A
 * row's bottom button asks for confirmation and sends an out-stock request, and a success reloads
 * the first page.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.ui;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.adapter.GSPurchaseReturnListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.bean.GsPurchaseReturnListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.presenter.GSStoragePurchasingListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.util.GSStorageUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.view.GSStoragePurchasingListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.event.GsNumEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 采退记录Fragment
 */

public class GSPurchaseReturnListFragment extends SuningLsyBaseFragment<GSStoragePurchasingListPresenter, GSStoragePurchasingListView> implements GSStoragePurchasingListView, View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView>, GSPurchaseReturnListAdapter.OnBottomBtnClick {

    private TextView categoryView;
    private RelativeLayout searchLayout;
    private PullToRefreshListView listView;
    private PSCCart1ErrorView errorView;
    private View lineView;
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    /**
     * Pending start and end of the span sent as beginTime and endTime. The pickers, applyFilter
     * (from a quick range) and reset (to null) change them, and they are restored from the
     * selected copies when the drawer closes.
     */
    private Date beginDate;
    private Date endDate;
    private TextView threeDaysView, sevenDaysView, fifteenDaysView, thirtyDaysView, resetView, confirmView;
    private DrawerLayout drawerLayout;
    private LinearLayout rightLayout;
    /**
     * Page count from the last non-empty response; load-more on scroll runs only while it is
     * greater than pageNum.
     */
    private int totalPages;
    private GSPurchaseReturnListAdapter adapter;
    private TextView searchText;
    private ImageView cancelSearchView;
    /**
     * Pending quick-range key, one of three, seven, fifteen or thirty, or empty when no quick
     * range is chosen; applyFilter turns it into dates.
     */
    private String quickRange = "";
    /**
     * 1-based page to request. Fresh loads set it to 1, scrolling advances it, and a failed or
     * empty later page steps it back.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Holds the first page's rows; later pages are added only to the adapter.
     */
    private List<GsPurchaseReturnListBean.DataBean.DataListBean> dataList = new ArrayList<>();
    /**
     * Chooses the empty-result message in noData: the search-miss text when a keyword is set,
     * otherwise the no-records text.
     */
    private boolean hasKeyword = false;
    /**
     * Filter last committed by applyFilter. The drawer copies these back into the pending fields
     * when it closes, so unconfirmed edits are dropped.
     */
    private Date selectedBeginDate;
    private Date selectedEndDate;
    private String selectedRange;
    private TextView startTimeView;
    private TextView endTimeView;

    /**
     * Binds views and listeners, sets up the drawer and list, and ends by loading the first page,
     * so beginDate and endDate must already hold their defaults when it runs.
     */
    private void initView(View view) {
        categoryView = (TextView) view.findViewById(R.id.tv_choice_commdty_category);
        categoryView.setOnClickListener(this);
        searchLayout = (RelativeLayout) view.findViewById(R.id.rl_input_search);
        searchLayout.setOnClickListener(this);
        searchText = (TextView) view.findViewById(R.id.tv_search);
        cancelSearchView = (ImageView) view.findViewById(R.id.cancel_search);
        cancelSearchView.setOnClickListener(this);
        listView = (PullToRefreshListView) view.findViewById(R.id.lv_storage_purchaing);
        errorView = (PSCCart1ErrorView) view.findViewById(R.id.single_pricing_error_view);
        lineView = view.findViewById(R.id.view_line);
        rightLayout = (LinearLayout) view.findViewById(R.id.ll_right);
        startTimeView = (TextView) view.findViewById(R.id.tv_start_time);
        startTimeView.setOnClickListener(this);
        endTimeView = (TextView) view.findViewById(R.id.tv_end_time);
        endTimeView.setOnClickListener(this);
        threeDaysView = (TextView) view.findViewById(R.id.tv_three_days);
        sevenDaysView = (TextView) view.findViewById(R.id.tv_seven_days);
        fifteenDaysView = (TextView) view.findViewById(R.id.tv_fifteen_days);
        thirtyDaysView = (TextView) view.findViewById(R.id.tv_thirty_days);
        threeDaysView.setOnClickListener(this);
        sevenDaysView.setOnClickListener(this);
        fifteenDaysView.setOnClickListener(this);
        thirtyDaysView.setOnClickListener(this);
        resetView = (TextView) view.findViewById(R.id.tv_reset);
        confirmView = (TextView) view.findViewById(R.id.tv_confirm);
        resetView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        drawerLayout = (DrawerLayout) view.findViewById(R.id.drawer_layout);
        // Locked closed so the drawer cannot be swiped open; it opens only from the category
        // button and is unlocked while open so it can be swiped shut.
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
                // Runs after both confirm and cancel; after confirm the selected copies already
                // equal the pending values, so the restore below changes nothing.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // 取消筛选，重置为上次应用的筛选条件
                resetRangeButtons();
                // The texts are cleared, then filled from the committed dates; the highlightRange
                // call that follows empties them again when a quick range was committed, so only
                // one kind of filter shows.
                clearTimeTexts();

                // 恢复上次选择的时间
                startTimeView.setText(BgmUtils.formatDate(selectedBeginDate));
                endTimeView.setText(BgmUtils.formatDate(selectedEndDate));

                // 恢复日期范围选择
                highlightRange(selectedRange);

                // 恢复 beginDate 和 endDate
                beginDate = selectedBeginDate;
                // Pending values return to the committed ones, so the next request or confirm
                // starts from the last confirmed filter.
                endDate = selectedEndDate;
                quickRange = selectedRange;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        adapter = new GSPurchaseReturnListAdapter(getActivity(), this);
        // Only pull-down refresh is enabled; further pages come from the scroll listener below.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
        //上拉加载
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Load-more fires when the last adapter item is visible and scrolling has stopped.
                // Example: with pageSize 10 and a page count of 3, stopping at the end of page 1
                // sets pageNum to 2 and page 2 is appended.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1) {
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {

                        if (totalPages > pageNum) {
                            // Offline, pageNum is not advanced and loadStorageList only shows the
                            // no-network toast, so the same page is tried at the next stop.
                            if (isNetworkAvailable()) {
                                pageNum++;
                            }
                            loadStorageList();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        initData();
    }

    public static GSPurchaseReturnListFragment newInstance() {
        Bundle bundle = new Bundle();
        GSPurchaseReturnListFragment fragment = new GSPurchaseReturnListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public GSStoragePurchasingListPresenter createPresenter() {
        return new GSStoragePurchasingListPresenter(this);
    }

    /**
     * Grays all four quick-range buttons and clears quickRange; the dates and their texts are left
     * as they are.
     */
    private void resetRangeButtons() {
        quickRange = "";
        threeDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
        sevenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
        fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
        thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
    }

    private void clearTimeTexts() {
        startTimeView.setText("");
        endTimeView.setText("");
    }

    /**
     * Commits the drawer's pending filter and reloads from page 1. A quick range takes priority
     * and is measured back from the current moment. Otherwise, if either time text is filled, both
     * must be filled and the end may not be before the start. A failed check shows a toast and
     * returns with the drawer still open.
     */
    private void applyFilter() {
        if (GeneralUtils.isNotNullOrZeroLenght(quickRange)) {
            Calendar instance = Calendar.getInstance();
            endDate = instance.getTime();
            // The calendar is cloned so getBeginDate works on a copy while endDate keeps the
            // current time.
            beginDate = GSStorageUtil.getBeginDate((Calendar) instance.clone(), quickRange);
        } else {
            if (!GeneralUtils.isNullOrZeroLenght(startTimeView.getText().toString().trim()) || !GeneralUtils.isNullOrZeroLenght(endTimeView.getText().toString().trim())) {
                if (!GeneralUtils.isNotNullOrZeroLenght(startTimeView.getText().toString().trim())) {
                    ToastUtil.showMessage(getString(R.string.gs_please_choose_begin_time));
                    return;
                } else if (!GeneralUtils.isNotNullOrZeroLenght(endTimeView.getText().toString().trim())) {
                    ToastUtil.showMessage(getString(R.string.gs_please_choose_end_time));
                    return;
                } else {
                    if (endDate.getTime() < beginDate.getTime()) {
                        SuningToast.showMessage(getActivity(), R.string.gs_purchase_data_error);
                        return;
                    }
                }
            }
        }
        // 保存当前选择的时间和范围
        selectedBeginDate = beginDate;
        selectedEndDate = endDate;
        selectedRange = quickRange;

        // Page 1 makes the response replace the list rather than append to it.
        pageNum = 1;
        loadStorageList();
        drawerLayout.closeDrawer(rightLayout);
    }

    /**
     * Requests the page in pageNum with the store code, the search text and the pending dates
     * formatted by BgmUtils, with pageSize rows per page.
     */
    private void loadStorageList() {
        // Offline, a toast is shown and any refresh indicator is stopped. No request is made and
        // pageNum keeps its current value.
        if (!isNetworkAvailable()) {
            listView.onRefreshComplete();
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        } else {
            List<NameValuePair> pairs = new ArrayList<>();
            pairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
            // The keyword is read from the search bar text, so both clearing the search and
            // returning from the search screen change what is sent.
            pairs.add(new BasicNameValuePair("keyWord", searchText.getText().toString().trim()));
            pairs.add(new BasicNameValuePair("beginTime", BgmUtils.formatDate(beginDate)));
            pairs.add(new BasicNameValuePair("endTime", BgmUtils.formatDate(endDate)));
            pairs.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
            pairs.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));
            presenter.getStorageRecordList(pairs);
        }
    }

    /**
     * Both pickers show year, month and day, do not wrap around and can be dismissed. A selection
     * writes the pending date and its text but commits nothing until confirm.
     */
    private void initTimePickers() {
        TimePickerView.Type yearMonthDay = TimePickerView.Type.YEAR_MONTH_DAY;
        startTimePicker = new TimePickerView(getActivity(), yearMonthDay);
        startTimePicker.setCyclic(false);
        startTimePicker.setCancelable(true);
        endTimePicker = new TimePickerView(getActivity(), yearMonthDay);
        endTimePicker.setCyclic(false);
        endTimePicker.setCancelable(true);

        startTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                beginDate = date;
                startTimeView.setText(BgmUtils.formatDate(date));
            }
        });

        endTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                endDate = date;
                endTimeView.setText(BgmUtils.formatDate(date));
            }
        });
    }

    private void initData() {
        loadStorageList();
    }

    /**
     * Records range as pending, marks its button blue and the other three gray, and empties the
     * date texts because a quick range replaces a custom span. An empty range returns at once and
     * leaves the buttons as they are.
     */
    private void highlightRange(String range) {
        if (GeneralUtils.isNullOrZeroLenght(range)) {
            return;
        }
        quickRange = range;
        clearTimeTexts();
        switch (range) {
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
     * Handles a successful response. Non-empty data updates totalPages, posts the total count, and
     * either replaces the rows (page 1) or appends them. An empty or missing list goes to noData,
     * which handles it by page.
     */
    @Override
    public void getStoragePurchasingList(GsPurchaseReturnListBean bean) {
        errorView.setVisibility(View.GONE);
        listView.onRefreshComplete();
        listView.setVisibility(View.VISIBLE);
        // Total record count, posted with a GsNumEvent when the list is non-empty.
        String totalCount = (bean != null && bean.getData() != null) ? bean.getData().getTotalCount() : "";
        if (GeneralUtils.isNotNull(bean) && GeneralUtils.isNotNull(bean.getData())
                && GeneralUtils.isNotNullOrZeroSize(bean.getData().getDataList())) {
            totalPages = StringUtil.parseIntByString(bean.getData().getTotalPageCount());
            SuningApplication.getInstance().postEvent(new GsNumEvent(1, totalCount));
            // Page 1 replaces both the adapter rows and dataList, so a refresh or new filter does
            // not mix with old rows.
            if (1 == pageNum) {
                adapter.clearData();
                dataList.clear();
                dataList = bean.getData().getDataList();
                adapter.setData(bean.getData().getDataList());
            } else {
                adapter.addData(bean.getData().getDataList());
            }
            if (String.valueOf(pageNum).equals(totalPages)) {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            noData();
        }
    }

    @Override
    public void getStoragePurchasingListError() {
        loadError();
    }

    /**
     * A failure on page 1 replaces the list with a server-error view whose retry button reloads
     * page 1. A failure on a later page undoes the increment: with pageNum 3 failing it drops to
     * 2, so the next scroll asks for page 3 again.
     */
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
                public void onClick(View view) {
                    pageNum = 1;
                    loadStorageList();
                }
            });
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    /**
     * Follows the same page rule as loadError. An empty first page shows the empty view, with its
     * message chosen by hasKeyword. An empty later page steps pageNum back and shows the load-more
     * toast.
     */
    @Override
    public void noData() {
        listView.onRefreshComplete();
        if (1 == pageNum) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            if (hasKeyword) {
                errorView.setErrorContent(getString(R.string.dont_find_commodity_by_search));
                errorView.setErrorImage(R.drawable.search_result_none);
            } else {
                errorView.setErrorImage(R.drawable.psc_not_enter);
                errorView.setErrorContent(getString(R.string.gs_dont_out_commodity));

            }
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pageNum = 1;
                    loadStorageList();
                }
            });
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with code 111 for request code 1000 is handled; 1000 is the code passed
        // when the search screen is opened from the search bar.
        if (requestCode == 1000 && resultCode == 111 && data != null) {
            String result = data.getStringExtra("key_word");
            searchText.setText(result);
            // A non-empty keyword shows the clear icon and switches noData to its search-miss
            // message.
            if (GeneralUtils.isNotNullOrZeroLenght(result)) {
                cancelSearchView.setVisibility(View.VISIBLE);
                hasKeyword = true;
            } else {
                cancelSearchView.setVisibility(View.GONE);
                hasKeyword = false;
            }
            pageNum = 1;
            loadStorageList();
        }
    }

    /**
     * Logs the click, then asks for confirmation. Only the confirm button sends the out-stock
     * request for this row, identified by store code, commodity code and refund order id; the
     * cancel button has no listener.
     */
    @Override
    public void onBottomConfirmClick(GsPurchaseReturnListBean.DataBean.DataListBean bean) {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_OUT_LIST_BTN_CLICK);
        displayDialog(getString(R.string.gs_purchase_out_tip), getString(R.string.gs_purchase_out_tip_content),
                getString(R.string.cancel), null, getString(R.string.gs_purchase_out_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<NameValuePair> pairs = new ArrayList<>();
                        pairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
                        pairs.add(new BasicNameValuePair("snCmmdtyCode", bean.getSnCmmdtyCode()));
                        pairs.add(new BasicNameValuePair("refundOrderId", bean.getRefundOrderId()));
                        presenter.outStockConfirm(pairs);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_choice_commdty_category:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_OUT_LIST_CHOOSE_CLICK);
                // The open call is made only when the drawer is not already open.
                if (!drawerLayout.isDrawerOpen(rightLayout)) {
                    drawerLayout.openDrawer(rightLayout);
                }
                break;
            //快速筛选
            case R.id.tv_three_days:
                // Quick-range buttons only mark a pending choice; the dates are computed when
                // confirm is pressed.
                clearTimeTexts();
                highlightRange("three");
                break;
            case R.id.tv_seven_days:
                clearTimeTexts();
                highlightRange("seven");
                break;
            case R.id.tv_fifteen_days:
                clearTimeTexts();
                highlightRange("fifteen");
                break;
            case R.id.tv_thirty_days:
                clearTimeTexts();
                highlightRange("thirty");
                break;
            // Reset clears only the pending filter and reloads nothing; closing the drawer without
            // confirm brings the committed filter back.
            case R.id.tv_reset:
                // 重置所有筛选选项
                resetRangeButtons();
                clearTimeTexts();
                beginDate = null;
                endDate = null;
                break;
            case R.id.tv_confirm:
                applyFilter();
                break;
            case R.id.tv_start_time:
                // The picker starts at the shown date, or at today when the text is empty. Opening
                // a picker drops any quick range, so a later confirm uses the picked dates.
                if (!startTimePicker.isShowing()) {
                    startTimePicker.setTime(TextUtils.isEmpty(startTimeView.getText().toString()) ? new Date() : BgmUtils.parseToDate(startTimeView.getText().toString()));
                    startTimePicker.show();
                    resetRangeButtons();
                }
                break;
            case R.id.tv_end_time:
                if (!endTimePicker.isShowing()) {
                    endTimePicker.setTime(TextUtils.isEmpty(endTimeView.getText().toString()) ? new Date() : BgmUtils.parseToDate(endTimeView.getText().toString()));
                    endTimePicker.show();
                    resetRangeButtons();
                }
                break;
            // Clearing the search empties the keyword, hides the icon and reloads page 1 with the
            // current dates.
            case R.id.cancel_search:
                searchText.setText("");
                hasKeyword = false;
                cancelSearchView.setVisibility(View.GONE);
                pageNum = 1;
                loadStorageList();
                break;
            case R.id.rl_input_search:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_OUT_LIST_SEARCH_BTN_CLICK);
                // Opens the search screen with the current keyword and request code 1000, which
                // onActivityResult matches.
                new SuningIntent(getActivity()).toGsSearch(GSPurchaseReturnListFragment.this, searchText.getText().toString().trim(), this.getClass().getSimpleName(), 1000);
                break;
            default:
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment framework adds the view to the container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.activity_gs_purchase_return_list, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down restarts at page 1, so the response replaces the list.
        pageNum = 1;
        loadStorageList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Advances a page and loads it; loadError or noData steps pageNum back if that page fails
        // or is empty.
        pageNum++;
        loadStorageList();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        // Default span: begin is 29 days before now and end is now, which covers 30 calendar days
        // counting today.
        instance.add(Calendar.DATE, -29);
        beginDate = instance.getTime();
        endDate = new Date();
        // The committed copies start equal to the default, so closing the drawer before any
        // confirm restores this span.
        selectedBeginDate = beginDate;
        selectedEndDate = endDate;
        // The selected fields start with the default range. The pickers are created after
        // initView because they are used only from clicks.
        initView(view);
        initTimePickers();
    }

    //出库成功
    @Override
    public void outStockSuccess() {
        // Reloads page 1 after a successful out-stock request, then shows the success toast.
        pageNum = 1;
        loadStorageList();
        ToastUtil.showMessage(getString(R.string.out_stock_success));
    }

    //出库失败
    @Override
    public void outStockFail(BaseRespBean bean) {
        if (GeneralUtils.isNotNull(bean)) {
            // A response with this code gets a dialog showing the server message and a single
            // acknowledge button instead of the generic failure message.
            if (TextUtils.equals("DAS_SKF_INVENTORY_0001", bean.getCode())) {
                displayDialog("", bean.getMsg(), "", null, getString(R.string.gs_yes_know), null);
                return;
            }
        }
        // Any other failure, or a missing bean, is passed to GSNetBackUtils.showFailedMessage.
        GSNetBackUtils.showFailedMessage(bean);
    }
}
