/*
 * Supplies pages and tab views for an IndicatorViewPager: one GraphMonthFragment per tab title,
 * all built with the start and end dates given at construction. Each tab view is a TextView
 * showing its title.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.sales.rebate.ui.GraphMonthFragment;

import java.util.ArrayList;

public class RelateGraphPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context context;

    private ArrayList<String> tabTitles;
    private String startDate = "";
    private String endDate = "";

    public RelateGraphPagerAdapter(Context context, FragmentManager fm, ArrayList<String> tabTitles, String startDate, String endDate) {
        super(fm);
        this.context = context;
        this.tabTitles = tabTitles;

        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Position 0 creates a fragment with type "1" and every other position uses "2". With three
     * titles, positions 1 and 2 both get "2".
     */
    private Fragment createForNoExpand(int position) {
        switch (position) {
            case 0:
                return GraphMonthFragment.createInstance("1", startDate, endDate);
            default:
                return GraphMonthFragment.createInstance("2", startDate, endDate);
        }

    }

    @Override
    public int getCount() {
        return tabTitles == null ? 0 : tabTitles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Positions at or past the number of titles return null instead of a fragment.
        if (tabTitles == null || !(tabTitles.size() > position)) {
            return null;
        }
            return createForNoExpand(position);
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // A tab view is inflated only when none is passed in for reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_sales_item_tab_title_graph_goods, container, false);
        }

        if (tabTitles != null &&tabTitles.size() > position) {
            // The inflated layout's root is cast straight to TextView, so that layout's root must
            // be a TextView.
            TextView textView = (TextView) convertView;
            textView.setText(tabTitles.get(position));
        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

}
