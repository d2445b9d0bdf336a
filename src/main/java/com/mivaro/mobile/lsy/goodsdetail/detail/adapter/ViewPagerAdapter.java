/*
 * Serves a given list of ready-made views to a ViewPager. A page's view is added on instantiate
 * and removed on destroy, and that same view is the page key, which isViewFromObject compares by
 * identity.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    List<View> views;

    public ViewPagerAdapter(List<View> views){
        this.views = views;
    }

    @Override
    public void destroyItem(View container, int position, Object object)  {
        ((ViewPager)container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager)container).addView(views.get(position), 0);

        return views.get(position);
    }

    /**
     * Replaces the list by reference and notifies the pager so it reads the new count.
     */
    public void setViewLists(List<View> items) {
        this.views = items;
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
