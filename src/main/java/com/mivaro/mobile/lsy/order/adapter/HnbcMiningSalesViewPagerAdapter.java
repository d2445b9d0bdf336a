/*
 * Supplies the tabs and pages for an indicator view pager, with one page per title in the list.
 * Each page is a fragment built by HnbcFragmentFactory from its position and the shared type,
 * category and keyword filters. Each tab is a view inflated from a layout whose root is cast to
 * TextView and filled with the matching title.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.order.view.HnbcFragmentFactory;

import java.util.ArrayList;

public class HnbcMiningSalesViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context context;
    private ArrayList<String> tabTitles;
    private String type = "";
    private String category = "";
    private String keyword = "";

    public HnbcMiningSalesViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> list, String type, String category, String keyword) {
        super(fragmentManager);
        this.context = context;
        this.tabTitles = list;
        this.type = type;
        this.category = category;
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        // A null title list gives zero pages, so the pager shows nothing rather than failing.
        return tabTitles == null ? 0 : tabTitles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // The factory gets the page index, not the title, so page order must match the order of
        // the title list; an index past the list end yields null.
        if (tabTitles != null && tabTitles.size() > position) {
            return HnbcFragmentFactory.createForNoExpand(position, type, category, keyword);
        }
        return null;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The view is inflated against the container but not attached to it. The root of this
            // layout must be a TextView for the cast below to succeed.
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_order_mining_sales_search_list_tab_name, container, false);
        }
        if (tabTitles != null && tabTitles.size() > position) {
            ((TextView) convertView).setText(tabTitles.get(position));
        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

    /**
     * This only replaces the stored value. Fragments that getFragmentForPage creates afterwards
     * receive the new keyword; pages already built keep the keyword they were given.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
