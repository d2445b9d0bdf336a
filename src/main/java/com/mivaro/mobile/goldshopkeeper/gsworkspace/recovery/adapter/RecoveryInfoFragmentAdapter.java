/*
 * Feeds an indicator view pager with one RecoveryInfoFragment per title. Each fragment is created
 * from its page index and the same appointment data bean, and the tabs show the titles as text.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.AppointmentRecoveryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui.RecoveryInfoFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.List;

public class RecoveryInfoFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context context;
    private AppointmentRecoveryBean.DataBean dataBean;
    private List<String> titles;

    public RecoveryInfoFragmentAdapter(FragmentManager fragmentManager, List<String> tilteList, Context context, AppointmentRecoveryBean.DataBean dataBean) {
        super(fragmentManager);
        this.titles = tilteList;
        this.context = context;
        this.dataBean = dataBean;
    }

    /**
     * The page count comes from the titles alone, so titles must not be null.
     */
    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int i) {
        RecoveryInfoFragment rvg = RecoveryInfoFragment.getInstance(i,dataBean);
        return rvg;
    }

    /**
     * The tab layout's root view is cast to TextView, so that layout must have a TextView at its
     * root. A recycled tab view is reused as it is. Its text is replaced only when the index has a
     * title; otherwise it keeps whatever it showed before.
     */
    @Override
    public View getViewForTab(int i, View contentView, ViewGroup viewGroup) {
        View view;
        if (contentView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.evaluate_manage_indicator_tab_tv, viewGroup, false);
        } else {
            view = contentView;
        }
        if (titles != null && titles.size() > i) {
            TextView txt = (TextView) view;
            txt.setText(titles.get(i));
        }
        return view;
    }
}
