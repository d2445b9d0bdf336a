/*
 * Supplies the tab views and the child order-list fragments for an indicator view pager. The title
 * list sets the page count and the text of each tab. getFragmentForPage returns null past that
 * count. The expandable flag picks between two position-to-fragment tables. With expandable set
 * there are six cases, starting with newInstance("0", "", ""), and without it the remaining five
 * shift down by one. A position with no case gets no fragment. Some cases record a statistics
 * event at the moment the fragment is created.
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

import java.util.ArrayList;

public class MSTOrdersViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context context;
    private ArrayList<String> titles;
    /**
     * Chosen at construction and decides which switch table createForNoExpand uses.
     */
    private boolean expandable = false;

    public MSTOrdersViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles, boolean expandable) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;
        this.expandable = expandable;
    }


    @Override
    public int getCount() {
        // A null title list means no pages.
        return titles == null ? 0 : titles.size();
    }


    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Inflates the tab layout only when no recycled view is passed in. The cast below assumes
        // the layout's root is a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_order_mst_indicator_tab_title, container, false);
        }
        // An out-of-range position returns the view without changing its text.
        if (titles != null && titles.size() > position) {
            TextView textView = (TextView) convertView;
            textView.setText(titles.get(position));
        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returns -1 for every page, whatever the object is.
        return -1;
    }


    @Override
    public Fragment getFragmentForPage(int position) {
        // The size check uses the same titles list as getCount, so a page exists only where a
        // title does.
        if(titles != null && titles.size() > position) {
            Fragment fragment = createForNoExpand(position);
            return fragment;
        } else
            return null;
    }

    /**
     * Both tables pass three strings to newInstance, and only the first two vary. For example,
     * expandable position 2 and non-expandable position 1 both create newInstance("0", "2", "").
     */
    public Fragment createForNoExpand(int position) {
        Fragment fragment = null;
        if (expandable) {
            switch (position) {
                case 0:
                    // This event is recorded only on the expandable first tab, because the other
                    // table has no such case.
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ALL_ORDER);
                    fragment = MSTSortOrderListChildFragment
                            .newInstance("0", "", "");
                    break;
                case 1:
                    fragment = MSTSortOrderListChildFragment
                            .newInstance("0", "1", "");
                    break;
                case 2:
                    fragment = MSTSortOrderListChildFragment
                            .newInstance("0", "2", "");
                    break;
                case 3:
                    fragment = MSTSortOrderListChildFragment.newInstance("0", "3", "");
                    break;
                case 4:
                    // The same fragment arguments and event appear at position 3 in the other
                    // table.
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_MY_ORDER);
                    fragment = MSTSortOrderListChildFragment.newInstance("1", "", "");
                    break;
                case 5:
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ERROR_ORDER);
                    fragment = MSTSortOrderListChildFragment.newInstance("5", "", "");
                    break;
            }
        } else {
            // The same tabs as the expandable table, without its first newInstance("0", "", "")
            // page, so each position is one lower.
            switch (position) {
                case 0:
                    fragment = MSTSortOrderListChildFragment
                            .newInstance("0", "1", "");
                    break;
                case 1:
                    fragment = MSTSortOrderListChildFragment
                            .newInstance("0", "2", "");
                    break;
                case 2:
                    fragment = MSTSortOrderListChildFragment.newInstance("0", "3", "");
                    break;
                case 3:
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_MY_ORDER);
                    fragment = MSTSortOrderListChildFragment.newInstance("1", "", "");
                    break;
                case 4:
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ERROR_ORDER);
                    fragment = MSTSortOrderListChildFragment.newInstance("5", "", "");
                    break;
            }
        }
        // Null when the position matches no case, for example position 5 when expandable is false.
        return fragment;
    }

}
