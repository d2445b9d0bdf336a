/*
 * Feeds a ViewPager from a FragmentPagerItems list and builds each fragment from its item. It also
 * tracks the created fragments by position. instantiateItem records a weak reference for each
 * fragment the base adapter returns, destroyItem drops it, and getPage reads it back. getPage
 * therefore yields null for pages never created, already destroyed or already collected.
 */
package com.mivaro.mobile.home.utils.v4;

import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.ref.WeakReference;

public class FragmentPagerItemAdapter extends FragmentPagerAdapter {
    private final SparseArrayCompat<WeakReference<Fragment>> fragments;
    private final FragmentPagerItems items;

    public FragmentPagerItemAdapter(FragmentManager fragmentManager, FragmentPagerItems pages) {
        super(fragmentManager);
        this.items = pages;
        // Sized to the page count up front; the array still grows if more positions are stored.
        this.fragments = new SparseArrayCompat<>(pages.size());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        this.fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The base adapter calls this only when its fragment manager has no fragment for this
        // position yet; the item hands the position to the new fragment through its arguments.
        return getPagerItem(position).instantiate(this.items.getContext(), position);
    }

    public Fragment getPage(int position) {
        WeakReference<Fragment> ref = this.fragments.get(position);
        if (ref != null) {
            return ref.get();
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPagerItem(position).getTitle();
    }

    @Override
    public float getPageWidth(int position) {
        // The width comes from the base adapter, not from the item's stored width.
        return super.getPageWidth(position);
    }

    protected FragmentPagerItem getPagerItem(int position) {
        return this.items.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object object = super.instantiateItem(container, position);
        if (object instanceof Fragment) {
            this.fragments.put(position, new WeakReference<>((Fragment) object));
        }
        return object;
    }
}
