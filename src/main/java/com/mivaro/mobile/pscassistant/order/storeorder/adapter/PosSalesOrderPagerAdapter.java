/*
 * Supplies a tab pager for sales order lists, taking the tab count and tab labels from the titles
 * list and building one list fragment per position. With expandTabs set, four positions are mapped
 * and position 0 is an extra all-orders page, which shifts every later page down by one; otherwise
 * three positions are mapped. The flags showWaitPay and showWaitRefundOrder only change the
 * arguments passed to the fragments built afterwards. Any position that no switch case covers
 * yields a null fragment.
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
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTSortOrderListChildFragment;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTSortReturnsListChildFragment;

import java.util.ArrayList;

/**
 * 功能描述: 小票销售订单适配器
 */
public class PosSalesOrderPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * Drives both getCount and the tab labels; a null list means zero tabs, and only its size and
     * entries are read.
     */
    private ArrayList<String> titles;
    private Context context;
    /**
     * Selects the four-page mapping (with the all-orders page) instead of the three-page one in
     * createForNoExpand.
     */
    private boolean expandTabs = false;
    /**
     * When true, the first orders page gets "1" as its second argument instead of an empty string.
     */
    private boolean showWaitPay = false;
    /**
     * When true, the returns page is built with the three-argument overload that adds "5".
     */
    private boolean showWaitRefundOrder = false;

    public PosSalesOrderPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles, boolean expandTabs, boolean showWaitPay, boolean showWaitRefundOrder) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;
        this.expandTabs = expandTabs;
        this.showWaitPay = showWaitPay;
        this.showWaitRefundOrder = showWaitRefundOrder;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Positions past the end of titles give no fragment; a titles list longer than the mapped
        // cases also ends in null from createForNoExpand.
        if (titles != null && titles.size() > position) {
            return createForNoExpand(position);
        }
        return null;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        View tabItemView = convertView;
        if (null == tabItemView) {
            // Inflates only when there is no recycled view, and the root is cast to TextView
            // below, so the tab layout's root must be a TextView.
            tabItemView = LayoutInflater.from(context).inflate(R.layout.pos_order_item_tab_title_sales_order, container, false);
        }
        // For an out-of-range position the view is returned unchanged, so a recycled view keeps
        // its old label.
        if (titles != null && titles.size() > position) {
            ((TextView) tabItemView).setText(titles.get(position));
            return tabItemView;
        }
        return tabItemView;
    }

    /**
     * 根据页位置创建对应的订单列表页
     */
    private Fragment createForNoExpand(int position) {
        Fragment fragment = null;
        // Example: with expandTabs true, position 2 builds the returns list; with it false, the
        // same returns list is at position 1 and position 2 is the abnormal list.
        if (expandTabs) {
            switch (position) {
                case 0:
                    // A statistics click event is recorded each time a page fragment is built, not
                    // when the tab is tapped.
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ALL_ORDER);
                    // Only the second argument differs between the two branches: "1" when
                    // showWaitPay is set, "" otherwise.
                    fragment = showWaitPay ? MSTSortOrderListChildFragment.newInstance("0", "1", "constant_sales_order_all") : MSTSortOrderListChildFragment.newInstance("0", "", "constant_sales_order_all");
                    break;
                case 1:
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_MY_ORDER);
                    fragment = MSTSortOrderListChildFragment.newInstance("1", "", "constant_sales_order_personal");
                    break;
                case 2:
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_ORDER_ALL_ORDER);
                    fragment = showWaitRefundOrder ? MSTSortReturnsListChildFragment.newInstance("", "constant_sales_order_refund", "5") : MSTSortReturnsListChildFragment.newInstance("", "constant_sales_order_refund");
                    break;
                case 3:
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ERROR_ORDER);
                    fragment = MSTSortOrderListChildFragment.newInstance("5", "", "constant_sales_order_abnormal");
                    break;
            }
        } else {
            // The collapsed layout has no all-orders page, so "my orders" moves to position 0.
            switch (position) {
                case 0:
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_MY_ORDER);
                    fragment = showWaitPay ? MSTSortOrderListChildFragment.newInstance("1", "1", "constant_sales_order_personal") : MSTSortOrderListChildFragment.newInstance("1", "", "constant_sales_order_personal");
                    break;
                case 1:
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_ORDER_ALL_ORDER);
                    fragment = showWaitRefundOrder ? MSTSortReturnsListChildFragment.newInstance("", "constant_sales_order_refund", "5") : MSTSortReturnsListChildFragment.newInstance("", "constant_sales_order_refund");
                    break;
                case 2:
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ERROR_ORDER);
                    fragment = MSTSortOrderListChildFragment.newInstance("5", "", "constant_sales_order_abnormal");
                    break;
            }
        }
        // Null when the position matches no case for the current layout.
        return fragment;
    }

    /**
     * Changes only fragments created after the call; pages already built keep their arguments.
     */
    public void setShowWaitPay(boolean showWaitPay) {
        this.showWaitPay = showWaitPay;
    }

    public void setShowWaitRefundOrder(boolean showWaitRefundOrder) {
        this.showWaitRefundOrder = showWaitRefundOrder;
    }

    /**
     * Every page object gets the same answer, whatever its position.
     */
    @Override
    public int getItemPosition(Object object) {
        return -1;
    }
}
