/*
 * Supplies the two sub-pages of a customer's orders screen, the order list and the sorted returns
 * list, with tab labels taken from the title list. A page is created only for a position that has
 * a title.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.pos_sales.customer.fragment.CustomerOrderListChildFragment;
import com.mivaro.mobile.lsy.pos_sales.customer.fragment.CustomerSortReturnsListChildFragment;

import java.util.ArrayList;

/**
 * 顾客订单子列表
 *
 */

public class CustomerOrdersViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context context;
    private ArrayList<String> titles;

    public CustomerOrdersViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;
    }

    /**
     * Position 0 gives the order list created with "0", position 1 the returns list; any other
     * position returns null.
     */
    public Fragment createForNoExpand(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = CustomerOrderListChildFragment.newInstance("0");
                break;
            case 1:
                fragment = CustomerSortReturnsListChildFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return (titles == null) ? 0 : titles.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_mst_indicator_tab_title, container, false);
        }
        // The inflated tab layout must have a TextView root; a label is set only when a title
        // exists for the position.
        TextView textView = (TextView) convertView;
        if (titles != null && titles.size() > position) {
            textView.setText(titles.get(position));
        }
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Null is returned when titles is null or the position has no title. With more than two
        // titles, the extra positions also get null from createForNoExpand.
        return (titles != null && titles.size() > position) ? createForNoExpand(position) : null;
    }
}
