/*
 * Feeds fragments and single-title tab views to an indicator view pager for the top tabs. The page
 * count comes from titles, and fragments are read at the same index, so fragments must have at
 * least as many entries as titles. The first tab is drawn larger and bold.
 */
package com.mivaro.mobile.market.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.market.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：顶部tab适配器
 * 
 */

public class MarketTopTabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private List<String> titles = new ArrayList<>();
    private List<SuningLsyBaseFragment> fragments = new ArrayList<>();
    private Context context;

    public MarketTopTabPagerAdapter(FragmentManager fragmentManager,
                              Context context, List<String> titles, List<SuningLsyBaseFragment> fragments) {
        super(fragmentManager);
        this.context = context;
        // Both lists are stored by reference and replace the empty default lists.
        this.titles = titles;
        this.fragments = fragments;
    }

    public int getCount() {
        return titles.size();
    }

    public Fragment getFragmentForPage(int position) {
        return this.fragments.get(position);
    }

    public int getItemPosition(Object object) {
        return -1;
    }


    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.lsy_market_item_top_tab, container, false);
        }
        TextView tv_title = convertView.findViewById(R.id.tv_title);
        tv_title.setText(titles.get(position));
        if (position==0) {
            // The size is read in pixels from a dimension resource and applied with
            // COMPLEX_UNIT_PX, so it is not scaled a second time. Only position 0 is changed here;
            // the other tabs keep the size and style from their layout.
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.public_text_size_40px));
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        return convertView;
    }
}
