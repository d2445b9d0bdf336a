/*
 * Feeds an IndicatorViewPager from two caller lists matched by index: fragments for the page
 * content and titles for the tab labels. Each tab is a TextView that is inflated once and then
 * reused with a new title.
 */
package com.mivaro.mobile.study.lesson.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

public class SpecialTopicPagesAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private List<String> titleList = new ArrayList<String>();
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private Context mContext;


    public SpecialTopicPagesAdapter(FragmentManager fragmentManager, Context context, List<String> arrayList, List<Fragment> fragmentList) {
        super(fragmentManager);
        mContext = context;
        titleList = arrayList;
        fragments = fragmentList;
    }


    @Override
    public int getCount() {
        // The page count follows the title list, so the fragment list needs at least as many
        // entries or getFragmentForPage throws.
        return titleList.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A non-null convertView is reused as it is and only gets its text replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsystudy_item_special_topic_tab, container, false);
        }
        // The root of the tab layout has to be a TextView, or this cast fails.
        TextView textView = (TextView) convertView;
        textView.setText(titleList.get(position));
        return textView;
    }


    @Override
    public int getItemPosition(Object object) {
        // Returns -1 for every object without looking at which fragment it is.
        return -1;
    }

}
