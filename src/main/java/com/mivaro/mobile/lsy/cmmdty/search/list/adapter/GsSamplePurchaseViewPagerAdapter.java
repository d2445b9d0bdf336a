/*
 * Supplies an indicator view pager with one tab per title and one fragment per page. Each tab
 * shows its title in an inflated text view, and each page's fragment is built with the search text
 * fixed at construction.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.goldshopkeeper.GSHotSaleAroundFragment;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.goldshopkeeper.GsHighYieldSampleFragment;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.goldshopkeeper.GsNoModelSellFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;

public class GsSamplePurchaseViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context context;
    private ArrayList<String> tabTitles;
    private String searchText;

    public GsSamplePurchaseViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles, String searchText) {
        super(fragmentManager);
        this.context = context;
        this.tabTitles = titles;
        this.searchText = searchText;
    }

    @Override
    public int getCount() {
        // The page count follows the title list; a null list gives zero pages.
        return tabTitles == null ? 0 : tabTitles.size();
    }


    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Reuses the given tab view when there is one; the cast below needs the inflated layout's
        // root to be a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mining_sales_search_list_tab_name, container, false);
        }
        if (tabTitles != null && tabTitles.size() > position) {
            ((TextView)convertView).setText(tabTitles.get(position));
        }
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A position without a title yields no fragment.
        if (tabTitles != null && tabTitles.size() > position) {
            return createForNoExpand(position);
        }
        return null;
    }

    /**
     * Position 0 gives the high-yield sample page, 1 the hot-sale-around page, and every other
     * position the no-model-sell page, so a fourth title would get a second no-model-sell page.
     */
    public Fragment createForNoExpand(int position) {
        if (position == 0) {
            return GsHighYieldSampleFragment.newInstance(searchText);
        } else if (position == 1) {
            return GSHotSaleAroundFragment.newInstance(searchText);
        } else {
            return GsNoModelSellFragment.newInstance(searchText);
        }
    }

}
