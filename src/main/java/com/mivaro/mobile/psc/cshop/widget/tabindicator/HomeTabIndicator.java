/*
 * Drives a row of home tabs on top of the generic indicator: bindTab looks up each tab's
 * container, text and icon views in the activity and applies colors from an optional navigation
 * config. The selection callbacks from the base class then recolor those views and pass the index
 * on to a listener. bindTab must run before any selection callback, because it creates the arrays
 * those callbacks index, and setTabTitle and hideOneTab address tabs by the same index.
 */
package com.mivaro.mobile.psc.cshop.widget.tabindicator;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.home.TopNaviConfig;

public class HomeTabIndicator extends TabIndicator<HomeTabIndicator> {
    private RelativeLayout[] tabViews;
    private OnTabSelectListener tabSelectListener;
    private LinearLayout tabContainer;
    private TextView[] tabTexts;
    private ImageView[] tabIcons;
    private Activity activity;

    /**
     * These hold color strings for Color.parseColor; they stay null when no config is given, so
     * each color choice then falls back to a resource color.
     */
    private String bgColor;//tab栏背景颜色
    private String fontColor;//字体颜色
    private String fontSelectColor;//选中状态字体颜色

    public HomeTabIndicator bindTab(Activity activity, int tabParentViewId, int[] tabViewIds, int[] tabTextIds, int[] tabIconIds, OnTabSelectListener listener, TopNaviConfig naviConfig) {
        // The tab count comes from tabTextIds; tabViewIds must hold at least as many ids, since
        // the same loop indexes it.
        if (tabTextIds.length != tabIconIds.length) {
            throw new RuntimeException("Tab Illegal Argument Error");
        }
        this.activity = activity;
        this.tabSelectListener = listener;
        tabContainer = activity.findViewById(tabParentViewId);
        int count = tabTextIds.length;
        tabTexts = new TextView[count];
        tabIcons = new ImageView[count];
        tabViews = new RelativeLayout[count];

        if (naviConfig != null) {
            bgColor = naviConfig.getTopNaviBgColor();
            fontColor = naviConfig.getTopNaviFontColor();
            fontSelectColor = naviConfig.getTopNaviFontSelectColor();
            // Only a config sets the container background: an empty value yields white, and a
            // malformed one makes parseColor throw IllegalArgumentException.
            tabContainer.setBackgroundColor(!TextUtils.isEmpty(bgColor) ? Color.parseColor(bgColor) : Color.WHITE);
        }

        for (int i = 0; i < count; i++) {
            tabTexts[i] = activity.findViewById(tabTextIds[i]);
            tabTexts[i].setTextColor(!TextUtils.isEmpty(fontColor) ? Color.parseColor(fontColor) : ContextCompat.getColor(tabTexts[i].getContext(), R.color.cshop_color_333333));
            tabIcons[i] = activity.findViewById(tabIconIds[i]);
            tabViews[i] = activity.findViewById(tabViewIds[i]);
            // Each click listener carries its own index i, which the base class turns into a
            // selection.
            tabViews[i].setOnClickListener(new MyOnClickListener(i));
        }
        return this;
    }

    /**
     * 设置单个标签的显示和隐藏
     *
     * @param position
     * @param isHide   是否需要隐藏
     */
    public void hideOneTab(int position, boolean isHide) {
        if (isHide) {
            tabViews[position].setVisibility(View.GONE);
        } else {
            tabViews[position].setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onTabSelected(int index) {
        tabTexts[index].setTextColor(!TextUtils.isEmpty(fontSelectColor) ? Color.parseColor(fontSelectColor) : ContextCompat.getColor(tabTexts[index].getContext(), R.color.cshop_color_ff5500));
        // The icon gets the selected text color as its background, so text and icon share one
        // highlight color.
        tabIcons[index].setBackgroundColor(!TextUtils.isEmpty(fontSelectColor) ? Color.parseColor(fontSelectColor) : ContextCompat.getColor(tabTexts[index].getContext(), R.color.cshop_color_ff5500));
        if (tabSelectListener != null) {
            tabSelectListener.onTabSelected(index);
        }
    }

    @Override
    protected void onTabUnSelected(int index) {
        tabTexts[index].setTextColor(!TextUtils.isEmpty(fontColor) ? Color.parseColor(fontColor) : ContextCompat.getColor(tabTexts[index].getContext(), R.color.cshop_color_333333));
        // Fully transparent ARGB, which clears the highlight painted when the tab was selected.
        tabIcons[index].setBackgroundColor(0x00000000);

        if (tabSelectListener != null) {
            tabSelectListener.onTabUnSelected(index);
        }
    }

    public void setTabTitle(int index, String title) {
        tabTexts[index].setText(title);
    }

    public interface OnTabSelectListener {
        void onTabSelected(int index);
        void onTabUnSelected(int index);
    }
}
