/*
 * Shows a wholesaler's rebate account in two tabs, a list and a graph, with a right-hand drawer of
 * filters. onCreate removes fragments restored into the content frame, initView wires the views,
 * grids and date pickers, and initData reads the intent extras and opens tab 0. Tab switching goes
 * through goToFragmentByPosition, which caches one fragment per position and hides or shows them
 * in one transaction. The drawer opens only when a ShowRebateAccountDetailListFilterEvent arrives,
 * and confirming runs filter(), which checks the dates and posts a
 * FilterRebateAccountDetailListEvent through the event bus. startDate and endDate are kept in step
 * with the two date texts by the picker callbacks, the reset button and the ResetFilterTimeEvent
 * handler.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.SimpleGridFilterBean;
import com.mivaro.mobile.lsy.sales.rebate.adapter.RebateFilterAdapter;
import com.mivaro.mobile.lsy.sales.rebate.event.FilterRebateAccountDetailListEvent;
import com.mivaro.mobile.lsy.sales.rebate.event.ResetFilterTimeEvent;
import com.mivaro.mobile.lsy.sales.rebate.event.ShowRebateAccountDetailListFilterEvent;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RebateAccountDetailActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private ImageView backImage;
    private TextView titleText;
    private TextView nameText;

    private LinearLayout leftLayout;
    private ImageView leftIcon;
    private TextView leftText;

    private LinearLayout rightLayout;
    private ImageView rightIcon;
    private TextView rightText;

    private FrameLayout contentLayout;
    /**
     * Holds fragments keyed by tab position, 0 for the list and 1 for the graph.
     * goToFragmentByPosition fills it when a tab is first opened and nothing removes entries, so
     * each tab keeps one fragment, and its state, across switches.
     */
    private SparseArray<SuningLsyBaseFragment> fragmentCache = new SparseArray<>();
    /**
     * The fragment now shown in fl_content. It is null until the first goToFragmentByPosition call
     * and is used to hide the old tab and to skip a switch to the same tab.
     */
    private SuningLsyBaseFragment currentFragment;

    // 筛选
    private DrawerLayout drawerLayout;
    private LinearLayout filterLayout;
    private TextView startTimeText;
    private TextView endTimeText;
    private GridView serialTypeGrid;
    private GridView incomeTypeGrid;
    private GridView outcomeTypeGrid;
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    private TextView resetButton;
    private TextView confirmButton;
    /**
     * The start bound is set together with its text in onStartDateSelected and cleared together
     * with it on reset. filter() checks these Date values but sends the text, so the two must
     * change together.
     */
    private Date startDate;
    private Date endDate;
    private RebateFilterAdapter serialTypeAdapter;
    private RebateFilterAdapter incomeTypeAdapter;
    private RebateFilterAdapter outcomeTypeAdapter;

    /**
     * These defaults apply only when the intent has no extras. If extras exist but a key is
     * missing, Bundle.getString yields null, and that null is what reaches the fragments.
     */
    private String storeId = "";
    private String wholesalerCode = "";
    private String wholesalerName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_rebate_account_detail, R.color.pub_color_FFFFFF);
        // On recreation the fragment manager re-attaches the old tab fragments, but fragmentCache
        // starts empty. Without this removal initData would add a second list fragment over the
        // restored ones. commitNow finishes the removal before initView and initData run.
        if (savedInstanceState != null) {
            FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment.getId() == R.id.fl_content) {
                    restoredTransaction.remove(fragment);
                }
            }
            restoredTransaction.commitNow();
        }
        initView();
        initData();
    }

    private void initView() {
        backImage = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        nameText = findViewById(R.id.tv_name);

        leftLayout = findViewById(R.id.ll_left);
        leftIcon = findViewById(R.id.iv_left);
        leftText = findViewById(R.id.tv_left);

        rightLayout = findViewById(R.id.ll_right);
        rightIcon = findViewById(R.id.iv_right);
        rightText = findViewById(R.id.tv_right);

        contentLayout = findViewById(R.id.fl_content);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both tab buttons and the filter controls share the activity's onClick, which dispatches
        // on the view id.
        leftLayout.setOnClickListener(this);
        rightLayout.setOnClickListener(this);

        drawerLayout = findViewById(R.id.drawer_layout);
        filterLayout = findViewById(R.id.ll_filter_right);
        startTimeText = findViewById(R.id.tv_filter_start_time);
        endTimeText = findViewById(R.id.tv_filter_end_time);
        serialTypeGrid = findViewById(R.id.gv_filter_serial_type);
        incomeTypeGrid = findViewById(R.id.gv_filter_income_type);
        outcomeTypeGrid = findViewById(R.id.gv_filter_outcome_type);
        // The empty listener makes the drawer panel clickable, so taps on its blank areas are
        // consumed and do not reach the content behind it.
        filterLayout.setOnClickListener(v -> {});
        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
        resetButton = findViewById(R.id.tv_filter_reset);
        confirmButton = findViewById(R.id.tv_filter_confirm);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Each grid item pairs a label with the code that filter() sends. The codes are not in
        // display order, so it is the code, not the position, that reaches the filter event.
        List<SimpleGridFilterBean> serialTypeList = new ArrayList<>();
        serialTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("收入", "1"));
        serialTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("支出", "2"));
        serialTypeAdapter = new RebateFilterAdapter(this, this, serialTypeList);

        List<SimpleGridFilterBean> incomeTypeList = new ArrayList<>();
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("单品达量返", "3"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("多单品达量返", "12"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("品牌达量返", "13"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("不规则返利", "1"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("货速融返息", "15"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("运费补贴", "10"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("CPA返利", "11"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("物流返利", "2"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("CPS返利", "9"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("预售返利", "8"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("KA年度规模返", "20"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("订单取消加回", "6"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("订单退货加回", "7"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("VIP绩效返利", "14"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("退货运费补偿", "22"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("CPS线下返利", "23"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("云仓补贴", "24"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("公司切换发放", "29"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("出库奖励", "30"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("配提返利", "31"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("C端返利", "34"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("以旧换新返利", "32"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("云交惠延期理赔返利", "35"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("价保返利", "38"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("C端用券补贴", "39"));
        incomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("C店多单品达量返", "40"));
        incomeTypeAdapter = new RebateFilterAdapter(this, this, incomeTypeList);

        // Expense types. Together with the income grid they supply the single typeId of the filter
        // event.
        List<SimpleGridFilterBean> outcomeTypeList = new ArrayList<>();
        outcomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("采购下单抵扣", "5"));
        outcomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("订单退货追回", "99"));
        outcomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("仓储超期扣除", "93"));
        outcomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("系统追回", "92"));
        outcomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("不规则返利退货追回", "94"));
        outcomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("公司切换冲销", "95"));
        outcomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("C端返利冲销", "89"));
        outcomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("以旧换新返利冲销", "90"));
        outcomeTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("C端用券补贴冲销", "88"));
        outcomeTypeAdapter = new RebateFilterAdapter(this, this, outcomeTypeList);

        serialTypeGrid.setAdapter(serialTypeAdapter);
        incomeTypeGrid.setAdapter(incomeTypeAdapter);
        outcomeTypeGrid.setAdapter(outcomeTypeAdapter);

        // The three grids act as one single-choice group, because the handlers below clear the
        // other two grids on every tap.
        serialTypeGrid.setOnItemClickListener((parent, view, position, id) -> onSerialTypeItemSelected(parent, view, position, id));
        incomeTypeGrid.setOnItemClickListener((parent, view, position, id) -> onIncomeTypeItemSelected(parent, view, position, id));
        outcomeTypeGrid.setOnItemClickListener((parent, view, position, id) -> onOutcomeTypeItemSelected(parent, view, position, id));

        // Two separate pickers, each limited to year, month and day. Their callbacks write the
        // date field and the matching text together.
        startTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);

        // TimePickerView 初始化：设置是否循环滚动
        startTimePicker.setCyclic(false);
        // TimePickerView 初始化：设置是否可以取消
        startTimePicker.setCancelable(true);
        endTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        endTimePicker.setCyclic(false);
        endTimePicker.setCancelable(true);
        startTimePicker.setOnTimeSelectListener(date -> onStartDateSelected(date));
        endTimePicker.setOnTimeSelectListener( date -> onEndDateSelected(date));
    }

    /**
     * Passing -1 clears a grid's selection. Here the serial grid keeps the tapped position and the
     * income and expense grids are cleared, so after any tap only one grid holds a selection.
     * Example: tapping the second serial item after an income choice leaves serial at 1 and the
     * other two at -1.
     */
    private void onSerialTypeItemSelected(AdapterView<?> parent, View view, int position, long id) {
        serialTypeAdapter.setSelectedPosition(position);
        incomeTypeAdapter.setSelectedPosition(-1);
        outcomeTypeAdapter.setSelectedPosition(-1);
    }

    /**
     * Follows the same rule as the serial handler, with the income grid keeping the tapped
     * position.
     */
    private void onIncomeTypeItemSelected(AdapterView<?> parent, View view, int position, long id) {
        serialTypeAdapter.setSelectedPosition(-1);
        incomeTypeAdapter.setSelectedPosition(position);
        outcomeTypeAdapter.setSelectedPosition(-1);
    }

    private void onOutcomeTypeItemSelected(AdapterView<?> parent, View view, int position, long id) {
        serialTypeAdapter.setSelectedPosition(-1);
        incomeTypeAdapter.setSelectedPosition(-1);
        outcomeTypeAdapter.setSelectedPosition(position);
    }

    /**
     * The text is made by RebateUtil.formatDate and parsed back by RebateUtil.parseToDate when the
     * picker reopens, so the two must agree on the format for that round trip.
     */
    private void onStartDateSelected(Date date) {
        startDate = date;
        startTimeText.setText(RebateUtil.formatDate(date));
    }

    private void onEndDateSelected(Date date) {
        endDate = date;
        endTimeText.setText(RebateUtil.formatDate(date));
    }

    /**
     * Reads the three extras, shows the wholesaler name in the header, sets up the drawer lock and
     * opens the list tab.
     */
    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            storeId = getIntent().getExtras().getString("storeId");
            wholesalerCode = getIntent().getExtras().getString("wholesalerCode");
            wholesalerName = getIntent().getExtras().getString("wholesalerName");
        }

        nameText.setText(wholesalerName);
        // While locked closed, the drawer cannot be swiped open and opens only through openDrawer
        // in the filter event handler. The listener unlocks it while it is open so a swipe can
        // close it, and locks it again once it closes.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NotNull View drawerView, float slideOffset) {
                // do nothing
            }
            @Override
            public void onDrawerOpened(@NotNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
            @Override
            public void onDrawerClosed(@NotNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
            @Override
            public void onDrawerStateChanged(int newState) {
                // do nothing
            }
        });
        goToFragmentByPosition(0);
        changeTitle(0);
    }

    /**
     * Any position other than 0 yields the graph fragment. Each call builds a new instance, which
     * is why goToFragmentByPosition caches the result.
     */
    private SuningLsyBaseFragment getFragmentByPosition(int position) {
        if (position == 0) {
            return RebateAccountDetailListFragment.createInstance(storeId, wholesalerCode);
        }
        return RelateAccountDetailGraphFragment.createInstance(storeId, wholesalerCode);
    }

    /**
     * Example: the first call with 0 finds an empty cache (0 < 0 is false), creates the list
     * fragment, stores it at 0 and adds it. Tapping the graph tab gives 1 < 1 false, so the graph
     * fragment is created, the list is hidden and the graph is added. Tapping the list tab again
     * finds the list in the cache, hides the graph and shows the list. A second tap on the current
     * tab returns at the identity check with no transaction.
     */
    private void goToFragmentByPosition(int position) {
        SuningLsyBaseFragment targetFragment = null;
        if (position < fragmentCache.size()) {
            targetFragment = fragmentCache.get(position);
        }

        if (currentFragment != null && targetFragment != null && currentFragment == targetFragment) {
            return;
        }
        if (targetFragment == null) {
            targetFragment = getFragmentByPosition(position);
            fragmentCache.put(position, targetFragment);
        }

        // Hide and add, or hide and show, go into one transaction so both tabs change in a single
        // commit. add is used only the first time, because adding a fragment that is already added
        // throws.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        if (!targetFragment.isAdded()) {
            fragmentTransaction.add(R.id.fl_content, targetFragment);
        } else {
            fragmentTransaction.show(targetFragment);
        }
        currentFragment = targetFragment;
        fragmentTransaction.commit();

        changeTitle(position);
    }

    /**
     * Position 0 highlights the list tab in blue and greys the graph tab, and any other position
     * does the reverse.
     */
    private void changeTitle(int position) {
        if (position == 0) {
            titleText.setText("账户明细");
            leftText.setTextColor(Color.parseColor("#3377ff"));
            rightText.setTextColor(Color.parseColor("#C7CDDB"));
            leftIcon.setBackgroundResource(R.drawable.lsy_sales_icon_rebate_list_selected);
            rightIcon.setBackgroundResource(R.drawable.lsy_sales_icon_rebate_graph_unselected);
        } else {
            titleText.setText("统计");
            leftText.setTextColor(Color.parseColor("#C7CDDB"));
            rightText.setTextColor(Color.parseColor("#3377ff"));
            leftIcon.setBackgroundResource(R.drawable.lsy_sales_icon_rebate_list_unselected);
            rightIcon.setBackgroundResource(R.drawable.lsy_sales_icon_rebate_graph_selected);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_left) {
            goToFragmentByPosition(0);
        } else if (v.getId() == R.id.ll_right) {
            goToFragmentByPosition(1);
        } else if (v.getId() == R.id.tv_filter_start_time) {
            // isShowing keeps repeated taps from showing the picker again. The picker opens on the
            // date in the current text, or on today when the text is empty, for example after a
            // reset.
            if (!startTimePicker.isShowing()) {
                startTimePicker.setTime(TextUtils.isEmpty(startTimeText.getText().toString()) ? new Date() :
                        RebateUtil.parseToDate(startTimeText.getText().toString()));
                startTimePicker.show();
            }
        } else if (v.getId() == R.id.tv_filter_end_time) {
            if (!endTimePicker.isShowing()) {
                endTimePicker.setTime(TextUtils.isEmpty(endTimeText.getText().toString()) ? new Date() :
                        RebateUtil.parseToDate(endTimeText.getText().toString()));
                endTimePicker.show();
            }
        } else if (v.getId() == R.id.tv_filter_reset) {
            // Reset clears the grids, texts and dates but posts no event, so the shown list keeps
            // its last filter until confirm is tapped.
            serialTypeAdapter.setSelectedPosition(-1);
            incomeTypeAdapter.setSelectedPosition(-1);
            outcomeTypeAdapter.setSelectedPosition(-1);
            startTimeText.setText("");
            endTimeText.setText("");
            startDate = null;
            endDate = null;
        } else if (v.getId() == R.id.tv_filter_confirm) {
            // closeDrawer runs after filter() whether filter() posted an event or stopped at a
            // validation toast.
            filter();
            if (drawerLayout.isDrawerOpen(filterLayout)) {
                drawerLayout.closeDrawer(filterLayout);
            }
        }
    }

    /**
     * 筛选
     */
    private void filter() {
        // The checks stop at the first failure and show one toast. Example with today the 10th: a
        // start of the 12th fails the first check, while a start of the 5th with an end of the 3rd
        // passes both future checks and fails the third. A null bound skips every check that uses
        // it.
        Date currentDate = Calendar.getInstance().getTime();

        if (startDate != null && startDate.after(currentDate)) {
            ToastUtil.showMessage("查询开始时间不能晚于今天！");
            return;
        }

        if (endDate != null && endDate.after(currentDate)) {
            ToastUtil.showMessage("查询结束时间不能晚于今天！");
            return;
        }

        if (startDate != null && endDate != null && startDate.after(endDate)) {
            ToastUtil.showMessage("查询结束时间不能早于开始时间！");
            return;
        }

        // The trimmed texts are sent, not the Date fields, so a bound that was reset or never
        // picked goes out as an empty string.
        String startTime = startTimeText.getText().toString().trim();
        String endTime = endTimeText.getText().toString().trim();
        String serialType = serialTypeAdapter.getCode();
        // The income code is used when it is non-empty, otherwise the expense code is used.
        // Because a tap in one grid clears the others, normally at most one of them is set.
        String typeId = !TextUtils.isEmpty(incomeTypeAdapter.getCode()) ?
                incomeTypeAdapter.getCode() : outcomeTypeAdapter.getCode();

        // This activity only posts the criteria and does not query anything itself.
        EventBusProvider.postEvent(new FilterRebateAccountDetailListEvent(startTime, endTime, serialType, typeId));
    }

    /**
     * openDrawer works even in the locked-closed mode, because lock modes only block user
     * gestures. The drawer listener then unlocks the drawer.
     */
    public void onSuningEvent(ShowRebateAccountDetailListFilterEvent event) {
        drawerLayout.openDrawer(filterLayout);
    }

    /**
     * The texts are cleared here together with startDate and endDate, so the checks in filter()
     * see no bound.
     */
    public void onSuningEvent(ResetFilterTimeEvent event) {
        startTimeText.setText("");
        endTimeText.setText("");
        startDate = null;
        endDate = null;
    }
}
