/*
 * Supplies an IndicatorViewPager with one tab view and one GsStockRecordFragment per title. The
 * constructor stores the filter values once: start and end time, storage type, goods code and
 * store code. Every fragment gets those same values in its arguments plus its own tab index, so
 * pages differ only by position. The title list alone sets the page count and decides which
 * positions get a fragment.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui.GsStockRecordFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;

public class GsStockViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context context;
    private ArrayList<String> titles;
    private String startTime;//开始时间
    private String endTime;//结束时间
    private String storageType;//出入库类型
    private String goodsCode;//商品编码
    private String storeCode;//门店编码

    public GsStockViewPagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles,String startTime,String endTime,String
                                   storageType,String goodsCode,String storeCode) {
        super(fm);
        this.context = context;
        this.titles = titles;
        this.startTime = startTime;
        this.endTime = endTime;
        this.storageType = storageType;
        this.goodsCode = goodsCode;
        this.storeCode = storeCode;
    }

    @Override
    public int getCount() {
        // A null title list yields zero pages instead of an error.
        return titles == null ? 0 : titles.size();
    }

    /**
     * Builds a new fragment on each call. Its Bundle holds the tab index under "bundleTabPosition"
     * and each filter under a key with the same name as its parameter, and null strings are stored
     * as null.
     */
    public Fragment createForNoExpand(int position,String startTime,String endTime,String
            storageType,String goodsCode,String storeCode) {

        GsStockRecordFragment fragment = new GsStockRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bundleTabPosition", position);
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        bundle.putString("storageType", storageType);
        bundle.putString("goodsCode", goodsCode);
        bundle.putString("storeCode", storeCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A position past the end of the title list returns null instead of throwing.
        if (titles != null && titles.size() > position) {
            return createForNoExpand(position, startTime, endTime, storageType, goodsCode, storeCode);
        }

        return null;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // The inflated root is cast to TextView below, so the tab layout's root must be a TextView
        // or a ClassCastException follows. A passed-in convertView is reused unchanged.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gs_mining_sales_search_list_tab_name, container, false);
        }
        // An out-of-range position leaves a reused tab with its earlier text.
        if (titles != null && titles.size() > position) {
            ((TextView) convertView).setText(titles.get(position));
        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }
}
