/*
 * Drives a two-tab pager of goods-pricing charts. Each tab name becomes a tab view inflated from
 * gs_mining_sales_search_list_tab_name. Each page is a new fragment built from the
 * GSCmmdtyHistoryChartBean given to the constructor: position 0 is the historical price
 * fluctuation fragment and position 1 the purchase and sales price fluctuation fragment. The page
 * count follows the tab-name list, so the list's length and order decide which tabs appear.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionListReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GSCmmdtyHistoryChartBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.GSHistoricalPriceFluctuationsFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.GSHistoryPurchaseSalesPriceFluctuationsFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;

/**
 * 商品定价 折线tab适配器
 *
 */
public class GSGoodsPricingChartViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context context;
    private ArrayList<String> tabNames;
    private String currentTitle = "";
    private GSCmmdtyHistoryChartBean chartBean;
    private GsDistributionListReqBean distributionReq;

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param fm       分页适配器所需要使用的FragmentManager
     * @param tabNames 标题文字
     */
    public GSGoodsPricingChartViewPagerAdapter(Context context, FragmentManager fm, ArrayList<String> tabNames, GSCmmdtyHistoryChartBean chartBean) {
        super(fm);
        this.context = context;
        this.tabNames = tabNames;
        this.chartBean = chartBean;
    }


    /**
     * 创建Fragment 非展开
     */
    public Fragment createForNoExpand(int position, String title, GsDistributionListReqBean distributionReq) {
        // Only positions 0 and 1 build a fragment; any other position returns null.
        Fragment fragment = null;
        switch (position) {
            case 0:
                // A new fragment is created on each call, and both kinds share the same chartBean
                // instance from the constructor.
                fragment = new GSHistoricalPriceFluctuationsFragment(chartBean);
                break;
            case 1:
                fragment = new GSHistoryPurchaseSalesPriceFluctuationsFragment(chartBean);
                break;

        }
        return fragment;
    }

    /**
     * 页面数量
     */
    @Override
    public int getCount() {
        // A null tab list counts as zero pages.
        return tabNames == null ? 0 : tabNames.size();
    }

    /**
     * 某个位置的Fragment
     */
    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        // Returns null for a null list or for a position at or past the number of tab names.
        if (null != tabNames && tabNames.size() > position) {
            fragment = createForNoExpand(position, currentTitle, distributionReq);
        }
        return fragment;
    }

    /**
     * 设置自定义tab的样式
     */
    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused as is; the inflated root is cast to TextView below, so the
        // tab layout's root must be a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gs_mining_sales_search_list_tab_name, container, false);
        }

        // Out-of-range positions get the view back with its text unchanged.
        if (null != tabNames && tabNames.size() > position) {
            TextView tv = (TextView) convertView;
            tv.setText(tabNames.get(position));
        }
        return convertView;
    }

    /**
     * 固定返回-1
     */
    @Override
    public int getItemPosition(Object object) {
        return -1;
    }


}
