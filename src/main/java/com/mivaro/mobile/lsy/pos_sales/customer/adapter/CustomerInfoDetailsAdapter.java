/*
 * Supplies the tabs and pages of the customer detail pager. Tab labels come from the title list,
 * and each page position maps to a fixed fragment type: details, coupons, records, orders. The
 * details page is built with the mobile value held when it is created, so setMobile has to be
 * called before that page is requested.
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
import com.mivaro.mobile.lsy.pos_sales.customer.fragment.CustomRecordFragment;
import com.mivaro.mobile.lsy.pos_sales.customer.fragment.CustomerCouponFragment;
import com.mivaro.mobile.lsy.pos_sales.customer.fragment.CustomerInfoDetailsFragment;
import com.mivaro.mobile.lsy.pos_sales.customer.fragment.CustomerOrderListFragment;

import java.util.List;

/**
 * 客户信息详情适配
 *
 */
public class CustomerInfoDetailsAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context context;
    private List<String> tabTitles;
    private CustomerOrderListFragment orderListFragment;
    private String mobile = "";

    public CustomerInfoDetailsAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public CustomerInfoDetailsAdapter(Context context, FragmentManager fragmentManager, List<String> titles) {
        super(fragmentManager);
        this.context = context;
        this.tabTitles = titles;
    }

    @Override
    public int getCount() {
        // Page count follows the title list; the one-argument constructor leaves it null, giving
        // zero pages.
        return (tabTitles != null) ? tabTitles.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_item_customer_info_details_tab, container, false);
        }
        // The tab layout's root must be a TextView for this cast.
        TextView textView = (TextView) convertView;
        if (tabTitles != null && tabTitles.size() > position) {
            textView.setText(tabTitles.get(position));
        }
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                // Changing mobile afterwards does not reach a details fragment that already
                // exists.
                fragment = CustomerInfoDetailsFragment.newInstance(mobile);
                break;
            case 1:
                fragment = new CustomerCouponFragment();
                break;
            case 2:
                fragment = new CustomRecordFragment();
                break;
            case 3:
                // The orders page is created once and the same instance is returned on later
                // requests; the other positions get a new fragment on each call.
                if(orderListFragment == null){
                    orderListFragment = new CustomerOrderListFragment();
                }
                fragment = orderListFragment;

                break;
            default:
                // Positions past 3 fall back to a details fragment built without a mobile value.
                fragment = new CustomerInfoDetailsFragment();
                break;
        }
        return fragment;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
