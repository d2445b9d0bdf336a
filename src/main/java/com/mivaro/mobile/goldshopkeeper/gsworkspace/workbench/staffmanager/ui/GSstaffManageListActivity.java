/*
 * Shows a store's staff as eight role tabs in a view pager, with a header that can switch stores
 * and open the add-staff screen. onCreate must wire the views before loading stores, because
 * loadStores writes to the header views and hands the tab adapter to indicatorController. The
 * adapter gets the role titles and the store code once. A later store switch only updates the
 * header and posts a GSstaffManageEvent carrying the new store code; the pages are left to react
 * to that event. currentStoreIndex is the shared state between the store popup and the add-staff
 * intent.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.viewpagerIndicator.ColorBarScroller;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.viewpagerIndicator.FragmentTabIndicator;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.viewpagerIndicator.IndicatorStyle;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.adapter.StaffTabAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui.AddStaffTipsWebViewActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.event.GSstaffManageEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.view.InventoryManageTitleListWindow;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.view.ItemSelectedCallback;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.service.ebuy.utils.DimenUtils;

import java.util.ArrayList;

/**
 * 员工管理
 */

public class GSstaffManageListActivity extends SuningActivity implements View.OnClickListener, FragmentTabIndicator.OnIndicatorItemClickListener {

    /**
     * Index into storeList for the store in the header. It starts at the first store and changes
     * only when a different store is picked in the popup.
     */
    private int currentStoreIndex = 0;
    private TextView switchView, storeNameView;
    /**
     * Loaded from UserPrefs and may be null or empty, in which case the switch control is hidden.
     */
    private ArrayList<StoreInfo> storeList;
    private StaffTabAdapter staffAdapter;

    private FragmentTabIndicator indicatorController;

    @Override
    public String getPagerStatistics() {
        return "员工列表页_127";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置Content布局
        setContentView(R.layout.activity_mining_sales);

        // Must run first: loadStores dereferences storeNameView, switchView and
        // indicatorController.
        initViews();
        loadStores();
        indicatorController.setCurrentItem(0, false);
    }

    /**
     * The list order fixes each tab's pager position, and onTabSelected maps positions 0 to 7 to
     * event labels in this same order, so reordering here means editing that switch too.
     */
    private ArrayList<String> buildRoleTitles() {
        ArrayList<String> roleList = new ArrayList<>();
        roleList.add(getString(R.string.staff_role_all));
        roleList.add(getString(R.string.staff_role_manager));
        roleList.add(getString(R.string.staff_role_assistant));
        roleList.add(getString(R.string.staff_role_cashier));
        roleList.add(getString(R.string.staff_role_keeper));
        roleList.add(getString(R.string.staff_role_buyer));
        roleList.add(getString(R.string.staff_role_accountant));
        roleList.add(getString(R.string.staff_role_finance));
        return roleList;
    }

    private void initViews() {

        findViewById(R.id.header_back).setOnClickListener(this);

        switchView = (TextView) findViewById(R.id.header_switch);
        switchView.setOnClickListener(this);

        storeNameView = (TextView) findViewById(R.id.header_shopname);

        TextView viewAdd = (TextView) findViewById(R.id.header_add);
        viewAdd.setVisibility(View.VISIBLE);
        viewAdd.setOnClickListener(this);

        SViewPager viewPager = (SViewPager) findViewById(R.id.mining_sales_viewpage);
        ScrollIndicatorView indicatorView = (ScrollIndicatorView) findViewById(R.id.moretab_indicator);
        indicatorController = new FragmentTabIndicator(indicatorView, viewPager);
        // Eight matches the number of role titles built below.
        indicatorController.setPageOffscreenLimit(8);
        // The same grey is passed for both colour arguments.
        IndicatorStyle indicatorStyle = new IndicatorStyle().setColor(getResources().getColor(R.color.pub_color_999999), getResources().getColor(R.color.pub_color_999999));
        indicatorView.setIndicatorStyle(indicatorStyle);
        // The scroll bar uses the blue colour and a 2dp height, converted to pixels for this
        // screen's density.
        ColorBarScroller scroller = new ColorBarScroller(this, indicatorView, this.getResources().getColor(R.color.pub_color_3377FF), DimenUtils.dip2px(this, 2));
        indicatorController.setIndicatorScrollBar(scroller);
        indicatorController.setOnIndicatorItemClickListener(this);
    }

    private void loadStores() {

        storeList = UserPrefs.getStoreInfoList();
        String storeCode = "";
        // When there are no stores, storeCode stays the empty string and the adapter is still
        // built, so the tabs appear without a store.
        if (GeneralUtils.isNotNullOrZeroSize(storeList)) {
            storeNameView.setText(storeList.get(currentStoreIndex).getStoreName());
            storeCode = storeList.get(currentStoreIndex).getStoreCode();
        }else {
            switchView.setVisibility(View.GONE);
        }
        staffAdapter = new StaffTabAdapter(getApplicationContext(), getSupportFragmentManager(), buildRoleTitles(), storeCode);
        indicatorController.setAdapter(staffAdapter);
    }


    /**
     * Only pagerPosition is used. Positions outside 0 to 7 log nothing.
     */
    @Override
    public void onTabSelected(int index, int pagerPosition) {
        switch (pagerPosition){
            case 0:
                StatisticsToolsUtil.setClickEvent("全部", "1270101");
                break;
            case 1:
                StatisticsToolsUtil.setClickEvent("店长", "1270102");
                break;
            case 2:
                StatisticsToolsUtil.setClickEvent("营业员", "1270103");
                break;
            case 3:
                StatisticsToolsUtil.setClickEvent("收银员", "1270104");
                break;
            case 4:
                StatisticsToolsUtil.setClickEvent("库管", "1270105");
                break;
            case 5:
                StatisticsToolsUtil.setClickEvent("采购", "1270108");
                break;
            case 6:
                StatisticsToolsUtil.setClickEvent("总收", "1270106");
                break;
            case 7:
                StatisticsToolsUtil.setClickEvent("财务", "1270107");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping add logs "新增" here, and openAddStaff logs a second click code.
        switch (v.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.header_add:
                StatisticsToolsUtil.setClickEvent("新增", "1270001");
                openAddStaff();
                break;
            case R.id.header_switch:
                // The popup receives the current index, so it can show the current store.
                InventoryManageTitleListWindow window = new InventoryManageTitleListWindow(this, storeList, currentStoreIndex);
                window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setWindowAlpha(1.0f);
                    }
                });
                window.setListener(new ItemSelectedCallback() {
                    @Override
                    public void onItemSelected(int index) {
                        // Picking the store already shown does nothing. Otherwise the header name
                        // changes and an event with the new store code and an empty third argument
                        // is posted, while the adapter is not rebuilt.
                        if (currentStoreIndex != index){
                            currentStoreIndex = index;
                            storeNameView.setText(storeList.get(currentStoreIndex).getStoreName());
                            SuningApplication.getInstance().postEvent(
                                    new GSstaffManageEvent("com.mivaro.mobile.psc.workbench.ui.refresh", storeList.get(currentStoreIndex).getStoreCode(), ""));
                        }
                    }
                });
                // The window is dimmed before the popup appears, and the dismiss listener set
                // above restores full opacity. The popup shows 10dp below the switch control.
                setWindowAlpha(0.4f);
                window.showAsDropDown(v, 0, DimenUtils.dip2px(this, 10));
                break;
            default:
                break;
        }
    }

    /**
     * Changes the alpha of the whole activity window, not of a single view.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }


    /**
     * 添加员工页面
     */
    private void openAddStaff() {
        StatisticsTools.setClickEvent("1200201");
        // The intent is built with the application context, but it is started from this activity.
        Intent intent = new Intent(SuningApplication.getInstance(), AddStaffTipsWebViewActivity.class);
        intent.putExtra("background", EnvConfig.poseDownUrl);
        intent.putExtra("isShowTitle", false);
        // Passes the store position, not the store code, so the receiving screen must resolve it
        // against the same store list order.
        intent.putExtra("CurrentStoreIndex", currentStoreIndex);
        startActivity(intent);

    }

}
