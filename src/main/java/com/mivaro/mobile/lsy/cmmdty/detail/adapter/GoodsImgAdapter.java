/*
 * Feeds a ViewPager from a caller-supplied list of ready-made page views, one page per view;
 * setData swaps the list and refreshes, and each page's view object doubles as the key the pager
 * tracks it by.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 商品详情商品图片的适配器
 */
public class GoodsImgAdapter extends PagerAdapter {

    private List<View> pageViews;

    @Override
    public int getCount() {
        return pageViews != null ? pageViews.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(pageViews.get(position), 0);
        return pageViews.get(position);
    }

    /**
     * 设置数据
     *
     * @param pageViews
     */
    public void setData(List<View> pageViews) {
        this.pageViews = pageViews;
        notifyDataSetChanged();
    }

}
