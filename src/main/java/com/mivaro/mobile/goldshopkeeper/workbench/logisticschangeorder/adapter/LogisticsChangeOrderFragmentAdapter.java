/*
 * Supplies the tab views and page fragments for an indicator view pager. The tab count comes from
 * the titles list, each tab label is taken from that list by position, and each page position maps
 * to a newly created fragment.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.ui.BuyerReceiveFragment;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.ui.StoreReceiveFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.List;

public class LogisticsChangeOrderFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<String> titles;

    /**
     * Used only to get a LayoutInflater for the tab views.
     */
    private Context context;

    public LogisticsChangeOrderFragmentAdapter(FragmentManager fragmentManager, List<String> titles, Context context) {
        super(fragmentManager);
        this.titles = titles;
        this.context = context;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A tab view passed in is reused as it is; the cast below requires the root of the
        // inflated layout to be a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.evaluate_manage_indicator_tab_tv, container, false);
        }
        // The size check leaves a reused tab's text unchanged when its position has no title.
        if (titles != null && titles.size() > position) {
            ((TextView) convertView).setText(titles.get(position));
        }
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        // Position 0 gives the buyer receive page and position 1 the store receive page; any other
        // position yields null, so titles at index 0 and 1 label these two pages.
        switch (position) {
            case 0:
                fragment = new BuyerReceiveFragment();
                break;
            case 1:
                fragment = new StoreReceiveFragment();
                break;
            default:
                break;
        }
        return fragment;
    }
}
