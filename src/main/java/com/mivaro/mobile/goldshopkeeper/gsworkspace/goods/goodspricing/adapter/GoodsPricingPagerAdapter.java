/*
 * Supplies the goods-pricing pager with one tab label per title and, for the first two positions,
 * a fragment. Position 0 gets a StockPricingFragment built from the category id, and position 1
 * gets a DistributionPricingFragment built from the list request bean. The constructor stores the
 * titles, category and request. getCount, getTabView and getItem all read the same titles list, so
 * a null list yields zero pages and no tab text. getItem delegates to createFragment only when the
 * position falls within the titles.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.viewpagerIndicator.FragmentTabIndicator;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionListReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.DistributionPricingFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.StockPricingFragment;

import java.util.ArrayList;

public class GoodsPricingPagerAdapter extends FragmentTabIndicator.IndicatorPagerAdapter {

    private Context context;
    private ArrayList<String> titles;
    /**
     * Defaults to the empty string, but the constructor overwrites it with whatever it receives,
     * null included.
     */
    private String categoryArg = "";
    private GsDistributionListReqBean listReq;

    public GoodsPricingPagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles, String category, GsDistributionListReqBean listReq) {
        super(fm);
        this.context = context;
        this.titles = titles;
        categoryArg = category;
        this.listReq = listReq;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public View getTabView(int position, View convertView, ViewGroup container) {
        View tabView;
        if (convertView == null) {
            // A new tab view is inflated only when there is none to reuse; its root is cast to
            // TextView below, so the layout's root must stay a TextView.
            tabView = LayoutInflater.from(context).inflate(R.layout.mining_sales_search_list_tab_name, container, false);
        } else {
            tabView = convertView;
        }
        // The size check keeps a position past the end of titles from throwing; such a tab keeps
        // the text it already had.
        if (titles != null && titles.size() > position) {
            ((TextView) tabView).setText(titles.get(position));
        }
        return tabView;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null instead of a fragment when titles is null or holds no more than position
        // entries; for example, with two titles, position 2 gives null.
        return titles != null && titles.size() > position ? createFragment(position, categoryArg, listReq) : null;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

    /**
     * Only positions 0 and 1 map to a fragment; any other position, such as 2 with three titles,
     * leaves fragment null and returns it.
     */
    public Fragment createFragment(int position, String categoryId, GsDistributionListReqBean listReq) {
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = StockPricingFragment.newInstance(categoryId);
                break;
            case 1:
                fragment = DistributionPricingFragment.newInstance(listReq);
                break;
        }
        return fragment;
    }
}
