/*
 * Supplies the tabs and pages of the staff list pager. Each entry in tabNames gives one tab title.
 * Each page is a StaffListFragment built from the shared storeId and a role filter chosen by the
 * page position. Tab count and page count both come from tabNames, so the two always match.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.viewpagerIndicator.FragmentTabIndicator;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.ui.StaffListFragment;

import java.util.ArrayList;

/**
 * 员工列表TabAdapter
 */

public class StaffTabAdapter extends FragmentTabIndicator.IndicatorPagerAdapter {

    private Context context;
    private ArrayList<String> tabNames;
    /**
     * Passed unchanged to every page fragment, so all tabs list staff of the same store.
     */
    private String storeId = "";

    public StaffTabAdapter(Context context, FragmentManager fm, ArrayList<String> tabNames, String storeId) {
        super(fm);
        this.context = context;
        this.tabNames = tabNames;
        this.storeId = storeId;
    }

    @Override
    public int getCount() {
        return tabNames == null ? 0 : tabNames.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Reuses the given tab view when there is one; the cast below expects the layout's root
        // view to be a TextView.
        View view = convertView == null ?
                LayoutInflater.from(context).inflate(R.layout.gs_staff_list_tab_bar, container, false)
                : convertView;
        // Positions past the end of tabNames keep whatever text the view already had.
        if (tabNames != null && tabNames.size() > position) {
            TextView titleView = (TextView) view;
            titleView.setText(tabNames.get(position));
        }
        return view;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        // Returns null for any position that has no tab name.
        if (tabNames != null && tabNames.size() > position) {
            String queryRole = "";
            // Positions 0 to 7 each set their own role filter; any higher position keeps the
            // initial value.
            switch (position) {
                case 0:
                    queryRole = "";
                    break;
                case 1:
                    queryRole = "";
                    break;
                case 2:
                    queryRole = "";
                    break;
                case 3:
                    queryRole = "";
                    break;
                case 4:
                    queryRole = "";
                    break;
                case 5:
                    queryRole = "";
                    break;
                case 6:
                    queryRole = "";
                    break;
                case 7:
                    queryRole = "";
                    break;
            }
            fragment = StaffListFragment.newInstance(storeId, queryRole);
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

}
