/*
 * Shows the 实发明细 screen for the year and quarter passed in the Intent. init builds the header
 * title, three tabs and an IndicatorViewPager. The pager is fed by ActualDetailFragmentAdapter,
 * which gets the same year and quarter. The activity listens to its own pager: each page change
 * bolds the new tab, resets the old one and sends a click event whose element id matches the tab.
 * The binding must exist before init runs, and onCreate creates it first.
 */
package com.mivaro.mobile.lsy.sales.achievements.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.adapter.ActualDetailFragmentAdapter;
import com.mivaro.mobile.lsy.sales.achievements.constant.StatisticsConfig;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivityActualDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @method list:ActualDetailActivity
 * @description 实发明细
 */
public class ActualDetailActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener {

    private LsySalesActivityActualDetailBinding binding;
    private ActualDetailFragmentAdapter adapter;
    private String year = "";
    private String quarter = "";

    private void onBackClick(View view) {
        // Element id "1" here is also the first of the four ids exposed in init, so the back
        // button's exposure and click share the same id.
        StsUtils.stsClickEvent(StatisticsConfig.ACTUAL_DETAIL, "0t0ngr4", "1");
        finish();
    }

    private void init() {
        Intent intent = getIntent();
        // Missing extras come back null. year and quarter are kept in fields for the fragment
        // adapter, and year also feeds the title.
        year = intent.getStringExtra("year");
        quarter = intent.getStringExtra("quarter");
        String quarterName = intent.getStringExtra("quarterName");
        // The title joins year, 年, the quarter name and 实发明细 with no spaces; a missing extra shows
        // as the text null, because string concatenation renders null that way.
        String quarterNameStr = year + "年" + quarterName + "实发明细";
        binding.header.centerTitleTv.setText(quarterNameStr);
        binding.header.rightText.setVisibility(View.GONE);
        binding.header.leftBtn.setOnClickListener(this::onBackClick);

        // Tab order fixes pages 0, 1 and 2, which onIndicatorPageChange maps to element ids 2, 3
        // and 4.
        List<String> tabNames = new ArrayList<>();
        tabNames.add("本季度发放");
        tabNames.add("上季度发放");
        tabNames.add("退款扣除");

        adapter = new ActualDetailFragmentAdapter(this.getSupportFragmentManager(), tabNames, this, year, quarter);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(binding.indicator, binding.vp);
        // Passes 2 as the offscreen page limit; with three tabs, that distance reaches every other
        // page from any selected one.
        indicatorViewPager.setPageOffscreenLimit(2);
        // The underline for the selected tab is built from the blue colour and a spacing
        // dimension, then given the 30px width and a background drawable.
        ColorBar scrollBar = new ColorBar(this, getResources().getColor(R.color.pub_color_4B92F5), getResources().getDimensionPixelSize(R.dimen.public_space_8px));
        scrollBar.setWidth(getResources().getDimensionPixelSize(R.dimen.public_space_30px));
        scrollBar.setBackgroundResource(R.drawable.lsy_sales_bg_indcator_bg);
        indicatorViewPager.setIndicatorScrollBar(scrollBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        indicatorViewPager.setAdapter(adapter);
        // The first tab is bolded directly, after setAdapter has created the tab views, because
        // the page-change callback restyles tabs only when the page changes.
        styleTabItem(0);
        // One exposure per element id: 1 for the back button and 2 to 4 for the tabs, matching the
        // ids used in the click events.
        StsUtils.stsExposureEvent(StatisticsConfig.ACTUAL_DETAIL,"0t0ngr4","1");
        StsUtils.stsExposureEvent(StatisticsConfig.ACTUAL_DETAIL,"0t0ngr4","2");
        StsUtils.stsExposureEvent(StatisticsConfig.ACTUAL_DETAIL,"0t0ngr4","3");
        StsUtils.stsExposureEvent(StatisticsConfig.ACTUAL_DETAIL,"0t0ngr4","4");
    }

    /**
     * Resets a tab label to the 24px regular style. It returns silently when the indicator has no
     * view at that position or the view lacks the label TextView.
     */
    private void normalTabItem(int position) {
        View tabItemView = binding.indicator.getItemView(position);
        if (null != tabItemView) {
            TextView textView = tabItemView.findViewById(R.id.tv_evaluate_manage_indicator);
            if (null != textView) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_24px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Counterpart of normalTabItem: marks the selected tab with the 30px bold style, behind the
     * same null guards.
     */
    private void styleTabItem(int position) {
        View tabItemView = binding.indicator.getItemView(position);
        if (null != tabItemView) {
            TextView textView = tabItemView.findViewById(R.id.tv_evaluate_manage_indicator);
            if (null != textView) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before init because init reads its header, indicator and pager.
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_sales_activity_actual_detail);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Styles the new tab, then resets the previous one to the normal style.
        styleTabItem(currentItem);
        normalTabItem(preItem);
        // Positions outside 0 to 2 send no click event.
        switch (currentItem) {
            case 0:
                StsUtils.stsClickEvent(StatisticsConfig.ACTUAL_DETAIL, "0t0ngr4","2");
                break;
            case 1:
                StsUtils.stsClickEvent(StatisticsConfig.ACTUAL_DETAIL, "0t0ngr4","3");
                break;
            case 2:
                StsUtils.stsClickEvent(StatisticsConfig.ACTUAL_DETAIL, "0t0ngr4","4");
                break;
        }
    }
    @Override
    public String getStatisticsTitle() {
        return "pageid:Bc07mtaAAA_pgcate:OrN_pgtitle:实发明细页_lsysitetp:dy_lsyshopid_roleid";
    }
}
