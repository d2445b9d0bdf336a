/*
 * Hosts two tabs in a ViewPager joined to a scroll indicator, with labels from getTabNames whose
 * index is the tab position. Page changes bold and enlarge the new tab's label and reset the
 * previous one, and tab 0 is highlighted once the adapter is set. onSuningEvent rewrites a tab's
 * label as its name plus a count in parentheses, using the NumEvent position as the tab index. The
 * back button finishes the activity.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.adapter.LogisticsChangeOrderFragmentAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.event.NumEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流变更单
 */

public class LogisticsChangeOrderActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener {

    protected IndicatorViewPager mIndicatorViewPager;
    private TextView titleView;
    private ImageView backButton;
    private ScrollIndicatorView indicatorView;
    private ViewPager viewPager;
    private LogisticsChangeOrderFragmentAdapter fragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_change_order, R.color.pub_color_FFFFFF);
        initView();
    }

    private void initView() {
        backButton = findViewById(R.id.iv_item_tool_bar_back);
        titleView = findViewById(R.id.tv_item_tool_bar_title);
        viewPager = findViewById(R.id.vp_act_logistics_changes_order);
        indicatorView = findViewById(R.id.siv_act_logistics_changes_order_indicator);
        indicatorView.setSplitAuto(false);
        titleView.setText(R.string.logistics_change_order);
        backButton.setOnClickListener(this);
        // The adapter gets the same name order that refreshNum uses, so tab index and label index
        // match.
        fragmentAdapter = new LogisticsChangeOrderFragmentAdapter(getSupportFragmentManager(), getTabNames(), this);
        mIndicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        mIndicatorViewPager.setPageOffscreenLimit(2);
        ColorBar scrollBar = new ColorBar(this, getResources().getColor(R.color.pub_color_4B92F5), (int) getResources().getDimension(R.dimen.public_space_8px));
        int exciteBarLength = (int) getResources().getDimension(R.dimen.public_space_30px);
        scrollBar.setWidth(exciteBarLength);
        scrollBar.setBackgroundResource(R.drawable.gs_indcator_bg);
        mIndicatorViewPager.setIndicatorScrollBar(scrollBar);
        mIndicatorViewPager.setOnIndicatorPageChangeListener(this);
        // Tab 0 is highlighted only after the adapter is set; before that the indicator may give
        // no item view and hightLightTab would do nothing.
        mIndicatorViewPager.setAdapter(fragmentAdapter);
        //默认第一个高亮
        hightLightTab(0);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_item_tool_bar_back) {
            finish();
        }
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Order matters when preItem equals currentItem: the reset runs last, so that tab ends in
        // the normal style.
        hightLightTab(currentItem);
        resetTab(preItem);
    }

    /**
     * 设置未选中样式
     */
    private void resetTab(int position) {
        // Each lookup may return null, for an indicator not yet filled or a position without a
        // view, and the method then does nothing.
        if (indicatorView != null) {
            View itemView = indicatorView.getItemView(position);
            if (itemView != null) {
                TextView textView = (TextView) itemView.findViewById(R.id.tv_evaluate_manage_indicator);
                if (textView != null) {
                    // Size in pixels from the 24px dimension with normal weight, matching the 30px
                    // bold style in hightLightTab.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_24px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * 页签高亮
     */
    private void hightLightTab(int position) {
        if (indicatorView != null) {
            View itemView = indicatorView.getItemView(position);
            if (itemView != null) {
                TextView textView = (TextView) itemView.findViewById(R.id.tv_evaluate_manage_indicator);
                if (textView != null) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }
    }

    /**
     * 更新数量
     *
     * @param position 指示器位置
     */
    private void refreshNum(int position, int num) {
        if (indicatorView != null) {
            View itemView = indicatorView.getItemView(position);
            if (itemView != null) {
                TextView textView = (TextView) itemView.findViewById(R.id.tv_evaluate_manage_indicator);
                if (textView != null) {
                    // Example: position 1 with num 5 gives the second name followed by (5); a
                    // position outside 0 and 1 throws from get. The string always holds the
                    // parentheses, so the empty check never skips it.
                    String str = getTabNames().get(position) + "(" + num + ")";
                    if (!TextUtils.isEmpty(str)) {
                        textView.setText(Html.fromHtml(str));
                    }
                }
            }
        }
    }

    /**
     * 获取Tab名称数据源
     */
    private List<String> getTabNames() {
        // Built anew on each call; list order fixes tab index 0 and 1.
        List<String> names = new ArrayList<>();
        names.add("顾客收货");
        names.add("门店收货");
        return names;
    }

    /**
     * Handles NumEvents such as those the two fragments post, position 0 for the buyer list total
     * and position 1 for the store notify count.
     */
    public void onSuningEvent(NumEvent event) {
        if (null!=event) {
            refreshNum(event.getPosition(), event.getNum());
        }
    }
}
