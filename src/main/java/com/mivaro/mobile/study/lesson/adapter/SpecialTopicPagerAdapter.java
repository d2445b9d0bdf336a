/*
 * Feeds a FragmentPagerAdapter from a fragment list and a title list supplied by the caller,
 * matched by index.
 */
package com.mivaro.mobile.study.lesson.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SpecialTopicPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private ArrayList<String> titleList = new ArrayList<String>();


    public SpecialTopicPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, ArrayList<String> arrayList) {
        super(fm);
        this.fragments = fragmentList;
        this.titleList = arrayList;
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list, so the title list needs at least as many
        // entries or getPageTitle throws for the extra pages.
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
