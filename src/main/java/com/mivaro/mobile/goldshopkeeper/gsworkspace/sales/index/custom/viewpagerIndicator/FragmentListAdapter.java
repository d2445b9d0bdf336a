package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.viewpagerIndicator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.FragmentListPageAdapter;

/**
 * Fragment pager adapter whose pages come from getFragment.
 */
public abstract class FragmentListAdapter extends FragmentListPageAdapter {

    public FragmentListAdapter(FragmentManager fm) {
        super(fm);
    }

    public abstract Fragment getFragment(int position);

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }
}
