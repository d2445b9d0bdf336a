/*
 * Shows recycling information for one record as tabbed pages under a scrolling indicator. initData
 * reads the bean that RecoveryDetailActivity passes in the "data" extra. initView uses the bean's
 * recyclable flag to choose one store tab or two tabs (store and helper), then hands the titles
 * and the bean to the fragment adapter. On each page change the new tab grows and turns bold, and
 * the previous tab returns to normal size and style.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter.RecoveryInfoFragmentAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.AppointmentRecoveryBean;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class RecoveryInfoActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener{
    private ImageView backButton;
    private TextView titleView;

    private ViewPager viewPager;
    private ScrollIndicatorView indicatorView;
    protected IndicatorViewPager mIndicatorViewPager;
    private RecoveryInfoFragmentAdapter pagerAdapter;
    private List<String> tabTitles = new ArrayList<>();
    private String recyclable;
    private AppointmentRecoveryBean.DataBean appointmentData;

    /**
     * Returns a tab to the unselected look. Each lookup is null-checked, so a missing indicator,
     * item view or text view is simply skipped.
     */
    private void resetTabStyle(int prePosition) {
        if (indicatorView != null) {
            View view = indicatorView.getItemView(prePosition);
            if (view != null) {
                TextView indicatorText = (TextView) view.findViewById(R.id.tv_evaluate_manage_indicator);
                if (indicatorText != null) {
                    indicatorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_24px));
                    indicatorText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * Uses the same lookup as resetTabStyle but applies the larger, bold selected look.
     */
    private void selectTabStyle(int currentPosition) {
        if (indicatorView != null) {
            View view = indicatorView.getItemView(currentPosition);
            if (view != null) {
                TextView indicatorText = (TextView) view.findViewById(R.id.tv_evaluate_manage_indicator);
                if (indicatorText != null) {
                    indicatorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    indicatorText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }
    }

    /**
     * Must run before initView, which reads recyclable and appointmentData. With no bean,
     * recyclable stays null and the two-tab layout is used.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            appointmentData  = (AppointmentRecoveryBean.DataBean) intent.getSerializableExtra("data");
            if (appointmentData != null) {
                recyclable = appointmentData.getRecyclable();
            }
        }
    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.iv_item_tool_bar_back);
        titleView = findViewById(R.id.tv_item_tool_bar_title);
        viewPager = (ViewPager) findViewById(R.id.vp_act_logistics_changes_order);
        indicatorView = (ScrollIndicatorView) findViewById(R.id.siv_act_logistics_changes_order_indicator);

        // With "1", only store recycling applies: the indicator and its background are hidden,
        // leaving a single page.
        if ("1".equals(recyclable)) {
            indicatorView.setVisibility(View.GONE);
            findViewById(R.id.view_siv_bg).setVisibility(View.GONE);
            tabTitles.add("门店回收");
            titleView.setText("门店回收");
        } else {
            tabTitles.add("门店回收");
            tabTitles.add("帮客回收");
            titleView.setText("回收信息");

        }

        indicatorView.setSplitAuto(false);
        backButton.setOnClickListener(this);

        // The tab count follows tabTitles, so the adapter receives one or two titles.
        pagerAdapter = new RecoveryInfoFragmentAdapter(getSupportFragmentManager(), tabTitles, this, appointmentData);
        mIndicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        // With at most two tabs, this limit covers every page.
        mIndicatorViewPager.setPageOffscreenLimit(2);
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.pub_color_4B92F5), (int) getResources().getDimension(R.dimen.public_space_8px));
        colorBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        colorBar.setBackgroundResource(R.drawable.gs_indcator_bg);
        mIndicatorViewPager.setIndicatorScrollBar(colorBar);
        mIndicatorViewPager.setOnIndicatorPageChangeListener(this);
        mIndicatorViewPager.setAdapter(pagerAdapter);

        // Styles the first tab, the page shown on open, as selected.
        selectTabStyle(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recovery_info, R.color.pub_color_FFFFFF);

        initData();
        initView();
    }

    /**
     * Selects the new tab before resetting the previous one; both indices come from the indicator.
     */
    @Override
    public void onIndicatorPageChange(int preItemIndex, int currentItemIndex) {
        selectTabStyle(currentItemIndex);
        resetTabStyle(preItemIndex);
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view registered with this listener.
        if (v.getId() == R.id.iv_item_tool_bar_back) {
            finish();
        }
    }
}
