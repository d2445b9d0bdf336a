package com.mivaro.mobile.goldshopkeeper.common.custom.view.smarttablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrollable tab strip for a ViewPager: one text tab per page (the adapter's page title), an
 * indicator under the selected tab that follows the pager's scrolling (drawn by
 * SmartTabIndicatorView, styled by the stl_* attributes), and a click on a tab selecting its page.
 */
public class SmartTabLayout extends HorizontalScrollView {

    /**
     * The colours of the indicator and divider at a tab position.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    private static final int TAB_TEXT_COLOR = 0xFF666666;
    private static final int TAB_TEXT_SELECTED_COLOR = 0xFF333333;

    private final SmartTabIndicatorView tabStrip;
    private final int tabPadding;
    private ViewPager viewPager;
    private PageChangeListener pageChangeListener;

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabPadding = (int) (16 * getResources().getDisplayMetrics().density);
        tabStrip = new SmartTabIndicatorView(context, attrs);
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.setTabColorizer(tabColorizer);
    }

    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setIndicatorColors(colors);
    }

    public void setDividerColors(int... colors) {
        tabStrip.setDividerColors(colors);
    }

    public void setIndicationInterpolator(SmartTabIndicationInterpolator interpolator) {
        tabStrip.setIndicationInterpolator(interpolator);
    }

    /**
     * Builds the tabs from the pager's adapter and follows its page changes.
     */
    public void setViewPager(ViewPager pager) {
        tabStrip.removeAllViews();
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
        viewPager = pager;
        if (pager != null && pager.getAdapter() != null) {
            pageChangeListener = new PageChangeListener();
            pager.addOnPageChangeListener(pageChangeListener);
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setSingleLine(true);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        selectTab(viewPager.getCurrentItem());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            child.setSelected(i == position);
            if (child instanceof TextView) {
                TextView text = (TextView) child;
                text.setTextColor(i == position ? TAB_TEXT_SELECTED_COLOR : TAB_TEXT_COLOR);
                text.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
    }

    /**
     * Scrolls so the tab at position (moved by positionOffset toward the next) is centred.
     */
    private void scrollToTab(int position, float positionOffset) {
        int count = tabStrip.getChildCount();
        if (count == 0 || position < 0 || position >= count) {
            return;
        }
        View selected = tabStrip.getChildAt(position);
        float width = selected.getWidth();
        if (position + 1 < count) {
            width = (width + tabStrip.getChildAt(position + 1).getWidth()) / 2f;
        }
        int x = (int) (selected.getLeft() + width * positionOffset
                + selected.getWidth() / 2f - getWidth() / 2f);
        scrollTo(x, 0);
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position < 0 || position >= tabStrip.getChildCount()) {
                return;
            }
            tabStrip.setScrollPosition(position, positionOffset);
            scrollToTab(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.setScrollPosition(position, 0f);
                scrollToTab(position, 0);
            }
            selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }
    }
}
