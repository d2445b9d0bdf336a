/*
 * Shows one employee's commission details for a month as four tabbed pages. initView reads the
 * store, employee, month and percentage type from the launching intent and passes them, with the
 * tab titles from initTopTabs, into GsCommissionViewPagerAdapter, so the extras must be read
 * before the adapter is built. initData runs afterwards because the title depends on employeeName.
 * A stored preference flag shows the first-visit guide overlay only until it has been shown once.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.GsCommissionViewPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.utils.RebateUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;

import java.util.ArrayList;

/**
 * 提成明细页面
 */
public class GsCommissionDetailActivity extends SuningLsyBaseActivity implements View.OnClickListener, IndicatorViewPager.OnIndicatorPageChangeListener {
    private ImageView backButton; // 返回按钮
    private TextView titleView; // 标题
    private ImageView helpButton; // 帮助按钮
    private SViewPager viewPager;
    private ScrollIndicatorView scrollIndicatorView;
    private IndicatorViewPager indicatorViewPager;
    private View headerView; // 头布局
    private View dividerLine; // 分割线
    private GsCommissionViewPagerAdapter pagerAdapter;
    private RelativeLayout firstGuideLayout; // 第一次进入提示
    private ImageView knowButton; // 第一次进入提示的关闭按钮

    private String storeCode; // 门店编码
    private String employeeName; // 员工名称
    private String empCustNo; // 员工号
    private String percentageType; // 查询销售类型
    private String yearMonth; // 年月


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_commission_detail, R.color.pub_color_F9F9F9);

        initView();
        initData();

    }

    private void initData() {
        // A null or empty name gives the plain title; otherwise the name is placed in front of the
        // title text.
        titleView.setText(TextUtils.isEmpty(employeeName) ? "提成明细" : employeeName + "的提成明细");
    }

    private void initView() {
        headerView = findViewById(R.id.rl_header_view);
        backButton = (ImageView) findViewById(R.id.head_iv_back);
        titleView = (TextView) findViewById(R.id.cashier_mode_store_tv_title);
        dividerLine = findViewById(R.id.view_line);
        helpButton = (ImageView) findViewById(R.id.iv_help);
        firstGuideLayout = (RelativeLayout) findViewById(R.id.rl_commission_first);
        knowButton = (ImageView) findViewById(R.id.iv_iknow);

        // 判断是否是第一次进入
        if (!SuningSP.getInstance().getPreferencesVal("is_first_commission_detail", false)) {
            // The flag is written as soon as the overlay is shown, not when it is dismissed, so
            // leaving the screen before tapping the close button still counts as seen.
            SuningSP.getInstance().putPreferencesVal("is_first_commission_detail", true);
            firstGuideLayout.setVisibility(View.VISIBLE);
        } else {
            firstGuideLayout.setVisibility(View.GONE);
        }

        knowButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);

        viewPager = (SViewPager) findViewById(R.id.goods_pricing_viewpage);
        scrollIndicatorView = (ScrollIndicatorView) findViewById(R.id.moretab_indicator);

        // 预加载页数
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        // initTopTabs supplies four titles, so a limit of 4 is at least the number of pages other
        // than the current one.
        indicatorViewPager.setPageOffscreenLimit(4);
        // Selected tab text and the indicator bar share the highlight colour; unselected tabs use
        // the grey colour.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_3377FF),
                getResources().getColor(R.color.pub_color_999999)));
        TextWidthColorBar scrollBar = new TextWidthColorBar(this, scrollIndicatorView, getResources().getColor(R.color.pub_color_3377FF), 4);
        indicatorViewPager.setIndicatorScrollBar(scrollBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);

        // 获取传递过来的参数
        if (getIntent() != null) {
            // A missing extra leaves its field null, and that null is passed on to the pager
            // adapter.
            Intent intent = getIntent();
            storeCode = intent.getStringExtra("storeCode");
            employeeName = intent.getStringExtra("employeeName");
            empCustNo = intent.getStringExtra("empCustNo");
            yearMonth = intent.getStringExtra("yearMonth");
            percentageType = intent.getStringExtra("percentageType");
        }

        // 设置适配器
        pagerAdapter = new GsCommissionViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(), initTopTabs(), storeCode, yearMonth, empCustNo, percentageType);
        // The order of titles in initTopTabs fixes the page order; setCurrentItem(0, false) opens
        // the first tab without a smooth scroll.
        indicatorViewPager.setAdapter(pagerAdapter);
        indicatorViewPager.setCurrentItem(0, false);

        indicatorViewPager.notifyDataSetChanged();
    }

    /**
     * 顶部标签的标题
     */
    private ArrayList<String> initTopTabs() {
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("已结算");
        titleList.add("未结算");
        titleList.add("无提成");
        return titleList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logged on every destroy, not only after the back button is pressed.
        StatisticsToolsUtil.setClickEvent(GSCfg.COMMISSION_DETAIL_BACK_CLICK_VALUE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_iv_back:
                finish();
                break;
            case R.id.iv_help:
                // Help here opens a dialog through RebateUtil rather than a web page.
                RebateUtil.showCommonDialog(GsCommissionDetailActivity.this);
                break;
            case R.id.iv_iknow:
                // 第一次进入的时候的蒙层
                firstGuideLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // 页面切换了
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj055_pgcate:10005_pgtitle:提成明细_lsyshopid_roleid_companyid";
    }
}
