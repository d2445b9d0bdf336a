/*
 * Supplies the pages and tab views for an IndicatorViewPager. Each tab title is paired with a new
 * GSShopActivityListFragment built from storeCode and shopName, with a status string equal to the
 * page index. The page count follows tabTitles, but only positions 0, 1 and 2 produce a fragment;
 * any other position gets null. Tabs are inflated from gs_indicator_tab_title and used directly as
 * TextViews. getItemPosition always answers unchanged, so existing pages are kept when the data
 * set changes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.ui.GSShopActivityListFragment;

import java.util.ArrayList;

public class GSShopActivityViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context context;
    private ArrayList<String> tabTitles;
    private String storeCode = "";
    private String shopName;


    public GSShopActivityViewPagerAdapter(Context context, FragmentManager fm, ArrayList<String> tabTitles, String storeCode, String shopName) {
        super(fm);
        this.context = context;
        this.tabTitles = tabTitles;
        this.storeCode = storeCode;
        this.shopName = shopName;
    }


    /**
     * Uses the storeCode argument rather than the field, though getFragmentForPage passes the
     * field. The status strings "0", "1" and "2" match NOT_START, STARTING and DONE in
     * ShopActivityConstant.
     */
    public Fragment createForNoExpand(int position, String storeCode) {
        Fragment Fragment = null;
        switch (position) {
            case 0:
                Fragment = GSShopActivityListFragment.newInstance(storeCode, "0", shopName);
                break;
            case 1:
                Fragment = GSShopActivityListFragment.newInstance(storeCode, "1", shopName);
                break;
            case 2:
                Fragment = GSShopActivityListFragment.newInstance(storeCode, "2", shopName);
                break;
        }

        return Fragment;
    }

    @Override
    public int getCount() {
        return tabTitles == null ? 0 : tabTitles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A null title list or an out-of-range position gives no fragment.
        if (tabTitles == null || tabTitles.size() <= position) {
            return null;
        }

        return createForNoExpand(position, storeCode);
    }

    @Override
    public int getItemPosition(Object object) {
        // Tells the pager never to move or remove pages it already holds.
        return PagerAdapter.POSITION_UNCHANGED;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if(null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gs_indicator_tab_title, container, false);
        }
        // The root of gs_indicator_tab_title must be a TextView, or this cast throws.
        TextView textView = (TextView) convertView;

        if (tabTitles != null && tabTitles.size() > position) {
            textView.setText(tabTitles.get(position));
        }
        return convertView;
    }
}
