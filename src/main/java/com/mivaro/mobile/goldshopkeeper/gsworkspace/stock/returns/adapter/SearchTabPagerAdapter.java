/*
 * Supplies the tab labels and per-tab fragments for a pager driven by IndicatorController, with
 * the titles list setting both the tab count and the bounds for every lookup. Each tab's fragment
 * comes from PurchaseReturnFragmentFactory, built from its position and one keyword shared by all
 * tabs.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.viewpagerIndicator.IndicatorController;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.view.PurchaseReturnFragmentFactory;

import java.util.ArrayList;

/**
 * Tab容器
 */
public class SearchTabPagerAdapter extends IndicatorController.IndicatorPagerAdapter {

    private Context context;
    private ArrayList<String> titles;
    /**
     * Keyword given to every fragment this adapter creates; the constructor replaces the empty
     * default, even with null.
     */
    private String keyword = "";

    public SearchTabPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles, String keyword) {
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
    public View getView(int position, View convertView, ViewGroup container) {
        // Reuses a recycled view when one is passed and inflates the tab layout only when there is
        // none.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gs_mining_sales_search_list_tab_name,
                    container, false);
        }

        // Positions past the end of titles keep whatever text the view already had, and a null
        // list leaves it unchanged.
        if (titles != null && titles.size() > position) {
            ((TextView) convertView).setText(titles.get(position));
        }
        return convertView;
    }

    @Override
    public Fragment getFragment(int position) {
        // Out-of-range positions, or a null titles list, yield null instead of a fragment.
        return titles != null && titles.size() > position ? PurchaseReturnFragmentFactory.createFragment(position, keyword) : null;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

}
