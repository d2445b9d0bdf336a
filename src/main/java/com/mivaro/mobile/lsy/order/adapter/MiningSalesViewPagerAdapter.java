/*
 * Backs an indicator view pager whose tabs are the given titles, creating one order-list fragment
 * per tab through FragmentFactory from the tab index and the current store ids, order type and
 * keyword. notifyStoreIds and setKeyword only change those fields and trigger no refresh, so the
 * new values reach only fragments created after the change.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.order.view.FragmentFactory;

import java.util.ArrayList;

/**
 * @Description: 订单列表分页适配器
 */
public class MiningSalesViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context context;
    private ArrayList<String> tabTitles;

    private String storeIds = "";
    private String orderType = "";
    private String keyword = "";

    public MiningSalesViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> tabTitles,String ids,String orderType,String keyword) {
        super(fragmentManager);
        this.context = context;
        this.tabTitles = tabTitles;
        this.storeIds = ids;
        this.orderType = orderType;
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return tabTitles == null ? 0 : tabTitles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        // Returns null for a position beyond the titles; otherwise a new fragment built from the
        // filter values held at this moment.
        if (tabTitles != null && tabTitles.size() > position){
            fragment = FragmentFactory.createForNoExpand(position,storeIds,orderType,keyword);
        }
        return fragment;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        TextView textView;
        if (convertView == null) {
            // The tab layout's root must be a TextView, since it is cast below.
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_order_sales_order_list_tab_name, container, false);
        }
        if (tabTitles != null && tabTitles.size() > position) {
            textView = (TextView) convertView;
            String title = tabTitles.get(position);
            textView.setText(title);
            // Only the first tab is enlarged to the 30px text size and set bold.
            if (position == 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        return convertView;
    }

    /**
     * 更新门店ID
     */
    public void notifyStoreIds(String notifyIds){
        storeIds = notifyIds;
    }

    /**
     * 更新关键字
     * @param key
     */
    public void setKeyword(String key) {
        keyword = key;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

}
