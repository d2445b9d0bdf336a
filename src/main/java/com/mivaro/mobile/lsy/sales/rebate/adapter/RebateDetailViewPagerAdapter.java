/*
 * Supplies the pages and tab titles of an indicator view pager in which each tab shows a
 * LogisticsRebateFragment for one rebate type. The constructor stores the title list, one shared
 * argument passed to every page, and one status string per type. getFragmentForPage turns a tab
 * position into the fragment for that type with its matching status. getViewForTab labels each tab
 * from the same title list, so the page count follows the number of titles.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.rebate.ui.LogisticsRebateFragment;

import java.util.ArrayList;

public class RebateDetailViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private ArrayList<String> titles;
    private Context context;
    private String fragmentArg = "";
    private String type4Param = "";
    private String type2Param = "";
    private String type1Param = "";
    private String type5Param = "";
    private String type6Param = "";

    public RebateDetailViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles, String type, String type4Status, String type2Status, String type1Status, String type5Status, String type6Status) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;
        this.type4Param = type4Status;
        this.type2Param = type2Status;
        this.type1Param = type1Status;
        this.type5Param = type5Status;
        this.type6Param = type6Status;
        fragmentArg = type;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A position past the end of the titles yields no fragment.
        if (titles != null && titles.size() > position) {
            return createForNoExpand(position,fragmentArg);
        } else {
            return null;
        }
    }

    /**
     * Maps tab order to type codes. Position 0 gives type "4" with type4Param, 1 gives "2", 2
     * gives "1", 3 gives "5" and 4 gives "6", each with its own status. Any other position returns
     * null.
     */
    public Fragment createForNoExpand(int position,String fragmentArg) {
        // 每个页签位置对应一种返利类型
        switch (position) {
            case 0:
                return LogisticsRebateFragment.createLogisticsRebateFragment("4",fragmentArg,type4Param);
            case 1:
                return LogisticsRebateFragment.createLogisticsRebateFragment("2",fragmentArg,type2Param);
            case 2:
                return LogisticsRebateFragment.createLogisticsRebateFragment("1",fragmentArg,type1Param);
            case 3:
                return LogisticsRebateFragment.createLogisticsRebateFragment("5",fragmentArg,type5Param);
            case 4:
                return LogisticsRebateFragment.createLogisticsRebateFragment("6",fragmentArg,type6Param);
            default:
                return null;
        }

    }


    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The tab layout is inflated only when no convertView is handed back for reuse. Its
            // root is cast to TextView below, so the layout's root must be a TextView.
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_sales_indicator_tab_title, container, false);
        }
        if (titles != null && titles.size() > position) {
            ((TextView) convertView).setText(titles.get(position));
        }

        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as unchanged tells the pager to keep its existing pages when
        // notifyDataSetChanged is called.
        return PagerAdapter.POSITION_UNCHANGED;
    }
}
