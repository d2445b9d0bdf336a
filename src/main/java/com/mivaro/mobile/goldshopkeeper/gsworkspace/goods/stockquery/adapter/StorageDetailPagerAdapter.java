/*
 * Backs a ViewPager with a fragment list supplied by the caller. getCount reports the list size
 * and getItem returns the fragment at a position, so list order is page order. The list is kept by
 * reference. getItemPosition defers to the base class, which leaves existing pages in place when
 * the data changes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;

import java.util.ArrayList;

public class StorageDetailPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private ArrayList<SuningLsyBaseFragment> fragments = null;

    public StorageDetailPagerAdapter(Context pContext, FragmentManager pFragmentManager,
                                     ArrayList<SuningLsyBaseFragment> pFragments) {
        super(pFragmentManager);
        this.context = pContext;
        this.fragments = pFragments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null fragment list passed to the constructor makes this call throw, so callers must
        // supply a list.
        return fragments.size();
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

}
