/*
 * Shows a paged, pull-to-refresh list of purchase stock-in order items for one store, with a store
 * switcher, keyword search through a separate page, and a right-hand drawer for date filtering.
 * onCreate builds the views and then the date pickers, and initViews ends with loadStoreInfo,
 * which picks the first saved store and triggers requestOrderList. requestOrderList sends the
 * store code, keyword, start and end dates, page number and page size to PurchasingPresenter.
 * Results come back through the OrderItemListView callbacks showOrderItems, showEmptyView and
 * showLoadError. The shared state (pageNum, totalPages, startDate/endDate, quickRange,
 * searchActive) decides what each request asks for and how each response is shown.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.ui.StoreListDialog;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.ViewUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.adapter.GSStoragePurchasingListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.presenter.PurchasingPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSOrderItemVoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.event.GsStoragePurchasingEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.util.StorageRecordUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view.OrderItemListView;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 采购入库列表页面
 */
public class GSStoragePurchasingListActivity extends SuningActivity implements View.OnClickListener,PullToRefreshBase.OnRefreshListener2<ListView>, OrderItemListView {

    // 'three' 'seven' 'fifteen', 'thirty'
    private String quickRange = "";
    private ImageView backButton;
    //商品分类按钮
    private TextView categoryButton;
    //店铺标题
    private TextView storeTitleView;
    //切换店铺按钮
    private TextView cutButton;
    //入库记录
    private TextView recordButton;
    private RelativeLayout searchLayout;
    /**
     * Holds the keyword returned from the search page; requestOrderList sends its trimmed text as
     * orderItemName, so clearing this text also removes the keyword filter from the next request.
     */
    private TextView searchText;
    //清除搜索关键字按钮
    private ImageView clearSearchButton;
    private PullToRefreshListView listView;
    /**
     * 1-based page index shared by every request. Fresh queries set it to 1, scrolling to the
     * bottom raises it, and a failed or empty later page lowers it again so the same page can be
     * retried.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent as pageSize with every request; nothing here changes it.
     */
    private int pageSize = 10;
    /**
     * Placeholder that replaces the list when the first page fails or comes back empty, and offers
     * a button that reloads page 1.
     */
    private PSCCart1ErrorView errorView;
    //店铺选择切割线
    private View lineView;
    //当前选中店铺下标
    private int selectedStoreIndex;
    //当前选中店铺的店铺编码
    private String storeCode;
    //店铺列表
    private ArrayList<StoreInfo> storeList = null;
    // 筛选界面右侧页面
    private LinearLayout rightLayout;
    // 开始时间
    private TextView startTimeView;
    // 结束时间
    private TextView endTimeView;
    // 开始时间选择器
    private TimePickerView startPicker;
    // 结束时间选择器
    private TimePickerView endPicker;
    // 3天
    private TextView threeDaysView;
    // 7天
    private TextView sevenDaysView;
    // 15天
    private TextView fifteenDaysView;
    // 30天
    private TextView thirtyDaysView;
    // 重置按钮
    private TextView resetButton;
    // 确认按钮
    private TextView confirmButton;
    /**
     * Hosts rightLayout, the date filter panel; its lock mode is switched by the listener set in
     * initViews.
     */
    private DrawerLayout drawerLayout;
    // 采购入库list adapter
    private GSStoragePurchasingListAdapter adapter;
    /**
     * Keeps the first page's list only; later pages go straight to adapter.addData, so this field
     * does not track appended items.
     */
    private List<GSOrderItemVoBean> orderItems = new ArrayList<>();
    // 开始时间
    private Date startDate;
    // 结束时间
    private Date endDate;
    /**
     * True while a non-empty keyword is applied; showEmptyState uses it to choose the
     * no-search-result text and image over the no-stock-in ones.
     */
    private boolean searchActive = false;
    /**
     * Page count taken from the last non-empty response. It starts at 0, so scroll paging stays
     * off until a first page has arrived.
     */
    private int totalPages;

    @Override
    public BasePresenter createPresenter() {
        // requestOrderList casts presenter to PurchasingPresenter, so the object built by
        // newPresenter must keep that type.
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_storage_purchaing_list, false);
        // initViews ends by loading the store list and may start the first request; the pickers
        // built afterwards are only needed once a date field is tapped.
        initViews();
        initTimePickers();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.head_iv_back);
        backButton.setOnClickListener(this);
        categoryButton = (TextView) findViewById(R.id.tv_choice_commdty_category);
        categoryButton.setOnClickListener(this);
        storeTitleView = (TextView) findViewById(R.id.tv_store_title);
        cutButton = (TextView) findViewById(R.id.tv_cut);
        cutButton.setOnClickListener(this);
        recordButton = (TextView) findViewById(R.id.tv_storage_record);
        recordButton.setOnClickListener(this);
        searchLayout = (RelativeLayout) findViewById(R.id.rl_input_search);
        searchLayout.setOnClickListener(this);
        searchText = (TextView) findViewById(R.id.tv_search);
        clearSearchButton = (ImageView) findViewById(R.id.cancel_search);
        clearSearchButton.setOnClickListener(this);
        listView = (PullToRefreshListView) findViewById(R.id.lv_storage_purchaing);
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);
        lineView = findViewById(R.id.view_line);
        rightLayout = (LinearLayout) findViewById(R.id.ll_right);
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
        resetButton = (TextView) findViewById(R.id.tv_reset);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Locked closed so a swipe cannot open the filter panel; only the category button opens
        // it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Unlocked while open so the user can swipe the panel shut; onDrawerClosed locks
                // it again.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        ImageLoader imageLoader = new ImageLoader(this);
        adapter = new GSStoragePurchasingListAdapter(this);
        // Only pull-down refresh is enabled; further pages come from the scroll listener below
        // instead of a pull-up gesture.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page when scrolling stops with the last row visible and more
                // pages remain. With totalPages 3 and pageNum 1, reaching the bottom sets pageNum
                // to 2 and requests it; at pageNum 3 nothing happens.
                if (listView.getRefreshableView().getLastVisiblePosition() ==
                        listView.getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
                        totalPages > pageNum) {
                    pageNum += 1;
                    requestOrderList();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        loadStoreInfo();
    }

    /**
     * 重新加载列表
     */
    private void reloadOrders() {
        requestOrderList();
    }

    private void loadStoreInfo() {
        try {
            // The store list is cached in preferences under "store_info"; if reading or casting
            // fails, the error is printed and storeList stays null.
            storeList = (ArrayList<StoreInfo>) SuningSP.getInstance().
                    getPreferencesObj("store_info");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no stored stores, no store code is set and no request is made, so the page shows
        // whatever the layout starts with.
        if (storeList != null && !storeList.isEmpty()) {
            // The first store is the default, which matches selectedStoreIndex starting at 0.
            storeCode = storeList.get(0).getStoreCode();
            storeTitleView.setText(storeList.get(0).getStoreName());
            // The adapter gets the store code too, so its rows refer to the same store as the
            // request.
            adapter.setShopCode(storeCode);
            reloadOrders();
            cutButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示店铺选择对话框
     */
    private void showStorePicker() {
        String storeName = storeTitleView.getText().toString();
        if (GeneralUtils.isNotNullOrZeroSize(storeList)) {
            // The dialog gets the current title to mark the selected store and lineView's bottom
            // edge to place itself below the header.
            StoreListDialog picker = new StoreListDialog(this, storeList, storeName, lineView.getBottom());
            picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Restores full window brightness when the dialog closes; the 0.4 dimming is
                    // applied just before show.
                    ViewUtils.setWindowAlpha(getWindow(), 1.0f);
                }
            });
            picker.setOnStoreSelectListener(new StoreListDialog.OnStoreSelectListener() {
                @Override
                public void onStoreSelected(int position) {
                    // Picking the store that is already selected does nothing, so no reload
                    // happens.
                    if (selectedStoreIndex != position) {
                        if (GeneralUtils.isNotNullOrZeroSize(storeList)) {
                            storeCode = storeList.get(position).getStoreCode();
                            storeTitleView.setText(storeList.get(position).getStoreName());
                            adapter.setShopCode(storeCode);
                            pageNum = 1;
                            reloadOrders();
                        }
                        // The index is updated even when the list turned out empty and nothing was
                        // reloaded.
                        selectedStoreIndex = position;
                    }
                }
            });
            ViewUtils.setWindowAlpha(getWindow(), 0.4f);
            picker.show();
        } else {
            ToastUtil.showMessage(R.string.get_shoplist_fail);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_iv_back:
                finish();
                break;
            case R.id.tv_cut:
                StatisticsToolsUtil.setClickEvent("店铺切换", "15401002");
                showStorePicker();
                break;
            case R.id.rl_input_search:
                StatisticsToolsUtil.setClickEvent("商品名称输入", "15402001");
                PageNavigator navigator = new PageNavigator(this);
                // Request code 1000 must match onActivityResult, which also needs result code 111
                // before it applies the keyword.
                navigator.openSearch(this, searchText.getText().toString().trim(), getClass().getSimpleName(), 1000);
                break;
            case R.id.cancel_search:
                StatisticsToolsUtil.setClickEvent("输入框清除", "15402003");
                // Clearing the keyword also resets searchActive and reloads page 1 without it.
                searchText.setText("");
                searchActive = false;
                clearSearchButton.setVisibility(View.GONE);
                pageNum = 1;
                requestOrderList();
                break;
            case R.id.tv_confirm:
                applyFilter();
                break;
            case R.id.tv_choice_commdty_category:
                StatisticsToolsUtil.setClickEvent("筛选", "15402004");
                if (!drawerLayout.isDrawerOpen(rightLayout)) {
                    drawerLayout.openDrawer(rightLayout);
                }
                break;
            case R.id.tv_storage_record:
                StatisticsToolsUtil.setClickEvent("入库记录", "15401003");
                Intent startIntent = new Intent(this, GSStorageRecordListActivity.class);
                startIntent.putExtra("storeCode", storeCode);
                startActivity(startIntent);
                break;
            case R.id.tv_start_time:
                //start time
                if (startPicker.isShowing()) {
                    return;
                }
                // Seeds the picker with the date currently shown, or today when the field is
                // empty.
                Date paramsDate =TextUtils.isEmpty(startTimeView.getText().toString())? new Date(): DateUtil.parseDate(startTimeView.getText().toString());
                startPicker.setTime(paramsDate);
                startPicker.show();
                // Opening a manual date picker clears the quick-range choice, so applyFilter never
                // sees a quick range and typed dates at the same time.
                resetRangeButtons();
                break;
            case R.id.tv_end_time:
                //end time
                if (endPicker.isShowing()) {
                    return;
                }
                Date paramsDate2 = TextUtils.isEmpty(endTimeView.getText().toString())? new Date(): DateUtil.parseDate(endTimeView.getText().toString());
                endPicker.setTime(paramsDate2);
                endPicker.show();
                resetRangeButtons();
                break;
            case R.id.tv_three_days:
                // A quick range clears the typed dates, because applyFilter computes both dates
                // from the range itself.
                clearDateInputs();
                selectQuickRange("three");
                break;
            case R.id.tv_seven_days:
                clearDateInputs();
                selectQuickRange("seven");
                break;
            case R.id.tv_fifteen_days:
                clearDateInputs();
                selectQuickRange("fifteen");
                break;
            case R.id.tv_thirty_days:
                clearDateInputs();
                selectQuickRange("thirty");
                break;
            case R.id.tv_reset:
                // Reset clears only the drawer inputs and sends no request; the list keeps the
                // results of the last applied filter until the next query.
                resetRangeButtons();
                clearDateInputs();
                break;
        }
    }

    public PurchasingPresenter newPresenter() {
        return new PurchasingPresenter(this);
    }

    @Override
    public void showLoadError() {
        // Stops the refresh indicator in both branches.
        listView.onRefreshComplete();
        // A first-page failure replaces the list with the error view, whose button reloads page 1.
        if (1 == pageNum) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(3);
            errorView.setErrorText("数据获取失败");
            errorView.setButtonText("立即刷新");
            errorView.refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pageNum = 1;
                    requestOrderList();
                }
            });
        } else if (pageNum > 1) {
            // A failed later page rolls pageNum back so that scrolling can retry it. If page 3
            // fails, pageNum returns to 2, and the next idle stop at the bottom asks for page 3
            // again because totalPages is still above 2.
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void showEmptyState() {
        listView.onRefreshComplete();
        if (1 == pageNum) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(2);
            // The empty text and image depend on whether a keyword was applied.
            if (searchActive) {
                errorView.setErrorText(getString(R.string.dont_find_commodity_by_search));
                errorView.setErrorImage(R.drawable.search_result_none);
            } else {
                errorView.setErrorImage(R.drawable.psc_not_enter);
                errorView.setErrorText(getString(R.string.gs_dont_in_commodity));
            }
            errorView.setButtonText("立即刷新");
            errorView.refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pageNum = 1;
                    requestOrderList();
                }
            });
        } else if (pageNum > 1) {
            // An empty later page is handled like a failed one: pageNum is rolled back and a
            // load-more failure toast is shown.
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the search page's result (request 1000, result 111) is handled, and only when it
        // carries data.
        if (requestCode == 1000 && resultCode == 111) {
            if (null != data) {
                String searchKeyWord = data.getStringExtra("key_word");
                searchText.setText(searchKeyWord);
                // An empty keyword counts as a cleared search, hiding the clear button before the
                // reload.
                if (GeneralUtils.isNotNullOrZeroLenght(searchKeyWord)) {
                    clearSearchButton.setVisibility(View.VISIBLE);
                    searchActive = true;
                } else {
                    clearSearchButton.setVisibility(View.GONE);
                    searchActive = false;
                }
                pageNum = 1;
                requestOrderList();
            }
        }
    }

    private void requestOrderList() {
        // Without network only a toast is shown and no request is sent; pageNum stays as the
        // caller left it.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        } else {
            List<NameValuePair> mParams = new ArrayList<>();
            mParams.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storeCode)));
            mParams.add(new BasicNameValuePair("orderItemName", searchText.getText().toString().trim()));
            // startDate and endDate are set by the pickers or by applyFilter and are null until a
            // date filter is chosen.
            mParams.add(new BasicNameValuePair("startDate", DateUtil.formatDate(startDate)));
            mParams.add(new BasicNameValuePair("endDate", DateUtil.formatDate(endDate)));
            mParams.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
            mParams.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));

            ((PurchasingPresenter)presenter).requestOrderRecords(mParams);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNum =1;
        requestOrderList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNum++;
        requestOrderList();
    }



    @Override
    public void showEmptyView() {
        showEmptyState();
    }

    @Override
    public void showOrderItems(List<GSOrderItemVoBean> orderItems, String totalPage) {
        errorView.setVisibility(View.GONE);
            listView.onRefreshComplete();
            listView.setVisibility(View.VISIBLE);
            // For a non-empty result, totalPages is refreshed, page 1 replaces the adapter's data,
            // and later pages are appended.
            if (GeneralUtils.isNotNullOrZeroSize(orderItems)) {
                // Parsed from the response's string; the scroll listener compares it with pageNum
                // to decide whether to load more.
                totalPages = StringUtil.parseIntByString(totalPage);
                // 第一页数据或者刷新数据,清空原数据,否则,添加
                if (1 == pageNum) {
                    adapter.clearData();
                    this.orderItems.clear();
                    this.orderItems = orderItems;
                    adapter.setData(orderItems);
                } else {
                    adapter.addData(orderItems);
                }
                // Compares as strings: pageNum 2 and totalPage "2" match, and the list mode is set
                // to pull-from-start.
                if (String.valueOf(pageNum).equals(totalPage)) {
                    listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
            } else {
                // An empty list goes to showEmptyState, with the same split between the first page
                // and later pages.
                showEmptyState();
            }
    }

    // 初始化日期选择组件
    private void initTimePickers() {
        // Both pickers choose year, month and day without wrapping; each one writes only its own
        // date.
        startPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        startPicker.setCyclic(false);
        startPicker.setCancelable(true);
        endPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        endPicker.setCyclic(false);
        endPicker.setCancelable(true);
        startPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // The start date is stored without checking it against endDate; only the end
                // picker checks the order.
                startTimeView.setText(DateUtil.formatDate(date));
                startDate = date;

            }
        });
        endPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                applyEndDate(date);
            }
        });
    }

    private void applyEndDate(Date date) {
        // An end date is accepted only after a start date has been chosen and is shown; otherwise
        // a toast asks for the start time first.
        if (GeneralUtils.isNotNull(startDate) && GeneralUtils.isNotNullOrZeroLenght(startTimeView.getText().toString().trim())) {
            // The end must be strictly later than the start; an equal or earlier pick shows a
            // toast and leaves endDate and its text unchanged.
            if (date.getTime() <= startDate.getTime()) {
                SuningToast.showMessage(this, R.string.bgm_check_bill_data_error);
            } else {
                endDate = date;
                endTimeView.setText(DateUtil.formatDate(date));
            }
        } else {
            ToastUtil.showMessage(getString(R.string.gs_please_choose_begin_time));
        }
    }

    /**
     * 清空起止日期
     */
    private void clearDateInputs() {
        startTimeView.setText("");
        endTimeView.setText("");
        startDate = null;
        endDate = null;
    }

    /**
     * 清空快速筛选按钮的样式与引用
     */
    private void resetRangeButtons() {
        // An empty string means no quick range, which applyFilter checks before it looks at typed
        // dates.
        quickRange = "";
        threeDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
        sevenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
        fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
        thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
    }

    /**
     * 选择快速筛选范围
     */
    private void selectQuickRange(String range) {
        // Also clears the typed dates, so this method can be used without a prior clearDateInputs
        // call.
        quickRange = range;
        clearDateInputs();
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
        }
    }

    private void applyFilter() {
        // A quick range takes priority over typed dates.
        if (GeneralUtils.isNotNullOrZeroLenght(quickRange)) {
            Calendar calendar = Calendar.getInstance();
            // The end is now; the start is derived by StorageRecordUtils from a clone, so the
            // calendar that gave endDate is not shifted.
            endDate = calendar.getTime();
            startDate = StorageRecordUtils.shiftDateByPeriod((Calendar) calendar.clone(), quickRange);
            pageNum = 1;
            requestOrderList();
        } else if (GeneralUtils.isNotNullOrZeroLenght(startTimeView.getText().toString().trim()) || GeneralUtils.isNotNullOrZeroLenght(endTimeView.getText().toString().trim())) {
            if (!GeneralUtils.isNotNullOrZeroLenght(startTimeView.getText().toString().trim())) {
                ToastUtil.showMessage(getString(R.string.gs_please_choose_begin_time));
                return;
            } else if (!GeneralUtils.isNotNullOrZeroLenght(endTimeView.getText().toString().trim())) {
                ToastUtil.showMessage(getString(R.string.gs_please_choose_end_time));
                return;
            } else {
                pageNum = 1;
                requestOrderList();
            }
        }

        // Reached after a quick-range or full-date request, or when nothing was chosen at all; in
        // that last case the drawer closes without a request.
        drawerLayout.closeDrawer(rightLayout);
    }

    public void onSuningEvent(GsStoragePurchasingEvent event){
        // Only event type 1 is handled, and it reloads from page 1; other types are ignored.
        switch (event.getType()){
            case 1:
                pageNum = 1;
                requestOrderList();
                break;
        }
    }
    @Override
    public String getPagerStatistics() {
        // Page name reported to the statistics tool for this screen.
        return "采购入库列表页_154";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logs the back click event on every destroy, however the activity was closed.
        StatisticsToolsUtil.setClickEvent("返回", "15401001");
    }
}
