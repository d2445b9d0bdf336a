/*
 * Backs a three-page tab pager for channel stock management, where the pager asks getCount,
 * getFragmentForPage and getViewForTab for each position. The title list given to the constructor
 * feeds both the tab count and the tab labels, so its order has to match the fixed fragment order
 * in the switch. The static helper builds inventory web-page URLs from a route and a parameter
 * map.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.AllocationWareHousingListFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.ui.GSPurchaseReturnListFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.ui.GSStoragePurchasingListFragment;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.List;
import java.util.Map;

/**
 * 渠道库存管理
 */

public class StockManagerIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * Read by getCount without a null check, so it must be set before the pager asks for the
     * count.
     */
    private List<String> tabTitles;
    private Context context;

    public StockManagerIndicatorAdapter(FragmentManager fragmentManager, List<String> tabTitles, Context con) {
        super(fragmentManager);
        this.tabTitles = tabTitles;
        context = con;
    }

    @Override
    public int getCount() {
        return tabTitles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Each call creates a fresh fragment. Positions other than 0, 1 or 2 yield null, so titles
        // beyond the third have no page.
        switch (position) {
            case 0:
                return GSStoragePurchasingListFragment.newInstance();
            case 1:
                return GSPurchaseReturnListFragment.newInstance();
            case 2:
                return AllocationWareHousingListFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Inflate only when the pager offers no recycled view; a recycled view only gets its text
        // updated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_stock_in_out_tab_tag, container, false);
        }
        // With a null or short title list the text is left as is, and a recycled view keeps its
        // old title.
        if (tabTitles != null && tabTitles.size() > position) {
            TextView textView = (TextView) convertView.findViewById(R.id.tv);
            textView.setText(tabTitles.get(position));
        }

        return convertView;
    }


    public void notifyWaitOutMarkCount(String value) {
        // Redraws the tab headers by making the pager call getViewForTab again.
        getIndicatorAdapter().notifyDataSetChanged();

    }

    public void notifyAllotMarkCount(String value) {
        getIndicatorAdapter().notifyDataSetChanged();
    }

    public void notifyPurchaseMarkCount(String value) {
        getIndicatorAdapter().notifyDataSetChanged();
    }

    public static String getLSYHtmlUrl(String newUrl, Map<String, String> uris) {

        StringBuffer phpArgsBuf = new StringBuffer();

        // The first pair opens the query with '?' and later pairs join with '&', in the map's
        // iteration order; uris must not be null.
        for (String key : uris.keySet()) {
            if (phpArgsBuf.length() > 0) {
                phpArgsBuf.append("&" + key + "=" + uris.get(key));
            } else {
                phpArgsBuf.append("?" + key + "=" + uris.get(key));
            }
        }

        // The flag joins with '&' or '?' by the same rule. For example, route "list" with {a=1}
        // gives "...index.html#/list?a=1&hideTitle=true", and an empty map gives
        // "...#/list?hideTitle=true". Keys and values are inserted as given.
        String url = SuningUrl.BASE_URL_LSY_BOSS_WAP + "srcskf/inventory/index.html#/" + newUrl + phpArgsBuf.toString() + (phpArgsBuf.length() > 0 ? "&" : "?") + "hideTitle=true";

        return url;
    }
}
