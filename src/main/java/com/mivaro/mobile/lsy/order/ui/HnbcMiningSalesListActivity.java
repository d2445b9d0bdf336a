/*
 * Drives an order list screen: a tab strip over paged order lists, a right-hand drawer of filters
 * (order type, two date ranges, the crater text and an apply status) and a search keyword. All
 * filter values are broadcast together as one GetOrderFilterEvent through EventBusProvider.
 * Member-store users get a trimmed drawer, and their pages are built at once in onCreate. For
 * other users a PSCGetStoreUtil is created first, and the pages are built later by
 * handleStoreChange on an initial store event or by getStoreListError. Views are bound in initView
 * before initListener and showView use them, while storeCode, orderType and applyStatus hold the
 * state that postFilterEvent reads.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.event.PSCOrderStoreEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.PSCGetStoreUtil;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.ApplyForStatusAdapter;
import com.mivaro.mobile.lsy.order.adapter.HnbcMiningSalesViewPagerAdapter;
import com.mivaro.mobile.lsy.order.bean.OrderNumInfo;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.custom.ClearEditText;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.TextWidthColorBar;
import com.mivaro.mobile.lsy.order.custom.wheelview.view.TimePickerView;
import com.mivaro.mobile.lsy.order.event.GetOrderFilterEvent;
import com.mivaro.mobile.lsy.base.event.GetStoreEvent;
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
 * Serves as its own presenter view and listens for indicator page changes and popup filter clicks.
 * The popup callbacks only relabel filterTypeText; the drawer filters are what postFilterEvent
 * sends.
 */
public class HnbcMiningSalesListActivity extends SuningLsyBaseActivity<MiningSalesListPresenter2, IRequestMiningSalesList2> implements IRequestMiningSalesList2,
         IndicatorViewPager.OnIndicatorPageChangeListener,
        OrderPopupWindow.onFilterItemClickListener {
    /**
     * Links the tab strip to the pager; showView gives it a new adapter each time it runs.
     */
    private IndicatorViewPager indicatorViewPager;
    /**
     * Stays null until showView runs, so the search watcher checks it before passing the keyword
     * on.
     */
    private HnbcMiningSalesViewPagerAdapter adapter;
    private ArrayList<OrderNumInfo> numData = new ArrayList<>();
    /**
     * Label that the popup filter handlers compare and rewrite through updateFilterTitle.
     */
    private TextView filterTypeText;
    /**
     * Titles compared by the popup click handlers; index n pairs with the code each handler passes
     * (0 with "0", 1 with "3", up to 4 with "6").
     */
    private String[] filterNames;
    /**
     * Value of the chosen apply-status cell. The empty string stands for the first cell, which is
     * also what resetFilters restores.
     */
    private String  applyStatus = "";
    /**
     * Created only by loadData for non-member users; tapping the store title does nothing while
     * this is null.
     */
    private PSCGetStoreUtil storeUtil;
    /**
     * Read from the source_from extra. When it equals "购物车", both back paths open the shopping
     * cart tab instead of just finishing.
     */
    private String sourceFrom = "";
    /**
     * Request code for the search screen opened from the search bar; onActivityResult reads a
     * keyword back only for this code.
     */
    public static final int REQUEST_CODE_TO_ORDER_SEARCH = 1;

    /**
     * Tab title text taken from the fromFlag extra. It is compared against the tab title strings
     * to pick the opening tab and the statistics page title.
     */
    private String fromFlag = null;
    private TimePickerView queryTimePicker;
    /**
     * Tells the shared queryTimePicker callback which of the two query time fields to fill. It is
     * set just before the picker is shown.
     */
    private boolean selectingStartTime;
    private TextView startQueryTimeText;
    private TextView endQueryTimeText;
    private RelativeLayout startQueryLayout;
    private RelativeLayout endQueryLayout;
    private TextView resetText;
    private TextView sureText;
    private LinearLayout backLayout;
    private TextView titleText;
    private TextView drawerOpenText;
    private ImageView storeCutImage;
    private DrawerLayout orderDrawerLayout;
    private ClearEditText craterEdit;
    private TextView craterText;
    /**
     * Code of the store last accepted by handleStoreChange, empty until then. It is passed to the
     * pager adapter and to every filter event.
     */
    private String storeCode = "";
    private ImageView searchImage;
    private TextView orderTypeOneText;
    private TextView orderTypeTwoText;
    private TextView orderTypeThreeText;
    public RelativeLayout llTitleLayout;
    public LinearLayout llTitleStore;
    /**
     * updateFranchiseeState returns at once while this is null.
     */
    public LinearLayout llTitleRight;
    /**
     * Order type code sent with the filters; null means all types and is what code "0" sets.
     */
    private String orderType = null;
    private TextView orderTypeFourText;
    private TextView orderTypeFiveText;
    private LinearLayout orderTypeNextLayout;
    private GridView applyStatusGrid;
    private ApplyForStatusAdapter applyStatusAdapter;
    private TextView placeOrderStartText;
    private RelativeLayout placeOrderStartLayout;
    private TextView placeOrderEndText;
    private RelativeLayout placeOrderEndLayout;
    private TimePickerView placeOrderTimePicker;
    /**
     * Same role as selectingStartTime, but for placeOrderTimePicker and the place-order fields.
     */
    private boolean selectingPlaceStart;
    private LinearLayout searchLayout;
    private TextView searchText;
    private ImageView clearSearchImage;

    //跟云信中交互的时候，需要用到的routeApplyId
    private String routeApplyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lsy_order_hnbc_activity_mining_sales, R.color.pub_color_FFFFFF);
        // initView must run first, because initListener, bindStoreClick and both branches below
        // use the views and pickers it binds.
        initView();
        initListener();
        bindStoreClick();
        // Member stores skip store selection: the title is fixed, the order-type choices shrink,
        // and the pages are built right away with storeCode still empty. Other users wait for
        // handleStoreChange or getStoreListError to build the pages.
        if (getPSCUserService().isMemberStore()) {
            titleText.setText("我的订单");
            storeCutImage.setVisibility(View.GONE);
            hideFilterViews();
            showView();
        } else {
            storeCutImage.setVisibility(View.VISIBLE);
            loadData();
        }
    }

    /**
     * Only creates the store helper; the pages are built later by handleStoreChange or
     * getStoreListError, not here.
     */
    private void loadData() {
        storeUtil = new PSCGetStoreUtil(this, false, isMainUser());
    }

    /**
     * Opens the store chooser from the title. Member stores return early, and nothing opens if
     * storeUtil was never created.
     */
    private void bindStoreClick() {
        llTitleStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getPSCUserService().isMemberStore()) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_CHANGE_STATS);
                if (null != storeUtil) {
                    storeUtil.showShopPopWindowNew2(view, storeCutImage);
                }
            }
        });
    }
    
    /**
     * Returns true when it has handled the back key by opening the shopping cart tab; false leaves
     * the key to the base activity.
     */
    @Override
    protected boolean onBackKeyPressed() {
        if ("购物车".equals(sourceFrom)) {
            new LsyOrderSuningIntent(this).toTabShopCart();
            return true;
        }
        return false;
    }

    /**
     * On-screen back button. It makes the same cart check as onBackKeyPressed and otherwise
     * finishes the activity.
     */
    private void back() {
        if ("购物车".equals(sourceFrom)) {
            new LsyOrderSuningIntent(this).toTabShopCart();
        } else {
            finish();
        }
    }

    // 接收门店变更事件
    public void onSuningEvent(PSCOrderStoreEvent event) {
        // Passes the event id on so handleStoreChange can drop events not meant for this screen.
        handleStoreChange(event.getId(), event.getStoreInfo(), event.isInit());
    }

    /**
     * 初始化视图
     */
    private void initView() {
        searchImage = (ImageView) findViewById(R.id.head_iv_search);
        backLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        titleText = (TextView) findViewById(R.id.mining_sales_result_tv_title);
        storeCutImage = (ImageView) findViewById(R.id.mining_sales_iv_cut);
        drawerOpenText = (TextView) findViewById(R.id.tv_fitle);
        orderDrawerLayout = (DrawerLayout) findViewById(R.id.order_drawer_layout);
        llTitleStore = (LinearLayout) findViewById(R.id.mining_sales_ll_layout);
        SViewPager viewPage = (SViewPager) findViewById(R.id.mining_sales_viewpage);
        ScrollIndicatorView indicator = (ScrollIndicatorView) findViewById(R.id.moretab_indicator);
        // The adapter for this pager is set later, in showView, once storeCode and the intent
        // extras are known.
        indicatorViewPager = new IndicatorViewPager(indicator, viewPage);

        indicatorViewPager.setPageOffscreenLimit(1);
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_FF8A00), getResources().getColor(R.color.pub_color_444444)));
        TextWidthColorBar colorBar = new TextWidthColorBar(this, indicator, getResources().getColor(R.color.pub_color_FF8A00), 4);
        indicatorViewPager.setIndicatorScrollBar(colorBar);
        // Each page change goes to onIndicatorPageChange, which reposts the current filters.
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        orderTypeOneText = (TextView) findViewById(R.id.tv_ordertype_one);
        orderTypeTwoText = (TextView) findViewById(R.id.tv_ordertype_two);
        orderTypeThreeText = (TextView) findViewById(R.id.tv_ordertype_three);
        orderTypeNextLayout = (LinearLayout) findViewById(R.id.ll_ordertype_next);
        orderTypeFourText = (TextView) findViewById(R.id.tv_ordertype_four);
        orderTypeFiveText = (TextView) findViewById(R.id.tv_ordertype_five);
        startQueryTimeText = (TextView) findViewById(R.id.tv_start_query_time);
        endQueryTimeText = (TextView) findViewById(R.id.tv_end_query_time);
        startQueryLayout = (RelativeLayout) findViewById(R.id.rl_start_query_time);
        endQueryLayout = (RelativeLayout) findViewById(R.id.rl_end_query_time);
        craterEdit = (ClearEditText) findViewById(R.id.et_crater);
        craterText = (TextView) findViewById(R.id.tv_crater);
        resetText = (TextView) findViewById(R.id.tv_reset);
        sureText = (TextView) findViewById(R.id.tv_sure);
        // One picker serves both query time fields; selectingStartTime decides which field a pick
        // goes to.
        queryTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // 是否循环滚动
        queryTimePicker.setCyclic(false);
        queryTimePicker.setCancelable(true);

        applyStatusGrid = (GridView) findViewById(R.id.gv_filter_apply_for_status);
        // applyStatusValues runs parallel to applyStatusNames: grid position n shows name n and
        // stores value n. For example, position 2 (the cancelled name) stores "6" and position 4
        // (the audit ok name) stores "2". Keep both lists in the same order.
        final List<String> applyStatusValues = new ArrayList<>();
        applyStatusValues.add("");
        applyStatusValues.add("1");
        applyStatusValues.add("6");
        applyStatusValues.add("3");
        applyStatusValues.add("2");
        List<String> applyStatusNames = new ArrayList<>();
        applyStatusNames.add(getString(R.string.lsy_order_apply_for_status_all));
        applyStatusNames.add(getString(R.string.lsy_order_apply_for_status_wait_audit));
        applyStatusNames.add(getString(R.string.lsy_order_apply_for_status_cancelled));
        applyStatusNames.add(getString(R.string.lsy_order_apply_for_status_audit_refused));
        applyStatusNames.add(getString(R.string.lsy_order_apply_for_status_audit_ok));

        applyStatusAdapter = new ApplyForStatusAdapter(this, applyStatusNames, 0);
        applyStatusGrid.setAdapter(applyStatusAdapter);
        applyStatusGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Highlights the tapped cell and stores its value. Nothing is sent until the sure
                // button calls postFilterEvent.
                applyStatusAdapter.setSelectedIndex(position);
                applyStatus = applyStatusValues.get(position);
            }
        });

        // The place-order block reuses the child ids of the query time block, so these lookups go
        // through the place_order_time container to reach its own copies.
        placeOrderStartText = findViewById(R.id.place_order_time).findViewById(R.id.tv_start_query_time);
        placeOrderEndText = findViewById(R.id.place_order_time).findViewById(R.id.tv_end_query_time);
        placeOrderStartLayout = findViewById(R.id.place_order_time).findViewById(R.id.rl_start_query_time);
        placeOrderEndLayout = findViewById(R.id.place_order_time).findViewById(R.id.rl_end_query_time);

        // Second picker for the place-order range. It has its own callback and its own
        // selectingPlaceStart flag.
        placeOrderTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        placeOrderTimePicker.setCyclic(false);
        placeOrderTimePicker.setCancelable(true);

        searchLayout = (LinearLayout) findViewById(R.id.lsy_order_ll_search);
        // Opens the search screen for a result, so a chosen keyword comes back through
        // onActivityResult. It returns early when TimesUtils.isFastDoubleClick reports a repeated
        // tap.
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_SEARCH_STATS);
                new LsyOrderSuningIntent(HnbcMiningSalesListActivity.this).toOrderSearch(HnbcMiningSalesListActivity.this, "", REQUEST_CODE_TO_ORDER_SEARCH);
            }
        });

        searchText = findViewById(R.id.lsy_order_tv_search);
        // Keeps the clear icon in step with the keyword and hands the keyword to the adapter once
        // it exists. clearSearchImage is bound just below, before any text change can fire this
        // watcher.
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = searchText.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    clearSearchImage.setVisibility(View.GONE);
                } else {
                    clearSearchImage.setVisibility(View.VISIBLE);
                }
                if (adapter != null) {
                    adapter.setKeyword(content);
                }
            }
        });

        clearSearchImage = findViewById(R.id.lsy_order_iv_clear_search);
        clearSearchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text runs the watcher above, which hides this icon and passes an
                // empty keyword to the adapter.
                searchText.setText("");
                postFilterEvent();// 清除搜索关键字请求接口
            }
        });
    }

    /**
     * Applies a store that was chosen or loaded elsewhere. Events with another id or without store
     * info are ignored. An initial event builds the pages after storeCode and the title are set; a
     * later event clears the filters and reposts them so the pages reload for the new store, and
     * it records a store-change statistic.
     */
    private void handleStoreChange(String id, StoreInfo storeInfo, Boolean isInit) {
        if (!"event_store_id".equals(id) || null == storeInfo) {
            return;
        }

        // Must be set before showView or postFilterEvent runs, since both read storeCode.
        storeCode = storeInfo.getStoreCode();
        titleText.setText(storeInfo.getStoreName());
        if (isInit) {
            showView();
        } else {
            // The reset comes before the post, so the new store is queried with default filters
            // rather than those chosen for the previous store.
            resetFilters();
            postFilterEvent();
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_STORE_STATS);
        }
        // Initial events pass null, so the user service is asked instead of the store.
        updateFranchiseeState(isInit ? null : storeInfo);
    }

    /**
     * Returns at once while llTitleRight is null. Otherwise it asks the user service when no store
     * is given, or AddressUtil about the given store.
     */
    private void updateFranchiseeState(StoreInfo storeInfo) {
        if (llTitleRight == null) {
            return;
        }

        if (storeInfo == null) {
            getPSCUserService().isFranchisee();
        } else {
            AddressUtil.isFranchisee(storeInfo);
        }
    }

    /**
     * 读取intent参数
     */
    private void readIntentExtras() {
        // If reading the extras throws, sourceFrom is set back to empty so both back paths just
        // finish; fromFlag and routeApplyId keep their previous values.
        try {
            if (getIntent() != null && getIntent().getExtras() != null) {
                // getStringExtra returns null for a missing key, so these fields can become null.
                // The later checks use TextUtils.isEmpty or equals on a constant, and both accept
                // null.
                fromFlag = getIntent().getStringExtra("fromFlag");
                sourceFrom = getIntent().getStringExtra("source_from");
                routeApplyId = getIntent().getStringExtra("yunxin_route_apply_id");
            }
        } catch (Exception e) {
            sourceFrom = "";
            e.printStackTrace();
        }

        // A route apply id, when present, is also used as the order-type code. selectOrderType has
        // no case for codes other than 0, 3, 4, 5 and 6, so such an id leaves orderType and the
        // highlight unchanged. Without an id the type resets to all.
        if (TextUtils.isEmpty(routeApplyId)) {
            selectOrderType("0");
        } else {
            selectOrderType(routeApplyId);
        }
    }

    /**
     * 顶部tab标题
     *
     */
    private ArrayList<String> initTopTabs() {
        // The order of this list fixes the tab indexes that initData and onIndicatorPageChange
        // rely on: 0 all, 1 apply-for, 2 not paid, 3 wait send, 4 not send, 5 not received, 6
        // cancelled.
        ArrayList<String> mList = new ArrayList<>();
        mList.add(getString(R.string.lsy_order_mining_sales_tab_all_order));
        mList.add(getString(R.string.lsy_order_apply_for));
        mList.add(getString(R.string.lsy_order_mining_sales_tab_not_pay));
        mList.add(getString(R.string.lsy_order_mining_sales_tab_wait_send));
        mList.add(getString(R.string.lsy_order_mining_sales_tab_not_send));
        mList.add(getString(R.string.lsy_order_mining_sales_tab_not_recive));
        mList.add(getString(R.string.lsy_order_mining_sales_tab_cancle));
        return mList;
    }

    /**
     * Reads the intent first so routeApplyId and fromFlag are known, then builds a fresh adapter
     * and selects the opening tab. It runs from onCreate, handleStoreChange and getStoreListError,
     * and each run replaces the adapter.
     */
    private void showView() {
        readIntentExtras();

        // The keyword passed here is whatever the search bar shows when the adapter is built;
        // later changes reach the adapter through setKeyword in the search watcher.
        adapter = new HnbcMiningSalesViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(),
                initTopTabs(), storeCode, routeApplyId, searchText.getText().toString());
        indicatorViewPager.setAdapter(adapter);
        initData();
    }

    /**
     * 根据来源选中对应tab
     */
    private void initData() {
        // Maps fromFlag to the tab at the same index as its title in initTopTabs; an empty or
        // unknown flag opens tab 0. For example, a flag equal to the not-paid title opens index 2.
        if (TextUtils.isEmpty(fromFlag)) {
            indicatorViewPager.setCurrentItem(0, false);
        } else if (getString(R.string.lsy_order_mining_sales_tab_all_order).equals(fromFlag)) {
            indicatorViewPager.setCurrentItem(0, false);
        }else if (getString(R.string.lsy_order_apply_for).equals(fromFlag)) {
            indicatorViewPager.setCurrentItem(1, false);
        } else if (getString(R.string.lsy_order_mining_sales_tab_not_pay).equals(fromFlag)) {
            indicatorViewPager.setCurrentItem(2, false);
        } else if (getString(R.string.lsy_order_mining_sales_tab_wait_send).equals(fromFlag)) {
            indicatorViewPager.setCurrentItem(3, false);
        } else if (getString(R.string.lsy_order_mining_sales_tab_not_send).equals(fromFlag)) {
        	indicatorViewPager.setCurrentItem(4, false);
        } else if (getString(R.string.lsy_order_mining_sales_tab_not_recive).equals(fromFlag)) {
            indicatorViewPager.setCurrentItem(5, false);
        } else if (getString(R.string.lsy_order_mining_sales_tab_cancle).equals(fromFlag)) {
            indicatorViewPager.setCurrentItem(6, false);
        } else {
            indicatorViewPager.setCurrentItem(0, false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Rereads the extras and reselects the tab on the existing adapter. The adapter is not
        // rebuilt here, so storeCode and the keyword it was given stay as they were.
        super.onNewIntent(intent);
        readIntentExtras();
        initData();
    }

    /**
     * Wires the drawer, filter and picker callbacks. It relies on initView having created every
     * view and both pickers.
     */
    private void initListener() {
        // Opens search without asking for a result, unlike the search bar, so no keyword comes
        // back from this path.
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TimesUtils.isFastDoubleClick()){
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_SEARCH_STATS);
                new LsyOrderSuningIntent(HnbcMiningSalesListActivity.this).toOrderSearch("");
            }
        });
        // Reset only clears the drawer fields; nothing is sent until sure is tapped.
        resetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TimesUtils.isFastDoubleClick()){
                    return;
                }
                resetFilters();
            }
        });
        // Closes the drawer first, then sends the current filters to the pages.
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TimesUtils.isFastDoubleClick()){
                    return;
                }
                orderDrawerLayout.closeDrawer(Gravity.RIGHT);
                postFilterEvent();
            }
        });
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        drawerOpenText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderDrawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        craterEdit.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the cancel icon on the right only while the field has text.
                if (!TextUtils.isEmpty(s)) {
                    craterEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.lsy_order_cancel_search, 0);
                } else {
                    craterEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                s.toString().trim();
            }
        });
        // Each type button passes its code to selectOrderType: button one "0", two "3", three "4",
        // four "5", five "6".
        orderTypeOneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOrderType("0");
            }
        });
        orderTypeTwoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOrderType("3");
            }
        });
        orderTypeThreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               selectOrderType("4");
            }
        });
        orderTypeFourText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOrderType("5");
            }
        });
        orderTypeFiveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOrderType("6");
            }
        });
        startQueryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_DATE);
                // The flag must be set before setQueryTime, which reads it to choose which field's
                // day seeds the picker.
                selectingStartTime = true;
                setQueryTime();
            }
        });
        endQueryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_DATE);
                selectingStartTime = false;
                setQueryTime();
            }
        });
        // Checks the picked day against now and against the other field before writing it. A start
        // after now, or after an end already set, is refused with a toast; an end after now, or
        // before a start already set, is refused too. Example: the end shows day D and the user
        // picks D+1 as start, so endTime.before(date) is true and the start stays unchanged.
        queryTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // now is taken at each pick, so any moment later than the pick itself counts as
                // the future.
                Date now = Calendar.getInstance().getTime();
                // 起始时间选择
                if (selectingStartTime) {
                    // The future check comes first, so a future start is refused even when no end
                    // is set.
                    if (date.after(now)) {
                        SuningToast.showMessage(HnbcMiningSalesListActivity.this, R.string.lsy_order_starttime_cannot_after_now);
                    } else {
                        String endTimeText = endQueryTimeText.getText().toString();
                        if (TextUtils.isEmpty(endTimeText)) {
                            startQueryTimeText.setText(Utils.formatDate(date));
                        } else {
                            boolean startTimeAfter = false;
                            // If parsing the end text throws, startTimeAfter stays false and the
                            // picked start is accepted.
                            try {
                                Date endTime = Utils.parseToDate(endTimeText);
                                startTimeAfter = endTime.before(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (startTimeAfter) {
                                SuningToast.showMessage(HnbcMiningSalesListActivity.this, R.string.lsy_order_endtime_cannot_before_starttime);
                            } else {
                                startQueryTimeText.setText(Utils.formatDate(date));
                            }
                        }
                    }
                } else {// 结束时间选择
                    if (date.after(now)) {
                        SuningToast.showMessage(HnbcMiningSalesListActivity.this, R.string.lsy_order_endtime_cannot_after_today);
                    } else {
                        String startTimeText = startQueryTimeText.getText().toString();
                        if (TextUtils.isEmpty(startTimeText)) {
                            endQueryTimeText.setText(Utils.formatDate(date));
                        } else {
                            Date startTime = Utils.parseToDate(startTimeText);
                            if (date.before(startTime)) {
                                SuningToast.showMessage(HnbcMiningSalesListActivity.this, R.string.lsy_order_endtime_cannot_before_starttime);
                            } else {
                                endQueryTimeText.setText(Utils.formatDate(date));
                            }
                        }
                    }
                }
            }
        });

        placeOrderStartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_DATE);
                // The flag must be set before showPlaceOrderTimePicker, which reads it to choose
                // the seed day.
                selectingPlaceStart = true;
                showPlaceOrderTimePicker();
            }
        });
        placeOrderEndLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_DATE);
                selectingPlaceStart = false;
                showPlaceOrderTimePicker();
            }
        });

        // Applies the same checks and toasts as the query time callback, but to the place-order
        // start and end fields.
        placeOrderTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Date now = Calendar.getInstance().getTime();
                // 起始时间选择
                if (selectingPlaceStart) {
                    if (date.after(now)) {
                        SuningToast.showMessage(HnbcMiningSalesListActivity.this, R.string.lsy_order_starttime_cannot_after_now);
                    } else {
                        String endTimeText = placeOrderEndText.getText().toString();
                        if (TextUtils.isEmpty(endTimeText)) {
                            placeOrderStartText.setText(Utils.formatDate(date));
                        } else {
                            boolean startTimeAfter = false;
                            try {
                                Date endTime = Utils.parseToDate(endTimeText);
                                startTimeAfter = endTime.before(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (startTimeAfter) {
                                SuningToast.showMessage(HnbcMiningSalesListActivity.this, R.string.lsy_order_endtime_cannot_before_starttime);
                            } else {
                                placeOrderStartText.setText(Utils.formatDate(date));
                            }
                        }
                    }
                } else {// 结束时间选择
                    if (date.after(now)) {
                        SuningToast.showMessage(HnbcMiningSalesListActivity.this, R.string.lsy_order_endtime_cannot_after_today);
                    } else {
                        String startTimeText = placeOrderStartText.getText().toString();
                        if (TextUtils.isEmpty(startTimeText)) {
                            placeOrderEndText.setText(Utils.formatDate(date));
                        } else {
                            Date startTime = Utils.parseToDate(startTimeText);
                            if (date.before(startTime)) {
                                SuningToast.showMessage(HnbcMiningSalesListActivity.this, R.string.lsy_order_endtime_cannot_before_starttime);
                            } else {
                                placeOrderEndText.setText(Utils.formatDate(date));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets orderType and highlights the matching button: orange text and checked background for
     * the chosen one, grey and unchecked for the rest. Code "0" maps to null (all), code "3"
     * depends on the store kind, and 4, 5 and 6 map to themselves. Empty input returns early, and
     * codes with no case change nothing.
     */
    private void selectOrderType(String typeCode) {

        if (TextUtils.isEmpty(typeCode)) {
            return;
        }

        switch (typeCode) {
            case "0":
                orderType = null;
                orderTypeOneText.setBackgroundResource(R.drawable.lsy_order_type_filter_checked_bg);
                orderTypeOneText.setTextColor(getResources().getColor(R.color.pub_color_FF8A00));
                orderTypeTwoText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeTwoText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                orderTypeThreeText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeThreeText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                orderTypeFourText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeFourText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                orderTypeFiveText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeFiveText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                break;
            case "3":
                // Member stores relabel the second button in hideFilterViews, and it sends "6",
                // the same code the fifth button sends for other users.
                if (getPSCUserService().isMemberStore()) {
                    orderType = "6";
                } else {
                    orderType = "3";
                }
                orderTypeOneText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeOneText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                orderTypeTwoText.setBackgroundResource(R.drawable.lsy_order_type_filter_checked_bg);
                orderTypeTwoText.setTextColor(getResources().getColor(R.color.pub_color_FF8A00));
                orderTypeThreeText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeThreeText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                orderTypeFourText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeFourText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                orderTypeFiveText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeFiveText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                break;
            case "4":
                orderType = "4";
                orderTypeThreeText.setTextColor(getResources().getColor(R.color.pub_color_FF8A00));
                orderTypeThreeText.setBackgroundResource(R.drawable.lsy_order_type_filter_checked_bg);
                orderTypeTwoText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeTwoText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                orderTypeOneText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeOneText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                orderTypeFourText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeFourText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                orderTypeFiveText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeFiveText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                break;
            case "5":
                orderType = "5";
                orderTypeFourText.setBackgroundResource(R.drawable.lsy_order_type_filter_checked_bg);
                orderTypeFourText.setTextColor(getResources().getColor(R.color.pub_color_FF8A00));
                orderTypeTwoText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeTwoText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                orderTypeThreeText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeThreeText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                orderTypeOneText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeOneText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                orderTypeFiveText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeFiveText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                break;
            case "6":
                orderType = "6";
                orderTypeFiveText.setBackgroundResource(R.drawable.lsy_order_type_filter_checked_bg);
                orderTypeFiveText.setTextColor(getResources().getColor(R.color.pub_color_FF8A00));
                orderTypeTwoText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeTwoText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                orderTypeThreeText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeThreeText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                orderTypeFourText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeFourText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                orderTypeOneText.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
                orderTypeOneText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                break;
        }
    }

    /**
     * Seeds the shared picker with the day shown in the field being edited, or with now when that
     * field is empty, then shows it.
     */
    private void setQueryTime() {
        String setStartTime = startQueryTimeText.getText().toString();
        String setEndTime = endQueryTimeText.getText().toString();
        String selectedTime;
        if (selectingStartTime) {
            selectedTime = setStartTime;
        } else {
            selectedTime = setEndTime;
        }
        Date date = TextUtils.isEmpty(selectedTime) ? new Date() : Utils.parseToDate(selectedTime);
        queryTimePicker.setTime(date);
        queryTimePicker.show();
    }

    /**
     * Same seeding as setQueryTime, but for the place-order fields and selectingPlaceStart.
     */
    private void showPlaceOrderTimePicker() {
        String selectedTime;
        if (selectingPlaceStart) {
            selectedTime = placeOrderStartText.getText().toString();
        } else {
            selectedTime = placeOrderEndText.getText().toString();
        }
        placeOrderTimePicker.setTime(TextUtils.isEmpty(selectedTime) ? new Date() : Utils.parseToDate(selectedTime));
        placeOrderTimePicker.show();
    }

    /**
     *
     *筛选-条件重置
     */
    private void resetFilters() {
        selectOrderType("0");
        startQueryTimeText.setText("");
        endQueryTimeText.setText("");
        craterEdit.setText("");
        applyStatusAdapter.setSelectedIndex(0);
        applyStatus = "";
        placeOrderStartText.setText("");
        placeOrderEndText.setText("");
    }

    /**
     * 发布筛选项数据
     */
    private void postFilterEvent() {
        String startTime = startQueryTimeText.getText().toString();
        String endTime = endQueryTimeText.getText().toString();
        String craterName = craterEdit.getText().toString().trim();
        String iSHistory = "3";
        String applyStatusValue = applyStatus;
        String placeOrderStart = placeOrderStartText.getText().toString();
        String placeOrderEnd = placeOrderEndText.getText().toString();
        String searchKeyword = searchText.getText().toString();
        EventBusProvider.postEvent(new GetOrderFilterEvent(iSHistory, orderType, startTime, endTime, craterName,
                storeCode, applyStatusValue, placeOrderStart, placeOrderEnd, searchKeyword, "", ""));
    }

    /**
     * Records a click and sets the label to the all choice only when its text differs from
     * filterNames[0]. The next four handlers do the same with indexes 1 to 4 and codes "3" to "6";
     * none of them changes orderType.
     */
    @Override
    public void onAllClick() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_ORDER_STATS);
        if (!filterNames[0].equals(filterTypeText.getText().toString())) {
            refreshFilterTitle("0");
        }
    }

    @Override
    public void onStoreClick() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_ORDER_STATS);
        if (!filterNames[1].equals(filterTypeText.getText().toString())) {
            refreshFilterTitle("3");
        }
    }

    @Override
    public void onCustomerClick() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_ORDER_STATS);
        if (!filterNames[2].equals(filterTypeText.getText().toString())) {
            refreshFilterTitle("4");
        }
    }

    @Override
    public void onPrototypeClick() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_ORDER_STATS);
        if (!filterNames[3].equals(filterTypeText.getText().toString())) {
            refreshFilterTitle("5");
        }
    }

    @Override
    public void onBigOrderClick() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_ORDER_STATS);
        if (!filterNames[4].equals(filterTypeText.getText().toString())) {
            refreshFilterTitle("6");
        }
    }

    /**
     * Only changes the label text; orderType and the posted filters stay as they are.
     */
    private void refreshFilterTitle(String orderType) {
        updateFilterTitle(orderType);
    }

    /**
     * Sets the label for codes 0, 3, 4, 5 and 6; empty or other codes leave it unchanged.
     */
    private void updateFilterTitle(String orderType){
        if(TextUtils.isEmpty(orderType)){
            return;
        }

        switch (orderType){
            case "0":
                filterTypeText.setText(R.string.lsy_order_filter_all);
                break;
            case "3":
                filterTypeText.setText(R.string.lsy_order_filter_store);
                break;
            case "4":
                filterTypeText.setText(R.string.lsy_order_filter_customer);
                break;
            case "5":
                filterTypeText.setText(R.string.lsy_order_filter_prototype);
                break;
            case "6":
                filterTypeText.setText(R.string.lsy_order_filter_bigorder);
                break;
        }
    }

    /**
     * 隐藏订单类型筛选项
     */
    private void hideFilterViews(){
        orderTypeNextLayout.setVisibility(View.GONE);
        orderTypeThreeText.setVisibility(View.INVISIBLE);
        orderTypeTwoText.setText("大单采购");
        craterText.setVisibility(View.GONE);
        craterEdit.setVisibility(View.GONE);
    }

    @Override
    public String getStatisticsTitle(){
        String title = "";
        if (getString(R.string.lsy_order_mining_sales_tab_all_order).equals(fromFlag)) {
            title = "pageid:lsysh0051_pgcate:10009_pgtitle:个人中心-查看全部订单_lsyshopid_roleid";
        } else if (getString(R.string.lsy_order_mining_sales_tab_not_pay).equals(fromFlag)) {
            title = "pageid:lsysh0052_pgcate:10009_pgtitle:个人中心-待支付_lsyshopid_roleid";
        } else if (getString(R.string.lsy_order_mining_sales_tab_not_send).equals(fromFlag)) {
            title = "pageid:lsysh0053_pgcate:10009_pgtitle:个人中心-待收货_lsyshopid_roleid";
        } else if (getString(R.string.lsy_order_mining_sales_tab_not_recive).equals(fromFlag)) {
        	title = "pageid:lsysh0054_pgcate:10009_pgtitle:个人中心-已完成_lsyshopid_roleid";
        } else if (getString(R.string.lsy_order_mining_sales_tab_cancle).equals(fromFlag)) {
            title = "pageid:lsysh0051_pgcate:10009_pgtitle:个人中心-查看全部订单_lsyshopid_roleid";
        } else if (getString(R.string.lsy_order_apply_for).equals(fromFlag)) {
            title = "pageid:lsysh0068_pgcate:10009_pgtitle:个人中心-申请中_lsyshopid_roleid";
        }else {
            title = "pageid:lsysh0051_pgcate:10009_pgtitle:个人中心-查看全部订单_lsyshopid_roleid";
        }
        return title;
    }


    /**
     * This screen takes no action on these presenter results; getStoreListError is the only
     * callback with a body.
     */
    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void queryImpOrderNumSuccess(OrderNumInfo.OrderNumVo orderNumVo) {

    }

    @Override
    public void queryImpOrderNumFailure(BaseRespBean baseRespBean) {

    }

    @Override
    public void getStoreList(ArrayList<StoreInfo> listStoreInfos) {

    }

    @Override
    public void getStoreListError() {
        showView();
    }

    @Override
    public MiningSalesListPresenter2 createPresenter() {
        return new MiningSalesListPresenter2(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_TO_ORDER_SEARCH) {
            String keyWord = data.getStringExtra("key_word");
            if (!TextUtils.isEmpty(keyWord)) {
                searchText.setText(keyWord);
                postFilterEvent();
            }
        }
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        switch (currentItem) {
            case 0:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_ALL_STATS);
                break;
            case 1:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_TO_PAY_STATS);
                break;
            case 2:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_TO_RECEIVE_STATS);
                break;
            case 3:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_FINISH_STATS);
                break;
            case 4:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_CANCEL_STATS);
                break;
        }
        postFilterEvent();
    }

    // 接收门店id事件
    public void onSuningEvent(GetStoreEvent event) {
        if ("2".equals(event.getId())) {
            resetFilters();
            postFilterEvent();
        }
    }

}
