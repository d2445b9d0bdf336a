package com.mivaro.mobile.goldshopkeeper.common.custom.view.viewpagerIndicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

/**
 * Ties a tab indicator to a pager of fragments (lsy.components' IndicatorViewPager) under the names
 * the app's tab screens use.
 */
public class FragmentTabIndicator extends IndicatorViewPager {

    public FragmentTabIndicator(Indicator indicator, ViewPager viewPager) {
        super(indicator, viewPager);
    }

    /**
     * How many pages beside the current one stay loaded.
     */
    public void setPreloadCount(int count) {
        setPageOffscreenLimit(count);
    }

    public void setScroller(ColorBarScroller scroller) {
        setIndicatorScrollBar(scroller);
    }

    public void setOnIndicatorItemClickListener(final OnIndicatorItemClickListener listener) {
        setOnIndicatorPageChangeListener(new OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                listener.onTabSelected(preItem, currentItem);
            }
        });
    }

    /**
     * Told the tab left and the tab selected.
     */
    public interface OnIndicatorItemClickListener {
        void onTabSelected(int preItem, int currentItem);
    }

    /**
     * Tabs and their fragments. A subclass gives the tab view by getTabView or getViewForTab and the
     * fragment by getItem, getFragment or getFragmentForPage.
     */
    public abstract static class IndicatorPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public IndicatorPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            return getTabView(position, convertView, container);
        }

        public View getTabView(int position, View convertView, ViewGroup container) {
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return getItem(position);
        }

        public Fragment getItem(int position) {
            return getFragment(position);
        }

        public Fragment getFragment(int position) {
            return null;
        }
    }
}
