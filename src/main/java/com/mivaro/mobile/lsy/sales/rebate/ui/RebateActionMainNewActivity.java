/*
 * Hosts two pages, today's activities and joined activities, in a ViewPager under a two-button tab
 * header, plus a right-hand drawer of filters: query dates and goods type. Each page keeps its own
 * filter bean, and currentIndex picks which one the drawer edits and shows; a tab click or a swipe
 * updates currentIndex and then calls updateTabStyle, which also refreshes the drawer. Date picks
 * pass the range checks in the TimePickerView listener and goods-type taps carry a code, and both
 * are written into the current bean. Confirming posts a CommitSuccessEvent with id "2" or "3" and
 * that bean. Goods types are requested in initData by a task with id 32, whose result onNetResult
 * puts into the grid.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.lsy.sales.rebate.adapter.RebateActionGoodsTypeAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionGoodsTypeBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateChooseParamsBean;
import com.mivaro.mobile.lsy.sales.rebate.event.CommitSuccessEvent;
import com.mivaro.mobile.lsy.sales.rebate.task.GetRebateGoodsTypeTask;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @desc : 今日活动主页
 */
public class RebateActionMainNewActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private ViewPager viewPager;
    //订购发票
    private TextView tvOrderInvoice;
    //服务商发票
    private TextView tvServerInvoice;
    //返回
    private ImageView ivBack;
    //筛选
    private TextView tvChoose;
    //默认第一个页面
    private int currentIndex = 0;
    /**
     * Read from the "storeId" intent extra, then passed to both pages in their arguments and to
     * the goods-type task.
     */
    private String storeId;
    /**
     * Label above the date fields; updateFilterView switches its text between activity time and
     * payment time.
     */
    private TextView tvTypeTime;
    private DrawerLayout drawerLayout;
    private TextView tvSure;
    private TextView tvReset;
    private RelativeLayout rlStartQueryTime;
    private TextView tvStartQueryTime;
    /**
     * Tip shown only while the joined page is selected.
     */
    private FrameLayout flZhiTip;
    private RelativeLayout rlEndQueryTime;
    private TextView tvEndQueryTime;
    private GridView gvGoodsType;
    private RebateActionGoodsTypeAdapter goodsTypeAdapter;

    //商品种类筛选参数
    private RebateChooseParamsBean todayParams;
    /**
     * Filters for page 1 (start, end, goods type). Null means nothing is chosen; updateParams
     * creates it on first use and reset sets it back to null.
     */
    private RebateChooseParamsBean joinedParams;
    /**
     * One picker serves both the start and end fields; isStartTime tells its listener which field
     * the pick belongs to.
     */
    private TimePickerView timePickerView;
    //查询时间开始结束标志
    private boolean isStartTime = false;
    /**
     * The same list instance is handed to the adapter, so a grid position is also an index into
     * this list in the item click handler.
     */
    private List<RebateActionGoodsTypeBean.DateBean> goodsTypeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView and initFilterView must run before initData, because initData calls
        // updateTabStyle, which touches the drawer views and the goods-type adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_today_action_main_new, R.color.pub_color_FFFFFF);
        initView();
        initFilterView();
        initData();
    }

    /**
     * With the "isjoinaction" extra set to true, the screen opens on page 1 instead of page 0.
     */
    private void initData() {
        if (null != getIntent()) {
            storeId = getIntent().getStringExtra("storeId");
            boolean isjoinaction = getIntent().getBooleanExtra("isjoinaction", false);
            if (isjoinaction) {
                currentIndex = 1;
            }
        }
        // Both fragments receive the same Bundle instance, which holds only the store id.
        List fragments = new ArrayList<>();
        Fragment page0 = new RebateActionTodayFragment();
        Fragment page1 = new RebateActionJoinedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        page0.setArguments(bundle);
        page1.setArguments(bundle);
        fragments.add(page0);
        fragments.add(page1);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates the selected index, so the tabs and the drawer always follow the
                // visible page.
                currentIndex = position;
                updateTabStyle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Called directly because setCurrentItem to the page already shown (index 0) does not
        // trigger onPageSelected, so the tabs and drawer would otherwise not be set up.
        updateTabStyle();
        viewPager.setCurrentItem(currentIndex);
        requestGoodsType();
    }

    private void initView() {
        //活动列表
        viewPager = findViewById(R.id.vp_content);
        //订购发票
        tvOrderInvoice = findViewById(R.id.order_invoice);
        //服务商发票
        tvServerInvoice = findViewById(R.id.server_invoice);
        //筛选
        tvChoose = findViewById(R.id.tv_choose);
        //返回
        ivBack = findViewById(R.id.back_icon);
        // Every clickable view on the screen uses this activity as its listener, and onClick tells
        // them apart by view id.
        ivBack.setOnClickListener(this);
        tvOrderInvoice.setOnClickListener(this);
        tvServerInvoice.setOnClickListener(this);
        tvChoose.setOnClickListener(this);

    }

    /**
     * Serves a fixed list of fragments built up front, so getItem returns the same instance each
     * time instead of creating a new one.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {
        private List<SuningLsyBaseFragment> fragments;

        public MainPagerAdapter(FragmentManager fm, List<SuningLsyBaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.order_invoice) {
            currentIndex = 0;
            // Each tab button sets both the index and the pager page, then restyles, so the two
            // stay in step.
            viewPager.setCurrentItem(0);
            updateTabStyle();
        } else if (id == R.id.server_invoice) {
            currentIndex = 1;
            viewPager.setCurrentItem(1);
            updateTabStyle();
        } else if (view.getId() == R.id.back_icon) {
            finish();
            /**筛选**/
        } else if (id == R.id.tv_choose) {
            // The filter drawer slides in from the right edge.
            drawerLayout.openDrawer(Gravity.RIGHT);
        } else if (id == R.id.tv_sure) {
            // On the joined page a range with only one end filled is rejected with a toast and the
            // drawer stays open; both filled or both empty pass. The today page has only a start
            // field, so it is not checked.
            if (1 == currentIndex && !TextUtils.isEmpty(tvStartQueryTime.getText().toString()) && TextUtils.isEmpty(tvEndQueryTime.getText().toString())) {
                SuningToast.showMessage(this, "请选择结束时间！");
                return;
            } else if (1 == currentIndex && TextUtils.isEmpty(tvStartQueryTime.getText().toString()) && !TextUtils.isEmpty(tvEndQueryTime.getText().toString())) {
                SuningToast.showMessage(this, "请选择开始时间！");
                return;
            }
            drawerLayout.closeDrawer(Gravity.RIGHT);
            sendEvent();
        } else if (id == R.id.tv_reset) {
            // Clears the drawer fields and only the current page's bean; no event is posted until
            // the user confirms.
            clearTimeViews();
            clearParams();
        } else if (id == R.id.rl_start_query_time) {
            // The flag is set before the picker opens so the select listener writes to the right
            // field.
            isStartTime = true;
            setQueryTime();
        } else if (id == R.id.rl_end_query_time) {
            isStartTime = false;
            setQueryTime();
        }
    }

    /**
     * 根据选中的订单类型变换模块样式
     */
    private void updateTabStyle() {
        // The selected tab is drawn solid with white text and the other is outlined with orange
        // text, and then the drawer is refreshed for that page.
        if (currentIndex == 0) {
            //订购发票
            tvOrderInvoice.setTextColor(getResources().getColor(R.color.white));
            tvOrderInvoice.setBackgroundResource(R.drawable.lsy_sales_bg_btn_left_solid_radius_10px_ffc400);
            //服务商发票
            tvServerInvoice.setTextColor(getResources().getColor(R.color.pub_color_ff8a00));
            tvServerInvoice.setBackgroundResource(R.drawable.lsy_sales_bg_btn_right_empty_radius_10px_ffc400);

        } else {
            //订购发票
            tvOrderInvoice.setTextColor(getResources().getColor(R.color.pub_color_ff8a00));
            tvOrderInvoice.setBackgroundResource(R.drawable.lsy_sales_bg_btn_left_empty_radius_10px_ffc400);
            //服务商发票
            tvServerInvoice.setTextColor(getResources().getColor(R.color.white));
            tvServerInvoice.setBackgroundResource(R.drawable.lsy_sales_bg_btn_right_solid_radius_10px_ffc400);
        }
        updateFilterView();
    }

    /**
     * 根据选中的PageItem展示相应的View
     */
    private void updateFilterView() {
        // Page 0 filters on a single activity date; page 1 shows a payment-time range with an end
        // row and tip. Each branch refills the fields from its own page's bean, so switching tabs
        // swaps what the drawer shows.
        if (currentIndex == 0) {
            tvTypeTime.setText("活动时间");
            tvStartQueryTime.setHint("选择活动时间");
            flZhiTip.setVisibility(View.GONE);
            rlEndQueryTime.setVisibility(View.GONE);
            showParams(todayParams);
        } else {
            tvTypeTime.setText("支付时间");
            tvStartQueryTime.setHint("选择开始时间");
            flZhiTip.setVisibility(View.VISIBLE);
            rlEndQueryTime.setVisibility(View.VISIBLE);
            showParams(joinedParams);
        }
    }

    /**
     * 清空筛选数据
     */
    private void clearParams() {
        // Drops only the filters of the page now shown.
        if (currentIndex == 0) {
            todayParams = null;
        } else {
            joinedParams = null;
        }
    }

    /**
     * The id tells the listeners which page's filters are attached: "2" for today, "3" for joined.
     * The bean may be null before any pick or after reset.
     */
    private void sendEvent() {
        CommitSuccessEvent commitSuccessEvent = new CommitSuccessEvent();
        if (currentIndex == 0) {
            commitSuccessEvent.setId("2");
            commitSuccessEvent.setParamsBean(todayParams);
            EventBusProvider.postEvent(commitSuccessEvent);
        } else {
            commitSuccessEvent.setId("3");
            commitSuccessEvent.setParamsBean(joinedParams);
            EventBusProvider.postEvent(commitSuccessEvent);
        }
    }

    /**
     * 设置查询时间
     */
    private void setQueryTime() {
        // Opens the picker preset to the date already in the chosen field, or to now when that
        // field is empty.
        String time;
        if (isStartTime) {
            time = tvStartQueryTime.getText().toString();
        } else {
            time = tvEndQueryTime.getText().toString();
        }
        Date date;
        if (TextUtils.isEmpty(time)) {
            date = new Date();
        } else {
            date = Utils.parseToDate(time);
        }
        timePickerView.setTime(date);
        timePickerView.show();
    }

    //初始化Time数据
    private void clearTimeViews() {
        // Also clears the grid highlight by passing an empty code. The params beans are left as
        // they are.
        tvStartQueryTime.setText("");
        tvEndQueryTime.setText("");
        goodsTypeAdapter.setCurrentType("");
    }

    private void requestGoodsType() {
        GetRebateGoodsTypeTask task = new GetRebateGoodsTypeTask(storeId);
        // Id 32 is what onNetResult matches to handle the goods-type response.
        task.setLoadingType(0);
        task.setId(32);
        executeNetTask(task);
    }

    /**
     * An empty code makes updateParams copy only the date fields and keep the stored goods type.
     */
    private void saveTimeParams() {
        updateParams("");
    }

    /**
     * Copies the current drawer values into the selected page's bean, creating the bean if needed.
     * Only non-empty values overwrite, so an empty field or code never clears a stored value;
     * clearing happens only in clearParams.
     */
    private void updateParams(String code) {
        if (currentIndex == 0) {
            if (todayParams == null) {
                todayParams = new RebateChooseParamsBean();
            }
            if (GeneralUtils.isNotNullOrZeroLenght(tvStartQueryTime.getText().toString())) {
                todayParams.setStartTime(tvStartQueryTime.getText().toString());
            }
            if (GeneralUtils.isNotNullOrZeroLenght(code)) {
                todayParams.setGoodsTypeCode(code);
            }
        } else {
            if (joinedParams == null) {
                joinedParams = new RebateChooseParamsBean();
            }
            if (GeneralUtils.isNotNullOrZeroLenght(tvStartQueryTime.getText().toString())) {
                joinedParams.setStartTime(tvStartQueryTime.getText().toString());
            }
            if (GeneralUtils.isNotNullOrZeroLenght(tvEndQueryTime.getText().toString())) {
                joinedParams.setEndTime(tvEndQueryTime.getText().toString());
            }
            if (GeneralUtils.isNotNullOrZeroLenght(code)) {
                joinedParams.setGoodsTypeCode(code);
            }
        }
    }

    private void initFilterView() {
        tvTypeTime = findViewById(R.id.tv_type_time);
        rlStartQueryTime = findViewById(R.id.rl_start_query_time);
        tvStartQueryTime = findViewById(R.id.tv_start_query_time);
        flZhiTip = findViewById(R.id.fl_zhi_tip);
        rlEndQueryTime = findViewById(R.id.rl_end_query_time);
        tvEndQueryTime = findViewById(R.id.tv_end_query_time);
        tvSure = findViewById(R.id.tv_sure);
        tvReset = findViewById(R.id.tv_reset);
        drawerLayout = findViewById(R.id.order_drawer_layout);
        gvGoodsType = findViewById(R.id.gv_goods_type);
        // Confirm, reset and both date rows share the activity's onClick dispatch.
        tvSure.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        rlStartQueryTime.setOnClickListener(this);
        rlEndQueryTime.setOnClickListener(this);
        goodsTypeAdapter = new RebateActionGoodsTypeAdapter(this);
        gvGoodsType.setAdapter(goodsTypeAdapter);
        gvGoodsType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The guard skips the tap when the list is empty or the entry at that position is
                // null.
                if (GeneralUtils.isNotNullOrZeroSize(goodsTypeList) && GeneralUtils.isNotNull(goodsTypeList.get(position))) {
                    // The code is stored in the bean first, then the same code highlights the
                    // tapped cell.
                    updateParams(goodsTypeList.get(position).getCode());
                    goodsTypeAdapter.setCurrentType(goodsTypeList.get(position).getCode());
                }
            }
        });


        // Date-only picker; the selected Date is turned into text with Utils.formatDate.
        timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //设置true时间可循环，false不可循环
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        //时间设置监听
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                //活动列表
                //开始时间不能早于今天
                //时间范围不能超过7天
                if (currentIndex == 0) {
                    Calendar calendar = Calendar.getInstance();
                    //开始时间
                    Calendar startCalendar = (Calendar) calendar.clone();
                    // Lower bound is yesterday at the current clock time, so any pick from today
                    // on passes. On the 1st, day 0 rolls back to the last day of the previous
                    // month because Calendar is lenient by default.
                    startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH) - 1);
                    if (startCalendar.getTime().after(date)) {
                        SuningToast.showMessage(RebateActionMainNewActivity.this, "查询活动时间不能早于今天！");
                        return;
                    }
                    Calendar endCalendar = (Calendar) calendar.clone();
                    // Upper bound is today plus 6 days at the current time. For example, on the
                    // 15th the latest allowed date is the 21st, and the 22nd is rejected.
                    endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.get(Calendar.DAY_OF_MONTH) + 6);
                    if (date.after(endCalendar.getTime())) {
                        SuningToast.showMessage(RebateActionMainNewActivity.this, "查询活动时间不能超过7天！");
                        return;
                    }
                    tvStartQueryTime.setText(Utils.formatDate(date));
                    saveTimeParams();
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.getTime();
                    if (isStartTime) {
                        //开始时间
                        String endTime = tvEndQueryTime.getText().toString();
                        // Without an end date there is nothing to compare against, so any start is
                        // accepted.
                        if (TextUtils.isEmpty(endTime)) {
                            tvStartQueryTime.setText(Utils.formatDate(date));
                            saveTimeParams();
                            return;
                        }
                        boolean isAfterDate = false;
                        // If the stored end text cannot be parsed, the flag stays false and this
                        // check lets the date through.
                        try {
                            Date end = Utils.parseToDate(endTime);
                            if (end.before(date)) {
                                isAfterDate = true;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (isAfterDate) {
                            SuningToast.showMessage(RebateActionMainNewActivity.this, "查询结束时间不能早于开始时间！");
                            return;
                        }
                        try {
                            Calendar startCalendar = (Calendar) calendar.clone();
                            startCalendar.setTime(Utils.parseToDate(endTime));
                            // The earliest allowed start is the end date minus 29 days. For
                            // example, with an end on the 30th a start on the 1st passes, and any
                            // earlier start gives a span of more than 30 days and is rejected.
                            startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH) - 29);
                            if (startCalendar.getTime().after(date)) {
                                isAfterDate = true;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (isAfterDate) {
                            SuningToast.showMessage(RebateActionMainNewActivity.this, "查询时间跨度不能大于30天！");
                            return;
                        }
                        tvStartQueryTime.setText(Utils.formatDate(date));
                        saveTimeParams();
                    } else {
                        //结束时间
                        String startTime = tvStartQueryTime.getText().toString();
                        // The end branch mirrors the start branch, with the roles of the two dates
                        // swapped.
                        if (TextUtils.isEmpty(startTime)) {
                            tvEndQueryTime.setText(Utils.formatDate(date));
                            saveTimeParams();
                            return;
                        }
                        boolean isBeforeDate = false;
                        try {
                            Date start = Utils.parseToDate(startTime);
                            if (date.before(start)) {
                                isBeforeDate = true;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (isBeforeDate) {
                            SuningToast.showMessage(RebateActionMainNewActivity.this, "查询结束时间不能早于开始时间！");
                            return;
                        }
                        try {
                            Calendar startCalendar = (Calendar) calendar.clone();
                            startCalendar.setTime(Utils.parseToDate(startTime));
                            // The latest allowed end is the start date plus 29 days. For example,
                            // with a start on the 1st an end on the 30th passes, and the 31st is
                            // rejected.
                            startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH) + 29);
                            if (startCalendar.getTime().before(date)) {
                                isBeforeDate = true;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        if (isBeforeDate) {
                            SuningToast.showMessage(RebateActionMainNewActivity.this, "查询时间跨度不能大于30天！");
                            return;
                        }
                        // The text is set before saveTimeParams, because updateParams reads the
                        // dates back from the views.
                        tvEndQueryTime.setText(Utils.formatDate(date));
                        saveTimeParams();
                    }
                }
            }
        });
    }

    /**
     * 设置商品种类展示状态
     */
    private void showParams(RebateChooseParamsBean bean) {
        // A null bean means the page has no filters, so the fields and grid highlight are cleared.
        if (GeneralUtils.isNotNull(bean)) {
            tvStartQueryTime.setText(bean.getStartTime());
            tvEndQueryTime.setText(bean.getEndTime());
            goodsTypeAdapter.setCurrentType(bean.getGoodsTypeCode());
        } else {
            clearTimeViews();
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class handles the result first; a null result is then ignored.
        super.onNetResult(task, result);
        if (null == result) {
            return;
        }
        //获取商品种类
        if (32 == task.getId() && result.isSuccess() && result.getData() != null && result.getData() instanceof RebateActionGoodsTypeBean) {
            RebateActionGoodsTypeBean typeBean = (RebateActionGoodsTypeBean) result.getData();
            if (null != typeBean && typeBean.isSuccess() && GeneralUtils.isNotNullOrZeroSize(typeBean.getData())) {
                // Clearing before adding makes a repeated response replace the list instead of
                // appending to it.
                if (goodsTypeList.size() > 0) {
                    goodsTypeList.clear();
                }
                goodsTypeList.addAll(typeBean.getData());
                // The adapter gets the same list instance that the item click handler indexes
                // into.
                goodsTypeAdapter.setList(goodsTypeList);
            }
        }
    }

}
