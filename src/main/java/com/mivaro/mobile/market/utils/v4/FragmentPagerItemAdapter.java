/*
 * Pager adapter over FragmentPagerItems that keeps fragments in the FragmentManager once they are
 * created. It tracks the live fragment for each position through weak references: instantiateItem
 * fills this cache, destroyItem clears it, and getPage reads it.
 */
package com.mivaro.mobile.market.utils.v4;

import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.ref.WeakReference;

public class FragmentPagerItemAdapter extends FragmentPagerAdapter {

    private final FragmentPagerItems items;

    /**
     * Keyed by page position. Weak references let collected fragments drop out, so a key that is
     * present can still yield null.
     */
    private final SparseArrayCompat<WeakReference<Fragment>> cachedFragments;

    public FragmentPagerItemAdapter(FragmentManager fm, FragmentPagerItems items) {
        super(fm);
        this.items = items;
        this.cachedFragments = new SparseArrayCompat<>(items.size());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cache entry is dropped before the base class detaches the fragment, so getPage
        // returns null for a destroyed page.
        this.cachedFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The base class calls this only when it finds no existing fragment for the position. It
        // builds a new one from the item's class name and bundle.
        return getPagerItem(position).instantiate(items.getContext(), position);
    }

    public Fragment getPage(int position) {
        WeakReference<Fragment> ref = this.cachedFragments.get(position);
        return ref != null ? ref.get() : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPagerItem(position).getTitle();
    }

    @Override
    public float getPageWidth(int position) {
        // Uses the base adapter's width, so the item's own width is not applied here.
        return super.getPageWidth(position);
    }

    protected FragmentPagerItem getPagerItem(int position) {
        return items.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base call may return a fragment already held by the FragmentManager instead of a new
        // one; either way it is cached.
        Object fragment = super.instantiateItem(container, position);
        if (fragment instanceof Fragment) {
            this.cachedFragments.put(position, new WeakReference<Fragment>((Fragment) fragment));
        }
        return fragment;
    }
}
