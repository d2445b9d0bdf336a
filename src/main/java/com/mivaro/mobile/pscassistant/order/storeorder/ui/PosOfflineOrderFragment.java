/*
 * Shows offline point-of-sale orders in three tabbed pages and keeps three filters above them: a
 * year-month period, a settlement state and a staff member. The filters start with the values
 * handed to OfflineOrderPagerAdapter in initData. After that, each change is sent out as an
 * EventBus event (period, state or user code) and not pushed into the adapter. The staff list
 * comes from the presenter, keyed by the current store code, and the employee dialog lists it. The
 * period picker, state pop-up and employee dialog are each built on first use and reused
 * afterwards.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.viewpagerIndicator.OrderTabTitleColorBar;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.BaseListAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.OfflineOrderPagerAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.OrderStateSelectAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.PosOfflineEmployeeAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.FilterOrderStateBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTStaffInfoBean;
import com.mivaro.mobile.pscassistant.order.storeorder.event.PosOfflinePeriodEvent;
import com.mivaro.mobile.pscassistant.order.storeorder.event.PosOfflineStateEvent;
import com.mivaro.mobile.pscassistant.order.storeorder.event.PosOfflineUserCodeEvent;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.PosOfflineOrderPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.ViewUtil;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IOfflineOrderView;
import com.mivaro.mobile.pscassistant.order.storeorder.view.OrderPopWindow;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as the view for PosOfflineOrderPresenter, listens for tab changes to restyle tab titles,
 * and routes the clicks of the three filter labels.
 */
public class PosOfflineOrderFragment extends SuningLsyBaseFragment<PosOfflineOrderPresenter, IOfflineOrderView> implements IOfflineOrderView, IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener {

    private ScrollIndicatorView indicatorView;
    private TextView timeText,employeeText,orderStateText;
    private SViewPager viewPager;
    private IndicatorViewPager indicatorViewPager;
    private OfflineOrderPagerAdapter pagerAdapter;
    /**
     * Filled lazily by getTabTitles; the three titles are the pages handed to the pager adapter.
     */
    private List<String> tabTitles = new ArrayList<>();

    private OptionsPickerView timePicker;
    /**
     * Parallel to months: months.get(i) holds the selectable months of years.get(i). Both keep
     * their "年"/"月" suffixes.
     */
    private List<String> years  = new ArrayList<>();
    private List<List<String>> months = new ArrayList<>();

    /**
     * Kept without suffix and without zero padding, e.g. "3" for March, so they can be compared
     * with currentYear/currentMonth as strings.
     */
    private String year,month;
    private int currentYear = 0;
    private int currentMonth = 0;

    /**
     * Query form "yyyy-MM", built from year and padMonth(month).
     */
    private String period = "";
    private String orderState = "";
    private String staffCode = "";

    private OrderPopWindow orderStatePopWindow;
    private OrderStateSelectAdapter orderStateAdapter;
    private int selectedStateIndex = 0;
    /**
     * The list order must match the switch in showOrderStateDialog: index 0 maps to "", 1 to "1",
     * 2 to "0".
     */
    private List<FilterOrderStateBean> orderStates = new ArrayList<FilterOrderStateBean>(){{
        add(new FilterOrderStateBean("全部状态",""));
        add(new FilterOrderStateBean("已结算","1"));
        add(new FilterOrderStateBean("未结算","0"));
    }};

    /**
     * After a successful query, index 0 is a synthetic "全部员工" entry and the store's staff follow
     * it.
     */
    private List<MSTStaffInfoBean.DataListBean> staffList = new ArrayList<>();
    private Dialog employeeDialog;
    private PosOfflineEmployeeAdapter employeeAdapter;
    /**
     * -1 means no employee has been picked yet, so the dialog's adapter keeps its own default
     * selection.
     */
    private int selectedStaffPos = -1;

    public static PosOfflineOrderFragment getInstance() {
        return new PosOfflineOrderFragment();
    }

    @Override
    public PosOfflineOrderPresenter createPresenter() {
        return new PosOfflineOrderPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pos_order_fragment_offline,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        indicatorView = view.findViewById(R.id.returns_moretab_indicator);
        timeText = view.findViewById(R.id.tv_time);
        employeeText = view.findViewById(R.id.tv_employee);
        orderStateText = view.findViewById(R.id.tv_all);
        viewPager = view.findViewById(R.id.returns_viewpage);

        timeText.setOnClickListener(this);
        employeeText.setOnClickListener(this);
        orderStateText.setOnClickListener(this);

        initData();
    }

    private List<String> getTabTitles(){
        // Filled only while empty, so calling it again does not add duplicate titles.
        if(tabTitles.size() == 0){
            tabTitles.add("全部订单");
            tabTitles.add("已付款");
            tabTitles.add("已退货");
        }
        return tabTitles;
    }

    /**
     * Must run after onViewCreated has found timeText, since initPeriod writes to it.
     */
    private void initData() {
        //时间选项
        initPeriod();

        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        indicatorViewPager.setPageOffscreenLimit(2);
        int linebarHeight = getResources().getDimensionPixelSize(R.dimen.public_space_6px);
        OrderTabTitleColorBar indicatorScrollBar = new OrderTabTitleColorBar(getActivity(),indicatorView,getResources().getColor(R.color.pub_color_3377FF),linebarHeight);
        indicatorViewPager.setIndicatorScrollBar(indicatorScrollBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        pagerAdapter = new OfflineOrderPagerAdapter(getActivity(),getChildFragmentManager(),getTabTitles(),period,orderState,staffCode);
        indicatorViewPager.setAdapter(pagerAdapter);
        // onIndicatorPageChange only fires on a change, so the first tab is styled by hand here.
        highlightTab(0);
        // Prefetches staff so the employee dialog can open on the first tap.
        queryStaffList();
    }

    /**
     * Builds a rolling window of twelve months that ends at the current month. Example: if the
     * current month is 5, years becomes [previous年, current年] and months becomes [[6月…12月],
     * [1月…5月]]. In December, years has one entry and months holds 1月…12月.
     */
    private void initPeriod() {
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Defaults apply only when empty, so a year and month chosen earlier in the picker survive
        // another call.
        if(TextUtils.isEmpty(year)){
            year = currentYear+"";
        }
        currentMonth = calendar.get(Calendar.MONTH)+1;
        if(TextUtils.isEmpty(month)){
            month = currentMonth+"";
        }
        period = year+"-"+padMonth(month);//查询格式：yyyy-MM

        years.clear();
        months.clear();
        if(currentMonth == 12){
            years.add(currentYear+"年");
        }else {
            years.add((currentYear-1)+"年");
            years.add(currentYear+"年");
        }
        // One year entry happens only when currentMonth is 12.
        if(years.size() == 1){//当前为12月
            List<String> monthList = new ArrayList<>();
            for (int i = 1; i <= 12; i++) {
                monthList.add(i+"月");
            }
            months.add(monthList);
        }else {
            List<String> monthListLastYear = new ArrayList<>();
            for(int i=currentMonth+1;i<=12;i++){
                monthListLastYear.add(i+"月");
            }
            months.add(monthListLastYear);
            List<String> monthListNowYear = new ArrayList<>();
            for (int i = 1; i <= currentMonth; i++) {
                monthListNowYear.add(i+"月");
            }
            months.add(monthListNowYear);
        }

        // The current month shows as "本月"; any other choice shows as e.g. "2年3月"-style text built
        // from year and month.
        if(TextUtils.equals(year,currentYear+"") && TextUtils.equals(month,currentMonth+"")){
            timeText.setText("本月");
        }else {
            timeText.setText(year+"年"+month+"月");
        }

    }


    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * Bolds the newly selected tab and returns the previous one to normal size and weight.
     */
    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        highlightTab(currentItem);
        resetTabStyle(preItem);
    }

    /**
     * Each lookup is null-checked, so a position whose tab view does not exist yet is skipped
     * silently.
     */
    private void resetTabStyle(int position){
        if(indicatorView != null) {
            View tabView = indicatorView.getItemView(position);
            if(tabView != null){
                TextView textView = tabView.findViewById(R.id.tv_tab_text);
                if(textView != null){
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    private void highlightTab(int position){
        if(indicatorView != null) {
            View tabView = indicatorView.getItemView(position);
            if(tabView != null){
                TextView textView = tabView.findViewById(R.id.tv_tab_text);
                if(textView != null){
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }
    }

    /**
     * 补充月份前面的0，eg:3-03
     */
    private String padMonth(String month){
        // Null yields "", which would give a period such as "yyyy-" with no month.
        if(month == null){
            return "";
        }
        // Only one-character values are padded, e.g. "3" becomes "03"; "12" is returned unchanged.
        if(month.length() == 1){
            month = "0" + month;
        }
        return month;
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tv_time){
            showTimePicker();
        }else if(view.getId() == R.id.tv_all){
            showOrderStateDialog();
        }else if(view.getId() == R.id.tv_employee){
            // More than one entry means at least one real staff member besides the synthetic "all"
            // entry. Otherwise the tap only re-queries, and the dialog stays closed until a later
            // tap.
            if (GeneralUtils.isNotNullOrZeroSize(staffList) && staffList.size() > 1) {
                showEmployeeDialog();
            }else{
                queryStaffList();
            }
        }
    }


    /**
     * The picker, its options and its first selection are set only on first use. Later taps just
     * show the same instance, which still holds the wheel positions from last time.
     */
    private void showTimePicker(){
        if (timePicker == null) {
            timePicker = new OptionsPickerView.Builder(getSuningActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Guards against wheel indexes outside the lists before they are used.
                    if(years.size() <= options1 || months.size() <= options1 || months.get(options1).size() <= options2){
                        return;
                    }
                    // Drops the last character, the "年"/"月" suffix. For example, "11月" becomes
                    // "11".
                    year = years.get(options1).substring(0,years.get(options1).length()-1);
                    month = months.get(options1).get(options2).substring(0,months.get(options1).get(options2).length()-1);
                    if (TextUtils.equals(year,currentYear+"") && TextUtils.equals(month,currentMonth+"")) {
                        timeText.setText("本月");
                    } else {
                        timeText.setText(year+"年"+month+"月");
                    }
                    period = year+"-"+padMonth(month);
                    // Pages pick up the new period from this event; pagerAdapter is not updated
                    // directly.
                    EventBusProvider.postEvent(new PosOfflinePeriodEvent(period));
                }

            }).setLayoutRes(R.layout.pos_order_filter_cps_order, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                    final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData hands the current wheel positions to onOptionsSelect
                            // above, and the picker is then closed.
                            timePicker.returnData();
                            timePicker.dismiss();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            timePicker.dismiss();
                        }
                    });
                }
            }).isDialog(false).build();
            timePicker.setPicker(years,months);

            // The fallback selection is the last year entry and its last month, which is the
            // current month in the window built by initPeriod. It is used when year is not found
            // among the entries or the month cannot be matched.
            int yi = years.indexOf(year);
            int mi = months.get(years.size() - 1).size() - 1;
            if(yi < 0 || yi >= years.size()){
                yi = years.size() - 1;
            }else {
                mi = months.get(yi).indexOf(month);
                if(mi < 0 || mi >= months.get(yi).size()){
                    mi = months.get(years.size() - 1).size() - 1;
                }
            }
            timePicker.setSelectOptions(yi, mi);
        }
        timePicker.show();
    }

    /**
     * The result arrives through queryStaffByStoreCodeSuccess or queryStaffByStoreCodeFailed.
     */
    private void queryStaffList() {
        List<NameValuePair> param = new ArrayList<>();
        String storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        param.add(new BasicNameValuePair("storeCode", storeCode));
        presenter.queryStaffTask(param);
    }

    @Override
    public void queryStaffByStoreCodeSuccess(List<MSTStaffInfoBean.DataListBean> staffList) {
        // A null result leaves the previous list untouched. An empty result leaves only the "all"
        // entry, so the employee label keeps re-querying.
        if (staffList == null) {
            return;
        }
        this.staffList.clear();
        // Placed first so that picking position 0 selects all staff.
        MSTStaffInfoBean.DataListBean allBean = new MSTStaffInfoBean.DataListBean("全部员工", "", "", "");
        this.staffList.add(allBean);
        this.staffList.addAll(staffList);

    }

    @Override
    public void queryStaffByStoreCodeFailed() {

    }

    /**
     * The pop-up and adapter are created once. Data and the highlighted row are set again on every
     * show, so the highlight follows selectedStateIndex.
     */
    private void showOrderStateDialog() {
        if (orderStatePopWindow == null) {
            orderStatePopWindow = new OrderPopWindow(getSuningActivity());
            orderStateAdapter = new OrderStateSelectAdapter(getSuningActivity());
            orderStateAdapter.setOnCommonClickListener(new BaseListAdapter.OnListItemClickListener<FilterOrderStateBean>() {
                @Override
                public void onListItemClick(int position, int id, FilterOrderStateBean data) {
                    if (data == null) {
                        return;
                    }
                    if (id == R.id.rl_order_state) {
                        orderStateAdapter.setSelectedPos(position);
                        orderStatePopWindow.dismiss();

                        // Choosing the state that is already active closes the pop-up without
                        // changing the label or posting an event.
                        if (position == selectedStateIndex) {
                            return;
                        }
                        selectedStateIndex = position;
                        switch (position) {
                            case 0:
                                orderState = "";
                                break;
                            case 1:
                                orderState = "1";
                                break;
                            case 2:
                                orderState = "0";
                                break;
                            default:
                                break;
                        }
                        // The label text comes from orderStates at the same index, so the list and
                        // the switch must stay in the same order.
                        orderStateText.setText(orderStates.get(selectedStateIndex).getOrderStateDesc());
                        EventBusProvider.postEvent(new PosOfflineStateEvent(orderState));
                    }
                }
            });
            orderStatePopWindow.setAdapter(orderStateAdapter);
        }
        orderStateAdapter.setData(orderStates);
        orderStateAdapter.setSelectedPos(selectedStateIndex);
        ViewUtil.showMyAsDropDown(orderStatePopWindow,orderStateText,0,0);

    }

    /**
     * Built once: the dialog's height is worked out from the staff count at the moment of the
     * first show, and later list reloads do not resize it.
     */
    private void showEmployeeDialog() {
        if (employeeDialog == null) {
            employeeDialog = new Dialog(getSuningActivity(), R.style.pos_order_MyDialogStyleBottom);
            View dialogView = LayoutInflater.from(getSuningActivity()).inflate(R.layout.pos_order_dialog_offline_employee, null);
            View closeIv = dialogView.findViewById(R.id.iv_close);
            closeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    employeeDialog.dismiss();
                }
            });
            ListView listView = dialogView.findViewById(R.id.lv);
            employeeAdapter = new PosOfflineEmployeeAdapter(getSuningActivity());
            employeeAdapter.setData(staffList);
            listView.setAdapter(employeeAdapter);
            employeeAdapter.setOnCommonClickListener((position, id, data) -> {
                selectEmployee(position, id, data);
            });
            employeeDialog.setCancelable(true);
            employeeDialog.setCanceledOnTouchOutside(true);
            employeeDialog.setContentView(dialogView);
            Window window = employeeDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = getScreenWidth();
            int itemHeight = getSuningActivity().getResources().getDimensionPixelSize(R.dimen.public_space_89px);
            int titleHeight = getSuningActivity().getResources().getDimensionPixelSize(R.dimen.public_space_100px);
            // Rows plus title. If itemHeight were 90 and titleHeight 100, ten entries give 1000.
            int listHeight = staffList.size() * itemHeight + titleHeight;
            // With a screen height of 2000, the cap is 1400 and the floor is 800. A list height
            // between them leaves the layout's own height unchanged.
            int maxListHeight = (int) (getScreenHeight() * 1.0 * 7 / 10);
            int minListHeight = (int) (getScreenHeight() * 1.0 * 2 / 5);
            if (listHeight > maxListHeight) {
                layoutParams.height = maxListHeight;
            } else if (listHeight < minListHeight) {
                layoutParams.height = minListHeight;
            }
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.pos_order_AnimBottom);
            window.setAttributes(layoutParams);
        }
        // Refreshed on each show because queryStaffList may have replaced the contents of
        // staffList since the dialog was built.
        employeeAdapter.setData(staffList);
        if (selectedStaffPos != -1) {
            employeeAdapter.setSelectedPos(selectedStaffPos);
        }
        employeeDialog.show();
    }

    /**
     * Only taps on the row view R.id.rl count as a selection; other ids from the adapter are
     * ignored.
     */
    private void selectEmployee(int position, int id, MSTStaffInfoBean.DataListBean data) {
        if (data == null) {
            return;
        }

        if (id == R.id.rl) {
            employeeAdapter.setSelectedPos(position);
            selectedStaffPos = position;

            // Pages receive the staff filter only through this event; pagerAdapter is not updated
            // directly.
            staffCode = data.getSnCustNum();
            EventBusProvider.postEvent(new PosOfflineUserCodeEvent(staffCode));
            // Names longer than seven characters are cut to the first seven plus "...". An
            // eight-character name, for example, shows seven characters and the ellipsis.
            if (!TextUtils.isEmpty(data.getStaffName()) && data.getStaffName().length() > 7) {
                employeeText.setText(data.getStaffName().substring(0,7)+"...");
            } else {
                employeeText.setText(data.getStaffName());
            }
            employeeDialog.dismiss();
        }
    }


}
