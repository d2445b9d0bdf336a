/*
 * Supplies the unfreeze-record tabs to an IndicatorViewPager: the number of titles sets the number
 * of pages, each tab is a TextView showing its title, and each page is a new
 * UnFreezeRecordsFragment whose argument depends only on its position.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui.UnFreezeRecordsFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;

public class UnFreezeRecordsViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context context;
    private ArrayList<String> titles;

    public UnFreezeRecordsViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;

    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

    /**
     * Position 0 passes "30", position 1 passes "180", position 2 passes an empty string, and any
     * other position yields null; every call builds a new fragment.
     */
    public Fragment createForNoExpand(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // 最近30天
                fragment = UnFreezeRecordsFragment.newInstance("30");
                break;
            case 1:
                // 最近六个月
                fragment = UnFreezeRecordsFragment.newInstance("180");
                break;
            case 2:
                fragment = UnFreezeRecordsFragment.newInstance("");
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return (titles == null ? 0 : titles.size());
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        // A position past the title list yields null without calling createForNoExpand; with more
        // than three titles, the extra pages also get null.
        if (titles != null && titles.size() > position) {
            fragment = createForNoExpand(position);
        }
        return fragment;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gs_unfreez_records_indicator_tab_title, container, false);
        }
        // The tab layout's root is cast directly, so it must be a TextView; a position without a
        // title keeps the view's existing text.
        TextView textView = (TextView) convertView;
        if (titles != null && titles.size() > position) {
            textView.setText(titles.get(position));
        }
        return textView;

    }

}
