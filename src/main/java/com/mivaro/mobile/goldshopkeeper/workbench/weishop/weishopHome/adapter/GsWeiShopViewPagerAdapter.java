/*
 * Supplies the weishop home pager with three pages. Pages 0 and 1 are the same goods-list
 * fragment, told apart by the "home_type" argument, and page 2 is the activity-list fragment. The
 * store, city and district codes given to the constructor travel to each fragment as Bundle
 * arguments. Tab headers are TextViews inflated from gs_mining_sales_search_list_tab_name.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui.GsWeiShopActivityListlFragment;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui.GsWeiShopGoodsListlFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;

public class GsWeiShopViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private ArrayList<String> tabTitles;
    private Context context;
    private String storeCode = "";
    private String cityCode;//城市编码
    private String districtCode;//商圈编码

    public GsWeiShopViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles, String storeCode,
                                     String cityCode, String districtCode) {
        super(fragmentManager);
        this.context = context;
        this.tabTitles = titles;
        this.storeCode = storeCode;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
    }

    @Override
    public int getCount() {
        // A null title list means zero pages.
        return tabTitles == null ? 0 : tabTitles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A position beyond the title list returns null, and so does any position above 2 from
        // createForNoExpand.
        if (tabTitles != null && tabTitles.size() > position) {
            return createForNoExpand(position, storeCode, cityCode, districtCode);
        }
        return null;
    }

    /**
     * Each call creates a new fragment whose arguments are read back under the keys "storeCode",
     * "home_type", "cityCode" and "districtCode".
     */
    public Fragment createForNoExpand(int position, String storeCode, String cityCode, String districtCode) {
        Fragment fragment = null;
        Bundle bundle;
        switch (position) {
            case 0:
            case 1:
                fragment = new GsWeiShopGoodsListlFragment();
                bundle = new Bundle();
                bundle.putString("storeCode", storeCode);
                // The page index becomes the type string: position 0 gives "0" and position 1
                // gives "1".
                bundle.putString("home_type", position + "");
                bundle.putString("cityCode", cityCode);
                bundle.putString("districtCode", districtCode);
                fragment.setArguments(bundle);
                break;
            case 2:
                // The activity page receives only "storeCode"; the city and district codes are not
                // passed to it.
                fragment = new GsWeiShopActivityListlFragment();
                bundle = new Bundle();
                bundle.putString("storeCode", storeCode);

                fragment.setArguments(bundle);
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // -1 is PagerAdapter.POSITION_UNCHANGED, so existing fragments stay in place on
        // notifyDataSetChanged.
        return -1; // PagerAdapter.POSITION_UNCHANGED
    }


    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The inflated root is cast to TextView below, so the layout's root must be a
            // TextView.
            convertView = LayoutInflater.from(context).inflate(R.layout.gs_mining_sales_search_list_tab_name, container, false);
        }
        // Recycled tab views get their title reset; positions beyond the title list keep the
        // previous text.
        if (tabTitles != null && tabTitles.size() > position) {
            ((TextView) convertView).setText(tabTitles.get(position));
        }
        return convertView;
    }


}
