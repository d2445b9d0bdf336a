/*
 * Supplies the pages and tab labels of an indicator view pager for offline orders. The titles list
 * sets the page count and each tab's label. Each page is a PosOfflineOrderInnerFragment built from
 * its position plus the sale direction, period and settlement status given to the constructor.
 * Those three filter values have no setters here, so new values need a new adapter.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.PosOfflineOrderInnerFragment;

import java.util.List;

/**
 * @desc: 线下单
 */
public class OfflineOrderPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter{

    private Context context;
    private String period;
    private String settlementStatus;

    private String saleDire;
    private List<String> titles;

    /**
     * The three filter strings are kept as given and passed unchanged to every page this adapter
     * creates.
     */
    public OfflineOrderPagerAdapter(Context context, FragmentManager fragmentManager, List<String> titles,String saleDire,String period,String settlementStatus) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;
        this.saleDire = saleDire;
        this.period = period;
        this.settlementStatus = settlementStatus;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Guards against a missing title list or a position past its end, returning a null
        // fragment in that case.
        if (titles == null || titles.size() <= position) {
            return null;
        }

        return createForNoExpand(position);
    }

    private Fragment createForNoExpand(int position) {
        // Only positions 0 to 2 have a page. They differ only in the first argument: an empty
        // string, "0" and "-1". Titles beyond the third therefore still count as pages but get a
        // null fragment.
        switch (position) {
            case 0:
                return PosOfflineOrderInnerFragment.getInstance("",saleDire, period,settlementStatus);
            case 1:
                return PosOfflineOrderInnerFragment.getInstance("0",saleDire, period,settlementStatus);
            case 2:
                return PosOfflineOrderInnerFragment.getInstance("-1",saleDire, period,settlementStatus);
        }
        return null;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The inflated root is cast to TextView below, so this tab layout must have a TextView
            // as its root.
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_order_item_tab_title_sales_order, container, false);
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
