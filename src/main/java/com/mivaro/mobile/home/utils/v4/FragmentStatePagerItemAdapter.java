/*
 * Feeds a ViewPager from a FragmentPagerItems list whose fragments the base adapter may destroy
 * and later recreate from saved state. The list can also be replaced at runtime. Created fragments
 * are kept by position as soft references for getPage: they are added in instantiateItem and
 * dropped in destroyItem. setPages swaps the list, and because getItemPosition reports every page
 * as gone, the pager rebuilds all pages from the new list.
 */
package com.mivaro.mobile.home.utils.v4;

import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.ref.SoftReference;

public class FragmentStatePagerItemAdapter extends FragmentStatePagerAdapter {
    private final SparseArrayCompat<SoftReference<Fragment>> fragments;
    private FragmentPagerItems items;

    public FragmentStatePagerItemAdapter(FragmentManager fm, FragmentPagerItems pages) {
        super(fm);
        this.items = pages;
        this.fragments = new SparseArrayCompat<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            this.fragments.remove(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        FragmentPagerItems fragmentPagerItems = this.items;
        // A null list, as setPages may install, shows as an empty pager.
        if (fragmentPagerItems == null) {
            return 0;
        }
        return fragmentPagerItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (this.items == null) {
            return null;
        }
        return getPagerItem(position).instantiate(this.items.getContext(), position);
    }

    public Fragment getPage(int position) {
        SoftReference<Fragment> ref = this.fragments.get(position);
        if (ref != null) {
            return ref.get();
        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE: on notifyDataSetChanged the pager destroys every
        // current page and asks for new ones, rather than keeping fragments built from the old
        // list.
        return -2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPagerItem(position).getTitle();
    }

    @Override
    public float getPageWidth(int position) {
        // Unlike the non-state adapter, each page takes the width stored in its item.
        return getPagerItem(position).getWidth();
    }

    protected FragmentPagerItem getPagerItem(int position) {
        FragmentPagerItems fragmentPagerItems = this.items;
        if (fragmentPagerItems == null) {
            return null;
        }
        return fragmentPagerItems.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object object = super.instantiateItem(container, position);
        if (object != null && (object instanceof Fragment)) {
            this.fragments.put(position, new SoftReference<>((Fragment) object));
        }
        return object;
    }

    public void setPages(FragmentPagerItems pagerItems) {
        this.items = pagerItems;
        notifyDataSetChanged();
    }
}
