/*
 * Supplies the tabs and pages for an indicator view pager. The title list sets the page count, and
 * each page's fragment comes from FragmentFactory.createForNoExpand by position. Each tab is a
 * TextView inflated from recovery_tab_item and shows that position's title.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.FragmentFactory;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;

public class AppointmentRecoveryPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context context;
    private ArrayList<String> titles;

    /**
     * @param fragmentManager the fragmentManager from Activity or Fragment
     */
    public AppointmentRecoveryPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return null == titles ? 0 : titles.size();
    }


    @Override
    public Fragment getFragmentForPage(int position) {
        if (titles != null && titles.size() > position){
            // A position at or beyond the number of titles gives null instead of a fragment.
            return FragmentFactory.createForNoExpand(position);
        }else {
            return null;
        }
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.recovery_tab_item, container, false);
        }
        if (titles != null && titles.size() > position) {
            // The root view of recovery_tab_item must be a TextView, because convertView is cast
            // to it directly.
            TextView textView = (TextView) convertView;
            textView.setText(titles.get(position));
            if (position == 0){
                // The unit is pixels, matching getDimensionPixelSize(). Only the first tab gets the
                // larger bold style.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        return convertView;
    }


    public void setKeyword(String keyword){
    }

    /**
     * The value -1 equals PagerAdapter.POSITION_UNCHANGED, so after a data change the existing
     * fragments keep their pages instead of being recreated.
     */
    @Override
    public int getItemPosition(Object object) {
        // 位置不变
        return -1;
    }



}
