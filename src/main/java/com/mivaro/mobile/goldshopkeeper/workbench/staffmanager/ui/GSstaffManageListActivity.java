/*
 * Hosts a tabbed pager of staff lists, one tab per employee role, with roles loaded asynchronously
 * by EmployeeListViewModel. onCreate must run initView before initData: initView creates the view
 * model and pager, and initData builds the pager adapter over roleList and starts the role query.
 * The observer added by setupObserver fills that same roleList in place and notifies the adapter.
 * Page changes restyle the tabs (selected tab larger and bold, previous tab normal) and log a
 * per-tab click statistic. Header buttons close the screen, open employee search, or open the
 * add-staff tips page.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityMiningSalesBinding;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter.StaffListViewPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeRoleBean;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.viewmodel.EmployeeListViewModel;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.widget.EmployColorBar;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionCategoryTabTextlistener;
import com.mivaro.mobile.lsy.pos_sales.common.view.ScrollBar;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理员工之员工列表
 *
 */
public class GSstaffManageListActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener {


    private IndicatorViewPager viewPager;
    private StaffListViewPagerAdapter pagerAdapter;
    private String serviceType;
    /**
     * Never reassigned, so the add-staff page always receives 0.
     */
    private int currentStoreIndex = 0;
    private ActivityMiningSalesBinding binding;
    private EmployeeListViewModel viewModel;
    /**
     * The pager adapter holds this same list instance, so updates must clear and refill it rather
     * than assign a new list.
     */
    private List<EmployeeRoleBean> roleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mining_sales);

        setContentView(binding.getRoot());

        // Order matters: initData needs the viewModel and viewPager created in initView.
        initView();
        initData();
        setupObserver();
        // Selects the first tab without a scroll animation.
        viewPager.setCurrentItem(0, false);

    }

    private void setupObserver() {

        roleList.clear();
        viewModel.getMEmployeeRolesList().observe(this, this::onRolesLoaded);
    }

    /**
     * Refills the shared list and notifies the adapter so tabs are rebuilt, then styles tab 0 as
     * selected because no page-change callback comes for the initial tab.
     */
    private void onRolesLoaded(List<EmployeeRoleBean> roles) {

        roleList.clear();
        roleList.addAll(roles);
        pagerAdapter.notifyDataSetChanged();
        styleTabItem(0);
    }

    private void initView() {

        viewModel = new ViewModelProvider(this).get(EmployeeListViewModel.class);

        binding.employHeaderView.employBackBtn.setOnClickListener(this::onBackClick);

        binding.employAddBtn.setOnClickListener(this::onAddClick);

        binding.employHeaderView.employSearchBtn.setOnClickListener(this::onSearchClick);

        viewPager = new IndicatorViewPager(binding.moretabIndicator, binding.miningSalesViewPage);

        // Offscreen limit 0 asks the pager to keep no neighbouring pages alive beyond the current
        // one.
        viewPager.setPageOffscreenLimit(0);

        OnTransitionCategoryTabTextlistener onTransitionTextListener = new OnTransitionCategoryTabTextlistener();

        // Both colours are the same, so tab text colour never changes; selection is shown only by
        // the size and weight set in styleTabItem.
        onTransitionTextListener.setColor(this.getResources().getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222));

        binding.moretabIndicator.setOnTransitionListener(onTransitionTextListener);

        binding.moretabIndicator.setSplitAuto(false);

        EmployColorBar scrollBar = new EmployColorBar(this, binding.moretabIndicator, this.getResources().getColor(R.color.pub_color_3377FF), 8, ScrollBar.Gravity.BOTTOM_FLOAT);

        viewPager.setIndicatorScrollBar(scrollBar);

        viewPager.setOnIndicatorPageChangeListener(this);

    }


    private void onBackClick(View view) {

        finish();
    }

    private void onAddClick(View view) {

        StatisticsToolsUtil.setClickEvent(GSCfg.GS_STAFF_LIST_ADD_VALUE);

        openAddStaffTips();
    }

    private void onSearchClick(View view) {
        EmployeeSearchActivity.onActStart(this, "");
    }


    /**
     * The tips page gets a background URL built from the LSY base URL plus a fixed relative path,
     * has its title hidden, and receives the store index.
     */
    private void openAddStaffTips() {
        StatisticsTools.setClickEvent("1200201");
        Intent intent = new Intent(BridgeFactory.getInstance().getApplicationContext(), AddStaffTipsWebViewActivity.class);
        String url = "posedown/pose-down.html";
        intent.putExtra("background", SuningUrl.LSY_SDIPWD_BASE_URL + url);
        intent.putExtra("isShowTitle", false);
        intent.putExtra("CurrentStoreIndex", currentStoreIndex);
        startActivity(intent);
    }

    /**
     * Sets the whole window's alpha, where 1.0f is fully opaque and smaller values such as 0.5f
     * dim it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void initData() {
        // Without a current store, serviceType stays null and is passed to the adapter as null.
        if (getPSCUserService().getCurrentStoreInfo() != null) {
            serviceType = getPSCUserService().getCurrentStoreInfo().getStoreServiceType();
        }
        pagerAdapter = new StaffListViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(), roleList,
                BaseLoginManager.getStoreCode(), serviceType);
        viewPager.setAdapter(pagerAdapter);

        // The roles come back later through the LiveData observed in setupObserver.
        viewModel.queryRolesByStoreInfo();

    }

    /**
     * Sizes are applied in raw pixels; views that are not TextViews are left unstyled.
     */
    private void normalTabItem(int i) {
        View centerItemView = binding.moretabIndicator.getItemView(i);
        if (centerItemView instanceof TextView) {
            ((TextView) centerItemView).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
            ((TextView) centerItemView).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    private void styleTabItem(int i) {
        View centerItemView = binding.moretabIndicator.getItemView(i);
        if (centerItemView instanceof TextView) {
            ((TextView) centerItemView).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
            ((TextView) centerItemView).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        styleTabItem(currentItem);
        normalTabItem(preItem);
        switch (currentItem) {
            case 0:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_STAFF_LIST_ALL_VALUE);
                break;
            case 1:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_STAFF_LIST_MANAGE_VALUE);
                break;
            case 2:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_STAFF_LIST_ASSISTANT_VALUE);
                break;
            case 3:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_STAFF_LIST_CASHIER_VALUE);
                break;
            case 4:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_STAFF_LIST_WAREHOUSE_VALUE);
                break;
            case 5:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_STAFF_LIST_PURCHASE_VALUE);
                break;
            case 6:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_STAFF_LIST_INCOME_VALUE);
                break;
            case 7:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_STAFF_LIST_FINANCE_VALUE);
                break;
            default:
                break;
        }
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page descriptor reported to the statistics tools for this screen.
        return "pageid:lsygj076_pgcate:10006_pgtitle:\u5458\u5de5\u7ba1\u7406\u5217\u8868\u9875_lsyshopid_roleid_companyid";
    }
}
