/*
 * Supplies the purchase-return tabs; the number of tabs follows the titles list. Each tab header
 * is inflated as a TextView that shows its title. Each page is a fragment made by
 * PurReturnFragmentFactory.createForNoExpand from the page position and the order status given at
 * construction.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.view.PurReturnFragmentFactory;

import java.util.ArrayList;

/**
 * 描述：采购退货Tab viewpager适配器
 *
 */
public class PurchaseReturnViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private ArrayList<String> titles;

    private Context context;
    private String orderStatus = "";

    public PurchaseReturnViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles, String orderStatus) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;
        this.orderStatus = orderStatus;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A null titles list, or a position past its end, yields no fragment.
        if (titles == null || titles.size() <= position) {
            return null;
        }
        return PurReturnFragmentFactory.createForNoExpand(position, orderStatus);
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The root of this tab layout must be a TextView, because the view is cast to one
            // below; a recycled header is reused as it is.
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
        // The same -1 is returned for every object passed in.
        return -1;
    }
}
