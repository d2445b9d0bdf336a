package com.mivaro.mobile.lsy.components.view.viewpagerIndicator;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Fragment pager adapter that remembers the fragment of the current page and the fragments that
 * exist for their pages.
 */
public abstract class FragmentListPageAdapter extends FragmentPagerAdapter {

    private Fragment mCurrentPrimaryItem;
    private final SparseArray<Fragment> existing = new SparseArray<>();

    public FragmentListPageAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        mCurrentPrimaryItem = (Fragment) object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        existing.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        existing.remove(position);
    }

    /** The fragment that exists for position, or null when the pager hasn't made it (yet). */
    public Fragment getExitFragment(int position) {
        return existing.get(position);
    }

    public Fragment getCurrentFragment() {
        return mCurrentPrimaryItem;
    }
}
