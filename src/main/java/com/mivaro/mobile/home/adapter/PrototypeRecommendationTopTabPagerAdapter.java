/*
 * Feeds a fragment pager with an indicator: each page index maps to one title and the fragment at
 * the same index in the lists passed to the constructor. getCount uses the titles list, so the
 * fragments list must have at least as many entries, or getFragmentForPage throws. Tab views are
 * inflated from one layout and given the title text, and only the first tab is enlarged and
 * bolded.
 */
package com.mivaro.mobile.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

public class PrototypeRecommendationTopTabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private Context context;

    /**
     * The given lists replace the empty initial lists and are held as passed, so a null titles
     * list fails in getCount.
     */
    public PrototypeRecommendationTopTabPagerAdapter(FragmentManager fragmentManager, Context context,List<String> titles,List<Fragment> fragments) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused as it is, and only its title text is set again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_home_prototyperecommendation_item_top_tab, container, false);
        }
        TextView titleTab = (TextView) convertView.findViewById(R.id.tv_title);
        titleTab.setText(titles.get(position));
        // Only tab 0 gets the 30px size and bold face, applied in pixels via COMPLEX_UNIT_PX.
        if(position==0){
            titleTab.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
            titleTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        // -1 matches PagerAdapter.POSITION_UNCHANGED.
        return -1;
    }
}
