/*
 * Supplies the tab strip and pages of an indicator view pager for the activity list. Each tab is a
 * text view labelled from the titles list, and each page is a DiscountListFragment. The titles
 * list sets the number of pages, while createForNoExpand maps positions 0, 1 and 2 to fragments
 * created with the strings "0", "1" and "2". getFragmentForPage checks the position against the
 * titles first, then delegates to createForNoExpand.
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
import com.mivaro.mobile.lsy.sales.discount.ui.DiscountListFragment;

import java.util.ArrayList;

/***
 *  活动列表Pager
 */
public class DiscountViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private ArrayList<String> titles;
    private Context context;

    public DiscountViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The tab layout is inflated only when no reusable view is passed in; its root is cast
            // to TextView just below, so that layout's root has to be a TextView.
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_sales_discount_indicator_tab_title, container, false);
        }
        TextView textView = (TextView) convertView;
        // A position past the end of the titles leaves the label as it was.
        if (titles!=null&&titles.size()>position){
            textView.setText(titles.get(position));
        }

        return textView;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

    /**
     * Any position other than 0, 1 or 2 falls to the default branch and returns null; with four
     * titles, position 3 passes the bound check in getFragmentForPage and still gets null.
     */
    public Fragment createForNoExpand(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = DiscountListFragment.newInstance("0");
                break;
            case 1:
                fragment = DiscountListFragment.newInstance("1");
                break;
            case 2:
                fragment = DiscountListFragment.newInstance("2");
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
