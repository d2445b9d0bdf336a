/*
 * Feeds an indicator view pager with one tab per title and a fragment per page. recordType, fixed
 * at construction, decides whether pages are coupon-record fragments ("0") or return-record
 * fragments (any other value). The page position decides the argument each fragment gets. Tab
 * views are inflated from a layout whose root must be a TextView.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.pos_sales.coupons.ui.MSTCouponRecordChildFragment;
import com.mivaro.mobile.lsy.pos_sales.coupons.ui.MSTReturnCouponRecordChildFragment;

import java.util.ArrayList;

/**
 * Function : 优惠券记录ViewPager Adapter
 */
public class MSTCouponViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private ArrayList<String> titles;
    private Context context;
    private String recordType;

    public MSTCouponViewPagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles, String recordType) {
        super(fm);
        this.context = context;
        this.titles = titles;
        this.recordType = recordType;
    }

    /**
     * Position 0 creates a fragment with "2" and position 1 one with "1". A null recordType also
     * selects the return fragments, and positions from 2 up give null.
     */
    public Fragment createForNoExpand(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                if ("0".equals(recordType)) {
                    fragment = MSTCouponRecordChildFragment.newInstance("2");
                } else {
                    fragment = MSTReturnCouponRecordChildFragment.newInstance("2");
                }
                break;
            case 1:
                if ("0".equals(recordType)) {
                    fragment = MSTCouponRecordChildFragment.newInstance("1");
                } else {
                    fragment = MSTReturnCouponRecordChildFragment.newInstance("1");
                }
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Positions at or past the number of titles give null before createForNoExpand is reached.
        if (titles != null && titles.size() > position) {
            return createForNoExpand(position);
        } else {
            return null;
        }
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The cast below assumes this layout's root is a TextView.
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_mst_indicator_tab_title, container, false);
        }

        if (titles != null && titles.size() > position) {
            TextView textView = (TextView) convertView;
            textView.setText(titles.get(position));
        }

        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        // Gives the same value for every page object, whatever it holds.
        return -1;
    }
}
