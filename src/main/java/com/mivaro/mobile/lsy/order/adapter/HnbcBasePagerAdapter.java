/*
 * Supplies a fixed set of fragment pages whose titles come from a string array resource.
 * HnbcFragmentFactory builds each page from its position and the extra argument.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.lsy.order.view.HnbcFragmentFactory;

public class HnbcBasePagerAdapter extends FragmentPagerAdapter {
    String[] titles ;
    private String extraArg = "";
    private Context context;
    public HnbcBasePagerAdapter(Context context, FragmentManager fm, String extraArg) {
        super(fm);
        // Titles are read once here, so the page count stays fixed for the adapter's life.
        titles = Utils.getStringArray(R.array.lsy_order_no_expand_titles,context);
        this.context = context;
        this.extraArg = extraArg;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // The last two factory arguments are always empty strings.
        return HnbcFragmentFactory.createForNoExpand(position,extraArg,"","");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as unchanged means notifyDataSetChanged keeps the existing
        // fragments instead of recreating them.
        return POSITION_UNCHANGED;
    }
}
