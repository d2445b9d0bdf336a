/*
 * Supplies a ViewPager with a fixed list of fragments handed in by the caller, with page count and
 * page lookup read directly from that list.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;

import java.util.ArrayList;

public class PSCInvoiceMainPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private ArrayList<SuningLsyBaseFragment> fragments = null;

    public PSCInvoiceMainPagerAdapter(Context context, FragmentManager fm, ArrayList<SuningLsyBaseFragment> fragments) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        // Tells any attached pager to re-read getCount, which comes from the list supplied here.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Keeps the PagerAdapter default, so on notifyDataSetChanged existing pages keep their
        // positions and are not rebuilt.
        return super.getItemPosition(object);
    }
}
