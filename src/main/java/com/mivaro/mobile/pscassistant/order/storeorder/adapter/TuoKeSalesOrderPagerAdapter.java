/*
 * Builds a three-page tabbed pager of order lists. Positions 0 and 1 create order-list child
 * fragments with different first arguments, and the second also passes true. Position 2 creates a
 * returns-list child fragment. Each creation logs a click event. Tabs are text views filled from
 * the titles list, and a null list yields zero pages.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.base.MSTPayBaseFragment;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTSortOrderListChildFragment;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTSortReturnsListChildFragment;

import java.util.ArrayList;

public class TuoKeSalesOrderPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private ArrayList<String> titles;
    private Context context;


    public TuoKeSalesOrderPagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null titles list gives zero pages instead of throwing.
        return null == titles ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Returns null for any position past the titles list. Positions beyond 2 also come back
        // null through the default branch of createForNoExpand.
        if (null == titles || titles.size() <= position) {
            return null;
        }

        return createForNoExpand(position);
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_order_item_tab_title_sales_order, container, false);
        }
        // A position past the titles list leaves the tab view's existing text in place.
        if (titles != null && titles.size() > position) {
            TextView textView = (TextView) convertView;
            String title = titles.get(position);
            textView.setText(title);
        }
        return convertView;
    }


    @Override
    public int getItemPosition(Object object) {
        // Every page object gets -1, the value PagerAdapter names POSITION_UNCHANGED.
        return -1;
    }

    /**
     * 按页码创建对应的订单列表或退货单列表Fragment，并上报点击统计。
     */
    private Fragment createForNoExpand(int position) {
        MSTPayBaseFragment fragment = null;
        switch (position) {
            case 0:
                // The statistics event is logged inside creation, so it fires on every call for
                // that page rather than on tab drawing. Pages 0 and 1 log the same event.
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_MY_ORDER);
                fragment = MSTSortOrderListChildFragment.newInstance("1", "", "constant_sales_order_personal");
                break;
            case 1:
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_MY_ORDER);
                // This differs from page 0 in two ways: its first argument is "0" instead of "1",
                // and it passes an extra true flag.
                fragment = MSTSortOrderListChildFragment.newInstance("0", "", "constant_sales_order_personal", true);
                break;
            case 2:
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_ORDER_ALL_ORDER);
                fragment = MSTSortReturnsListChildFragment.newInstance("", "constant_sales_order_refund");
                break;
            default:
                break;
        }
        // Stays null for any position other than 0, 1 or 2.
        return fragment;
    }
}
