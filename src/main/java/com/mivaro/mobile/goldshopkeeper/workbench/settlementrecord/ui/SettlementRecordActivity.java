/*
 * Hosts the settlement record screen: a toolbar with a back button and a right-side button that
 * opens the commission description dialog, plus an indicator-backed ViewPager with three tabs.
 * initView wires the indicator and pager through SettlementRecordFragmentAdapter, with tab names
 * from getTabNames, and bolds the first tab. After that, onIndicatorPageChange restyles tabs as
 * pages switch: the current tab is enlarged and bold, and the previous one is restored to the
 * smaller normal style.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.settlementrecord.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.settlementrecord.adapter.SettlementRecordFragmentAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.settlementrecord.view.CommissionDescriptionDialog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算记录
 */
public class SettlementRecordActivity extends SuningLsyBaseActivity implements View.OnClickListener, IndicatorViewPager.OnIndicatorPageChangeListener {

    private ViewPager viewPager;
    private ScrollIndicatorView indicatorView;
    private SettlementRecordFragmentAdapter fragmentAdapter;
    protected IndicatorViewPager mIndicatorViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base activity's two-argument setContentView also takes a color resource, here white.
        setContentView(R.layout.activity_settlement_record,R.color.pub_color_FFFFFF);
        initView();
    }

    private void initView() {
        ImageView iv_back = findViewById(R.id.iv_item_tool_bar_back);
        TextView tv_statement = findViewById(R.id.tv_item_tool_bar_right);
        viewPager = findViewById(R.id.vp_act_settlement_record);
        indicatorView = findViewById(R.id.siv_act_settlement_record_indicator);
        //不自动平分标签宽度
        indicatorView.setSplitAuto(false);
        iv_back.setOnClickListener(this);
        tv_statement.setOnClickListener(this);

        // The tab name list sets the page count, and its order must match the position switch in
        // SettlementRecordFragmentAdapter.
        fragmentAdapter = new SettlementRecordFragmentAdapter(getSupportFragmentManager(), getTabNames(), this);
        mIndicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        mIndicatorViewPager.setPageOffscreenLimit(2);
        // The scroll bar's color and 8px-dimen height go to the constructor, and its width is then
        // fixed at the 30px dimension instead of following the tab width.
        ColorBar scrollBar = new ColorBar(this, getResources().getColor(R.color.pub_color_4B92F5), (int) getResources().getDimension(R.dimen.public_space_8px));
        scrollBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        scrollBar.setBackgroundResource(R.drawable.gs_indcator_bg);
        mIndicatorViewPager.setIndicatorScrollBar(scrollBar);
        mIndicatorViewPager.setOnIndicatorPageChangeListener(this);
        // The adapter is set last, after the scroll bar and page listener are in place, so the tab
        // views that selectTab reads come from it.
        mIndicatorViewPager.setAdapter(fragmentAdapter);

        // Styles the first tab as selected at start-up. If the indicator has no item view yet,
        // selectTab does nothing.
        selectTab(0);

    }

    /**
     * The labels read not issued, issued and overdue, in page order 0, 1 and 2.
     */
    private List<String> getTabNames(){
        List<String>tabNames=new ArrayList<>();
        tabNames.add("未发放");
        tabNames.add("已发放");
        tabNames.add("已超期");
        return tabNames;
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id: back closes the activity, and the toolbar's right text opens
        // the dialog.
        switch (v.getId()) {
            case R.id.iv_item_tool_bar_back:
                finish();
                break;
            case R.id.tv_item_tool_bar_right:
                showCommissionDialog();
                break;
        }
    }

    private void showCommissionDialog() {
        new CommissionDescriptionDialog(this).show();
    }

    @Override
    public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
        selectTab(currentItemPosition);
        unselectTab(preItemPosition);
    }

    /**
     * Sets the tab's label to the 30px text size and bold. Each null check makes the call a no-op
     * when the indicator, the tab view or the label is missing.
     */
    private void selectTab(int index) {
        if (indicatorView != null) {
            View tabItemView = indicatorView.getItemView(index);
            if (tabItemView != null) {
                TextView titleText = (TextView) tabItemView.findViewById(R.id
                        .tv_evaluate_manage_indicator);
                if (titleText != null) {
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }
    }

    /**
     * Mirrors selectTab with the 24px size and a normal typeface, restoring a tab that is no
     * longer current.
     */
    private void unselectTab(int index) {
        if (indicatorView != null) {
            View tabItemView = indicatorView.getItemView(index);
            if (tabItemView != null) {
                TextView titleText = (TextView) tabItemView.findViewById(R.id
                        .tv_evaluate_manage_indicator);
                if (titleText != null) {
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimensionPixelSize(R.dimen.public_text_size_24px));
                    titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }
}
