/*
 * Supplies four order-list pages and their tab views for an indicator view pager, with every page
 * scoped to the store code given at construction. The title list sets the page count,
 * getFragmentForPage bounds-checks before calling createForNoExpand, and getViewForTab fills a
 * reused or inflated TextView tab with its title.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTSNOrderListChildFragment;

import java.util.ArrayList;

public class MSTSNOrdersViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private ArrayList<String> titles;
    private Context context;
    private String storeCode;

    public MSTSNOrdersViewPagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles, String storeCode) {
        super(fm);
        this.context = context;
        this.titles = titles;
        this.storeCode = storeCode;
    }

    @Override
    public int getCount() {
        // A null title list counts as zero pages.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        if (titles != null && titles.size() > position) {
            return createForNoExpand(position);
        } else {
            return null;
        }
    }

    /**
     * Tab order differs from the status argument order: position 0 passes "0", 1 passes "2", 2
     * passes "1" and 3 passes "3", so e.g. the second tab loads with "2". The last three arguments
     * are always empty, and positions past 3 give null even if more titles exist.
     */
    public Fragment createForNoExpand(int position) {
        return position == 0 ? MSTSNOrderListChildFragment.newInstance("0", storeCode, "", "", "")
                : position == 1 ? MSTSNOrderListChildFragment.newInstance("2", storeCode, "", "", "")
                : position == 2 ? MSTSNOrderListChildFragment.newInstance("1", storeCode, "", "", "")
                : position == 3 ? MSTSNOrderListChildFragment.newInstance("3", storeCode, "", "", "")
                : null;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The inflated root is cast to TextView below, so the tab layout's root must be a
            // TextView.
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_order_mst_indicator_tab_title, container, false);
        }
        if (titles != null && titles.size() > position) {
            TextView textView = (TextView) convertView;
            textView.setText(titles.get(position));
        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }
}
