/*
 * Supplies one tab and one EmployeeListFragment page for each role in the list, both indexed by
 * position. Each page is built from the store code given at construction and the role code at that
 * position. Each tab is a TextView from the tab bar layout that shows the role name.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeRoleBean;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui.EmployeeListFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.List;

/**
 * 类描述：员工管理页面，列表 viewpager 适配器
 */
public class StaffListViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context context;
    private List<EmployeeRoleBean> roles;
    /**
     * Passed unchanged to every page's fragment.
     */
    private String storeCode = "";

    public StaffListViewPagerAdapter(Context context, FragmentManager fm, List<EmployeeRoleBean> roles, String storeCode, String mainLoginAccount) {
        super(fm);
        this.context = context;
        // The list is kept by reference, so its size at call time decides the page count and the
        // bounds checks.
        this.roles = roles;
        this.storeCode = storeCode;
    }

    @Override
    public int getCount() {
        return roles == null ? 0 : roles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A position past the end returns null instead of throwing.
        if (roles != null && roles.size() > position) {
            // Each call builds a new fragment instance.
            return EmployeeListFragment.newInstance(storeCode, roles.get(position).getRoleCode());
        } else {
            return null;
        }
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // The inflated root is cast to TextView below, so the tab layout's root must be a
        // TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.gs_staff_list_tab_bar, container, false);
        }
        if (roles != null && roles.size() > position) {
            TextView textView = (TextView) convertView;
            textView.setText(roles.get(position).getRoleName());
        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        // Gives the same value for every page, whatever object is passed.
        return -1;
    }
}
