/*
 * Supplies a two-page tab pager for the day funds records. The page count follows the title list.
 * Each page's fragment is built from its position, with the extra string passed in as its start
 * argument. Each tab shows its title in an inflated text view. Position 0 builds the cash receipt
 * fragment and position 1 the funds record list fragment.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.ui.GSDayFundsRecordListFragment;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.ui.GsMobileCashReceiptFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;

/**
 * 资金明细 tab entity adapter
 */
public class GSDayFundsRecordListTabViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context context;
    private ArrayList<String> tabTitles;
    /**
     * Passed unchanged to every page's fragment factory. The empty default is replaced by whatever
     * the constructor receives, null included.
     */
    private String extra = "";

    public GSDayFundsRecordListTabViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> tabTitles, String extra) {
        super(fragmentManager);
        this.context = context;
        this.tabTitles = tabTitles;
        this.extra = extra;
    }

    /**
     * Builds a new fragment for the position, with startCal as its argument. Any position other
     * than 0 or 1 returns null, so with three titles the third page has no fragment.
     */
    public Fragment createForNoExpand(int position, String startCal) {
        switch (position) {
            case 0:
                return GsMobileCashReceiptFragment.newInstance(startCal);
            case 1:
                return GSDayFundsRecordListFragment.newInstance(startCal);
        }
        return null;
    }

    @Override
    public int getCount() {
        return tabTitles == null ? 0 : tabTitles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // The size check keeps positions past the title list away from the factory. For example,
        // position 2 with two titles returns null here.
        if (tabTitles != null && tabTitles.size() > position) {
            return createForNoExpand(position, extra);
        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The cast below requires this layout's root view to be a TextView. A recycled
            // convertView is rebound without inflating again.
            convertView = LayoutInflater.from(context).inflate(R.layout.gs_mining_sales_search_list_tab_name, container, false);
        }
        if (tabTitles != null && tabTitles.size() > position) {
            ((TextView) convertView).setText(tabTitles.get(position));
        }
        return convertView;
    }
}
