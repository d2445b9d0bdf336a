/*
 * Supplies tabs and pages to an indicator view pager, one tab for each title. Each tab is a
 * TextView inflated from the tab layout and filled with its title. Each page is a new
 * MSTCouponListFragment built from orderState and the page index as the string "0", "1" or "2".
 * Positions past the title count get null from both getFragmentForPage and createForNoExpand.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.ui.MSTCouponListFragment;

import java.util.ArrayList;

public class CouponViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {


    /**
     * Used only to inflate the tab views.
     */
    private Context context;

    private ArrayList<String> titles;

    /**
     * 传给各页列表的类型
     */
    private String orderState = "";

    /**
     * Coupon list view pager adapter.
     *
     * @param context  the context
     * @param fm       the fm
     * @param titles   the titles
     * @param ordstaue the ordstaue
     */
    public CouponViewPagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles, String ordstaue) {
        // The fragment manager goes to the base adapter, which manages the page fragments.
        super(fm);
        this.context = context;
        this.titles = titles;
        orderState = ordstaue;
    }

    @Override
    public int getCount() {
        // A null title list gives zero tabs and zero pages.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // The bound check uses the title count, so titles and pages always agree in number.
        if (titles != null && titles.size() > position) {
            return createForNoExpand(position, orderState);
        }
        return null;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_indicator_tab_title, container, false);
        }
        // The tab layout's root must be a TextView because the view is cast to one here.
        if (titles != null && titles.size() > position) {
            ((TextView) convertView).setText(titles.get(position));
        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {

        return -1;
    }


    /**
     * Positions 0, 1 and 2 map to the second argument "0", "1" and "2"; any other position returns
     * null, so a fourth title would get no page.
     */
    public Fragment createForNoExpand(int position, String mType) {
        MSTCouponListFragment f = null;
        switch (position) {
            case 0:
                f = MSTCouponListFragment.newInstance(mType, "0");
                break;
            case 1:
                f = MSTCouponListFragment.newInstance(mType, "1");
                break;
            case 2:
                f = MSTCouponListFragment.newInstance(mType, "2");
                break;
        }
        return f;

    }
}
