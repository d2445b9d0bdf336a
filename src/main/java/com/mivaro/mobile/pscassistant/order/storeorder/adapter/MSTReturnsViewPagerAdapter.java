/*
 * Supplies the fragment pages and tab views of an indicator view pager for a returns-order screen,
 * with one page per title. The title list fixes the page count. getFragmentForPage checks the
 * index before delegating to createForNoExpand. getViewForTab reuses or inflates a tab view and
 * puts the matching title in it. Only positions 0 to 2 produce a fragment, and each of them
 * records its own click-statistics event and passes its own filter argument.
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
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTSortReturnsListChildFragment;

import java.util.ArrayList;

public class MSTReturnsViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private ArrayList<String> titles;
    private Context context;

    public MSTReturnsViewPagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null title list counts as zero pages, so the pager shows nothing instead of failing.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Positions at or past the title count return null without reaching createForNoExpand.
        if (titles != null && titles.size() > position) {
            return createForNoExpand(position);
        } else {
            return null;
        }
    }

    /**
     * Maps a position to a list fragment whose first argument is "" for position 0, "0" for 1 and
     * "1" for 2; any other position yields null. The statistics event is recorded each time this
     * method builds that page's fragment, whatever triggered the request.
     */
    public Fragment createForNoExpand(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_ORDER_ALL_ORDER);
                fragment = MSTSortReturnsListChildFragment.newInstance("", "");
                break;
            case 1:
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_ORDER_TO_NEED);
                fragment = MSTSortReturnsListChildFragment.newInstance("0", "");
                break;

            case 2:
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_ORDER_TO_COMPLETED);
                fragment = MSTSortReturnsListChildFragment.newInstance("1", "");
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The inflated root is cast to TextView below, so the tab layout's root must be a
            // TextView.
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_order_mst_indicator_tab_title, container, false);
        }
        // A position without a title keeps whatever text the recycled tab view already had.
        if (titles != null && titles.size() > position) {
            TextView textView = (TextView) convertView;
            textView.setText(titles.get(position));
        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }
}
