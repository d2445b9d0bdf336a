package com.mivaro.mobile.pscassistant.goods.list.ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pager adapter of the goods list tabs: fragments are created per position and their state is
 * saved when they leave; a page reported as POSITION_NONE is rebuilt on notifyDataSetChanged.
 */
public abstract class MyFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    @SuppressWarnings("deprecation")
    public MyFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
