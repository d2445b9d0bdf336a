/*
 * Supplies the pages and tab headers of a coupon pager. Each page is a GSCouponListFragment built
 * from the ordState given to the constructor and the page index as a string. Each tab is an
 * inflated title view that shows the matching entry of titles, and the size of titles sets the
 * page count.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.ui.GSCouponListFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;

/**
 * Function:优惠券ViewPager的adapter
 */

public class GSCouponViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private ArrayList<String> titles;
    private Context context;
    private String ordState = "";

    public GSCouponViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles, String ordState) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;
        this.ordState = ordState;
    }

    @Override
    public int getCount() {
        // A null titles list gives zero pages.
        return titles == null ? 0 : titles.size();
    }

    /**
     * Only positions 0, 1 and 2 get a fragment; page 1, for example, becomes newInstance(ordState,
     * "1"), and any other position returns null.
     */
    public Fragment createForNoExpand(int position, String ordState) {
        // 我的优惠券列表
        switch (position) {
            case 0:
                return GSCouponListFragment.newInstance(ordState, "0");
            case 1:
                return GSCouponListFragment.newInstance(ordState, "1");
            case 2:
                return GSCouponListFragment.newInstance(ordState, "2");
            default:
                return null;
        }
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Positions past the titles list return null without reaching createForNoExpand. With four
        // titles, position 3 passes this check and then gets null from createForNoExpand.
        if (null != titles && titles.size() > position) {
            return createForNoExpand(position, ordState);
        } else {
            return null;
        }
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused as it is; the layout's root is cast to TextView below, so
        // it must be one.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gs_indicator_tab_title, container, false);
        }
        // A position beyond titles leaves the tab's text unchanged.
        if (null != titles && titles.size() > position) {
            TextView textView = (TextView) convertView;
            textView.setText(titles.get(position));
        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }
}
