/*
 * Supplies pages to a ViewPager from two PSCAlwaysBuyFragment instances, created up front with the
 * arguments "1" and "2" and sharing one title view. The page count comes from the titles list, but
 * only two fragments exist, so getItem maps position 0 to the first and every other position to
 * the second. destroyItem hides a fragment instead of removing it, and instantiateItem shows it
 * again; both commit with commitAllowingStateLoss. getItemPosition returns POSITION_NONE, so every
 * notifyDataSetChanged makes the pager rebind each page.
 */
package com.mivaro.mobile.lsy.sales.commodity.list.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivaro.mobile.lsy.sales.commodity.list.ui.PSCAlwaysBuyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment的适配器
 */
public class PSCAlwaysBuyFragmentAdapter extends FragmentPagerAdapter {

    private List<String> titles = new ArrayList<>();
    /**
     * Filled once by initFragments and kept for the adapter's whole life.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private TextView titleView;

    public PSCAlwaysBuyFragmentAdapter(FragmentManager fm, List<String> titles, TextView titleView) {
        super(fm);
        this.fragmentManager = fm;
        this.titles = titles;
        this.titleView = titleView;
        initFragments();
    }

    private void initFragments() {
        fragments.clear();
        fragments.add(PSCAlwaysBuyFragment.newInstance("1", titleView));
        fragments.add(PSCAlwaysBuyFragment.newInstance("2", titleView));
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object o) {
        fragmentManager.beginTransaction().hide(fragments.get(i)).commitAllowingStateLoss();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment;
        if (i == 0) {
            fragment = fragments.get(0);
            if (fragment == null) {
                fragment = PSCAlwaysBuyFragment.newInstance("1", titleView);
            }
        } else {
            fragment = fragments.get(1);
            if (fragment == null) {
                fragment = PSCAlwaysBuyFragment.newInstance("2", titleView);
            }
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super.instantiateItem reuses the fragment the FragmentManager already holds for this
        // position before it falls back to getItem; show then undoes the hide done in destroyItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
