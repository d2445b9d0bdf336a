/*
 * Hosts the commission list as two swipeable tabs, unsettled and all, under a scrolling tab
 * indicator. initView links the pager to the indicator and sets the tab colours and the back and
 * help buttons. initPager then builds the adapter from the two tab titles and the store code held
 * by the login manager, and opens the first tab. Each tab switch reports one of two statistics
 * events, and the help button opens a dialog built by RebateUtil.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.adapter.GsRebateViewPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.utils.RebateUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;

import java.util.ArrayList;

/**
 * 服务佣金列表
 */
public class GsRebateActivity extends SuningLsyBaseActivity implements View.OnClickListener,
        IndicatorViewPager.OnIndicatorPageChangeListener {
    private GsRebateViewPagerAdapter viewPagerAdapter;
    private IndicatorViewPager indicatorViewPager;
    private ImageView backButton;
    private ImageView helpButton;
    private View headerView;
    private View lineView;
    /**
     * Read once in initPager and handed to the adapter; nothing here reads it again while the page
     * stays open.
     */
    private String storeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_rebate, R.color.pub_color_F9F9F9);
        // initPager uses the indicatorViewPager that initView creates, so these two calls cannot
        // swap order.
        initView();
        initPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    private void initView() {
        headerView = findViewById(R.id.rl_header_view);
        backButton = (ImageView) findViewById(R.id.head_iv_back);
        lineView = findViewById(R.id.view_line);
        helpButton = (ImageView) findViewById(R.id.iv_help);
        backButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        SViewPager viewPager = (SViewPager) findViewById(R.id.goods_pricing_viewpage);
        ScrollIndicatorView indicatorView = (ScrollIndicatorView) findViewById(R.id.moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        // An off-screen limit of 2 is more than the single neighbour that either of the two tabs
        // has.
        indicatorViewPager.setPageOffscreenLimit(2);
        indicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources()
                .getColor(R.color.pub_color_3377FF), getResources().getColor(R.color.pub_color_999999)));
        // The indicator bar reuses the first colour given to the tab text transition.
        TextWidthColorBar indicator = new TextWidthColorBar(this, indicatorView,
                getResources().getColor(R.color.pub_color_3377FF), 4);
        indicatorViewPager.setIndicatorScrollBar(indicator);
        // Registering this activity is what lets onIndicatorPageChange log tab switches.
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
    }

    /**
     * 未结算与全部两个标签
     */
    private ArrayList<String> initTopTabs() {
        // The order of the titles fixes the page indices: 0 is unsettled and 1 is all, which
        // onIndicatorPageChange relies on.
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.rebate_undo));
        list.add(getString(R.string.rebate_all));
        return list;
    }

    private void initPager() {
        storeCode = BaseLoginManager.getStoreCode();
        viewPagerAdapter = new GsRebateViewPagerAdapter(getApplicationContext(),
                getSupportFragmentManager(), initTopTabs(), storeCode);
        indicatorViewPager.setAdapter(viewPagerAdapter);
        // Opening on index 0 without animation shows the unsettled list first.
        indicatorViewPager.setCurrentItem(0, false);
        indicatorViewPager.notifyDataSetChanged();
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Index 0 logs the first event; any other index, which with two tabs can only be the all
        // tab, logs the second.
        if(currentItem == 0){
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_WORKBENCH_REBATE_LIST_CHANG1);//"未结算佣金列表"
        }else {
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_WORKBENCH_REBATE_LIST_CHANG2);
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj094_pgcate:10006_pgtitle:服务佣金列表_lsyshopid_roleid_companyid";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_iv_back:
                finish();
                break;
            case R.id.iv_help:
                // The help dialog is built by RebateUtil with this activity as its context.
                RebateUtil.showCommonDialog(GsRebateActivity.this);
                break;
        }
    }
}
