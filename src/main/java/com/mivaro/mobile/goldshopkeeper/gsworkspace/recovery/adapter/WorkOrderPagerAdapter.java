/*
 * Feeds an indicator view pager with one WorkOrderRecordFragment per entry in titles. Each
 * fragment gets the order number and its own entry as the refund number. The tabs ignore the
 * entry's text and are numbered from one.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui.WorkOrderRecordFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.List;

public class WorkOrderPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context context;
    private List<String> titles;
    private String orderNo;

    public WorkOrderPagerAdapter(Context context, FragmentManager fragmentManager, List<String> titles, String orderNo) {
        super(fragmentManager);
        this.titles = titles;
        this.orderNo = orderNo;
        this.context = context;
    }

    /**
     * A null titles list gives no pages.
     */
    @Override
    public int getCount() {
        return null != titles ? titles.size() : 0;
    }

    @Override
    public Fragment getFragmentForPage(int i) {
        String refundNo = titles.get(i);
        return WorkOrderRecordFragment.newInstance(this.orderNo, refundNo);
    }

    /**
     * The inflated root is cast to AppCompatTextView, so the tab layout must have one at its root.
     */
    @Override
    public View getViewForTab(int i, View view, ViewGroup viewGroup) {
        View v;
        if (view == null) {
            v = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_indicator_tab_dsec, viewGroup, false);
        } else {
            v = view;
        }
        if (titles != null && titles.size() > i) {
            AppCompatTextView txt = (AppCompatTextView) v;
            // Labels are 1-based: index 0 shows 派工单1 and index 2 shows 派工单3.
            txt.setText("派工单" + (i + 1));
        }
        return v;
    }

}
