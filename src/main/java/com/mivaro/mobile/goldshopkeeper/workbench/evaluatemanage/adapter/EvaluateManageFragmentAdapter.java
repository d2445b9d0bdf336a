/*
 * Supplies the indicator view pager with one tab per title and a page fragment for each index,
 * created through EvaluateManageFragment.getInstance with that index. The page count comes from
 * the titles list, but only indices 0 to 3 map to a fragment, and any other index yields null.
 * Each tab is a single TextView layout, reused when passed back, with its text set to the title at
 * that position.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.ui.EvaluateManageFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.List;

public class EvaluateManageFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<String> titles;
    private Context context;

    public EvaluateManageFragmentAdapter(FragmentManager fragmentManager, List<String> titles, Context context) {
        super(fragmentManager);
        this.titles = titles;
        this.context = context;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Each case passes its index straight through as the fragment's argument.
        switch (position) {
            case 0:
                return EvaluateManageFragment.getInstance(0);
            case 1:
                return EvaluateManageFragment.getInstance(1);
            case 2:
                return EvaluateManageFragment.getInstance(2);
            case 3:
                return EvaluateManageFragment.getInstance(3);
            default:
                break;
        }
        return null;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.evaluate_manage_indicator_tab_tv, container, false);
        }
        // A position beyond the titles leaves the tab's existing text as it was.
        if (titles != null && titles.size() > position) {
            TextView textView = (TextView) convertView;
            textView.setText(titles.get(position));
        }
        return convertView;
    }
}
