/*
 * Supplies the tabs and pages of an indicator view pager for a Cps staff report. Each tab shows a
 * title from the list passed in. Each page is a CpsStaffListFragment built for the stored rep
 * code, with a type argument chosen by position. The page count follows the title list size, but
 * only positions 0 and 1 yield a fragment.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.ui.CpsStaffListFragment;

import java.util.ArrayList;

public class CpsReportViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private ArrayList<String> tabTitles;
    private Context context;
    private String employeeCode="";

    public CpsReportViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> arrayList, String repCode) {
        super(fragmentManager);
        this.context = context;
        this.tabTitles = arrayList;
        this.employeeCode = repCode;
    }

    /**
     * Position 0 passes "0" and position 1 passes "1". Any other position returns null, so a title
     * list longer than two gives null for the extra pages.
     */
    public Fragment createForNoExpand(int position, String repCode) {
        switch (position) {
            case 0:
                return CpsStaffListFragment.newInstance(repCode,"0");
            case 1:
                return CpsStaffListFragment.newInstance(repCode,"1");

            default:
                break;
        }
        return null;

    }

    @Override
    public int getCount() {
        return null == this.tabTitles ? 0 : this.tabTitles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        if (this.tabTitles != null && this.tabTitles.size() > position) {
            return this.createForNoExpand(position, employeeCode);
        }
        return null;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        View result = convertView;
        // A tab view is inflated only when the indicator passes no view to reuse; the title is
        // then set on whichever view is returned, which requires gs_indicator_tab_title to be a
        // TextView at its root.
        if (convertView == null) {
            result = LayoutInflater.from(this.context).inflate(R.layout.gs_indicator_tab_title, container, false);
        }
        if (this.tabTitles != null && this.tabTitles.size() > position) {
            ((TextView) result).setText(this.tabTitles.get(position));
        }
        return result;
    }

    @Override
    public int getItemPosition(Object object) {
        // -1 equals PagerAdapter.POSITION_NONE, which tells a pager to drop and recreate its pages
        // on a data change rather than keep them.
        return -1;
    }
}
