/*
 * Supplies a two-page coupon pager for the newer cart data. Position 0 gives an
 * AvailableCouponNewFragment built from the coupon list, position 1 gives a
 * NotAllowedCouponNewFragment built from the not-allowed list, and every tab is a text view
 * carrying its title.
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2NewData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.AvailableCouponNewFragment;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.NotAllowedCouponNewFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.List;

public class CouponListFragmentNewAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<String> titles;
    private Context context;
    private PSCShopCart2NewData pageData;

    public CouponListFragmentNewAdapter(FragmentManager fragmentManager, List<String> titles, Context context, PSCShopCart2NewData pageData) {
        super(fragmentManager);
        this.titles = titles;
        this.context = context;
        this.pageData = pageData;
    }

    @Override
    public int getCount() {
        // The tab count follows titles.size(), yet fragments exist only for positions 0 and 1;
        // getFragmentForPage returns null for every other position.
        return titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        switch (position) {
            case 0:
                // Each page reads its list from pageData when it is created, so pageData must not
                // be null by then.
                return AvailableCouponNewFragment.getInstance(pageData.getCouponList());
            case 1:
                return NotAllowedCouponNewFragment.getInstance(pageData.getNotAllowedCouponList());
            default:
                return null;
        }
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The root of the tab layout is cast to TextView, so it must be one.
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.lsy_transaction_indicator_tab_tv, container, false);
        }
        // Out-of-range positions skip setting text, so a reused view keeps whatever it showed
        // before.
        if(titles != null && titles.size() > position){
            TextView textView = (TextView) convertView;
            textView.setText(titles.get(position));
        }
        return convertView;
    }

}
