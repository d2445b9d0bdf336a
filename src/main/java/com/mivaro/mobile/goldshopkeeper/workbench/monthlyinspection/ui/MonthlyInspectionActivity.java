/*
 * Hosts the monthly inspection screen: a title bar with a back button above a two-tab ViewPager
 * whose tab names come from getTabNames. initView binds the views, builds the fragment adapter and
 * an IndicatorViewPager that links the scroll indicator to the pager with a coloured underline
 * bar, then marks tab 0 as selected. Page changes arrive in onIndicatorPageChange, which enlarges
 * and bolds the new tab and restores the previous one to normal style.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.adapter.MonthlyInspectionFragmentAdapter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * @title 月度巡检
 */
public class MonthlyInspectionActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener {
    private ImageView backButton;
    private TextView titleText;
    private ScrollIndicatorView indicatorView;	//滑动显示的tab
    private ViewPager viewPager;
    private MonthlyInspectionFragmentAdapter pagerAdapter;
    protected IndicatorViewPager mIndicatorViewPager;     //负责管理indicator和viewPager

    /**
     * 设置tab未选中的样式
     */
    private void setTabNormal(int position) {
        // Looks the tab's text view up by position and silently does nothing if the indicator, the
        // item view or the text view is missing; setTabSelected works the same way.
        if (indicatorView != null) {
            View selectView = indicatorView.getItemView(position);
            if (selectView != null) {
                TextView tab = (TextView) selectView.findViewById(R.id.tv_evaluate_manage_indicator);
                if (tab != null) {
                    // Unselected tabs use the 24px dimension in raw pixels with a regular
                    // typeface, while selected ones use 30px and bold.
                    tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_24px));
                    tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//字体常规
                }
            }
        }
    }

    /**
     * 设置tab选中的样式
     */
    private void setTabSelected(int position) {
        if (indicatorView != null) {
            View selectView = indicatorView.getItemView(position);
            if (selectView != null) {
                TextView tab = (TextView) selectView.findViewById(R.id.tv_evaluate_manage_indicator);
                if (tab != null) {
                    tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//字体加粗
                }
            }
        }
    }

    /**
     * 获取tab名称列表
     * @return
     */
    private List<String> getTabNames() {
        // The order here is the tab order handed to the pager adapter, so the first entry is the
        // page shown at start.
        List<String> tabList = new ArrayList<>();
        tabList.add("重点整改");
        tabList.add("巡检报告");
        return tabList;
    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.iv_item_tool_bar_back);
        titleText = (TextView) findViewById(R.id.tv_item_tool_bar_title);
        viewPager = (ViewPager) findViewById(R.id.vp_activity_monthly_inspection);
        indicatorView = (ScrollIndicatorView) findViewById(R.id.siv_activity_monthly_inspection_indicator);
        indicatorView.setSplitAuto(false);

        titleText.setText(R.string.monthly_inspection);
        backButton.setOnClickListener(this);

        pagerAdapter = new MonthlyInspectionFragmentAdapter(getSupportFragmentManager(),getTabNames(), MonthlyInspectionActivity.this);

        mIndicatorViewPager = new IndicatorViewPager(indicatorView,viewPager);
        // Asks for two offscreen pages, which with two tabs keeps both pages around when
        // switching.
        mIndicatorViewPager.setPageOffscreenLimit(2);

        // The underline bar uses the same blue in its constructor and in setColor, gets its size
        // from the 8px dimension and is 30px wide.
        ColorBar instance = new ColorBar(MonthlyInspectionActivity.this, getResources().getColor(R.color.pub_color_4B92F5), (int) getResources().getDimension(R.dimen.public_space_8px));
        instance.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        instance.setColor(getResources().getColor(R.color.pub_color_4B92F5));
        mIndicatorViewPager.setIndicatorScrollBar(instance);
        mIndicatorViewPager.setOnIndicatorPageChangeListener(this);
        //设置适配器
        mIndicatorViewPager.setAdapter(pagerAdapter);
        // Tab 0 is styled by hand because onIndicatorPageChange fires only on a change, not for
        // the initial page.
        setTabSelected(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_item_tool_bar_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_inspection, R.color.pub_color_FFFFFF);
        initView();
    }

    @Override
    public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
        // Only the two affected tabs are restyled: the new one first, then the previous one.
        setTabSelected(currentItemPosition);
        setTabNormal(preItemPosition);
    }
}
