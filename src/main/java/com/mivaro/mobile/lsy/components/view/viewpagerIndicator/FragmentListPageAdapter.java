package com.mivaro.mobile.lsy.components.view.viewpagerIndicator;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Fragment pager adapter that remembers the fragment of the current page.
 */
public abstract class FragmentListPageAdapter extends FragmentPagerAdapter {

    private Fragment mCurrentPrimaryItem;

    public FragmentListPageAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        mCurrentPrimaryItem = (Fragment) object;
    }

    public Fragment getCurrentFragment() {
        return mCurrentPrimaryItem;
    }
}
