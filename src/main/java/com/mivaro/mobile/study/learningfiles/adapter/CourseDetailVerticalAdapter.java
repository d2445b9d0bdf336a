/*
 * Pages through course detail screens, one StudyCourseDetailFragment per CourseIdItem, built from
 * its course id when FragmentPagerAdapter asks getItem for a page. Items can only be appended.
 * getLastItem returns the newest entry and requires isEmpty to be false first.
 */
package com.mivaro.mobile.study.learningfiles.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivaro.mobile.study.learningfiles.bean.CourseIdItem;
import com.mivaro.mobile.study.learningfiles.ui.StudyCourseDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailVerticalAdapter extends FragmentPagerAdapter {

    private List<CourseIdItem> mDatas = new ArrayList<>();

    public CourseDetailVerticalAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addDatas(List<CourseIdItem> data) {
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(CourseIdItem courseIdItem) {
        mDatas.add(courseIdItem);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for pages it has not already created, so a page
        // keeps the fragment first built for its position.
        return StudyCourseDetailFragment.newInstance(mDatas.get(position).getCourseId());
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    public CourseIdItem getLastItem(){
        return mDatas.get(mDatas.size() - 1);
    }

    public boolean isEmpty(){
        return mDatas.isEmpty();
    }

}
