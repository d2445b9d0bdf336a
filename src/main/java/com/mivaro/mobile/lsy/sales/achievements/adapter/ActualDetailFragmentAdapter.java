/*
 * Feeds an indicator view pager with one detail fragment per tab, all sharing the employee and
 * period codes given at construction. The page count follows the title list. getFragmentForPage
 * maps positions 0, 1 and 2 to the type codes "7", "8" and "9" and returns null for any other
 * position. getViewForTab fills a reused or newly inflated tab view with the matching title.
 */
package com.mivaro.mobile.lsy.sales.achievements.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.ui.ActualDetailFragment;

import java.util.List;

/**
 * 实绩详情
 */

public class ActualDetailFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<String> titles;
    private Context context;
    private String employeeCode = "";
    private String periodCode = "";

    public ActualDetailFragmentAdapter(FragmentManager fragmentManager, List<String> titles, Context context, String employeeCode, String periodCode) {
        super(fragmentManager);
        this.titles = titles ;
        this.context = context;
        this.employeeCode = employeeCode;
        this.periodCode = periodCode;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        switch (position) {
            case 0:
                return ActualDetailFragment.newInstance(employeeCode, periodCode, "7");
            case 1:
                return ActualDetailFragment.newInstance(employeeCode, periodCode, "8");
            case 2:
                return ActualDetailFragment.newInstance(employeeCode, periodCode, "9");
            default:
                return null;
        }
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // Inflated only when the pager offers no view to reuse; the layout's root is cast to
            // TextView below.
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_sales_indicator_tab_dsec, container, false);
        }

        // The title is set only when one exists for the position, so a shorter list leaves the tab
        // text as inflated or recycled.
        if(titles != null && titles.size() > position) {
            TextView textView = (TextView) convertView;
            textView.setText(titles.get(position));
        }
        return convertView;
    }
}
