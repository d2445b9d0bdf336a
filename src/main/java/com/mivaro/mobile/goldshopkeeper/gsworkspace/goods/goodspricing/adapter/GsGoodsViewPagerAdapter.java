/*
 * Supplies tab views and page fragments for a goods pager with an indicator, one tab per title.
 * Page 0 is a collection fragment given an empty argument Bundle, page 1 is a stock pricing
 * fragment and page 2 is a distribution pricing fragment. Each call to createForNoExpand builds a
 * new instance.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.GsGoodsCollectionFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.GsGoodsPricingDistributionFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.GsGoodsPricingStockFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;

/**
 * @desc :补后台库存适配器
 */
public class GsGoodsViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private ArrayList<String> titles;
    private Context context;

    public GsGoodsViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles, String scanFrom) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return null == titles ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Positions at or past the title count return null.
        if (null != titles && titles.size() > position) {
            return createForNoExpand(position);
        }
        return null;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The inflated tab root is cast to TextView to show the title; it is inflated only
            // when no view is recycled.
            convertView = LayoutInflater.from(context).inflate(R.layout.gs_mining_sales_search_list_tab_name, container, false);
        }
        if (null != titles && titles.size() > position) {
            ((TextView) convertView).setText(titles.get(position));
        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

    public Fragment createForNoExpand(int position) {
        Fragment fragment = null;
        // Positions past 2 fall to default and return null, even when more titles exist.
        switch (position) {
            case 0:
                fragment = new GsGoodsCollectionFragment();
                Bundle bundle = new Bundle();
                fragment.setArguments(bundle);
                break;
            case 1:
                fragment = new GsGoodsPricingStockFragment();
                break;
            case 2:
                fragment = new GsGoodsPricingDistributionFragment();
                break;
            default:
                break;
        }
        return fragment;
    }

}
