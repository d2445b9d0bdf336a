package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.viewpagerIndicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.common.custom.view.viewpagerIndicator.FragmentTabIndicator;

/**
 * Tab indicator pieces of the search screens.
 */
public class IndicatorController {

    /**
     * Tabs given by getView and pages by getItem.
     */
    public abstract static class IndicatorPagerAdapter extends FragmentTabIndicator.IndicatorPagerAdapter {

        public IndicatorPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public abstract View getView(int position, View convertView, ViewGroup container);

        @Override
        public View getTabView(int position, View convertView, ViewGroup container) {
            return getView(position, convertView, container);
        }
    }
}
