/*
 * Supplies the tabbed pager: one coupon-list fragment per page plus a text view for each tab
 * label. The page count equals the number of tab strings. Positions 0, 1 and 2 create fragments
 * with the codes "0", "1" and "2", and every fragment gets the same item click listener.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponListResp.DouyinCoupon;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.ui.DouyinCouponListFragment;

import java.util.List;

/**
 * ViewPager中Fragment的Adapter
 */
public class DouyinCouponListFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    /**
     * Tab的文案内容集合
     */
    private List<String> mTabs;
    private Context mContext;
    /**
     * 列表点击监听器
     */
    private OnItemClickListener<DouyinCoupon> listener;

    public DouyinCouponListFragmentAdapter(Context context, FragmentManager fm, List<String> tabs, OnItemClickListener<DouyinCoupon> clickListener) {
        super(fm);
        this.mTabs = tabs;
        this.mContext = context;
        this.listener = clickListener;
    }

    @Override
    public int getCount() {
        // A null tab list gives zero pages and zero tabs.
        return mTabs == null ? 0 : mTabs.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        switch (position) {
            case 0:
                return DouyinCouponListFragment.newInstance("0", listener);
            case 1:
                return DouyinCouponListFragment.newInstance("1", listener);
            case 2:
                return DouyinCouponListFragment.newInstance("2", listener);
            default:
                // Any position above 2 gets a fragment with code "0", the same as page 0.
                return DouyinCouponListFragment.newInstance("0", listener);
        }
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        View view = convertView;
        // A recycled tab view is reused. Otherwise the tab layout is inflated, and its root is
        // assumed to be an AppCompatTextView by the cast below.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_indicator_tab_dsec, container, false);
        }
        // A position with no matching tab string leaves the view's existing text in place.
        if (mTabs != null && mTabs.size() > position) {
            ((AppCompatTextView) view).setText(mTabs.get(position));
        }
        return view;
    }
}
