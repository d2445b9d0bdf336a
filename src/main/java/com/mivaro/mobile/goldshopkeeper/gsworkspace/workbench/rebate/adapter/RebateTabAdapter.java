/*
 * Drives a tab strip and its pager from one list of titles. getCount sizes both from that list,
 * getTabView writes a title into a tab label, and getItem builds a RebateListFragment for the same
 * position. Every fragment receives the one category string given to the constructor.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.viewpagerIndicator.FragmentTabIndicator;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.ui.RebateListFragment;

import java.util.ArrayList;

public class RebateTabAdapter extends FragmentTabIndicator.IndicatorPagerAdapter {

    private Context context;
    /**
     * Held by reference, so getCount and the bounds checks see any later changes the caller makes
     * to this list.
     */
    private ArrayList<String> titles;
    private String category = "";

    public RebateTabAdapter(Context context, FragmentManager fm, ArrayList<String> titles, String category) {
        super(fm);
        this.context = context;
        this.titles = titles;
        this.category = category;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public View getTabView(int position, View tabView, ViewGroup container) {
        if (tabView == null) {
            // Inflated only when no view is passed in for reuse; the layout root must be a
            // TextView or the cast below throws ClassCastException.
            tabView = LayoutInflater.from(context).inflate(R.layout.mining_sales_search_list_tab_name, container, false);
        }
        // A position past the end leaves the text unchanged, so a reused view keeps its old label.
        if (titles != null && titles.size() > position) {
            ((TextView) tabView).setText(titles.get(position));
        }
        return tabView;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null instead of throwing when titles is null or position is out of range.
        return titles != null && titles.size() > position ? createFragment(position, category) : null;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

    public Fragment createFragment(int position, String category) {
        return RebateListFragment.newInstance(category, position);
    }
}
