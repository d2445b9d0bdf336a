/*
 * Supplies the two-tab pager for weishop search results. Page 0 is GSWeiShopSearchListFragment and
 * page 1 is GSWeiShopPlatformSearchListFragment, each created with the store, city and district
 * codes kept from the constructor. Tab headers are TextViews inflated from gs_indicator_tab_title.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui.GSWeiShopPlatformSearchListFragment;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui.GSWeiShopSearchListFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;

/**
 * goldshopkeeper.
 * 微店搜索结果切换
 */

public class GSWeiShopSearchViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context context;
    private ArrayList<String> tabTitles;
    private String storeCode = "";
    private String cityCode = "";//城市编码
    private String districtCode = "";//商圈编码

    public GSWeiShopSearchViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles,
                                           String storeCode, String storeName, String cityCode, String cityName, String districtCode, boolean isWeishop) {
        super(fragmentManager);
        this.context = context;
        this.tabTitles = titles;
        this.storeCode = storeCode;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
    }

    @Override
    public int getCount() {
        // A null title list yields zero pages, so the pager shows nothing rather than failing.
        return tabTitles == null ? 0 : tabTitles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Positions beyond the title list return null, and so do positions 2 and above even when
        // more titles are given.
        if (tabTitles != null && tabTitles.size() > position) {
            return createForNoExpand(position, storeCode);
        }
        return null;
    }

    /**
     * Builds each fragment from the adapter's stored codes through the fragments' newInstance
     * factories.
     */
    public Fragment createForNoExpand(int position, String storeCode) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = GSWeiShopSearchListFragment.newInstance(this.storeCode, this.cityCode, this.districtCode);
                break;
            case 1:
                fragment = GSWeiShopPlatformSearchListFragment.newInstance(this.storeCode, this.cityCode, this.districtCode);
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // -1 tells the pager to keep existing page fragments when notifyDataSetChanged runs,
        // rather than recreating them.
        return -1; // PagerAdapter.POSITION_UNCHANGED
    }


    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The layout's root must be a TextView, or the cast below throws ClassCastException.
            convertView = LayoutInflater.from(context).inflate(R.layout.gs_indicator_tab_title, container, false);
        }
        // Recycled tab views are re-titled here; positions beyond the title list keep their old
        // text.
        if (tabTitles != null && tabTitles.size() > position) {
            ((TextView) convertView).setText(tabTitles.get(position));
        }
        return convertView;
    }
}
