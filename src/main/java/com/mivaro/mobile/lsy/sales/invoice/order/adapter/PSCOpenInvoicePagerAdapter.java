/*
 * Serves a fixed, caller-supplied list of fragments to a ViewPager through FragmentPagerAdapter,
 * taking the page count and order straight from that list.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;

import java.util.ArrayList;

public class PSCOpenInvoicePagerAdapter extends FragmentPagerAdapter {

    private ArrayList<SuningLsyBaseFragment> fragments;

    public PSCOpenInvoicePagerAdapter(FragmentManager manager, ArrayList<SuningLsyBaseFragment>
            fragments) {
        super(manager);
        // The list is kept by reference, so changes the caller makes show up in getCount and
        // getItem.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
