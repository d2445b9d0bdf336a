/*
 * Shows CPS orders in four status tabs and lets the user filter them by year-month and by
 * promoter. The starting filters come from the arguments set by createCpsOrderListFragment. On the
 * first onCreateView call, initView wires the tab pager and the two filter labels, then initData
 * reads the arguments, fills the picker options and builds the pager adapter. Picking a month or a
 * promoter updates the shared fields year, month and promoterCode, passes them to the pager
 * adapter and posts a RefreshCpsOrderListEvent. The promoter list is requested through the
 * presenter and comes back in getCpsPromoterListSuccess or getCpsPromoterListFail; both put an
 * "all promoters" entry first and then open the dialog.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.BaseListAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.CpsOrderViewPagerAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.CpsPromoterFilterAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.CpsPromoterRespBean;
import com.mivaro.mobile.pscassistant.order.storeorder.event.RefreshCpsOrderListEvent;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.CpsOrderListPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.view.ICpsOrderListView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * cps订单列表页展示fragment
 */

public class CpsOrderListFragment extends SuningLsyBaseFragment<CpsOrderListPresenter, ICpsOrderListView> implements IndicatorViewPager.OnIndicatorPageChangeListener,
        View.OnClickListener, ICpsOrderListView {

    private View rootView;
    private CpsOrderViewPagerAdapter pagerAdapter;
    private IndicatorViewPager indicatorViewPager;
    private TextView timeText;
    private TextView employeeText;

    /**
     * Options for the promoter dialog. After any fetch result, index 0 is always allPromoter,
     * followed by the fetched promoters.
     */
    private List<CpsPromoterRespBean.CpsPromoterBean> promoterList = new ArrayList<>();
    /**
     * Entry with an empty promoter code shown as 全部推客. Choosing it sets promoterCode to that empty
     * code.
     */
    private CpsPromoterRespBean.CpsPromoterBean allPromoter;
    private Dialog promoterDialog;
    private CpsPromoterFilterAdapter promoterAdapter;

    /**
     * Index into promoterList of the current choice; 0 selects allPromoter. It is reapplied to the
     * adapter whenever the dialog is refreshed.
     */
    private int selectedPromoterPos = 0;
    /**
     * Year and month hold digits only, such as "12", without the 年/月 suffixes used in the picker
     * lists.
     */
    private String year;
    private String month;
    private String storeCode = "";
    private String promoterCode = "";
    /**
     * Non-empty only when the arguments named a promoter. It is cleared once the first fetched
     * list has been matched against promoterCode.
     */
    private String promoterName = "";
    private OptionsPickerView pickerView;

    //初始化时间选择器相关
    private List<String> years = new ArrayList<>();
    /**
     * Month labels for each picker year: months.get(i) lists the months offered for years.get(i),
     * so both lists share indices.
     */
    private List<List<String>> months = new ArrayList<>();
    /**
     * Current calendar year and one-based month, set in initDateOptions; year and month are
     * compared with them to decide whether the label reads 本月.
     */
    private int currentYear = 0;
    private int currentMonth = 0;

    /**
     * All filter values travel as fragment arguments and are read back by initData under the same
     * keys.
     */
    public static CpsOrderListFragment createCpsOrderListFragment(String storeCode, String year, String month, String promoterName, String promoterCode) {
        Bundle bundle = new Bundle();
        CpsOrderListFragment fragment = new CpsOrderListFragment();
        bundle.putString("constant_cps_store_code", storeCode);
        bundle.putString("constant_time_year", year);
        bundle.putString("constant_time_month", month);
        bundle.putString("constant_promoter_name", promoterName);
        bundle.putString("constant_promoter_code", promoterCode);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is built and initialised only once. Later calls return the same rootView
        // without running initView or initData again, so filters chosen earlier stay in place.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.pos_order_fragment_cps_order_page, container, false);
            initView();
            initData();
        }
        return rootView;
    }

    private void initData() {
        if(getArguments()!=null) {
            Bundle bundle = getArguments();
            // Only storeCode gets an empty default here; year and month may stay null, and
            // initDateOptions then fills them in.
            storeCode = bundle.getString("constant_cps_store_code", "");
            year = bundle.getString("constant_time_year");
            month = bundle.getString("constant_time_month");
            promoterName = bundle.getString("constant_promoter_name");
            promoterCode = bundle.getString("constant_promoter_code");
        }

        // Must run before the pager adapter is built, so a missing year or month has already
        // defaulted to the current one.
        initDateOptions();
        // The four titles from getOrderStatusList define the tabs; the adapter also receives the
        // starting year, month, promoter and store.
        pagerAdapter = new CpsOrderViewPagerAdapter(getActivity(), getChildFragmentManager(), getOrderStatusList(), year,
                month, promoterCode, storeCode);
        indicatorViewPager.setAdapter(pagerAdapter);
        indicatorViewPager.setCurrentItem(0, false);

        allPromoter = new CpsPromoterRespBean.CpsPromoterBean();
        allPromoter.setPromoterCode("");
        allPromoter.setPromoterName("全部推客");

        // The comparison is on strings: 本月 appears only when year and month equal the digits of
        // the current year and month. Otherwise the label is year + "年" + month + "月", so a month
        // passed as "05" would not match a current month of 5.
        if(TextUtils.equals(year, currentYear+"") && TextUtils.equals(month, currentMonth+"")) {
            timeText.setText("本月");
        }else {
            timeText.setText(year+"年"+month+"月");
        }

        if(!TextUtils.isEmpty(promoterName)) {
            // Names longer than seven characters show their first seven characters plus "...", so
            // a ten-character name loses its last three. An empty name shows 全部推客.
            if(promoterName.length()>7) {
                employeeText.setText(promoterName.substring(0, 7)+"...");
            }else {
                employeeText.setText(promoterName);
            }
        }else {
            employeeText.setText("全部推客");
        }
    }

    private void initView() {
        SViewPager viewPager = (SViewPager) rootView.findViewById(R.id.returns_viewpage);
        ScrollIndicatorView indicatorView = (ScrollIndicatorView) rootView.findViewById(R.id.returns_moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        indicatorViewPager.setPageOffscreenLimit(3);
        OnTransitionTextListener onTransitionTextListener = new OnTransitionTextListener();
        indicatorView.setOnTransitionListener(onTransitionTextListener.setColor(getResources().getColor(R.color.pub_color_3377FF), getResources().getColor(R.color.pub_color_222222)));

        // The scroll bar and the page listener are set only when the fragment has an activity,
        // because TextWidthColorBar is built with that activity.
        if (getActivity() != null) {
            int lineWidth = getResources().getDimensionPixelSize(R.dimen.public_space_6px);
            TextWidthColorBar indicatorTextWidthBar = new TextWidthColorBar(getActivity(), indicatorView, getResources().getColor(R.color.pub_color_3377FF), lineWidth);
            indicatorViewPager.setIndicatorScrollBar(indicatorTextWidthBar);
            indicatorViewPager.setOnIndicatorPageChangeListener(this);
        }

        timeText = (TextView) rootView.findViewById(R.id.tv_time);
        employeeText = (TextView) rootView.findViewById(R.id.tv_employee);
        timeText.setOnClickListener(this);
        employeeText.setOnClickListener(this);
    }


    private void initDateOptions() {
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // A year or month missing from the arguments defaults to the current one.
        if(TextUtils.isEmpty(year)) {
            year = currentYear+"";
        }
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        if(TextUtils.isEmpty(month)) {
            month = currentMonth +"";
        }

        //十二月只提供本年，否则提供去年和本年
        if (currentMonth == 12) {
            // In December the current year alone offers all twelve months.
            years.add(currentYear + "年");
        } else {
            years.add((currentYear - 1) + "年");
            years.add(currentYear + "年");
        }
        //设置月份，月份个位数不用特殊处理
        if (years.size() == 1) {
            List<String> secondMonth = new ArrayList<>();
            for (int j = 1; j <= 12; j++) {
                secondMonth.add(j + "月");
            }
            months.add(secondMonth);
        } else {
            // Example: with currentMonth 4, the previous year offers 5月 to 12月 (8 entries) and the
            // current year 1月 to 4月 (4 entries). The picker therefore always covers the twelve
            // months ending with the current one.
            int fromTxt = currentMonth + 1;
            List<String> secondMonth = new ArrayList<>();
            for (int j = fromTxt; j <= 12; j++) {
                secondMonth.add(j + "月");
            }
            months.add(secondMonth);
            secondMonth = new ArrayList<>();
            for (int j = 1; j <= currentMonth; j++) {
                secondMonth.add(j + "月");
            }
            months.add(secondMonth);
        }
    }

    /**
     * The order of these titles sets the tab order; index 0, 全部订单, is the tab selected in
     * initData.
     */
    private ArrayList<String> getOrderStatusList() {
        ArrayList<String> orderStatusList = new ArrayList<>();
        orderStatusList.add("全部订单");
        orderStatusList.add("已结算");
        orderStatusList.add("已付款");
        orderStatusList.add("已失效");
        return orderStatusList;
    }

    @Override
    public CpsOrderListPresenter createPresenter() {
        return new CpsOrderListPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_time) {
            showDatePicker();
        }else if(v.getId() == R.id.tv_employee) {
            // The dialog opens directly only when the list holds more than the allPromoter entry.
            // With that entry alone, or an empty list, the list is fetched again, and the result
            // handlers then open the dialog.
            if(GeneralUtils.isNotNullOrZeroSize(promoterList) && promoterList.size()>1) {
                showPromoterDialog(false);
            }else {
                presenter.getCpsPromoterList(storeCode);
            }
        }
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {

    }

    private void showDatePicker() {
        // The picker is built once, so the starting selection below is computed only on the first
        // tap; later taps just show the same picker again.
        if (pickerView == null) {
            pickerView = new OptionsPickerView.Builder(getSuningActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Both indices are checked against the option lists before any item is read.
                    if (years.size() > options1 && months.size() > options1 && months.get(options1).size() > option2) {
                        // Drops the trailing 年 or 月 so the fields keep digits only, e.g. "12月"
                        // becomes "12".
                        year = years.get(options1).substring(0, years.get(options1).length() - 1);
                        month = months.get(options1).get(option2).substring(0, months.get(options1).get(option2).length() - 1);
                        if(TextUtils.equals(year, currentYear+"") && TextUtils.equals(month, currentMonth+"")) {
                            timeText.setText("本月");
                        }else {
                            timeText.setText(year+"年"+month+"月");
                        }
                        // The pager adapter gets the new filters, and the same year, month and
                        // promoterCode are also posted as an event.
                        pagerAdapter.setFilterData(year, month, promoterCode);
                        EventBusProvider.postEvent(new RefreshCpsOrderListEvent(year, month, promoterCode));
                    }
                }
            }).setLayoutRes(R.layout.pos_order_filter_cps_order, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Finish calls returnData before dismissing, while cancel only
                            // dismisses, so only finish applies a selection through
                            // onOptionsSelect.
                            pickerView.returnData();
                            pickerView.dismiss();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickerView.dismiss();
                        }
                    });
                }
            }).isDialog(false).build();

            pickerView.setPicker(years, months);
            // If the chosen year is not in the list, the last year is used, together with the last
            // month of the last year's list, which is the current month.
            int selectedYearIndex = years.indexOf(year + "年");
            int selectedMonthIndex = months.get(years.size() - 1).size() - 1;
            if(selectedYearIndex >= 0 && selectedYearIndex < years.size()) {
                selectedMonthIndex = months.get(selectedYearIndex).indexOf(month + "月");
                // If the month is missing from the found year, the index falls back to the last
                // position of the final year's list, not of the found year's list.
                if(selectedMonthIndex < 0 || selectedMonthIndex >= months.get(selectedYearIndex).size()) {
                    selectedMonthIndex = months.get(years.size() - 1).size() - 1;
                }
            }else {
                selectedYearIndex = years.size() - 1;
            }
            pickerView.setSelectOptions(selectedYearIndex, selectedMonthIndex);
        }
        pickerView.show();
    }

    private void showPromoterDialog(boolean needRefresh) {
        // The dialog and its adapter are created on first use and then kept. Later calls only
        // reload the data, and only when needRefresh is true.
        if(promoterDialog == null) {
            promoterDialog = new Dialog(getSuningActivity(), R.style.pos_order_MyDialogStyleBottom);
            View promoterView = LayoutInflater.from(getSuningActivity()).inflate(R.layout.pos_order_dialog_cps_promoter_filter, null);
            promoterView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    promoterDialog.dismiss();
                }
            });
            ListView listView = (ListView) promoterView.findViewById(R.id.lv);
            promoterAdapter = new CpsPromoterFilterAdapter(getSuningActivity());
            // The adapter is given promoterList; each later fetch refills this list and passes it
            // to the adapter again with needRefresh.
            promoterAdapter.setData(promoterList);
            listView.setAdapter(promoterAdapter);

            promoterAdapter.setOnCommonClickListener(new BaseListAdapter.OnListItemClickListener<CpsPromoterRespBean.CpsPromoterBean>() {
                @Override
                public void onListItemClick(int position, int id, CpsPromoterRespBean.CpsPromoterBean o) {
                    // A null item is ignored, and only clicks on the row view R.id.rl change the
                    // selection. The choice updates promoterCode and the label, but not
                    // promoterName.
                    if(o == null) return;
                    if(id == R.id.rl) {
                        promoterAdapter.setSelectedPos(position);
                        selectedPromoterPos = position;
                        promoterCode = o.getPromoterCode();
                        pagerAdapter.setFilterData(year, month, promoterCode);
                        if(!TextUtils.isEmpty(o.getPromoterName()) && o.getPromoterName().length()>7) {
                            employeeText.setText(o.getPromoterName().substring(0, 7)+"...");
                        }else {
                            // A name of seven characters or fewer, or an empty one, is shown
                            // unchanged.
                            employeeText.setText(o.getPromoterName());
                        }
                        EventBusProvider.postEvent(new RefreshCpsOrderListEvent(year, month, promoterCode));
                        promoterDialog.dismiss();
                    }
                }
            });

            promoterDialog.setCancelable(true);
            promoterDialog.setCanceledOnTouchOutside(true);
            promoterDialog.setContentView(promoterView);

            Window window = promoterDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog spans the full screen width, and its height follows the list size within
            // fixed bounds.
            params.width = getScreenWidth();
            int height = getSuningActivity().getResources().getDimensionPixelSize(R.dimen.public_space_100px);
            int itemHeight = getSuningActivity().getResources().getDimensionPixelSize(R.dimen.public_space_89px);

            // Height bounds are two fifths and seven tenths of the screen height, e.g. 400 and 700
            // on a 1000px-high screen.
            int listMinHeight = (int) (getScreenHeight() * 1.0 * 2.0 / 5.0);
            int listMaxHeight = (int) (getScreenHeight() * 1.0 * 7.0 / 10.0);

            // Estimated height is the number of items times the row height, plus a fixed extra. If
            // those dimensions are 89 and 100 px, 10 items give 990, capped to 700, and 2 items
            // give 278, raised to 400. Between the bounds the window height is left as is. This
            // runs only when the dialog is created, so it uses the list size from that first
            // fetch.
            int listHeight = promoterList.size()*itemHeight + height;
            if(listHeight > listMaxHeight) {
                params.height = listMaxHeight;
            }else if(listHeight < listMinHeight)  {
                params.height = listMinHeight;
            }
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.pos_order_AnimBottom);
            window.setAttributes(params);
        }
        // After a fetch, the adapter gets the refilled list and the stored selection index.
        if(needRefresh) {
            promoterAdapter.setData(promoterList);
            promoterAdapter.setSelectedPos(selectedPromoterPos);
        }
        promoterDialog.show();
    }

    @Override
    public void getCpsPromoterListSuccess(List<CpsPromoterRespBean.CpsPromoterBean> data) {
        // The list is rebuilt from scratch with allPromoter first, so fetched promoters start at
        // index 1.
        promoterList.clear();
        promoterList.add(allPromoter);
        if(GeneralUtils.isNotNullOrZeroSize(data)) {
            promoterList.addAll(data);
        }

        // Runs only while promoterName is non-empty, which happens at most on the first fetch
        // after the arguments named a promoter. Clearing it stops later fetches from resetting
        // selectedPromoterPos.
        if(!TextUtils.isEmpty(promoterName)) {
            promoterName = "";
            // 按推客编码找到初始选中的推客，找不到时选中“全部推客”
            selectedPromoterPos = 0;
            for (int index = 0; index < promoterList.size(); index++) {
                CpsPromoterRespBean.CpsPromoterBean bean = promoterList.get(index);
                if (bean != null && TextUtils.equals(bean.getPromoterCode(), promoterCode)) {
                    selectedPromoterPos = index;
                    break;
                }
            }
        }
        showPromoterDialog(true);
    }

    @Override
    public void getCpsPromoterListFail(BaseRespBean data) {
        // On failure the dialog still opens, listing only allPromoter. Because the list then has
        // one entry, the next tap fetches again.
        promoterList.clear();
        promoterList.add(allPromoter);
        showPromoterDialog(true);
    }
}
