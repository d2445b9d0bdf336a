/*
 * Pager adapter over FragmentPagerItems in which off-screen fragments are destroyed and only their
 * state is kept, with soft references to live fragments per position. The item list can be null or
 * replaced through setPages, and getItemPosition makes every such change rebuild all pages.
 */
package com.mivaro.mobile.market.utils.v4;

import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.lang.ref.SoftReference;

public class FragmentStatePagerItemAdapter extends FragmentStatePagerAdapter {

    private FragmentPagerItems items;

    /**
     * Soft references may be cleared under memory pressure, so getPage can return null even for a
     * page that is still shown.
     */
    private final SparseArrayCompat<SoftReference<Fragment>> cachedFragments;

    public FragmentStatePagerItemAdapter(FragmentManager fm, FragmentPagerItems items) {
        super(fm);
        this.items = items;
        this.cachedFragments = new SparseArrayCompat<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            this.cachedFragments.remove(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return items == null ? 0 : items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return items == null ? null : getPagerItem(position).instantiate(items.getContext(), position);
    }

    public Fragment getPage(int position) {
        SoftReference<Fragment> ref = this.cachedFragments.get(position);
        return ref != null ? ref.get() : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPagerItem(position).getTitle();
    }

    @Override
    public float getPageWidth(int position) {
        // Unlike the plain fragment adapter, this one uses each item's own width; for example,
        // 0.5F shows two pages at once.
        return getPagerItem(position).getWidth();
    }

    protected FragmentPagerItem getPagerItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        if (fragment != null && fragment instanceof Fragment) {
            // The base class returns the fragment it holds or creates for this position; only
            // Fragment results are cached.
            this.cachedFragments.put(position, new SoftReference<>((Fragment) fragment));
        }
        return fragment;
    }

    public void setPages(FragmentPagerItems items) {
        this.items = items;
        // notifyDataSetChanged makes the pager recheck positions. Because getItemPosition below
        // returns POSITION_NONE, every existing page is destroyed and rebuilt from the new list.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every object is reported as gone, which forces recreation on each data change, including
        // pages that did not change.
        return PagerAdapter.POSITION_NONE;
    }
}
