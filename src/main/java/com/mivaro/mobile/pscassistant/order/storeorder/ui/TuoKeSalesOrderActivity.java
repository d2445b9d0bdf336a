/*
 * Shows the sales orders screen as three swipeable tabs, with a scrolling tab strip above a view
 * pager filled by TuoKeSalesOrderPagerAdapter. onCreate must run initView before initData, because
 * initData hands the adapter to the IndicatorViewPager that initView builds. The order of titles
 * from getTabTitles fixes the page indices 0 to 2. The selected tab's title is drawn larger and
 * bold. Each page change calls back into onIndicatorPageChange, which restyles the new tab and the
 * previous one.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.viewpagerIndicator.OrderTabTitleColorBar;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.TuoKeSalesOrderPagerAdapter;

import java.util.ArrayList;

/**
 * Description :  我的销售订单页面
 */
public class TuoKeSalesOrderActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener {
    private TuoKeSalesOrderPagerAdapter pagerAdapter;

    private IndicatorViewPager indicatorViewPager;
    private ScrollIndicatorView indicatorView;

    /**
     * Puts a tab title back to the regular 26px size and normal weight. Each null check skips
     * quietly, so a call for a tab view that does not exist yet does nothing.
     */
    private void setTabNormal(int position) {
        if (indicatorView != null) {
            View tabView = indicatorView.getItemView(position);
            if (tabView != null) {
                TextView title = (TextView) tabView.findViewById(R.id.tv_tab_text);
                if (title != null) {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * Marks a tab title as selected with the 30px size and bold weight, finding the title through
     * R.id.tv_tab_text the same way setTabNormal does.
     */
    private void setTabBold(int position) {
        if (indicatorView != null) {
            View tabView = indicatorView.getItemView(position);
            if (tabView != null) {
                TextView title = (TextView) tabView.findViewById(R.id.tv_tab_text);
                if (title != null) {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }
    }

    private void initData() {
        pagerAdapter = new TuoKeSalesOrderPagerAdapter(this, getSupportFragmentManager(), getTabTitles());
        indicatorViewPager.setAdapter(pagerAdapter);
        // Page 0 is selected without animation and styled directly here, so the first tab looks
        // selected from the start, just like tabs chosen later through onIndicatorPageChange.
        indicatorViewPager.setCurrentItem(0, false);
        setTabBold(0);
    }

    private void initView() {
        // 返回
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        SViewPager viewPager = (SViewPager) findViewById(R.id.orders_viewpage);
        indicatorView = (ScrollIndicatorView) findViewById(R.id.orders_moretab_indicator);

        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        indicatorViewPager.setPageOffscreenLimit(2);
        int barHeight = getResources().getDimensionPixelSize(R.dimen.public_space_6px);
        // The selection bar under the tab titles is 6px tall and drawn in the blue colour
        // resource.
        OrderTabTitleColorBar colorBar = new OrderTabTitleColorBar(this, indicatorView, getResources().getColor(R.color.pub_color_3377FF), barHeight);
        indicatorViewPager.setIndicatorScrollBar(colorBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
    }

    /**
     * Builds the tab titles that are passed to the pager adapter; their order here is the order of
     * the tabs.
     */
    private ArrayList<String> getTabTitles() {
        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add("我的订单");
        tabTitles.add("带客订单");
        tabTitles.add("退货单");
        return tabTitles;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_tuo_ke_sales_order, R.color.pub_color_FFFFFF);
        initView();
        initData();
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        setTabBold(currentItem);
        setTabNormal(preItem);
    }
}
