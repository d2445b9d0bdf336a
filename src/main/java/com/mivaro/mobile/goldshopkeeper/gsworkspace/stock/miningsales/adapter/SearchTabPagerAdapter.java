/*
 * Feeds an indicator pager one tab per entry in titles: each tab view shows its title, and each
 * page is a fragment that FragmentFactory builds from the tab position and the single search
 * keyword. The size of titles decides the tab count, and a null list means no tabs.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.viewpagerIndicator.IndicatorController;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view.FragmentFactory;

import java.util.ArrayList;

/**
 * 搜索二级页面标签页适配
 */

public class SearchTabPagerAdapter extends IndicatorController.IndicatorPagerAdapter {

    private Context context;
    private ArrayList<String> titles;
    private String keyword = "";

    public SearchTabPagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles, String keyword) {
        super(fm);
        this.context = context;
        this.titles = titles;
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return null == titles ? 0 : titles.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The root is cast to TextView below, so this layout's root must be a TextView.
            convertView = LayoutInflater.from(context).inflate(R.layout.gs_mining_sales_search_list_tab_name, container, false);
        }

        // Past the end of titles, a recycled view keeps its old text.
        if (null != titles && titles.size() > position) {
            ((TextView) convertView).setText(titles.get(position));
        }

        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

    @Override
    public Fragment getItem(int position) {
        // With two titles, position 1 yields a fragment and position 2 returns null.
        return null != titles && titles.size() > position ? FragmentFactory.createFragment(position, keyword) : null;
    }
}
