/*
 * Builds the coupon tab strip and its pages from one list of titles. The tab count is the list
 * size, and each tab label is a TextView filled with the title at its position. Each page is a
 * CouponListFragment built with the single coupon type given at construction.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.ui.CouponListFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.viewpagerIndicator.PagerIndicatorBinder;

import java.util.ArrayList;

public class CouponTabPagerAdapter extends PagerIndicatorBinder.FragmentAdapterHolder {

    private Context context;
    private ArrayList<String> titles;
    /**
     * Passed unchanged to every page. The constructor always overwrites this empty default, even
     * with null.
     */
    private String tabType = "";

    public CouponTabPagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles, String type) {
        super(fm);
        this.context = context;
        this.titles = titles;
        tabType = type;
    }

    @Override
    public int getItemCount() {
        // A null title list counts as zero tabs.
        return titles == null?0:titles.size();
    }

    @Override
    public View createView(int position, View v, ViewGroup container) {
        // Reuses the recycled view when one is passed in. The cast below requires the layout's
        // root to be a TextView.
        View result = v;
        if (result == null) {
            result = LayoutInflater.from(context).inflate(R.layout.gs_indicator_tab_title, container, false);
        }
        if(titles != null && titles.size() > position) {
            ((TextView) result).setText(titles.get(position));
        }
        return result;
    }

    @Override
    public Fragment createFragment(int position) {
        if(titles != null && titles.size() > position) {
            return createFragment(position,tabType);
        }
        return null;
    }

    @Override
    public int resolveItemPosition(Object object) {
        return -1;
    }

    /**
     * Positions 0, 1 and 2 each return a new CouponListFragment built with couponType and an empty
     * second argument. Any other position, such as 3, returns null.
     */
    public Fragment createFragment(int typePos, String couponType) {
        Fragment fragment = null;
        switch (typePos){
            case 0:
                fragment = CouponListFragment.newInstance(couponType, "");
                break;
            case 1:
                fragment = CouponListFragment.newInstance(couponType, "");
                break;
            case 2:
                fragment = CouponListFragment.newInstance(couponType, "");
                break;
        }
        return fragment;
    }
}
