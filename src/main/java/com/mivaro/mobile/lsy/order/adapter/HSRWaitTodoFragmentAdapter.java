/*
 * Supplies the tab views and pages of an indicator view pager, with one HSRWaitTodoFragment per
 * tab. Each page gets a type argument chosen by its position plus the three arguments given to the
 * constructor. Each tab shows the title at the same index of tabTitles.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.order.ui.HSRWaitTodoFragment;

import java.util.List;

public class HSRWaitTodoFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private List<String> tabTitles;
    private Context context;
    private String fragmentArg1 = "";
    private String fragmentArg2 = "";
    private String fragmentArg3 = "";

    public HSRWaitTodoFragmentAdapter(FragmentManager fm, List<String> tabTitles, Context context
            , String fragmentArg1, String fragmentArg2, String fragmentArg3) {
        super(fm);
        this.tabTitles = tabTitles;
        this.context = context;
        this.fragmentArg1 = fragmentArg1;
        this.fragmentArg2 = fragmentArg2;
        this.fragmentArg3 = fragmentArg3;
    }

    @Override
    public int getCount() {
        return tabTitles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        // Positions do not map to types in order: the second tab gets "2" and the third gets "1".
        // Only positions 0 to 2 are mapped; any other position returns null.
        switch (position) {
            case 0:
                fragment = HSRWaitTodoFragment.getInstance("0", fragmentArg1, fragmentArg2, fragmentArg3);
                break;
            case 1:
                fragment = HSRWaitTodoFragment.getInstance("2", fragmentArg1, fragmentArg2, fragmentArg3);
                break;
            case 2:
                fragment = HSRWaitTodoFragment.getInstance("1", fragmentArg1, fragmentArg2, fragmentArg3);
                break;
        }
        return fragment;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused; the cast below assumes the inflated layout's root is a
        // TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_order_evaluate_manage_indicator_tab_tv, container, false);
        }
        TextView textView = (TextView) convertView;
        // A position past the end of the title list leaves the text unchanged.
        if (tabTitles != null && tabTitles.size() > position) {
            textView.setText(tabTitles.get(position));
        }
        return textView;
    }

}
