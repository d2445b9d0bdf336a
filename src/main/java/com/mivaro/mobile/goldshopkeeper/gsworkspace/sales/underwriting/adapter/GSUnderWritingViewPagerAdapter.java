/*
 * Supplies the tabs and pages of an indicator view pager for underwriting orders. Tab views show
 * titles from the given list. Each page is a GSUnderWritingListFragment built with the customer
 * code, a status string chosen by position and the current employee code. The page count follows
 * the title list size.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.ui.GSUnderWritingListFragment;

import java.util.ArrayList;

public class GSUnderWritingViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private ArrayList<String> tabTitles;
    private Context context;
    private String employeeCode="";
    /**
     * Set once by the constructor and passed as the customer code to every page that is created.
     */
    private String userCode="";

    public GSUnderWritingViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> arrayList,String custCode,String repCode) {
        super(fragmentManager);
        this.context = context;
        this.tabTitles = arrayList;
        this.userCode = custCode;
        this.employeeCode = repCode;
    }

    /**
     * Positions map to status strings out of order: 0 to "0", 1 to "2", 2 to "1" and 3 to "3";
     * position 4 or higher returns null. The parameter supplies the customer code, while
     * employeeCode is read from the field at call time.
     */
    public Fragment createForNoExpand(int position, String custCode) {
        switch (position) {
            case 0:
                return GSUnderWritingListFragment.newInstance(custCode, "0",employeeCode);
            case 1:
                return GSUnderWritingListFragment.newInstance(custCode, "2",employeeCode);
            case 2:
                return GSUnderWritingListFragment.newInstance(custCode,"1",employeeCode);
            case 3:
                return GSUnderWritingListFragment.newInstance(custCode,"3",employeeCode);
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
            return this.createForNoExpand(position, userCode);
        }
        return null;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        View result = convertView;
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
        // -1 equals PagerAdapter.POSITION_NONE, which asks a pager to recreate its pages on a data
        // change instead of keeping the old ones.
        return -1;
    }

    /**
     * Affects only fragments built after the call; pages already created keep the employee code
     * they were given in newInstance.
     */
    public void setEmployeeCode(String employeeCode){
        this.employeeCode =employeeCode;

    }
}
