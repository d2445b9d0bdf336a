/*
 * Shows commission order details as four swipeable tabs. Each tab is a CommissionListFragment that
 * gets the same yearAndMonth, orderCode and orderType extras from the launching intent, plus its
 * own orderFrom value ("0", "2", "3" or "9"). onCreate sets up the header, looks up views, copies
 * the extras and builds the titles and fragments, then hands both lists to a pager adapter that
 * the ViewPager and TabLayout share. The optional orderStateType extra picks the starting tab. A
 * tip banner closes with its delete icon, and both closing it and destroying the screen record a
 * statistics event.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.commission.adapter.TakeOrderPagerAdapter;
import com.mivaro.mobile.lsy.pos_sales.commission.fragment.CommissionListFragment;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.utils.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:提成明细
 */
public class CommissionDetailActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    /**
     * Intent key for the index of the tab to open first; onCreate reads it with a default of 0.
     */
    public static final String ORDERSTATETYPE = "orderStateType";
    public static final String ORDERTYPE = "orderType";
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<String> tabTitles;
    private List<Fragment> fragments;
    private CommissionListFragment allOrdersFragment, okOrdersFragment, notSettledFragment, notCommissionFragment;
    private String yearAndMonth;
    private String orderCode;
    private String orderType;
    private RelativeLayout tipLayout;
    private ImageView deleteImage;

    /**
     * @Title: initData
     * @Description: 初始化数据
     * @return: void
     */
    private void initData() {
        // A missing extra comes back from getStringExtra as null, and each fragment then receives
        // null for that key.
        if (getIntent() != null) {
            yearAndMonth = getIntent().getStringExtra("yearAndMonth");
            orderCode = getIntent().getStringExtra("orderCode");
            orderType = getIntent().getStringExtra("orderType");
        }
    }

    /**
     * @Title: initFragment
     * @Description: 创建fragment
     * @return: void
     */
    private void initFragment() {
        // Each fragment gets its own Bundle and only orderFrom differs. Fragments are added in the
        // same order as the titles in initTabs, and onCreate passes both lists to the pager
        // adapter together.
        fragments = new ArrayList<>();
        allOrdersFragment = new CommissionListFragment();
        Bundle bundle0 = new Bundle();
        bundle0.putString("yearAndMonth", yearAndMonth);
        bundle0.putString("orderCode", orderCode);
        bundle0.putString("orderType", orderType);
        bundle0.putString("orderFrom", "0");
        allOrdersFragment.setArguments(bundle0);
        fragments.add(allOrdersFragment);

        okOrdersFragment = new CommissionListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("yearAndMonth", yearAndMonth);
        bundle1.putString("orderCode", orderCode);
        bundle1.putString("orderType", orderType);
        bundle1.putString("orderFrom", "2");
        okOrdersFragment.setArguments(bundle1);
        fragments.add(okOrdersFragment);

        notSettledFragment = new CommissionListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("yearAndMonth", yearAndMonth);
        bundle2.putString("orderCode", orderCode);
        bundle2.putString("orderType", orderType);
        bundle2.putString("orderFrom", "3");
        notSettledFragment.setArguments(bundle2);
        fragments.add(notSettledFragment);

        notCommissionFragment = new CommissionListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("yearAndMonth", yearAndMonth);
        bundle3.putString("orderCode", orderCode);
        bundle3.putString("orderType", orderType);
        bundle3.putString("orderFrom", "9");
        notCommissionFragment.setArguments(bundle3);
        fragments.add(notCommissionFragment);

    }

    /**
     * Must run before setClick and initTabs, which use deleteImage and tabLayout; called later,
     * those fields would still be null.
     */
    private void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.goods_view_pager);
        tipLayout = findViewById(R.id.rl_tip);
        deleteImage = findViewById(R.id.img_delete);

    }

    /**
     * Records the close-tip statistics event, then hides the banner with GONE so it no longer
     * takes layout space.
     */
    private void closeTip(){
        StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_2_TICHENGMINGXI_GUANBITISHI);
        tipLayout.setVisibility(View.GONE);
    }
    /**
     * @Title: initTabs
     * @Description: 初始化顶部tab
     * @return: void
     */
    private void initTabs() {
        // The titles are kept in a field because onCreate also passes them to the pager adapter;
        // one fixed-mode tab is added per title.
        tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(R.string.lsy_pos_sales_order_returns_all));
        tabTitles.add(getResources().getString(R.string.lsy_pos_sales_order_ok));
        tabTitles.add(getResources().getString(R.string.lsy_pos_sales_commission_not_yet_settlement));
        tabTitles.add(getResources().getString(R.string.lsy_pos_sales_commission_not_commission));

        //设置标签模式为固定
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(2)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(3)));
        TabLayoutUtil.setTabButtomLineWidth(tabLayout, tabTitles);
    }

    private void setClick() {
        deleteImage.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // The delete icon is the only view registered with this listener, so any other id does
        // nothing.
        if (v.getId() == R.id.img_delete) {
            closeTip();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. initData must run before initFragment so the bundles get the intent
        // values, and initTabs and initFragment must both finish before the adapter is built from
        // their lists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_commission_detail, true);
        setHeaderTitle(getResources().getString(R.string.lsy_pos_sales_commission_order_detail));
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        initData();
        setClick();
        initTabs();
        initFragment();
        TakeOrderPagerAdapter adapter = new TakeOrderPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(adapter);
        // Links the TabLayout to the ViewPager so that selecting a tab and swiping a page stay in
        // step.
        tabLayout.setupWithViewPager(viewPager);

        if (getIntent() != null) {
            int orderStateType = getIntent().getIntExtra(ORDERSTATETYPE, 0);
            // Out-of-range values are ignored and the first tab stays selected. For example, 2
            // opens the third tab, while -1 or 4 leaves tab 0, since there are four pages.
            if (orderStateType > -1 && orderStateType < adapter.getCount()) {
                viewPager.setCurrentItem(orderStateType);
            }
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00066_pgcate:10009_pgtitle:提成明细_lsyshopid_roleid";
    }

    @Override
    protected void onDestroy() {
        // Logs the back statistics event on every destroy, before the base class teardown.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.COMMISSION_DETAIL_CLICK_BACK);
        super.onDestroy();
    }
}
