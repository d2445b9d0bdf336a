/*
 * Supplies the tabs and pages of a return-order screen, with one tab per title. Each page is a
 * GSReturnOrderListFragment built with the shared filter plus a fixed status code for its
 * position. Pages are created through createForNoExpand, which handles positions 0 to 3 only.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.ui.GSReturnOrderListFragment;

import java.util.ArrayList;

public class GSReturnViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private ArrayList<String> titles;
    private Context context;
    private String filter = "";

    public GSReturnViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles,
            String filter) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;
        this.filter = filter;
    }

    /**
     * Position 0 passes an empty status, 1 passes "0", 2 passes "1" and 3 passes "-1"; any other
     * position returns null, so titles beyond the fourth get no page.
     */
    public Fragment createForNoExpand(int position, String filter) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = GSReturnOrderListFragment.newInstance(filter, "");
                break;
            case 1:
                fragment = GSReturnOrderListFragment.newInstance(filter, "0");
                break;
            case 2:
                fragment = GSReturnOrderListFragment.newInstance(filter, "1");
                break;
            case 3:
                fragment = GSReturnOrderListFragment.newInstance(filter, "-1");
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A position with no title returns null before any fragment is built.
        if (titles == null || titles.size() <= position) {
            return null;
        }
        return createForNoExpand(position, filter);
    }


    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The inflated root is cast to TextView below, so the tab layout's root view must be a
            // TextView.
            convertView = LayoutInflater.from(context).inflate(R.layout.gs_indicator_tab_title, container, false);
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
