/*
 * Pager adapter that serves fragments and tab titles from two caller-supplied lists matched by
 * index. The page count comes from the fragment list alone, so the title list must hold at least
 * as many entries, or getPageTitle throws for the extra positions.
 */
package com.mivaro.mobile.study.live.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerItemAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titleList = new ArrayList<>();
    private List<Fragment> fragments;

    public FragmentPagerItemAdapter(FragmentManager manager, List<Fragment> fragments , ArrayList<String> titleList) {
        super(manager);
        this.fragments = fragments;
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
