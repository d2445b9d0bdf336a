package com.mivaro.mobile.lsy.components.view.viewpagerIndicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import com.mivaro.mobile.lsy.pos_sales.common.view.ScrollBar;

/**
 * Tab row that scrolls sideways when its tabs are wider than the screen, keeping the selected tab
 * in the middle. The tabs themselves live in a FixedIndicatorView.
 */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    private final FixedIndicatorView fixedIndicatorView;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        fixedIndicatorView = new FixedIndicatorView(context);
        fixedIndicatorView.setSplitAuto(false);
        addView(fixedIndicatorView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public FixedIndicatorView getFixedIndicatorView() {
        return fixedIndicatorView;
    }

    /**
     * true: tabs share the width equally when they fit; false: each is as wide as its content.
     */
    public void setSplitAuto(boolean splitAuto) {
        setFillViewport(splitAuto);
        fixedIndicatorView.setSplitAuto(splitAuto);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        fixedIndicatorView.setAdapter(adapter);
    }

    @Override
    public IndicatorAdapter getIndicatorAdapter() {
        return fixedIndicatorView.getIndicatorAdapter();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener onItemSelectedListener) {
        fixedIndicatorView.setOnItemSelectListener(onItemSelectedListener);
    }

    @Override
    public View getItemView(int position) {
        return fixedIndicatorView.getItemView(position);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        fixedIndicatorView.setCurrentItem(item, anim);
        post(() -> scrollToTab(fixedIndicatorView.getCurrentItem(), anim));
    }

    private void scrollToTab(int position, boolean anim) {
        View tab = fixedIndicatorView.getItemView(position);
        if (tab == null) {
            return;
        }
        int scrollX = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
        if (anim) {
            smoothScrollTo(scrollX, 0);
        } else {
            scrollTo(scrollX, 0);
        }
    }

    @Override
    public int getCurrentItem() {
        return fixedIndicatorView.getCurrentItem();
    }

    @Override
    public int getPreSelectItem() {
        return fixedIndicatorView.getPreSelectItem();
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        fixedIndicatorView.setScrollBar(scrollBar);
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        fixedIndicatorView.setOnTransitionListener(listener);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        fixedIndicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
        View tab = fixedIndicatorView.getItemView(position);
        if (tab != null) {
            int center = fixedIndicatorView.getScrollBarCenterX();
            scrollTo(center - getWidth() / 2, 0);
        }
    }
}
