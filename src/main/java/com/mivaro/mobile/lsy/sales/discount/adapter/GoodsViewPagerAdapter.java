/*
 * Supplies tabs and pages for the goods screen of one activity. Each tab is a text view labelled
 * from the titles list, and each page is a GoodsListFragment built for the activity data given to
 * the constructor. The titles list sets the page count, and createForNoExpand turns positions 0
 * and 1 into fragments created with the int 0 or 1 and the shared activity data.
 * getFragmentForPage checks the position against the titles before delegating.
 */
package com.mivaro.mobile.lsy.sales.discount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityData;
import com.mivaro.mobile.lsy.sales.discount.ui.GoodsListFragment;

import java.util.ArrayList;

/***
 *  商品列表Pager
 */
public class GoodsViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private ArrayList<String> titles;
    private Context context;
    /**
     * The same object is passed to every page fragment, so all pages refer to one activity.
     */
    private ActivityData activityData;

    public GoodsViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles, ActivityData activityData) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;
        this.activityData = activityData;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The tab layout is inflated only when no reusable view is given; its root is cast to
            // TextView below, so that layout's root has to be a TextView.
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_sales_discount_indicator_tab_title, container, false);
        }
        TextView textView = (TextView) convertView;
        // A position past the end of the titles leaves the label unchanged.
        if (titles!= null && titles.size() > position){
            textView.setText(titles.get(position));
        }
        return textView;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

    /**
     * Positions other than 0 or 1 return null; with three titles, position 2 passes the bound
     * check in getFragmentForPage but still gets null.
     */
    public Fragment createForNoExpand(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = GoodsListFragment.newInstance(0, activityData);
                break;
            case 1:
                fragment = GoodsListFragment.newInstance(1, activityData);
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        if (titles == null){
            return 0;
        }
        return titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A null or too-short titles list returns null instead of a fragment.
        if (titles==null||titles.size()<=position){
            return null;
        }
        return createForNoExpand(position);
    }
}
