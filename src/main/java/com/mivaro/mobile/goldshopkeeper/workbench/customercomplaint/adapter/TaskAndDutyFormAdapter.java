/*
 * Two-page pager for the complaint home screen: position 0 is the duty-form list and position 1 is
 * the work-order list. tabTitles supplies only the labels and the page count. Fragments come from
 * the fixed position switch, not from the titles.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui.DutyFormListFragment;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui.TaskFormListFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;

/**
 * 首页adapter
 */
@Deprecated
public class TaskAndDutyFormAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private ArrayList<String> tabTitles;
    private Context context;

    public TaskAndDutyFormAdapter(FragmentManager fragmentManager, ArrayList<String> tabTitles, Context context) {
        super(fragmentManager);
        this.tabTitles = tabTitles;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null title list means there are no pages.
        if(tabTitles == null){
            return 0;
        }
        return tabTitles.size();
    }


    @Override
    public Fragment getFragmentForPage(int position) {
        if(tabTitles == null){
            return null;
        }
        // Positions at or past the title count, or beyond 1, return null, so only the first two
        // titles ever get fragments.
        if(tabTitles.size() <= position){
            return null;
        }
        switch (position) {
            case 0://制定责任单
                return DutyFormListFragment.newInstance();
            case 1://我的工单
                return TaskFormListFragment.newInstance();
            default:
                return null;
        }
    }

    /**
     * Reporting every page as unchanged keeps existing fragments in place when the data set
     * changes, so changing the titles does not rebuild the pages.
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_UNCHANGED
        return -1;

    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.gs_mining_sales_search_list_tab_name, container, false);
        }
        // This is the same bounds guard as in getFragmentForPage. The inflated layout root must be
        // a TextView for the cast.
        if (tabTitles != null && tabTitles.size() > position) {
            TextView textView = (TextView) convertView;
            textView.setText(tabTitles.get(position));
        }
        return convertView;
    }


}
