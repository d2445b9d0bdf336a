/*
 * Hosts the review management screen: a toolbar with a title and back button, and a view pager of
 * four review tabs filled by EvaluateManageFragmentAdapter. The IndicatorViewPager links the
 * scrolling tab strip to the pager and reports each page change. The activity responds by
 * restyling the tabs, enlarging and bolding the selected label and returning the previous one to
 * normal.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.adapter.EvaluateManageFragmentAdapter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class EvaluateManageActivity extends SuningLsyBaseActivity implements View.OnClickListener, IndicatorViewPager.OnIndicatorPageChangeListener {
    private ImageView backButton;
    private TextView titleView;
    private ViewPager viewPager;
    private ScrollIndicatorView indicatorView;
    private EvaluateManageFragmentAdapter adapter;
    protected IndicatorViewPager mIndicatorViewPager;

    /**
     * Gives the tab at pos the unselected look, 26px regular text. A missing indicator, item view
     * or label is skipped silently.
     */
    private void resetTabStyle(int pos) {
        if (indicatorView != null) {
            View itemView = indicatorView.getItemView(pos);
            if (itemView != null) {
                TextView textView = (TextView) itemView.findViewById(R.id.tv_evaluate_manage_indicator);
                if (null != textView) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * Gives the tab at pos the selected look, 30px bold text; this is the counterpart of
     * resetTabStyle.
     */
    private void highlightTab(int pos) {
        if (indicatorView != null) {
            View itemView = indicatorView.getItemView(pos);
            if (itemView != null) {
                TextView textView = (TextView) itemView.findViewById(R.id.tv_evaluate_manage_indicator);
                if (null != textView) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }
    }

    /**
     * Four tab labels in display order, built as a new list on each call.
     */
    private List<String> getTabNames() {
        List<String> tabNames = new ArrayList<>();
        tabNames.add("全部评价");
        tabNames.add("好评");
        tabNames.add("中评");
        tabNames.add("差评");
        return tabNames;
    }

    /**
     * Must run after setContentView, because every view here is looked up in that layout.
     */
    private void initView() {
        backButton = findViewById(R.id.iv_item_tool_bar_back);
        titleView = findViewById(R.id.tv_item_tool_bar_title);
        viewPager = findViewById(R.id.vp_activity_evaluate_manage);
        indicatorView = (ScrollIndicatorView) findViewById(R.id.siv_activity_evaluate_manage_indicator);
        indicatorView.setSplitAuto(false);
        titleView.setText(R.string.evaluate_manage);
        backButton.setOnClickListener(this);
        // The adapter gets the fragment manager, the tab labels and this activity before it is
        // attached below.
        adapter = new EvaluateManageFragmentAdapter(getSupportFragmentManager(), getTabNames(), this);
        mIndicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        // With four tabs, a limit of 4 covers every other page, so the pager can keep all of them
        // alive instead of rebuilding them on each swipe.
        mIndicatorViewPager.setPageOffscreenLimit(4);
        // The indicator bar is built from a color and an 8px size resource, then set to 30px wide
        // over a background drawable.
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.pub_color_4B92F5),
                (int) getResources().getDimension(R.dimen.public_space_8px));
        colorBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        colorBar.setBackgroundResource(R.drawable.gs_indcator_bg);
        mIndicatorViewPager.setIndicatorScrollBar(colorBar);
        // The listener is registered before setAdapter, so it is already in place for any change
        // the adapter triggers.
        mIndicatorViewPager.setOnIndicatorPageChangeListener(this);
        mIndicatorViewPager.setAdapter(adapter);
        // The listener only restyles on changes, so the starting tab 0 is highlighted here, after
        // setAdapter has created its item view.
        highlightTab(0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_item_tool_bar_back) {
            // The back arrow simply closes this screen; no result is returned.
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and a white color resource go to the base activity; initView depends on this
        // layout being set first.
        setContentView(R.layout.activity_evaluate_manage, R.color.pub_color_FFFFFF);
        setSatelliteMenuVisible(false);
        this.initView();
    }

    @Override
    public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
        highlightTab(currentItemPosition);
        resetTabStyle(preItemPosition);
    }
}
