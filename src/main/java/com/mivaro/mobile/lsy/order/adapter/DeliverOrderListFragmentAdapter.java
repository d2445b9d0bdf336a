/*
 * Feeds a tab-indicator pager with one text tab per title and one list fragment per page. getCount
 * ties both to the size of the title list. getViewForTab shows the title in the tab layout's root
 * view. getFragmentForPage builds a new FreightFreeNewListFragment that receives the shared click
 * listener and value obtainer given to the constructor.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.FreightFreeListBean;
import com.mivaro.mobile.lsy.order.interfaces.IObtainValue;
import com.mivaro.mobile.lsy.order.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.order.ui.FreightFreeNewListFragment;

import java.util.List;

public class DeliverOrderListFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private List<String> tabTitles;
    private Context context;
    private OnItemClickListener<FreightFreeListBean.DataBean.OrderListBean> itemClickListener;
    private IObtainValue valueObtainer;

    public DeliverOrderListFragmentAdapter(Context context, FragmentManager fragmentManager,
                                           List<String> tabTitles, OnItemClickListener<FreightFreeListBean.DataBean.OrderListBean> itemClickListener, IObtainValue valueObtainer) {
        super(fragmentManager);
        this.tabTitles = tabTitles;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.valueObtainer = valueObtainer;
    }

    @Override
    public int getCount() {
        // Null titles give zero pages and zero tabs.
        return tabTitles == null ? 0 : tabTitles.size();
    }


    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The tab layout's root must be an AppCompatTextView, because it is cast to one below.
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_order_indicator_tab_dsec, container, false);
        }

        // A position past the end of the title list leaves the tab text as it was.
        if (tabTitles != null && tabTitles.size() > position) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) convertView;
            appCompatTextView.setText(tabTitles.get(position));
        }

        return convertView;
    }


    @Override
    public FreightFreeNewListFragment getFragmentForPage(int position) {
        FreightFreeNewListFragment fragment;
        // Only page 1 gets type "1" and every other page gets "0"; with three titles, pages 0 and
        // 2 would share a type.
        if (position == 1) {
            fragment = FreightFreeNewListFragment.newInstance("1", itemClickListener, valueObtainer);
        } else {
            fragment = FreightFreeNewListFragment.newInstance("0", itemClickListener, valueObtainer);
        }
        return fragment;
    }

}
