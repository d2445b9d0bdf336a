/*
 * Fragment pager adapter for an indicator ViewPager, where the list of tab titles sets the page
 * count and each tab's text. Every page is a new GsCommissionDetailFragment made through
 * createForNoExpand from the staff id, date range and search key given at construction, plus the
 * page position. No setters exist for those filters, so showing different ones means building a
 * new adapter. getViewForTab inflates a TextView tab once per recycled view and sets its title.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.ui.GsCommissionDetailFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;

public class GsCommissionViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {


    private ArrayList<String> tabTitles;
    private Context context;
    private String staffId = "";
    private String beginDate;
    private String endDate;
    private String searchKey;

    public GsCommissionViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> fragmentList,
                                        String staffId, String beginDate, String endDate, String searchKey) {
        super(fragmentManager);
        this.context = context;
        this.tabTitles = fragmentList;
        this.staffId = staffId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.searchKey = searchKey;
    }


    /**
     * Uses only its arguments, not the fields; getFragmentForPage passes the fields in.
     */
    public Fragment createForNoExpand(int position, String staffId, String beginDate, String endDate, String searchKey) {
        return GsCommissionDetailFragment.newInstance(staffId, endDate, beginDate, position, searchKey);
    }

    @Override
    public int getCount() {
        return tabTitles == null ? 0 : tabTitles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A position past the last title yields null instead of a fragment.
        if (tabTitles != null && tabTitles.size() > position) {
            return createForNoExpand(position, staffId, beginDate, endDate, searchKey);
        }
        return null;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The root of gs_mining_sales_search_list_tab_name must be a TextView, since the view
            // is cast to one below.
            convertView = LayoutInflater.from(context).inflate(R.layout.gs_mining_sales_search_list_tab_name, container, false);
        }

        if (tabTitles != null && tabTitles.size() > position) {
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
