package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.viewpagerIndicator;

import android.view.View;
import android.view.ViewGroup;

/**
 * Tab strip driven by PagerIndicatorBinder: it shows one view per item of its ItemProvider,
 * reports tab clicks, and follows the pager's scrolling with its ScrollBar.
 */
public interface TabIndicator {

    void setAdapter(ItemProvider itemProvider);

    ItemProvider getAdapter();

    void setOnItemSelectListener(OnItemSelectedListener listener);

    View getItemView(int position);

    void setCurrentItem(int item, boolean anim);

    int getCurrentItem();

    int getPreviousItem();

    void setSmoothScroll(boolean smoothScroll);

    void setScrollBar(ScrollBar scrollBar);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageScrollStateChanged(int state);

    interface ItemProvider {
        View getView(int position, View convertView, ViewGroup convertViewParent);

        int getCount();
    }

    interface OnItemSelectedListener {
        void onItemSelected(View v, int position, int itemCount);
    }

    interface OnTransitionListener {
        void onTransition(View tab, int selectedPosition, float selectionPercent);
    }
}
