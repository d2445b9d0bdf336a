/*
 * Supplies the pages and tab labels for an indicator view pager of rebate lists. The title list
 * fixes the page count, each page is a GsRebateFragment built from the shared arg and its
 * position, and each tab is a TextView showing the matching title.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.ui.GsRebateFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;

public class GsRebateViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context context;
    private ArrayList<String> titles;
    private String arg = "";


    public GsRebateViewPagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles, String arg) {
        super(fm);
        this.context = context;
        this.titles = titles;
        this.arg = arg;
    }

    /**
     * Each call builds a new fragment, passing the page index along with the shared arg into
     * newInstance.
     */
    public Fragment createForNoExpand(int position, String arg) {
        return GsRebateFragment.newInstance(arg, position);
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment mFragment = null;
        // Out-of-range positions or a null title list return null instead of throwing.
        if (titles != null && titles.size() > position) {
            mFragment = createForNoExpand(position, arg);
        }
        return mFragment;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The layout root is cast to TextView below, so that layout must have a TextView at
            // its root.
            convertView = LayoutInflater.from(context).inflate(R.layout.gs_mining_sales_search_list_tab_name, container, false);
        }
        if (titles != null && titles.size() > position) {
            TextView textView = (TextView) convertView;
            textView.setText(titles.get(position));
        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }
}
