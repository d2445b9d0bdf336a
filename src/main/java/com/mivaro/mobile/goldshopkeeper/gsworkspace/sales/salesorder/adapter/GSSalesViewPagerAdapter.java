/*
 * Supplies the fragments and tab views for an indicator view pager of sales order lists, with one
 * page per tab title. Every page is a GSSalesOrderListFragment built with the same keyword,
 * request bean and request tag; the pages differ only in the status filter chosen by their
 * position. Tab views are inflated once per tab and given the title at that position.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.NewOrderListRequestBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.ui.GSSalesOrderListFragment;

import java.util.ArrayList;

public class GSSalesViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context context;
    private ArrayList<String> tabTitles;
    private String keyword = "";
    private NewOrderListRequestBean requestBean;
    private String requestTag;

    /**
     * This constructor leaves the request bean and request tag null, and those nulls are passed to
     * every fragment.
     */
    public GSSalesViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> tabTitles, String keyword) {
        super(fragmentManager);
        this.context = context;
        this.tabTitles = tabTitles;
        this.keyword = keyword;
    }

    public GSSalesViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> tabTitles, String keyword, NewOrderListRequestBean requestBean,String requestTag) {
        super(fragmentManager);
        this.context = context;
        this.tabTitles = tabTitles;
        this.keyword = keyword;
        this.requestBean = requestBean;
        this.requestTag = requestTag;
    }

    /**
     * Position maps to the status filter: 0 gives "", 1 gives "0", 2 gives "1" and 3 gives "-1".
     * Any other position returns null, so a fifth title or beyond would get a null page.
     */
    public Fragment createForNoExpand(int position, String keyword, NewOrderListRequestBean requestBean, String requestTag) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = GSSalesOrderListFragment.newInstance(keyword, "", requestBean, requestTag);
                break;
            case 1:
                fragment = GSSalesOrderListFragment.newInstance(keyword, "0", requestBean, requestTag);
                break;
            case 2:
                fragment = GSSalesOrderListFragment.newInstance(keyword, "1", requestBean, requestTag);
                break;
            case 3:
                fragment = GSSalesOrderListFragment.newInstance(keyword, "-1", requestBean, requestTag);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count follows the titles list, so the titles and the position mapping in
        // createForNoExpand must stay in step.
        return tabTitles == null ? 0 : tabTitles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // This method creates a new fragment on every call, and returns null for a position past
        // the titles.
        return (tabTitles != null && tabTitles.size() > position) ? createForNoExpand(position, keyword, requestBean,requestTag) : null;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // The tab layout's root must be a TextView, as the cast below assumes. A reused view only
        // has its text replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gs_indicator_tab_title, container, false);
        }
        TextView textView = (TextView) convertView;
        if (tabTitles != null && tabTitles.size() > position) {
            textView.setText(tabTitles.get(position));
        }
        return convertView;
    }
}
