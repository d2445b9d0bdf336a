/*
 * Supplies the fragments and tab views for an indicator pager with three fixed pages. Positions 0,
 * 1 and 2 create DepositAgainstCashNoStartFragment, DepositAgainstCashIngFragment and
 * DepositAgainstCashEndFragment with the arguments "0", "1" and "2". Each tab shows the title at
 * the same index of mList. The page count follows mList's size, so any title beyond the third gets
 * a null fragment.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.pos_sales.prestorage.ui.DepositAgainstCashEndFragment;
import com.mivaro.mobile.lsy.pos_sales.prestorage.ui.DepositAgainstCashIngFragment;
import com.mivaro.mobile.lsy.pos_sales.prestorage.ui.DepositAgainstCashNoStartFragment;

import java.util.ArrayList;

/**
 * 押金返现ViewPager适配器
 */
public class DepositAgainstCashViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context mContext;
    private ArrayList<String> mList;
    private String storeId = "";

    public DepositAgainstCashViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> list,String storeId) {
        super(fragmentManager);
        this.mContext = context;
        this.mList = list;
        this.storeId = storeId;
    }

    /**
     * Each call records the matching statistics event before building the fragment. Any position
     * other than 0, 1 or 2 returns null with no event.
     */
    public Fragment createForNoExpand(int position,String storeId) {
        SuningLsyBaseFragment fragment = null;
        if (position == 0) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_NOT_STARTED);
            fragment = DepositAgainstCashNoStartFragment.newInstance("0");
        } else if (position == 1) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_STARTING);
            fragment = DepositAgainstCashIngFragment.newInstance("1");
        } else if (position == 2) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_DONE);
            fragment = DepositAgainstCashEndFragment.newInstance("2");
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // A null title list gives zero pages.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Positions outside mList return null without creating a fragment or recording an event.
        if (mList != null && mList.size() > position) {
            return createForNoExpand(position,storeId);
        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_UNCHANGED tells the ViewPager that existing pages keep their positions, so the
        // data-changed notice does not remove and recreate these fragments.
        return PagerAdapter.POSITION_UNCHANGED;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // The tab layout is inflated only when no view is passed for reuse. The cast below
        // requires that layout's root to be a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_indicator_tab_title, container,
                    false);
        }
        // A position without a title leaves the view's current text as it is.
        if (mList != null && mList.size() > position) {
            TextView tv = (TextView) convertView;
            tv.setText(mList.get(position));
        }
        return convertView;
    }


}
