/*
 * Supplies a two-page coupon pager. Page 0 holds an AvailableCouponFragment built from the cart
 * data's coupon list, page 1 holds a NotAllowedCouponFragment built from its not-allowed list, and
 * each tab shows the matching title from titles.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2Data;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.AvailableCouponFragment;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.NotAllowedCouponFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.List;

public class CouponListFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<String> titles;
    private Context context;
    private PSCShopCart2Data pageData;

    public CouponListFragmentAdapter(FragmentManager fragmentManager, List<String> titles, Context context, PSCShopCart2Data pageData) {
        super(fragmentManager);
        this.titles = titles;
        this.context = context;
        this.pageData = pageData;
    }

    @Override
    public int getCount() {
        // The page count comes from titles, while only positions 0 and 1 have fragments; any other
        // position gets null from getFragmentForPage.
        return titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        switch (position) {
            case 0:
                // pageData's lists are read when a page is created, so pageData must be set by
                // then.
                return AvailableCouponFragment.getInstance(pageData.getCouponList());
            case 1:
                return NotAllowedCouponFragment.getInstance(pageData.getNotAllowedCouponList());
            default:
                return null;
        }
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The inflated tab layout is cast to TextView below, so its root must be a TextView.
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.lsy_transaction_indicator_tab_tv, container, false);
        }
        // A position without a title leaves a reused view's text as it was.
        if(titles != null && titles.size() > position){
            TextView textView = (TextView) convertView;
            textView.setText(titles.get(position));
        }
        return convertView;
    }

}
