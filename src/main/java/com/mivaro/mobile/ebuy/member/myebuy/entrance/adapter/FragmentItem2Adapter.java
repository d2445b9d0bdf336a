package com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.GusFavFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One guess-you-like page per category; the page title is the category name.
 */
public class FragmentItem2Adapter extends FragmentStatePagerAdapter {
    private List<GusFavFragment> fragments = new ArrayList<>();

    public FragmentItem2Adapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<GusFavFragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTabName();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
