/*
 * Supplies a tabbed pager with one fragment and one tab label per position, both looked up by the
 * same index in two lists the caller hands in. The tab count comes from the title list, so the
 * fragment list must hold at least as many entries. Each tab view is inflated once and, when
 * reused, only has its title text replaced.
 */
package com.mivaro.mobile.study.base.main.adapter;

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

public class CoursePagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context mContext;
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    public CoursePagerAdapter(FragmentManager fm, Context context, List<String> titleList, List<Fragment> fragments) {
        super(fm);
        this.mContext = context;
        this.titleList = titleList;
        this.fragments = fragments;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

    @Override
    public int getCount() {
        // Page count follows titleList only. With 3 titles and 2 fragments, page 2 would call
        // fragments.get(2) and throw IndexOutOfBoundsException.
        return titleList.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // Inflated without attaching to the container. A recycled convertView skips inflation
            // and only gets a new title.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsystudy_item_tab, container, false);
        }
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        tvTitle.setText(titleList.get(position));
        return convertView;
    }
}
