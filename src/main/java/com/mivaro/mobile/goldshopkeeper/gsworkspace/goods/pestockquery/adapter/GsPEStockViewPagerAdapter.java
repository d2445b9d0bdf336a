/*
 * Drives a tabbed pager of stock record pages with one tab per title. Each page is a new
 * GsPEStockRecordFragment that receives its own tab index plus the same time range, storage type,
 * goods code and store code through its argument bundle.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.GsPEStockRecordFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;

public class GsPEStockViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context context;
    private ArrayList<String> tabTitles;
    /**
     * Query filters shared by every page and fixed when the adapter is constructed.
     */
    private String startTime,endTime,storageType,goodsCode,storeCode;

    /**
     * The filters arrive under other parameter names: canvasCode is stored as storageType,
     * storaeName as goodsCode and station as storeCode.
     */
    public GsPEStockViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> tabTitles, String time_start, String time_end, String canvasCode, String storaeName,String station) {
        super(fragmentManager);
        this.context = context;
        this.tabTitles = tabTitles;
        startTime = time_start;
        endTime = time_end;
        storageType = canvasCode;
        goodsCode = storaeName;
        storeCode = station;
    }

    /**
     * Each call builds a new fragment and hands over the tab index and filters only through its
     * argument bundle, under these keys.
     */
    public Fragment createForNoExpand(int position, String startTime,String endTime,String storageType, String goodsCode, String storeCode) {
        Fragment fragment = new GsPEStockRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bundleTabPosition", position);
        bundle.putString("startTime", startTime);
        bundle.putString("endTime",endTime);
        bundle.putString("storageType", storageType);
        bundle.putString("goodsCode", goodsCode);
        bundle.putString("storeCode", storeCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabTitles == null ? 0 : tabTitles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A position past the last title gets null instead of a page.
        if (tabTitles != null && tabTitles.size() > position)   {
            return createForNoExpand(position, startTime, endTime, storageType, goodsCode, storeCode);
        }
        return null;
    }

    @Override
    public View getViewForTab(int postion, View convertView, ViewGroup container) {
        if (convertView ==  null) {
            // The view is cast to TextView below, so the root of the tab layout must be a
            // TextView.
            convertView = LayoutInflater.from(context).inflate(R.layout.gs_mining_sales_search_list_tab_name, container, false);
        }
        if (tabTitles != null && tabTitles.size() > postion)    {
            ((TextView)convertView).setText(tabTitles.get(postion));
        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

}
