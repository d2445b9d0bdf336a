package com.mivaro.mobile.yunxin.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the followed list, in the order of the fragment list.
 */
public class FocusViewPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList = new ArrayList<>();

    public FocusViewPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setmFragmentList(List<Fragment> fragmentList) {
        mFragmentList = fragmentList == null ? new ArrayList<Fragment>() : fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
