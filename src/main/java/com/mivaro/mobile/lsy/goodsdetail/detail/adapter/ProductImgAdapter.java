package com.mivaro.mobile.lsy.goodsdetail.detail.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Pager over ready-made views. Each page key is the View itself, which is why isViewFromObject
 * compares identity.
 */
public class ProductImgAdapter extends PagerAdapter {
    private List<View> views;

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * The View-container overloads are used, so the container must be a ViewPager.
     */
    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
        ((ViewPager)container).removeView((View) object);
    }

    @Override
    public int getCount() {
        // null views count as zero pages.
        return (views == null? 0 : views.size());
    }

    /**
     * A page view that is no longer in the list, after setData with new views, is reported as
     * gone, so the pager drops it and builds the new page.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = views == null ? -1 : views.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull View container, int position) {
        ((ViewPager)container).addView(views.get(position), 0);
        return views.get(position);
    }

    public void setData(List<View> views) {
        this.views = views;
        notifyDataSetChanged();
    }
}
