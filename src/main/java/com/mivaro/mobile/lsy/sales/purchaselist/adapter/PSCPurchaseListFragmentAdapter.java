/*
 * Supplies the purchase-list pager with its tabs for price reduction, arrival, goods attention and
 * shop attention, pairing a fragment with a text tab view at each position. The tab count comes
 * from tabTitles, but fragments are chosen by fixed positions 0 to 3. The titles must therefore be
 * ordered to match, and any position beyond 3 yields a null fragment.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.sales.purchaselist.ui.PriceReductionNoticeFragment;
import com.mivaro.mobile.lsy.sales.purchaselist.ui.PurchaseGoodsArrivalFragment;
import com.mivaro.mobile.lsy.sales.purchaselist.ui.PurchaseGoodsAttentionFragment;
import com.mivaro.mobile.lsy.sales.purchaselist.ui.PurchaseShopAttentionFragment;

import java.util.List;

/**
 * 采购单  降价/到货/商品关注/店铺关注
 */

public class PSCPurchaseListFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {


    private List<String> tabTitles;
    private Context context;

    public PSCPurchaseListFragmentAdapter(FragmentManager fm, List<String> tabTitles, Context context) {
        super(fm);
        this.tabTitles = tabTitles;
        this.context = context;

    }

    @Override
    public int getCount() {
        // The page count follows the titles list, which is not null-checked here, so a null list
        // throws.
        return tabTitles.size();
    }


    @Override
    public Fragment getFragmentForPage(int position) {

        Fragment fragment = null;
        // Positions 0 to 2 use each fragment's newInstance factory with 0, and position 3
        // constructs the shop fragment directly.
        switch (position) {
            case 0:
                fragment = PriceReductionNoticeFragment.newInstance(0);
                break;
            case 1:
                fragment = PurchaseGoodsArrivalFragment.newInstance(0);
                break;
            case 2:
                fragment = PurchaseGoodsAttentionFragment.newInstance(0);
                break;
            case 3:
                fragment = new PurchaseShopAttentionFragment();
                break;

            default:
                break;
        }

        return fragment;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {

        // A recycled tab view is reused, and a new one is inflated only when none is supplied.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.lsy_sales_indicator_tab_tv, container, false);
        }
        // The title is set only when one exists for the position, and the cast assumes the tab
        // layout's root view is a TextView.
        if (tabTitles != null && tabTitles.size() > position) {
            final TextView textView = (TextView) convertView;
            textView.setText(tabTitles.get(position));
        }
        return convertView;
    }

}
