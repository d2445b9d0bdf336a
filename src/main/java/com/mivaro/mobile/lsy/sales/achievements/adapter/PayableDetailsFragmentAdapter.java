/*
 * Feeds an indicator view pager with two payable-detail pages. Tab views show the titles from
 * tabTitles. Page 0 gives PayableDetailsDoneFragment and page 1 gives PayableDetailsNotFragment,
 * and both are built from the same two arguments. The page count follows the title list, while
 * getFragmentForPage returns null for any position past 1.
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
import com.mivaro.mobile.lsy.sales.achievements.ui.PayableDetailsDoneFragment;
import com.mivaro.mobile.lsy.sales.achievements.ui.PayableDetailsNotFragment;

import java.util.List;

public class PayableDetailsFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private List<String> tabTitles;
    private Context context;
    /**
     * arg1 and arg2 are passed unchanged to both fragments' getInstance.
     */
    private String arg1;
    private String arg2;

    public PayableDetailsFragmentAdapter(FragmentManager fm, List<String> tabTitle, Context context, String arg1, String arg2) {
        super(fm);
        this.tabTitles = tabTitle;
        this.context = context;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused. The inflated tab layout's root is treated as a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_sales_indicator_tab_dsec, container, false);
        }

        // A title is set only when the list has an entry for this position.
        if (tabTitles != null && tabTitles.size() > position) {
            TextView textView = (TextView) convertView;
            textView.setText(tabTitles.get(position));
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return tabTitles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        switch (position) {
            case 0:
                return PayableDetailsDoneFragment.getInstance(arg1, arg2);
            case 1:
                return PayableDetailsNotFragment.getInstance(arg1, arg2);
            default:
                return null;
        }
    }
}
