/*
 * Shows one store's customer orders in six status tabs, with a right-hand drawer of filters, and
 * acts as the view for MiningSalesListPresenter2. onCreate looks up the views, attaches listeners,
 * reads the current store code and asks the presenter for pending-order counts; the counts come
 * back through queryImpOrderNumSuccess and are drawn into the tab titles. The tab pager is built
 * only by showView, which runs on an initial store event or a store-list error, so
 * viewPagerAdapter stays null until one of those arrives. Drawer choices take effect when
 * applyFilter runs: it posts a GetOrderFilterEvent on EventBusProvider rather than querying
 * directly. Store switches, search results, tab changes and the clear-search icon also go through
 * applyFilter, and they share storeCode, selectedOrderType and freightOrderFlag.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.event.GetStoreEvent;
import com.mivaro.mobile.lsy.base.event.PSCOrderStoreEvent;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.service.setting.SettingServiceManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.PSCGetStoreUtil;
import com.mivaro.mobile.lsy.components.view.LsyCptSwitchView;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.BaseListAdapter;
import com.mivaro.mobile.lsy.order.adapter.GridFilterAdapter;
import com.mivaro.mobile.lsy.order.adapter.MiningSalesViewPagerAdapter;
import com.mivaro.mobile.lsy.order.adapter.OrderTypeFilterAdapter;
import com.mivaro.mobile.lsy.order.bean.OrderNumInfo;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.SimpleGridFilterBean;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.custom.ClearEditText;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.SalesOrderListTabTextWidthColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.order.custom.wheelview.view.TimePickerView;
import com.mivaro.mobile.lsy.order.event.GetOrderFilterEvent;
import com.mivaro.mobile.lsy.order.event.RefreshOrderNumEvent;
import com.mivaro.mobile.lsy.order.presenter.MiningSalesListPresenter2;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.lsy.order.view.IRequestMiningSalesList2;
import com.mivaro.mobile.lsy.order.view.OrderPopupWindow;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 顾客订单
 *
 */
public class MiningSalesListActivity extends SuningLsyBaseActivity<MiningSalesListPresenter2, IRequestMiningSalesList2> implements IRequestMiningSalesList2,
        IndicatorViewPager.OnIndicatorPageChangeListener, OrderPopupWindow.onFilterItemClickListener {

    /**
     * Order-type options behind orderTypeGrid. initView clears and refills this same instance, and
     * both the grid's click listener and applyOrderType read it to turn a position into a code.
     */
    private List<SimpleGridFilterBean> filterItems = new ArrayList<>();
    private IndicatorViewPager indicatorViewPager;

    public RelativeLayout llTitleLayout;
    public LinearLayout llTitleRight;
    public LinearLayout llTitleStore;

    private ImageView searchIcon;
    private LinearLayout headBackLayout;
    private TextView miningSalesResultTitle;
    private TextView filterButton;
    private ImageView cutIcon;
    private AppCompatTextView searchTextView;
    private LinearLayout searchLayout;
    private DrawerLayout drawerLayout;
    private TextView filterTitleView;
    private ScrollIndicatorView tabIndicator;
    private ClearEditText craterEditText;
    private ImageView clearSearchIcon;
    private TextView craterView;
    private String[] tabTitles;
    private GridView orderTypeGrid;
    private OrderTypeFilterAdapter orderTypeAdapter = null;
    private GridView deliveryModeGrid;
    private GridView repaymentStatusGrid;
    private TextView deliveryModeLabel;
    private TextView repaymentStatusLabel;
    private TextView endTimeView;
    private TextView startTimeView;
    private RelativeLayout startTimeLayout;
    private RelativeLayout endTimeLayout;
    private TimePickerView timePickerView;
    /**
     * Set by the start-time or end-time row before the shared picker opens; setQueryTime and
     * onTimeSelect use it to decide which text field to read and write.
     */
    private boolean selectingStartTime;
    private TextView resetView;
    private TextView sureView;
    private MiningSalesViewPagerAdapter viewPagerAdapter;
    /**
     * Order-type code taken straight from the intent, or derived from the orderType extra in
     * readIntentParams; showView hands it to the pager adapter.
     */
    private String routeApplyId = "";
    /**
     * Tab title text passed in the intent. initData and getStatisticsTitle compare it with the
     * same string resources that initTopTabs uses.
     */
    private String fromFlag = null;
    /**
     * Current store. Each accepted store event replaces it, and count queries and filter events
     * both read it.
     */
    private String storeCode = "";

    /**
     * Last count strings received. queryImpOrderNumSuccess redraws a tab only when the new value
     * differs from the value cached here.
     */
    private String waitPayNum;
    private String waitDeliveryNum;
    private String waitReceiptNum;

    /**
     * Order type sent with filter events; null means no type restriction, which is what the code
     * "0" maps to.
     */
    private String selectedOrderType = null;
    private LsyCptSwitchView freightOrderSwitch;
    /**
     * select store util
     */
    private PSCGetStoreUtil storeUtil;
    /**
     * 跳转至搜索 requestCode
     */
    public static final int REQUEST_CODE_TO_ORDER_SEARCH = 1;
    /**
     * Read from the mallOrderQueryConditionSwitch setting in onCreate. When false, the
     * delivery-mode and repayment-status sections stay hidden, so applyFilter sends empty codes
     * for both.
     */
    private boolean queryConditionEnabled = true;
    /**
     * "1" while the freight switch is on and "" when it is off; applyFilter passes it through
     * setExcludeFreightOrder.
     */
    private String freightOrderFlag = "";
    private String orderTypeParam = "";
    /**
     * From the MINING_CHECK_OUT_SCENE extra. loadStoreOrderNum uses it to choose between building
     * a store picker helper and posting the logged-in store directly.
     */
    private boolean miningCheckOutScene = false;

    /**
     * 加载存在的订单信息
     */
    private void loadStoreOrderNum(String storeCode) {
        // Outside the checkout scene a PSCGetStoreUtil is built for the title's store row. In the
        // checkout scene storeUtil stays null, so the row's click never opens a picker.
        if (!miningCheckOutScene) {
            storeUtil = new PSCGetStoreUtil(this, false, isMainUser());
        }
        if (miningCheckOutScene) {
            // The event carries isInit true, so onStoreChanged sets storeCode and the title and
            // then builds the pager through showView instead of resetting filters.
            StoreInfo storeInfo = BaseLoginManager.getStoreInfo();
            EventBusProvider.postEvent(new PSCOrderStoreEvent("event_store_id", storeInfo, true));
        }
        // Counts are requested for the code passed in, whichever scene is active.
        queryOrderNum(storeCode);
    }

    private void queryOrderNum(String storeCode) {
        // The result arrives later through queryImpOrderNumSuccess or queryImpOrderNumFailure.
        presenter.queryImpOrderNum(storeCode);
    }

    @Override
    public void queryImpOrderNumSuccess(OrderNumInfo.OrderNumVo orderNum) {
        // A null result leaves all tabs as they are. Example: cached pay "3" and delivery null,
        // new pay "3" and delivery "5" means only tab 2 is redrawn, because TextUtils.equals
        // treats two nulls as equal and null against "5" as different.
        if (orderNum != null) {
            if (!TextUtils.equals(waitPayNum, orderNum.getWaitPayOrderNum())) {

                waitPayNum = orderNum.getWaitPayOrderNum();
                setNum(1);
            }
            if (!TextUtils.equals(waitDeliveryNum, orderNum.getWaitDeliveryOrderNum())) {
                waitDeliveryNum = orderNum.getWaitDeliveryOrderNum();
                setNum(2);
            }
            if (!TextUtils.equals(waitReceiptNum, orderNum.getWaitReceiptOrderNum())) {
                waitReceiptNum = orderNum.getWaitReceiptOrderNum();
                setNum(3);
            }

        }
    }

    @Override
    public void queryImpOrderNumFailure(BaseRespBean baseRespBean) {

    }

    @Override
    public void loadError() {

    }


    private void updateFilterTitle(String type) {
        // Empty or unmatched codes, for example "7", return without changing the drawer title.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "0":
                filterTitleView.setText(R.string.lsy_order_filter_all);
                break;
            case "3":
                filterTitleView.setText(R.string.lsy_order_filter_store);
                break;
            case "4":
                filterTitleView.setText(R.string.lsy_order_filter_customer);
                break;
            case "5":
                filterTitleView.setText(R.string.lsy_order_filter_prototype);
                break;
            case "6":
                filterTitleView.setText(R.string.lsy_order_filter_bigorder);
                break;
            default:
                break;
        }
    }


    /**
     * 设置各控件的监听
     */
    private void initListener() {
        // Opens the search page without a request code, so nothing comes back to onActivityResult;
        // searchLayout is the entry that returns a keyword.
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a second tap that arrives too soon after the first, so the search page is
                // not opened twice.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_SEARCH_STATS);
                LsyOrderSuningIntent lsyOrderSuningIntent = new LsyOrderSuningIntent(MiningSalesListActivity.this);
                lsyOrderSuningIntent.toOrderSearch("");

            }
        });

        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                resetFilter();
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                // The drawer closes before the filter event is posted. Reset, by contrast, only
                // clears the fields and posts nothing.
                drawerLayout.closeDrawer(Gravity.RIGHT);
                applyFilter();
            }
        });
        headBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_SCREEN);
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        craterEditText.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cancel drawable sits at the right end only while the field holds text; an
                // empty field removes all compound drawables.
                if (!TextUtils.isEmpty(s)) {

                    craterEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.lsy_order_cancel_search, 0);
                } else {
                    craterEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
                s.toString().trim();
            }
        });
        // Toggling only updates freightOrderFlag. The change reaches the orders the next time
        // applyFilter runs, for example through the sure button.
        freightOrderSwitch.setOnStateChangedListener(new LsyCptSwitchView.OnStateChangedListener() {

            @Override
            public void toggleToOn(LsyCptSwitchView view) {
                freightOrderFlag = "1";
                freightOrderSwitch.setOpened(true);
            }

            @Override
            public void toggleToOff(LsyCptSwitchView view) {
                freightOrderFlag = "";
                freightOrderSwitch.setOpened(false);
            }
        });
        startTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_DATE);
                // The flag has to be set before setQueryTime, because setQueryTime reads it to
                // preload the picker with the matching field's date.
                selectingStartTime = true;
                setQueryTime();
            }
        });
        endTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_DATE);
                selectingStartTime = false;
                setQueryTime();
            }
        });
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // Applies the selected day to whichever field is active. Days after now are always
                // rejected, and a start later than the end (or an end earlier than the start) is
                // rejected with a toast. Example: if the end field holds day 5, picking day 10 as
                // the start makes end.before(start) true, so the start field stays unchanged.
                boolean isbefor = false;
                Date dateTmp = Calendar.getInstance().getTime();
                if (selectingStartTime) {
                    if (date.after(dateTmp)) {
                        SuningToast.showMessage(MiningSalesListActivity.this, R.string.lsy_order_starttime_cannot_after_now);
                    } else {
                        String endTimeStr = endTimeView.getText().toString();
                        // With no end date set, any start day that is not in the future is
                        // accepted.
                        if (TextUtils.isEmpty(endTimeStr)) {
                            startTimeView.setText(Utils.formatDate(date));
                        } else {
                            try {
                                // If the end text cannot be parsed, the exception is caught,
                                // isbefor stays false and the start date is accepted.
                                isbefor = Utils.parseToDate(endTimeStr).before(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (isbefor) {
                                SuningToast.showMessage(MiningSalesListActivity.this, R.string.lsy_order_endtime_cannot_before_starttime);
                            } else {
                                startTimeView.setText(Utils.formatDate(date));
                            }
                        }
                    }
                } else {
                    if (date.after(dateTmp)) {
                        SuningToast.showMessage(MiningSalesListActivity.this, R.string.lsy_order_endtime_cannot_after_today);
                    } else {
                        String startTimeStr = startTimeView.getText().toString();
                        if (TextUtils.isEmpty(startTimeStr)) {
                            endTimeView.setText(Utils.formatDate(date));
                        } else if (date.before(Utils.parseToDate(startTimeStr))) {
                            SuningToast.showMessage(MiningSalesListActivity.this, R.string.lsy_order_endtime_cannot_before_starttime);
                        } else {
                            endTimeView.setText(Utils.formatDate(date));
                        }
                    }
                }
            }

        });
    }

    /**
     * 初始化数据,根据从跳转界面跳转,接收的标记判断默认界面
     */
    private void initData() {
        // Tab chosen from fromFlag by matching the tab string resources in initTopTabs order.
        // Example: the not_send string selects index 3. A null, empty or unmatched flag selects
        // index 0.
        if (TextUtils.isEmpty(fromFlag)) {
            indicatorViewPager.setCurrentItem(0, false);
        } else if (getString(R.string.lsy_order_mining_sales_tab_all_order).equals(fromFlag)) {
            indicatorViewPager.setCurrentItem(0, false);
        } else if (getString(R.string.lsy_order_mining_sales_tab_not_pay).equals(fromFlag)) {
            indicatorViewPager.setCurrentItem(1, false);
        } else if (getString(R.string.lsy_order_mining_sales_tab_wait_send).equals(fromFlag)) {
            indicatorViewPager.setCurrentItem(2, false);
        } else if (getString(R.string.lsy_order_mining_sales_tab_not_send).equals(fromFlag)) {
            indicatorViewPager.setCurrentItem(3, false);
        } else if (getString(R.string.lsy_order_mining_sales_tab_not_recive).equals(fromFlag)) {
            indicatorViewPager.setCurrentItem(4, false);
        } else if (getString(R.string.lsy_order_mining_sales_tab_cancle).equals(fromFlag)) {
            indicatorViewPager.setCurrentItem(5, false);
        } else {
            indicatorViewPager.setCurrentItem(0, false);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_mining_sales, R.color.pub_color_FFFFFF);
        // The extra is read before initView and loadStoreOrderNum, which depend on
        // miningCheckOutScene.
        miningCheckOutScene = getIntent().getBooleanExtra("MINING_CHECK_OUT_SCENE", false);
        queryConditionEnabled = SettingServiceManager.isSwitchOpen("mallOrderQueryConditionSwitch");
        // initView must run before initListener and setupStoreSwitch, because both attach
        // listeners to the views it looks up.
        initView();
        initListener();
        setupStoreSwitch();
        if (getPSCUserService() != null && getPSCUserService().isMemberStore()) {
            initMemberView();
        }
        // The store code comes from the login manager; store events replace it later.
        storeCode = BaseLoginManager.getStoreCode();

        loadStoreOrderNum(storeCode);
        // Subscribes the onSuningEvent handlers for store, store-list and count-refresh events.
        EventBusProvider.register(this);
        // Runs last, so searchTextView and clearSearchIcon already exist when a keyword extra sets
        // the search text.
        setupData();
    }


    /**
     * 设置门店切换监听
     */
    private void setupStoreSwitch() {
        llTitleStore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_CHANGE_STATS);
                // The picker opens only when loadStoreOrderNum created storeUtil; the click is
                // still counted and logged either way.
                if (storeUtil != null) storeUtil.showShopPopWindowNew2(v, cutIcon);
                LogUtils.e("---", BaseLoginManager.getStoreInfo().getStoreCode());
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity re-reads its intent parameters and reselects the tab without
        // rebuilding the pager.
        readIntentParams();
        initData();
    }

    @Override
    public void getStoreList(ArrayList<StoreInfo> storeInfoArrayList) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getStoreListError() {
        // Without a store list, the pager is still built, using the storeCode read from the login
        // manager.
        showView();
    }

    @Override
    public MiningSalesListPresenter2 createPresenter() {
        return new MiningSalesListPresenter2(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the searchLayout request are handled. An empty keyword leaves the
        // search text and the filters untouched.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_TO_ORDER_SEARCH) {
            String keyWord = data.getStringExtra("key_word");
            if (!TextUtils.isEmpty(keyWord)) {
                // Setting the text also fires the search watcher, which passes the keyword to the
                // pager adapter when one exists.
                searchTextView.setText(keyWord);
                applyFilter();
            }
        }

    }

    @Override
    public void onStoreClick() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_ORDER_STATS);
        // The title is rewritten only when it differs from tabTitles at this index. The four
        // handlers below do the same with indexes 2, 0, 3 and 4.
        if (!tabTitles[1].equals(filterTitleView.getText().toString())) {

            setFilterTitle("3");
        }

    }

    private void setFilterTitle(String type) {
        updateFilterTitle(type);
    }

    @Override
    public void onCustomerClick() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_ORDER_STATS);
        if (!tabTitles[2].equals(filterTitleView.getText().toString())) {

            setFilterTitle("4");
        }

    }


    @Override
    public void onAllClick() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_ORDER_STATS);
        if (!tabTitles[0].equals(filterTitleView.getText().toString())) {

            setFilterTitle("0");
        }

    }


    @Override
    public void onPrototypeClick() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_ORDER_STATS);
        if (!tabTitles[3].equals(filterTitleView.getText().toString())) {

            setFilterTitle("5");
        }

    }

    @Override
    public void onBigOrderClick() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_ORDER_STATS);
        if (!tabTitles[4].equals(filterTitleView.getText().toString())) {

            setFilterTitle("6");
        }

    }

    /**
     * 查询顾客订单
     */
    private void applyFilter() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_SCREEN_OK);
        // Collects the drawer's current values into one event; an empty date field or account
        // field is sent as "".
        String startTime = startTimeView.getText().toString();
        String endTime = endTimeView.getText().toString();
        String craterAccount = craterEditText.getText().toString().trim();
        String keyword = searchTextView.getText().toString();
        String deliveryModeCode = "";
        String repaymentStautsCode = "";
        // A grid's code is read only while it is visible and backed by a GridFilterAdapter;
        // otherwise the code stays "". Hidden repayment status is one such case, whenever the type
        // is not "7".
        if (deliveryModeGrid != null && deliveryModeGrid.getVisibility() == View.VISIBLE && deliveryModeGrid.getAdapter() != null && deliveryModeGrid.getAdapter() instanceof GridFilterAdapter) {

            deliveryModeCode = ((GridFilterAdapter) deliveryModeGrid.getAdapter()).getCode();
        }
        if (repaymentStatusGrid != null && repaymentStatusGrid.getVisibility() == View.VISIBLE && repaymentStatusGrid.getAdapter() != null && repaymentStatusGrid.getAdapter() instanceof GridFilterAdapter) {

            repaymentStautsCode = ((GridFilterAdapter) repaymentStatusGrid.getAdapter()).getCode();
        }
        // The first argument is always "3" from this screen. selectedOrderType may be null,
        // meaning all order types.
        GetOrderFilterEvent getOrderFilterEvent = new GetOrderFilterEvent("3", selectedOrderType, startTime, endTime, craterAccount, storeCode, keyword, deliveryModeCode, repaymentStautsCode);
        getOrderFilterEvent.setExcludeFreightOrder(freightOrderFlag);
        EventBusProvider.postEvent(getOrderFilterEvent);
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Counts are refreshed on every tab change, so the badge numbers stay current as the user
        // moves between tabs.
        queryOrderNum(storeCode);
        switch (currentItem) {
            case 0:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_ALL_ORDER);
                break;
            case 1:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_WAIT_PAY);
                break;
            case 2:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_WAIT_DELIVER);
                break;
            case 3:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_WAIT_RECEIVE);
                break;
            case 4:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_FINISHED);
                break;
            case 5:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_CANCELED);
                break;
            default:
                break;
        }
        // The previous tab's title returns to 26px normal and the new tab's to 30px bold; the
        // transition listener keeps both states the same colour.
        changeTabTitleSize(preItem, false);
        changeTabTitleSize(currentItem, true);
        // Re-posts the current filter each time the page changes.
        applyFilter();
    }

    private void changeTabTitleSize(int tabIndex, boolean selected) {
        // Returns silently when the tab view or its tv_title is missing, for example before the
        // pager has an adapter.
        View tabView = tabIndicator.getItemView(tabIndex);
        if (tabView != null) {
            TextView tabTitle = (TextView) tabView.findViewById(R.id.tv_title);
            if (tabTitle != null) {
                if (selected) {
                    tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                    tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                }


            }
        }
    }

    public void onSuningEvent(PSCOrderStoreEvent orderStoreEvent) {
        String id = orderStoreEvent.getId();
        StoreInfo storeInfo = orderStoreEvent.getStoreInfo();
        Boolean isInit = orderStoreEvent.isInit();
        // Store-change events, whether posted by loadStoreOrderNum or from elsewhere, go to
        // onStoreChanged.
        onStoreChanged(id, storeInfo, isInit);

    }

    public void onSuningEvent(GetStoreEvent getStoreEvent) {
        String id = getStoreEvent.getId();
        // Only id "2" resets and re-applies the filter; any other id is ignored.
        if ("2".equals(id)) {

            resetFilter();
            applyFilter();
        }
    }

    public void onSuningEvent(RefreshOrderNumEvent refreshOrderNumEvent) {
        // Re-queries counts for the current store; the tabs update only if a number changed.
        queryOrderNum(storeCode);
    }


    private void setupData() {
        // Handles a keyWord extra at creation; this key differs from the key_word result read in
        // onActivityResult.
        if (GeneralUtils.isNull(getIntent())) return;
        Bundle bundle = getIntent().getExtras();
        if (GeneralUtils.isNull(bundle)) return;

        String keyword = bundle.getString("keyWord");
        if (!TextUtils.isEmpty(keyword)) {
            // showView later builds the adapter with this text, so the keyword still applies if
            // the pager does not exist yet.
            searchTextView.setText(keyword);
            applyFilter();
        }

    }


    private void initMemberView() {

    }

    private void initView() {
        searchIcon = (ImageView) findViewById(R.id.head_iv_search);
        headBackLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        miningSalesResultTitle = (TextView) findViewById(R.id.mining_sales_result_tv_title);
        cutIcon = (ImageView) findViewById(R.id.mining_sales_iv_cut);
        filterButton = (TextView) findViewById(R.id.tv_fitle);
        drawerLayout = (DrawerLayout) findViewById(R.id.order_drawer_layout);
        llTitleStore = (LinearLayout) findViewById(R.id.mining_sales_ll_layout);
        SViewPager viewPager = (SViewPager) findViewById(R.id.mining_sales_viewpage);
        tabIndicator = (ScrollIndicatorView) findViewById(R.id.moretab_indicator);
        // Links the scrolling tab strip with the pager; tab changes reach onIndicatorPageChange
        // through the listener set below.
        indicatorViewPager = new IndicatorViewPager(tabIndicator, viewPager);
        indicatorViewPager.setPageOffscreenLimit(1);
        // Selected and unselected colours are the same, so the visible difference between tabs
        // comes from changeTabTitleSize.
        tabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222)));
        int line_width = getResources().getDimensionPixelSize(R.dimen.public_space_8px);
        // 设置直线
        SalesOrderListTabTextWidthColorBar childWidth = new SalesOrderListTabTextWidthColorBar(this,  tabIndicator, getResources().getColor(R.color.pub_color_3377FF), line_width, R.drawable.lsy_order_shape_3377ff_r_6);
        indicatorViewPager.setIndicatorScrollBar(childWidth);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);


        orderTypeGrid = (GridView) findViewById(R.id.gv_order_type);
        deliveryModeLabel = (TextView) findViewById(R.id.tv_delivery_mode);
        repaymentStatusLabel = (TextView) findViewById(R.id.tv_repayment_status);
        deliveryModeGrid = (GridView) findViewById(R.id.gv_delivery_mode);
        repaymentStatusGrid = (GridView) findViewById(R.id.gv_repayment_status);
        freightOrderSwitch = (LsyCptSwitchView) findViewById(R.id.freightOrderSwitch);
        List<SimpleGridFilterBean> deliveryModeItems = new ArrayList<>();
        // Delivery-mode choices with codes "0" to "4"; GridFilterAdapter.getCode supplies the
        // selected one to applyFilter.
        deliveryModeItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("全部类型", "0"));
        deliveryModeItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("示例配送", "1"));
        deliveryModeItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("自提", "2"));
        deliveryModeItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("云仓", "3"));
        deliveryModeItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("商家配送", "4"));
        GridFilterAdapter deliveryModeAdapter = new GridFilterAdapter(this, this, deliveryModeItems);
        deliveryModeGrid.setAdapter(deliveryModeAdapter);
        List<SimpleGridFilterBean> repaymentStautsItems = new ArrayList<>();
        //全部： 0 已还款：1 未还款：2 逾期：3
        repaymentStautsItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("全部类型", "0"));
        repaymentStautsItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("已还款", "1"));
        repaymentStautsItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("未还款", "2"));
        repaymentStautsItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("已逾期", "3"));
        GridFilterAdapter repaymentStautsAdapter = new GridFilterAdapter(this, this, repaymentStautsItems);
        repaymentStatusGrid.setAdapter(repaymentStautsAdapter);
        // Both extra filter sections follow the setting. Later, applyOrderType hides the repayment
        // section again unless the type is "7".
        if (queryConditionEnabled) {
            deliveryModeLabel.setVisibility(View.VISIBLE);
            repaymentStatusLabel.setVisibility(View.VISIBLE);
            deliveryModeGrid.setVisibility(View.VISIBLE);
            repaymentStatusGrid.setVisibility(View.VISIBLE);
        } else {
            deliveryModeLabel.setVisibility(View.GONE);
            repaymentStatusLabel.setVisibility(View.GONE);
            deliveryModeGrid.setVisibility(View.GONE);
            repaymentStatusGrid.setVisibility(View.GONE);
        }

        // A member store with a non-empty business type gets five order types; every other user
        // gets the longer list of nine. The codes below are what applyOrderType and the filter
        // event receive.
        if (GeneralUtils.isNotNull(getPSCUserService()) && GeneralUtils.isNotNullOrZeroLenght(getPSCUserService().getStoreBusinessType()) && getPSCUserService().isMemberStore()) {
            filterItems.clear();
            filterItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("全部类型", "0"));
            filterItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("门店采购", "3"));
            filterItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("顾客预订", "4"));
            filterItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("大单采购", "6"));
            filterItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("工程机", "9"));
        } else {
            filterItems.clear();
            filterItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("全部类型", "0"));
            filterItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("门店采购", "3"));
            filterItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("顾客预订", "4"));
            filterItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("样机订单", "5"));
            filterItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("大单采购", "6"));
            filterItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("货速融", "7"));
            filterItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("工程机", "9"));
            filterItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("信用购", "11"));
            filterItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("云交惠", "12"));

        }
        orderTypeAdapter = new OrderTypeFilterAdapter(this, this, filterItems);
        orderTypeGrid.setAdapter(orderTypeAdapter);
        orderTypeAdapter.setListener(new BaseListAdapter.OnBaseListItemClickListener() {
            @Override
            public void onBaseListItemClick(int position, int index, int tag) {
                if (GeneralUtils.isNotNullOrZeroSize(filterItems)) {
                    // An index past the end of filterItems is ignored instead of throwing.
                    if (index >= filterItems.size()) {
                        return;
                    } else {
                        String code = filterItems.get(index).getCode();
                        // A tap only changes the selection and the repayment visibility; orders
                        // reload when applyFilter next runs.
                        applyOrderType(code);
                    }
                }
            }
        });
        startTimeView = (TextView) findViewById(R.id.tv_start_query_time);
        endTimeView = (TextView) findViewById(R.id.tv_end_query_time);
        startTimeLayout = (RelativeLayout) findViewById(R.id.rl_start_query_time);
        endTimeLayout = (RelativeLayout) findViewById(R.id.rl_end_query_time);

        craterEditText = (ClearEditText) findViewById(R.id.et_crater);
        craterView = (TextView) findViewById(R.id.tv_crater);
        resetView = (TextView) findViewById(R.id.tv_reset);
        sureView = (TextView) findViewById(R.id.tv_sure);
        // Shared start and end picker at day precision; onTimeSelect validates each choice.
        timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        searchLayout = (LinearLayout) findViewById(R.id.lsy_order_ll_search);
        searchLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_SEARCH);
                LsyOrderSuningIntent lsyOrderSuningIntent = new LsyOrderSuningIntent(MiningSalesListActivity.this);
                // Unlike searchIcon, this entry passes REQUEST_CODE_TO_ORDER_SEARCH, so the chosen
                // keyword returns through onActivityResult.
                lsyOrderSuningIntent.toOrderSearch(MiningSalesListActivity.this, "", REQUEST_CODE_TO_ORDER_SEARCH);
            }
        });
        searchTextView = (AppCompatTextView) findViewById(R.id.lsy_mining_order_tv_search);

        // 字体大小
        searchTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(R.dimen.public_text_size_26px));


        // Shows or hides the clear icon and pushes the keyword to the pager adapter when one
        // exists. The watcher reads clearSearchIcon, which is assigned further down; this works
        // because the text first changes only after initView returns.
        searchTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = searchTextView.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    clearSearchIcon.setVisibility(View.GONE);
                } else {
                    clearSearchIcon.setVisibility(View.VISIBLE);
                }
                if (viewPagerAdapter != null) {
                    viewPagerAdapter.setKeyword(keyword);
                }
            }
        });


        clearSearchIcon = (ImageView) findViewById(R.id.lsy_order_iv_clear_search);

        clearSearchIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing the text also fires the watcher, which hides the icon and clears the
                // adapter keyword before the filter is re-posted.
                searchTextView.setText("");
                applyFilter();
            }
        });
    }

    /**
     * 格式化角标的显示数字
     *
     * @param num
     * @return
     */
    private String formatBadgeNum(String num) {

        // Empty input and a parsed value of 0 both give "", which means no badge. Values above 999
        // become "999+", and anything else is returned as given. Examples: "1200" gives "999+",
        // "42" gives "42".
        if (TextUtils.isEmpty(num)) {
            return "";
        }

        int n = GeneralUtils.parseInt(num);
        if (n == 0) {
            return "";
        }

        //大于999，显示999+
        if (n > 999) {
            return "999+";
        } else {
            return num;
        }

    }

    /**
     * 在待支付、待发货、待收货的 tab 标题后展示订单数
     *
     * @param typePosition
     */
    private void setNum(int typePosition) {
        // Builds the tab label as HTML, for example 待支付 followed by a coloured "(42)" font span,
        // and renders it with Html.fromHtml. Positions 1 to 3 match the pay, delivery and receipt
        // tabs; any other position builds an empty string, so the title is left alone.
        if (tabIndicator == null) return;

        StringBuilder builder = new StringBuilder();
        switch (typePosition) {
            case 1:
                String pay = "待支付";
                builder.append(pay);
                String badgeNum = formatBadgeNum(waitPayNum);
                if (!TextUtils.isEmpty(badgeNum)) {
                    builder.append("<font color='#3377FF'>");
                    builder.append("(").append(badgeNum).append(")");
                    builder.append("</font>");
                }
                break;
            case 2:
                String delivery = "待发货";
                builder.append(delivery);
                badgeNum = formatBadgeNum(waitDeliveryNum);
                if (!TextUtils.isEmpty(badgeNum)) {
                    builder.append("<font color='#3377FF'>");
                    builder.append("(").append(badgeNum).append(")");
                    builder.append("</font>");
                }
                break;
            case 3:
                String receipt = "待收货";
                builder.append(receipt);
                badgeNum = formatBadgeNum(waitReceiptNum);
                if (!TextUtils.isEmpty(badgeNum)) {
                    builder.append("<font color='#3377FF'>");
                    builder.append("(").append(badgeNum).append(")");
                    builder.append("</font>");
                }
                break;
            default:
                break;
        }
        View tabView = tabIndicator.getItemView(typePosition);
        if (tabView != null) {
            TextView tabTitle = (TextView) tabView.findViewById(R.id.tv_title);
            if (tabTitle != null) {
                String html = builder.toString();
                if (!TextUtils.isEmpty(html)) {
                    tabTitle.setText(Html.fromHtml(html));
                }
            }
        }

    }

    private void setQueryTime() {
        // Preloads the picker with the active field's date, or with now if the field is empty.
        String date = "";
        if (selectingStartTime) {
            date = startTimeView.getText().toString();
        } else {
            date = endTimeView.getText().toString();
        }
        Date queryTime = null;
        if (TextUtils.isEmpty(date)) {
            queryTime = new Date();
        } else {
            queryTime = Utils.parseToDate(date);
        }
        timePickerView.setTime(queryTime);
        timePickerView.show();
    }

    private void applyOrderType(String type) {
        // Stores the chosen code, highlights its grid item and decides whether the repayment
        // section is shown. "0" clears the type to null; an empty code returns at once.
        if (TextUtils.isEmpty(type)) return;
        switch (type) {
            case "0":
                selectedOrderType = null;
                break;
            case "3":
                selectedOrderType = "3";
                break;
            case "4":
                selectedOrderType = "4";
                break;
            case "5":
                selectedOrderType = "5";
                break;
            case "6":
                selectedOrderType = "6";
                break;
            case "7":
                selectedOrderType = "7";
                break;
            case "9":
                selectedOrderType = "9";
                break;
            case "11":
                selectedOrderType = "11";
                break;
            case "12":
                selectedOrderType = "12";
                break;
            // An unlisted code leaves selectedOrderType unchanged, but the highlight loop and the
            // visibility rule still run.
            default:
                break;
        }
        // Highlights the first item whose code matches. A code missing from the current list, such
        // as "5" in the member-store list, highlights nothing.
        for (int i = 0; i < filterItems.size(); i++) {
            if (TextUtils.equals(type, filterItems.get(i).getCode())) {
                orderTypeAdapter.setPosition(i);
                break;
            }
        }
        // Repayment status is offered only for type "7" and only while queryConditionEnabled is
        // true. Otherwise it is hidden, so applyFilter sends an empty repayment code.
        if (TextUtils.equals(selectedOrderType, "7") && queryConditionEnabled) {
            repaymentStatusLabel.setVisibility(View.VISIBLE);
            repaymentStatusGrid.setVisibility(View.VISIBLE);
        } else {
            repaymentStatusLabel.setVisibility(View.GONE);
            repaymentStatusGrid.setVisibility(View.GONE);
        }

    }

    private void readIntentParams() {
        try {
            // Extras are read only when the intent has a bundle; any exception is printed and the
            // previous field values are kept.
            if (getIntent() != null && getIntent().getExtras() != null) {
                fromFlag = getIntent().getStringExtra("fromFlag");
                orderTypeParam = getIntent().getStringExtra("orderType");
                getIntent().getStringExtra("source_from");
                routeApplyId = getIntent().getStringExtra("yunxin_route_apply_id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // An explicit yunxin_route_apply_id wins. Otherwise orderType names map to codes, for
        // example orderTypeMassive gives "6". An unknown name gives "", which applyOrderType
        // ignores, and a missing orderType resets the type to "0".
        if (TextUtils.isEmpty(routeApplyId)) {
            if (TextUtils.isEmpty(orderTypeParam)) {
                applyOrderType("0");
            } else {
                if ("orderTypeAll".equals(orderTypeParam)) {
                    routeApplyId = "0";
                } else if ("orderTypeStore".equals(orderTypeParam)) {
                    routeApplyId = "3";
                } else if ("orderTypeCustomer".equals(orderTypeParam)) {
                    routeApplyId = "4";
                } else if ("orderTypeModel".equals(orderTypeParam)) {
                    routeApplyId = "5";
                } else if ("orderTypeMassive".equals(orderTypeParam)) {
                    routeApplyId = "6";
                } else if ("orderTypeGoodsSpeadPay".equals(orderTypeParam)) {
                    routeApplyId = "7";
                } else if ("orderTypeMachine".equals(orderTypeParam)) {
                    routeApplyId = "9";
                } else {
                    routeApplyId = "";
                }
                applyOrderType(routeApplyId);
            }
        } else {
            applyOrderType(routeApplyId);
        }

    }


    /**
     * 门店切换
     * @param id
     * @param storeInfo
     * @param isInit
     */
    private void onStoreChanged(String id, StoreInfo storeInfo, Boolean isInit) {
        // Only events with id event_store_id and a non-null store are handled.
        if ("event_store_id".equals(id) && storeInfo != null) {

            storeCode = storeInfo.getStoreCode();

            queryOrderNum(storeCode);
            miningSalesResultTitle.setText(storeInfo.getStoreName());
            // The first event builds the pager. Later events need that pager to exist, because
            // they call viewPagerAdapter directly and then reset and re-apply the filter for the
            // new store.
            if (isInit) {

                showView();
            } else {

                viewPagerAdapter.notifyStoreIds(storeCode);
                resetFilter();
                applyFilter();
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_STORE_STATS);
            }
            // The store is passed only for a switch; the initial event passes null.
            refreshFranchisee(isInit ? null : storeInfo);
        }

    }

    private void resetFilter() {
        // Resets the order type, both dates and the account field. The search keyword, the freight
        // switch and the grid selections for delivery mode and repayment status are left as they
        // are.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_SCREEN_RESET);
        applyOrderType("0");
        startTimeView.setText("");
        endTimeView.setText("");
        craterEditText.setText("");
    }

    private void showView() {
        // Re-reads the intent first, so the adapter receives the current routeApplyId, along with
        // storeCode and the search text.
        readIntentParams();
        ArrayList<String> tabs = initTopTabs();
        viewPagerAdapter = new MiningSalesViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(), tabs, storeCode, routeApplyId, searchTextView.getText().toString());
        indicatorViewPager.setAdapter(viewPagerAdapter);
        // The tab is selected after the adapter is set, so it indexes into the new pages.
        initData();
    }

    private void refreshFranchisee(StoreInfo storeInfo) {
        // Returns at once while llTitleRight is null.
        if (llTitleRight == null)
            return;
        if (storeInfo == null) {
            getPSCUserService().isFranchisee();

        } else {
            AddressUtil.isFranchisee(storeInfo);
        }

    }

    private ArrayList<String> initTopTabs() {
        // Six titles, in the order that initData's indexes and the count positions 1 to 3 assume.
        ArrayList<String> tabTitles = new ArrayList<String>();

        tabTitles.add(getString(R.string.lsy_order_mining_sales_tab_all_order));
        tabTitles.add(getString(R.string.lsy_order_mining_sales_tab_not_pay));
        tabTitles.add(getString(R.string.lsy_order_mining_sales_tab_wait_send));
        tabTitles.add(getString(R.string.lsy_order_mining_sales_tab_not_send));
        tabTitles.add(getString(R.string.lsy_order_mining_sales_tab_not_recive));
        tabTitles.add(getString(R.string.lsy_order_mining_sales_tab_cancle));

        return tabTitles;
    }

    @Override
    public String getStatisticsTitle() {
        // Chooses the page name from fromFlag. The wait_send and cancel flags, like an unmatched
        // flag, fall back to the all-orders name.
        String pageName = "";
        if (getString(R.string.lsy_order_mining_sales_tab_all_order).equals(fromFlag)) {
            pageName = "pageid:lsysh0051_pgcate:10009_pgtitle:个人中心-查看全部订单_lsyshopid_roleid";
        } else if (getString(R.string.lsy_order_mining_sales_tab_not_pay).equals(fromFlag)) {
            pageName = "pageid:lsysh0052_pgcate:10009_pgtitle:个人中心-待支付_lsyshopid_roleid";
        } else if (getString(R.string.lsy_order_mining_sales_tab_not_send).equals(fromFlag)) {
            pageName = "pageid:lsysh0053_pgcate:10009_pgtitle:个人中心-待收货_lsyshopid_roleid";
        } else if (getString(R.string.lsy_order_mining_sales_tab_not_recive).equals(fromFlag)) {
            pageName = "pageid:lsysh0054_pgcate:10009_pgtitle:个人中心-已完成_lsyshopid_roleid";
        } else {
            pageName = "pageid:lsysh0051_pgcate:10009_pgtitle:个人中心-查看全部订单_lsyshopid_roleid";
        }
        return pageName;
    }
}
