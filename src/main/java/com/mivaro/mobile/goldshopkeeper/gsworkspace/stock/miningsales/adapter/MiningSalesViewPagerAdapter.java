/*
 * Supplies the pages and tab headers of an indicator view pager, one page for each title. Each
 * page is a fragment built by FragmentFactory from its position and the search keyword shared by
 * all pages. The titles list drives both the page count and the tab text, so pages and tabs stay
 * in step.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view.FragmentFactory;

import java.util.ArrayList;

public class MiningSalesViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * 上下文
     */
    private Context context;
    /**
     * 页签标题
     */
    private ArrayList<String> titles;
    /**
     * 搜索关键字
     */
    private String keyword = "";

    /**
     * The titles list is kept by reference, and the keyword replaces the empty default, so a null
     * keyword is handed to FragmentFactory as null.
     */
    public MiningSalesViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles, String keyword) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage( int position) {
        // A new fragment is created on each call; a position past the end of the titles list
        // yields null.
        if (titles != null && titles.size() > position) {
            return FragmentFactory.createFragment(position,keyword);
        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // -1 is the pager's POSITION_UNCHANGED value, so on a data change the existing pages are
        // kept as they are.
        return -1;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The inflated root is cast to TextView below, so this tab layout must have a TextView
            // as its root.
            convertView = LayoutInflater.from(context).inflate(R.layout.gs_mining_sales_search_list_tab_name, container, false);
        }
        if (titles != null && titles.size() > position) {
            TextView textView = (TextView) convertView;
            textView.setText(titles.get(position));
        }
        return convertView;
    }
}
