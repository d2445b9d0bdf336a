package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.ui.InspectionReportFragment;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.ui.KeyRectificationFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.List;

/**
 * Tabs of the monthly inspection: page 0 重点整改 (KeyRectificationFragment), page 1 巡检报告
 * (InspectionReportFragment).
 */
public class MonthlyInspectionFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<String> titles;
    private Context context;

    public MonthlyInspectionFragmentAdapter(FragmentManager fragmentManager, List<String> titles, Context context) {
        super(fragmentManager);
        this.titles = titles;
        this.context = context;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cms_data_indicator_tab_tv, container, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tv_evaluate_manage_indicator);
        textView.setText(titles.get(position));
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return position == 0 ? new KeyRectificationFragment() : new InspectionReportFragment();
    }
}
