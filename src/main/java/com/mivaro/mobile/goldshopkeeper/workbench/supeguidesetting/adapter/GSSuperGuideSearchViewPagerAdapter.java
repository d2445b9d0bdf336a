/*
 * Supplies two search result pages to an indicator view pager. Position 0 gets a shop list
 * fragment and position 1 a platform list fragment, and both are created with the keyword and
 * filter values fixed by the constructor. Tab headers are TextViews filled from tabTitles, whose
 * size also sets the page count. Positions beyond the title list, or beyond 1, get no fragment.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.ui.GSSuperGuidePlatformSearchListFragment;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.ui.GSSuperGuideShopSearchListFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;

/**
 * @desc 文件名 GSSuperGuideSearchViewPagerAdapter
 */
public class GSSuperGuideSearchViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context context;
    //所有标题集合
    private ArrayList<String> tabTitles;
    /**
     * Filter values passed unchanged to every fragment this adapter creates.
     */
    private String filterKeyword = "";
    private String filterCategory = "";
    private String filterStatus = "";
    private String filterSource = "";
    private String filterTime = "";
    private boolean filterFlag = false;

    public GSSuperGuideSearchViewPagerAdapter(Context context,
                                               FragmentManager fragmentManager,
                                               ArrayList<String> tabTitles, String filterKeyword,
                                               String filterCategory, String filterStatus,
                                               String filterSource, String filterTime, boolean filterFlag) {
        super(fragmentManager);
        this.context = context;
        this.tabTitles = tabTitles;
        this.filterKeyword = filterKeyword;
        this.filterCategory = filterCategory;
        this.filterStatus = filterStatus;
        this.filterSource = filterSource;
        this.filterTime = filterTime;
        this.filterFlag = filterFlag;
    }

    @Override
    public int getCount() {
        // A null title list gives zero pages.
        return tabTitles == null ? 0 : tabTitles.size(); // 返回tab数量
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // The title list limits which positions may get a fragment; a third title would still get
        // null from createForNoExpand.
        if (tabTitles != null && tabTitles.size() > position) {
            return createForNoExpand(position, filterKeyword);
        }
        return null;
    }

    /**
     * Builds a new fragment from the stored filters on each call; only positions 0 and 1 map to a
     * fragment.
     */
    public Fragment createForNoExpand(int position, String titles) {
        switch (position) {
            case 0:
                return GSSuperGuideShopSearchListFragment.newInstance(filterKeyword, filterCategory, filterStatus, filterSource, filterTime, filterFlag);
            case 1:
                return GSSuperGuidePlatformSearchListFragment.newInstance(filterKeyword, filterCategory, filterStatus, filterSource, filterTime, filterFlag);
        }
        return null;
    }



    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Reuses a tab view when one is given; the root of the inflated layout must be a TextView,
        // because of the cast below.
        if (convertView == null) {
            //加载标签布局
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.gs_indicator_tab_title, container, false);
        }
        if (tabTitles != null && tabTitles.size() > position) {
            //set text
            ((TextView) convertView).setText(tabTitles.get(position));
        }
        return convertView;
    }


    /**
     * The adapter never reports a page as moved or removed, so fragments already created keep the
     * filters they were built with.
     */
    @Override
    public int getItemPosition(Object object) {
        // 等同 POSITION_UNCHANGED，表示数据没变化不用更新
        return -1;
    }

}
