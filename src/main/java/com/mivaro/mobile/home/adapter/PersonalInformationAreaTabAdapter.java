/*
 * Supplies tab views for an IndicatorViewPager. Each tab is a freshly inflated item showing one
 * title from a list copied at construction, and the tab count is that list's size.
 */
package com.mivaro.mobile.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.home.databinding.LsyHomeItemTabTitleSalesOrderBinding;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonalInformationAreaTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Titles are copied into this adapter's own list, so later changes to the caller's list do not
     * change the tabs. A null or empty list gives zero tabs.
     */
    public PersonalInformationAreaTabAdapter(FragmentManager fragmentManager, List<String> list) {
        super(fragmentManager);
        tabTitles.clear();
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            tabTitles.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return tabTitles.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        LsyHomeItemTabTitleSalesOrderBinding binding = LsyHomeItemTabTitleSalesOrderBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        binding.tvTabText.setText(tabTitles.get(position));
        return binding.getRoot();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return null;
    }
}
