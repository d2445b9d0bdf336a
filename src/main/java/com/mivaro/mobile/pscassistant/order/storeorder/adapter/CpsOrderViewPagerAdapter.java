/*
 * Supplies tab views and fragments for an indicator view pager of CPS order lists. The tab count
 * follows the title list. Positions 0 to 3 map to status codes "", "D", "C" and "r", each passed
 * to CpsOrderStateTabListFragment together with the stored filter values. Fragments receive those
 * values only when created, so setFilterData affects pages created afterwards.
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
import com.mivaro.mobile.pscassistant.order.storeorder.ui.CpsOrderStateTabListFragment;

import java.util.ArrayList;

/**
 * <p>类的功能描述：模块viewPager的adapter
 */
public class CpsOrderViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    /**
     * Tab titles; both the page count and the tab text come from here, and null gives zero tabs.
     */
    private ArrayList<String> tabTitles;
    private Context context;
    private String filterParam1;
    private String filterParam2;
    private String filterParam3;
    private String filterParam4;

    public CpsOrderViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles, String filterParam1, String filterParam2, String filterParam3, String filterParam4) {
        super(fragmentManager);
        this.context = context;
        tabTitles = titles;
        this.filterParam1 = filterParam1;
        this.filterParam2 = filterParam2;
        this.filterParam3 = filterParam3;
        this.filterParam4 = filterParam4;
    }

    @Override
    public int getCount() {
        // A null title list gives zero pages.
        return tabTitles == null ? 0 : tabTitles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {

        // A position with no matching title yields no fragment.
        if (tabTitles == null || tabTitles.size() <= position) {
            return null;
        }
        return createForNoExpand(position);
    }


    private Fragment createForNoExpand(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // The order is status, then filterParam3, filterParam1, filterParam2 and
                // filterParam4, not the field order.
                fragment = CpsOrderStateTabListFragment.newInstance( "", this.filterParam3, this.filterParam1, this.filterParam2, this.filterParam4);
                break;
            case 1:
                fragment = CpsOrderStateTabListFragment.newInstance( "D", this.filterParam3, this.filterParam1, this.filterParam2,this.filterParam4);

                break;
            case 2:
                fragment = CpsOrderStateTabListFragment.newInstance( "C", this.filterParam3, this.filterParam1, this.filterParam2, this.filterParam4);
                break;
            case 3:
                fragment = CpsOrderStateTabListFragment.newInstance( "r", this.filterParam3, this.filterParam1, this.filterParam2, this.filterParam4);
                break;


            // Positions beyond 3 produce null even if more titles exist.
            default:
                break;
        }
        return fragment;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {

        // The inflated root is cast to TextView below, so the tab layout's root must be one.
        if (convertView == null) {
            convertView = LayoutInflater.from( context ).inflate( R.layout.pos_order_mst_indicator_tab_title, container, false );
        }
        // Beyond the titles, the view is returned without setting its text.
        if (tabTitles == null || tabTitles.size() <= position) {
            return convertView;
        }
        ((TextView) convertView).setText( tabTitles.get( position ) );
        return convertView;
    }

    /**
     * filterParam4 is kept from the constructor; only the first three filter values change.
     */
    public void setFilterData(String filterParam1, String filterParam2, String filterParam3) {
        this.filterParam1 = filterParam1;
        this.filterParam2 = filterParam2;
        this.filterParam3 = filterParam3;
    }

    // -1 即 POSITION_UNCHANGED
    @Override
    public int getItemPosition(Object object) {
        return -1;
    }
}
