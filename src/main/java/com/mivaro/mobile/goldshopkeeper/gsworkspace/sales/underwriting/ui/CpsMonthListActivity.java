/*
 * Shows one month's CPS sales totals for a store, with two tabs that each hold a staff list.
 * onCreate reads the store code from the intent, sets the default month, and then builds both tab
 * fragments and sends the first month request. Each later request comes from a tab switch or a
 * month chosen in the picker, and it uses whatever cpsDate and currentTabIndex hold at that
 * moment. The activity keeps a first-in, first-out queue of tab indexes so that each success
 * callback can be sent to the fragment it was requested for. noData and loadError drop the oldest
 * entry.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.study.live.adapter.FragmentPagerItemAdapter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.manager.GsLoginManager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils.GSCommissionUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.CpsMonthReportResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.CpsReportResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.presenter.GsCpsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.view.ICpsReportView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CpsMonthListActivity extends SuningLsyBaseActivity<GsCpsPresenter, ICpsReportView> implements View.OnClickListener, ICpsReportView {

    private RelativeLayout timeChooseLayout;
    private TextView timeChooseText;
    private TextView salesMoneyText;
    private TextView orderNumText;
    private TextView tabOneText;
    private TextView tabTwoText;
    private ImageView tabOneImage;
    private ImageView tabTwoImage;
    private ViewPager viewPager;
    /**
     * Month sent with every month request, in the form that GSCommissionUtils.formatDateToCps
     * produces. It is empty until initCurrentDate runs, and the picker later rebuilds it from the
     * label text.
     */
    private String cpsDate = "";
    /**
     * One-based tab as a string, "1" or "2". It is the request parameter, and minus one it is the
     * index into fragments.
     */
    private String currentTabIndex = "1";
    /**
     * One entry is added for each request expected to call back, and each callback removes the
     * head. A response is therefore credited to the oldest outstanding request.
     */
    private final List<String> requestedTabIndexes = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private OptionsPickerView pickerView;
    /**
     * yearOptions and monthOptions are parallel lists: monthOptions.get(i) holds the months
     * offered under yearOptions.get(i).
     */
    private List<String> yearOptions = new ArrayList<>();
    private List<List<String>> monthOptions = new ArrayList<>();
    private String selectedYear;
    private String selectedMonth;
    /**
     * Filled by initDateOptions. The month is one-based, 1 to 12.
     */
    private int currentYear = 0;
    private int currentMonth = 0;
    private ImageView arrowImage;
    private ImageView backImage;
    private LinearLayout orderLayout;
    private String storeCode;

    /**
     * Fragment k serves tab k+1, so the order of this list must match the tab indexes. It needs
     * viewPager from initView and cpsDate from initCurrentDate before its first request.
     */
    private void initFragment() {
        for (int k = 0;k<2;k++){
            CpsStaffListFragment cpsStaffListFragment = new CpsStaffListFragment();
            fragments.add(cpsStaffListFragment);
        }
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), fragments, null);
        viewPager.setAdapter(adapter);
        // Keeps the other page created, so a response sent to the hidden tab finds a built view.
        // setData shows nothing while errorView is still null.
        viewPager.setOffscreenPageLimit(2);

        requestMonthReport();


    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.coupon_list_viewpage);

        timeChooseLayout = (RelativeLayout) findViewById(R.id.rl_time_choose);
        timeChooseText = (TextView) findViewById(R.id.tv_time_choose);
        salesMoneyText = (TextView) findViewById(R.id.tv_sales_money);
        orderNumText = (TextView) findViewById(R.id.tv_order_num);

        tabOneText = (TextView) findViewById(R.id.tv_one);
        tabTwoText = (TextView) findViewById(R.id.tv_two);
        tabOneImage = (ImageView) findViewById(R.id.img_one);
        tabTwoImage = (ImageView) findViewById(R.id.img_two);
        arrowImage = (ImageView) findViewById(R.id.img_arrow);
        backImage = (ImageView) findViewById(R.id.head_iv_back);
        orderLayout = (LinearLayout) findViewById(R.id.ln_order);

        tabOneText.setOnClickListener(this);
        tabTwoText.setOnClickListener(this);
        timeChooseLayout.setOnClickListener(this);
        arrowImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 maps to "1" and page 1 maps to "2". This must run before
                // requestMonthReport, which reads it.
                currentTabIndex = String.valueOf(i + 1);
                // The selected tab gets the 30px dimension and a visible marker image. The other
                // tab gets 24px and a hidden marker.
                if (i == 0) {
                    tabOneText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_space_30px));
                    tabTwoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_space_24px));
                    tabOneImage.setVisibility(View.VISIBLE);
                    tabTwoImage.setVisibility(View.GONE);

                } else {
                    tabTwoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_space_30px));
                    tabOneText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_space_24px));
                    tabTwoImage.setVisibility(View.VISIBLE);
                    tabOneImage.setVisibility(View.GONE);

                }
                // Every tab switch refetches the same month with the new tab index. The response
                // goes to the tab it was requested for.
                requestMonthReport();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /*
    设置时间下拉数据
     */
    private void initDateOptions() {
        // Builds the twelve months ending at the current month, grouped by year. For current month
        // 3 in year Y, the result is Y-1 with months 4 to 12, then Y with months 1 to 3.
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        selectedYear = currentYear + "";
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        selectedMonth = currentMonth + "";

        // In December all twelve months fall in the current year, so only one year is offered.
        if (currentMonth == 12) {
            yearOptions.add(currentYear + "年");
        } else {
            yearOptions.add((currentYear - 1) + "年");
            yearOptions.add(currentYear + "年");
        }

        // This branch follows the year count set just above, so it splits the same way as the
        // December test.
        if (yearOptions.size() == 1) {
            List<String> month = new ArrayList<>();
            for (int j = 1; j <= 12; j++) {
                month.add(j + "月");
            }
            monthOptions.add(month);
        } else {
            List<String> month0 = new ArrayList<>();
            // For current month 1, month0 covers 2 to 12 (eleven items) and month1 holds only 1,
            // which still makes twelve in total.
            for (int j = currentMonth + 1; j <= 12; j++) {
                month0.add(j + "月");
            }
            monthOptions.add(month0);

            List<String> month1 = new ArrayList<>();
            for (int j = 1; j <= currentMonth; j++) {
                month1.add(j + "月");
            }
            monthOptions.add(month1);

        }
    }

    /**
     * Queues the tab before the call, so the entry already exists when any callback runs. Callers
     * must update cpsDate or currentTabIndex before calling.
     */
    private void requestMonthReport() {
        // Offline, the request is not sent and no callback follows, so no tab is queued for it.
        if (isNetworkAvailable()) {
            requestedTabIndexes.add(currentTabIndex);
        }
        presenter.getCpsMonthReport(storeCode, cpsDate, currentTabIndex);

    }

    /*
       设置默认日期
       */
    private void initCurrentDate() {
        // Both formatters are given null for the default month. The label's format matters later:
        // its first four characters are cut as the year and everything from index 5 as the month.
        timeChooseText.setText(GSCommissionUtils.formatDateToHttp(null));
        cpsDate = GSCommissionUtils.formatDateToCps(null);
        initDateOptions();
    }

    /*
    日期选择气泡
     */
    private void showDatePicker() {
        // The picker is built on the first show and reused afterwards, so its options and initial
        // selection are set only once.
        if (pickerView == null) {
            pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    // Out-of-range wheel positions are ignored, so the month and data stay
                    // unchanged.
                    if (yearOptions.size() > options1 && monthOptions.size() > options1 && monthOptions.get(options1).size() > option2) {
                        // Cuts off the trailing unit character from each option. For example "3月"
                        // becomes "3", and the next step pads it to "03".
                        selectedYear = yearOptions.get(options1).substring(0, yearOptions.get(options1).length() - 1);
                        selectedMonth = monthOptions.get(options1).get(option2).substring(0, monthOptions.get(options1).get(option2).length() - 1);
                        if (selectedMonth.length() == 1) {
                            selectedMonth = "0" + selectedMonth;
                        }
                        // The label becomes the year, a dash and a two-digit month. cpsDate is
                        // then parsed back from this label, so the two always agree.
                        timeChooseText.setText(selectedYear + "-" + selectedMonth);
                        cpsDate = GSCommissionUtils.formatDateToCps(GSCommissionUtils.parseToDate2(timeChooseText.getText().toString().trim()));

                        // Refetches only the current tab. The other tab keeps its old month until
                        // it is selected again.
                        requestMonthReport();
                    }
                }
            })
                    .setLayoutRes(R.layout.gs_filter_cps_order, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            final TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                            TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
                            finish.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // returnData fires onOptionsSelect with the current wheel
                                    // positions. Cancel only dismisses, so the month stays as it
                                    // was.
                                    pickerView.returnData();
                                    pickerView.dismiss();
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    pickerView.dismiss();
                                }
                            });
                        }
                    })
                    .isDialog(false)
                    .build();

            pickerView.setPicker(yearOptions, monthOptions);
            // Selects the last year and its last month, which is the current month.
            pickerView.setSelectOptions(yearOptions.size() - 1, monthOptions.get(yearOptions.size() - 1).size() - 1);
        }
        pickerView.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cps_month_list, R.color.white);
        // If the extra is absent this is null, and it is passed to every request as it is.
        storeCode = getIntent().getStringExtra("storeCode");
        // initView must come first because the later steps use its views. initCurrentDate must set
        // cpsDate before initFragment sends the first request.
        initView();
        initCurrentDate();
        initFragment();
    }


    @Override
    public GsCpsPresenter createPresenter() {
        return new GsCpsPresenter(this);
    }

    /**
     * This screen only issues month requests, so the store-report callback has nothing to do.
     */
    @Override
    public void cpsReportSuccess(CpsReportResp data) {

    }

    @Override
    public void cpsMonthReportSuccess(CpsMonthReportResp data) {
        // Dequeues before the null check, so an empty response still uses up its entry. An empty
        // queue falls back to the visible tab.
        String tabIndex = requestedTabIndexes.isEmpty() ? currentTabIndex : requestedTabIndexes.remove(0);
        if (GeneralUtils.isNull(data) || GeneralUtils.isNull(data.getData())) {
            return;
        }
        // Empty values leave the totals from the previous response on screen.
        if (!TextUtils.isEmpty(data.getData().getOrderNum())) {
            orderNumText.setText(data.getData().getOrderNum());
        }
        if (!TextUtils.isEmpty(data.getData().getSalesAmount())) {
            salesMoneyText.setText(data.getData().getSalesAmount());
        }

        // Routed to the fragment of the tab it was requested for, together with the label month
        // for its item clicks.
        CpsStaffListFragment fragment = (CpsStaffListFragment) fragments.get(Integer.parseInt(tabIndex)-1);
        // Tab "2" maps to fragments.get(1). The label text goes with the data for the fragment's
        // item clicks.
        fragment.setData(data,storeCode,timeChooseText.getText().toString());
    }

    @Override
    public void noData() {
        // Removing the head keeps later responses matched to their requests. Nothing happens if
        // the queue is empty.
        if (!requestedTabIndexes.isEmpty()) {
            requestedTabIndexes.remove(0);
        }
    }

    @Override
    public void loadError() {
        // Same queue handling as noData, so a failed request does not shift later responses to the
        // wrong tab.
        if (!requestedTabIndexes.isEmpty()) {
            requestedTabIndexes.remove(0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_time_choose:
                showDatePicker();
                break;
            case R.id.img_arrow:
            case R.id.ln_order:
                // The label has the form year-dash-month. At least seven characters are needed for
                // the cuts: year from characters 0 to 3, month from index 5 on.
                String value = timeChooseText.getText().toString();
                if(value.length() >= 7){
                    String year = value.substring(0, 4);
                    String mouth = value.substring(5);
                    Bundle bundle = new Bundle();
                    // All orders are shown unless sales are prohibited for the logged-in user.
                    bundle.putBoolean("showAllOrder",!GsLoginManager.isSalesProhibit());
                    bundle.putString("cpsStoreCode", storeCode);
                    bundle.putString("year", year);
                    bundle.putString("month", mouth);
                    // Empty promoter fields open the whole-store order list for the month. A staff
                    // row click in the fragment fills them instead.
                    bundle.putString("promoterName", "");
                    bundle.putString("promoterCode", "");
                    BridgeFactory.getInstance().getModuleManager().pageRouter(this,"18008",bundle);
                }

                break;
            case R.id.tv_one:
                // A page change fires onPageSelected, which updates the tab styles and refetches.
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_two:
                viewPager.setCurrentItem(1);
                break;
            case R.id.head_iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
