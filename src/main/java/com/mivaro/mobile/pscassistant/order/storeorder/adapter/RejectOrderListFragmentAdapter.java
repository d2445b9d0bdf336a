/*
 * Builds a two-page tabbed pager for reject orders. The page count comes from the title list, and
 * every page and tab is built against the same owning activity. Page 0 is a
 * RejectOrderListFragment and page 1 a RejectStoreCloudFragment. Each tab is a text view inflated
 * from a layout and filled with the title at its position.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.RejectOrderListActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.RejectOrderListFragment;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.RejectStoreCloudFragment;

import java.util.List;

public class RejectOrderListFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private List<String> tabTitles;
    private RejectOrderListActivity activity;

    public RejectOrderListFragmentAdapter(FragmentManager fragmentManager, List<String> tabTitles, RejectOrderListActivity activity) {
        super(fragmentManager);
        this.tabTitles = tabTitles;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return tabTitles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        // Only positions 0 and 1 produce a fragment; any other position, such as a third title in
        // the list, returns null.
        switch (position) {
            case 0:
                fragment = RejectOrderListFragment.getInstance(activity);
                break;
            case 1:
                fragment = RejectStoreCloudFragment.getInstance(activity);
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused as is, so inflation happens only the first time a tab slot
        // is drawn.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.pos_order_indicator_tab_tv, container, false);
        }
        // A position past the end of the title list leaves the view's existing text in place
        // rather than throwing.
        if (tabTitles != null && tabTitles.size() > position) {
            // The cast relies on the root of the inflated tab layout being a TextView.
            TextView textView = (TextView) convertView;
            String s = tabTitles.get(position);
            textView.setText(s);
        }
        return convertView;
    }
}
