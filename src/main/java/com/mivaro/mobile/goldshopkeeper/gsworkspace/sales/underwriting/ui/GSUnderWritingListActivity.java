/*
 * Hosts the consignment detail list: a four-tab pager of order lists with an employee filter in
 * the title bar. onCreate binds the views, wires the back button and builds the pager adapter for
 * the logged-in store, then asks the presenter for that store's employees. When the list arrives,
 * getEmployeeListSuccess fills employeeList and employeeNames side by side, picks the starting
 * index from the empSnCustNo extra, and may post a FilterEmployeeEvent. Later picker choices post
 * the same event with the chosen employee code, and the list fragments reload for that employee
 * when they receive it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.OptionsPickerView;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.listener.CustomListener;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.viewpagerIndicator.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.adapter.GSUnderWritingViewPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.EmployeeAllBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.event.FilterEmployeeEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.presenter.GsUnderWritingListActivityPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.view.IGsUnderWritingListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 代销明细列表页面
 */
public class GSUnderWritingListActivity extends SuningLsyBaseActivity<GsUnderWritingListActivityPresenter, IGsUnderWritingListView> implements IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener, IGsUnderWritingListView {


    private LinearLayout headBackLayout;
    private TextView titleView;
    public LinearLayout llTitleStore;
    private IndicatorViewPager indicatorViewPager;
    private TextView employeeView;
    private GSUnderWritingViewPagerAdapter pagerAdapter;

    private OptionsPickerView<EmployeeAllBean.EmployeeBean> employeePicker;
    /**
     * Index into employeeList and employeeNames. The two lists are filled together, so one index
     * gives the name and the code of the same employee. Index 0 is labelled 全部员工 in the title,
     * whatever its name.
     */
    private int selectedEmployeeIndex = 0;
    /**
     * Code of the employee last chosen in the picker. It is still empty when showView builds the
     * pager adapter.
     */
    private String employeeCode = "";
    private List<EmployeeAllBean.EmployeeBean> employeeList = new ArrayList<>();
    private List<String> employeeNames = new ArrayList<>();
    /**
     * Employee code from the empSnCustNo intent extra. Empty means no preset employee, and
     * initView turns a missing extra into an empty string.
     */
    private String employeeCustNo = "";


    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj053_pgcate:10006_pgtitle:代销明细列表页_lsyshopid_roleid_companyid";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initListener and showView, because they use headBackLayout and
        // indicatorViewPager, which initView assigns.
        setContentView(R.layout.activity_under_writing_list, R.color.white);
        initView();
        initListener();
        showView();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new launch of this instance only jumps back to the first tab; the new intent's extras
        // are not read here.
        initData();
    }


    private void initData() {
        indicatorViewPager.setCurrentItem(0, false);
    }

    private void initListener() {
        headBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_UNDER_WRITING_BACK_NAME);
                finish();
            }
        });
    }

    /**
     * 获取列表各个界面的名称
     */
    private ArrayList<String> initTopTabs() {
        // The order fixes the tab positions: 0 all, 1 settled, 2 paid, 3 invalid.
        ArrayList<String> fragmentTitles = new ArrayList<String>();
        fragmentTitles.add(getString(R.string.gs_under_writing_all));
        fragmentTitles.add(getString(R.string.gs_under_writing_settled));
        fragmentTitles.add(getString(R.string.gs_under_writing_payed));
        fragmentTitles.add(getString(R.string.gs_under_writing_invalid));
        return fragmentTitles;
    }


    private void initView() {
        if (getIntent() != null) {
            employeeCustNo = getIntent().getStringExtra("empSnCustNo");
        }

        // A missing extra becomes an empty string, so later code treats it as "no preset
        // employee".
        if(employeeCustNo == null) {
            employeeCustNo = "";
        }
        headBackLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        titleView = (TextView) findViewById(R.id.mining_sales_result_tv_title);
        llTitleStore = (LinearLayout) findViewById(R.id.mining_sales_ll_layout);
        employeeView = (TextView) findViewById(R.id.tv_employee);
        employeeView.setOnClickListener(this);
        SViewPager sViewPager = (SViewPager) findViewById(R.id.mining_sales_viewpager);
        ScrollIndicatorView indicatorView = (ScrollIndicatorView) findViewById(R.id.more_tab_indicator);
        int unCheckColor = getResources().getColor(R.color.pub_color_999999);
        int checkColor = getResources().getColor(R.color.pub_color_3377FF);
        indicatorViewPager = new IndicatorViewPager(indicatorView, sViewPager);
        // The limit is set above the four tabs that initTopTabs returns.
        indicatorViewPager.setPageOffscreenLimit(5);
        // Tab text shifts between checkColor for the selected tab and unCheckColor for the others.
        indicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(checkColor, unCheckColor));
        final TextWidthColorBar scrollBar = new TextWidthColorBar(this, indicatorView, getResources().getColor(R.color.pub_color_3377FF), 4);
        indicatorViewPager.setIndicatorScrollBar(scrollBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        titleView.setText(R.string.gs_sale_underwriting_detail_title);

    }

    private void showEmployeePicker() {
        // The picker is built on first use and then reused. Each later call only moves the wheel
        // to selectedEmployeeIndex and shows it.
        if (employeePicker == null) {
            employeePicker = new OptionsPickerView.Builder(GSUnderWritingListActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Choosing the row that is already selected does nothing, so no duplicate
                    // FilterEmployeeEvent is posted and the pages don't reload.
                    if (selectedEmployeeIndex == options1) {
                        return;
                    }
                    selectedEmployeeIndex = options1;
                    String employeeName = employeeNames.get(selectedEmployeeIndex);
                    // Names longer than four characters are cut to their first four, so a
                    // six-character name shows only its first four characters. Empty or null names
                    // pass through unchanged.
                    String getEmployeeName = !TextUtils.isEmpty(employeeName) && employeeName.length() > 4 ? employeeName.substring(0, 4) : employeeName;
                    employeeView.setText(selectedEmployeeIndex == 0 ? "全部员工" : getEmployeeName);
                    employeeCode = employeeList.get(selectedEmployeeIndex).getEmployeeCode();
                    // Posted app-wide. Each list fragment handles FilterEmployeeEvent by reloading
                    // from page 1 for this code.
                    SuningApplication.getInstance().postEvent(new FilterEmployeeEvent(employeeCode));
                }
            }).setLayoutRes(R.layout.item_wheel_filter_employee, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView finish_tv = (TextView) v.findViewById(R.id.tv_finish);
                    TextView cancel_tv = (TextView) v.findViewById(R.id.tv_cancel);
                    finish_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the finish button calls returnData. Cancel just dismisses the
                            // picker, so the selection and the filter stay as they were.
                            employeePicker.returnData();
                            employeePicker.dismiss();
                        }
                    });
                    cancel_tv.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            employeePicker.dismiss();
                        }
                    });

                }
            }).isDialog(false).build();

            // Bound to the same employeeList object that getEmployeeListSuccess later refills in
            // place.
            employeePicker.setPicker(employeeList);
        }
        employeePicker.setSelectOptions(selectedEmployeeIndex);
        employeePicker.show();
    }

    private void showView() {

        // Pages are created with the logged-in store code and the current employeeCode, which is
        // still empty at this point. The employee request is sent right after, and its answer
        // comes back through getEmployeeListSuccess or getEmployeeListFailure.
        pagerAdapter = new GSUnderWritingViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(), initTopTabs(), BaseLoginManager.getStoreCode(),employeeCode);
        indicatorViewPager.setAdapter(pagerAdapter);
        //获取员工信息
        presenter.getEmployeeList(BaseLoginManager.getStoreCode());

        initData();

    }


    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getEmployeeListSuccess(List<EmployeeAllBean.EmployeeBean> employeeList) {

        // Both lists are cleared and rebuilt together, so each index still pairs a name with its
        // employee.
        this.employeeList.clear();
        this.employeeNames.clear();
        int findCustNoIndex = -1;
        //获取员工信息
        this.employeeList.addAll(employeeList);
        for (int i = 0; i < this.employeeList.size(); i++) {
            // If the preset code appears more than once, the last match wins, because the loop
            // keeps overwriting findCustNoIndex.
            if (TextUtils.equals(employeeCustNo, this.employeeList.get(i).getEmployeeCode())) {
                findCustNoIndex = i;
            }
            this.employeeNames.add(this.employeeList.get(i).getEmployeeName());
        }


        // There are three outcomes. With no preset code, the filter shows index 0. With a preset
        // code found in the list, that employee is selected and pushed on. With a preset code not
        // in the list, the filter is hidden.
        if (TextUtils.isEmpty(employeeCustNo)) {
            employeeView.setVisibility(View.VISIBLE);
            selectedEmployeeIndex = 0;
            employeeView.setText("全部员工");
        } else {
            if (findCustNoIndex != -1) {
                employeeView.setVisibility(View.VISIBLE);
                selectedEmployeeIndex = findCustNoIndex;
                String nameStr = employeeNames.get(findCustNoIndex);
                String getNameStr = !TextUtils.isEmpty(nameStr) && nameStr.length() > 4 ? nameStr.substring(0, 4) : nameStr;
                // A match at index 0 still shows 全部员工.
                employeeView.setText(selectedEmployeeIndex == 0 ? "全部员工" : getNameStr);
                // The code goes to the adapter, and through the event to the list fragments, which
                // reload page 1 with it.
                pagerAdapter.setEmployeeCode(employeeCustNo);
                SuningApplication.getInstance().postEvent(new FilterEmployeeEvent(employeeCustNo));
            } else {
                selectedEmployeeIndex = 0;
                employeeView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getEmployeeListFailure(String errorCode, String errorMsg) {
        // With no employee list there is nothing to pick from, so the filter is hidden.
        employeeView.setVisibility(View.GONE);
    }

    @Override
    public GsUnderWritingListActivityPresenter createPresenter() {
        return new GsUnderWritingListActivityPresenter(this);
    }


    @Override
    public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
        // Logs one click event for each tab position; positions outside 0 to 3 log nothing.
        switch (currentItemPosition) {

            case 0:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_UNDER_WRITING_ORDER_STATUS_ALL_NAME);
                break;
            case 1:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_UNDER_WRITING_ORDER_STATUS_PAID_NAME);
                break;
            case 2:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_UNDER_WRITING_ORDER_STATUS_SETTLED_NAME);
                break;
            case 3:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_UNDER_WRITING_ORDER_STATUS_INVALID_NAME);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_employee:
                showEmployeePicker();
                break;
        }
    }
}
