/*
 * Supplies the tabs of a pager. The page count and the titles come from a string-array resource,
 * and FragmentFactory builds each page's fragment from its index and the category given to the
 * constructor. Returning POSITION_UNCHANGED keeps existing pages in place when the adapter is
 * notified of changes.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.lsy.order.view.FragmentFactory;

/**
 * ViewPager Adapter
 *
 */
public class BasePagerAdapter extends FragmentPagerAdapter {
    private Context context;
    String[] titles;
    private String category = "";

    public BasePagerAdapter(Context context, FragmentManager fragmentManager, String category) {
        super(fragmentManager);
        titles = Utils.getStringArray(R.array.lsy_order_no_expand_titles, context);
        this.context = context;
        this.category = category;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int i) {
        // Every page gets empty strings for the last two factory arguments.
        return FragmentFactory.createForNoExpand(i, category,"","");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }
}
