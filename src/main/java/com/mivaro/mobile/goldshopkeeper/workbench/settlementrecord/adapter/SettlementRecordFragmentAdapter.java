/*
 * Builds the three-page settlement record pager: tab labels come from the supplied name list, and
 * each page position maps to a fragment. Positions 0 and 2 both use SettlementUndoneFragment with
 * different type arguments, and position 1 uses SettlementDoneFragment.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.settlementrecord.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.settlementrecord.ui.SettlementDoneFragment;
import com.mivaro.mobile.goldshopkeeper.workbench.settlementrecord.ui.SettlementUndoneFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.List;

public class SettlementRecordFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private List<String> tabNames;
    private Context context;

    public SettlementRecordFragmentAdapter(FragmentManager fragmentManager, List<String> tabNames, Context context) {
        super(fragmentManager);
        this.tabNames = tabNames;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count follows the name list, so it must not be null here, and each position up
        // to its size is asked for a fragment.
        return tabNames.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Positions are tied to the tab order the activity builds: 0 gives TYPE_UNDONE, 1 gives
        // the done list and 2 gives TYPE_OVERTIME.
        switch (position) {
            case 0:
                return SettlementUndoneFragment.getInstance(SettlementUndoneFragment.TYPE_UNDONE);
            case 1:
                return new SettlementDoneFragment();
            case 2:
                return SettlementUndoneFragment.getInstance(SettlementUndoneFragment.TYPE_OVERTIME);
        }
        // Any position past 2, such as a fourth tab name, yields no fragment.
        return null;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A tab view is inflated only when none is recycled, and the inflated root itself is
        // treated as the label TextView.
        if (convertView==null) {
            convertView= LayoutInflater.from(context).inflate(R.layout
                    .evaluate_manage_indicator_tab_tv,container,false);
        }
        // Out-of-range positions or a null list keep whatever text the view already had.
        if (tabNames!=null&&tabNames.size()>position) {
            TextView textView=(TextView) convertView;
            textView.setText(tabNames.get(position));
        }
        return convertView;
    }
}
