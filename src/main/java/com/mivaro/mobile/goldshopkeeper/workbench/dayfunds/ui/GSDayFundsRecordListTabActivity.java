/*
 * Hosts two swipeable tabs of daily funds lists under a scrolling indicator with a colored bar,
 * for the store code of the logged-in store. onCreate must call initView before loadPagerAdapter,
 * because the adapter is set on the IndicatorViewPager that initView creates. The tab titles and
 * the store code are passed to GSDayFundsRecordListTabViewPagerAdapter, which supplies the pages.
 * The activity itself only handles the back button and reports tab changes as click events.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.adapter.GSDayFundsRecordListTabViewPagerAdapter;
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
 * 资金监控的列表Activity
 *
 */
public class GSDayFundsRecordListTabActivity extends SuningLsyBaseActivity implements View.OnClickListener,
        IndicatorViewPager.OnIndicatorPageChangeListener {


    private IndicatorViewPager indicatorViewPager;

    /**
     * viewpager 条目适配器
     */
    private GSDayFundsRecordListTabViewPagerAdapter pagerAdapter;

    private View headerView;
    /**
     * 页面返回
     */
    private ImageView backButton;

    private String storeCode;
    private View lineView;

    public GSDayFundsRecordListTabActivity() {
    }


    private ArrayList<String> initTopTabs() {
        // The order of the titles is the order of the pages: index 0 is the first title and index
        // 1 comes from the string resource.
        ArrayList<String> tabNames = new ArrayList<>(2);
        tabNames.add("手机现金收款");
        tabNames.add(getString(R.string.gs_unionpay_sweep_pos));
        return tabNames;
    }


    private void initView() {
        headerView = findViewById(R.id.rl_header_view);
        backButton = (ImageView) findViewById(R.id.head_iv_back);
        lineView = findViewById(R.id.view_line);
        backButton.setOnClickListener(this);

        SViewPager viewPager = (SViewPager) findViewById(R.id.goods_pricing_viewpage);
        final ScrollIndicatorView indicator = (ScrollIndicatorView) findViewById(R.id.moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        // An offscreen limit of 2 keeps both tab pages alive, so switching tabs does not rebuild
        // them.
        indicatorViewPager.setPageOffscreenLimit(2);
        // The selected tab title is drawn in blue and the others in grey; the scroll bar below
        // uses the same blue.
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_3377FF), getResources().getColor(R.color.pub_color_999999)));
        TextWidthColorBar scrollBar = new TextWidthColorBar(this, indicator, getResources().getColor(R.color.pub_color_3377FF), 4);
        indicatorViewPager.setIndicatorScrollBar(scrollBar);

        indicatorViewPager.setOnIndicatorPageChangeListener(this);
    }

    /**
     * 加载数据。
     */
    private void loadPagerAdapter() {
        // The store code is read only once, here in onCreate's path, and the adapter is not
        // rebuilt afterwards.
        storeCode = BaseLoginManager.getStoreCode();
        pagerAdapter = new GSDayFundsRecordListTabViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(),
                initTopTabs(), storeCode);
        indicatorViewPager.setAdapter(pagerAdapter);
        // Opens on the first tab without a scroll animation.
        indicatorViewPager.setCurrentItem(0, false);
        indicatorViewPager.notifyDataSetChanged();

    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.head_iv_back) {
            finish();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_day_funds_record_list_tab, R.color.pub_color_F9F9F9);
        initView();
        loadPagerAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {

        // Page 0 and every other page each send their own click-event label.
        if (currentItemPosition == 0) {
            StatisticsToolsUtil.setClickEvent("未处理");
        } else {
            StatisticsToolsUtil.setClickEvent("全部返利单");
        }
    }


    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj094_pgcate:10006_pgtitle:服务佣金列表_lsyshopid_roleid_companyid";
    }

}
