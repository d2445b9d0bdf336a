/*
 * Pages a fixed list of banner views in a ViewPager, looping endlessly when there is more than one
 * view. Each page position maps to a view by position modulo the list size, and the same view
 * object is attached and returned, so isViewFromObject matches it by identity.
 */
package com.mivaro.mobile.study.base.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class BannerAdapter extends PagerAdapter {
    private List<View> views;

    public BannerAdapter(List<View> v) {
        super();
        views = v;
    }

    /**
     * PagerAdapter重定向判断view和object关系的函数。
     */
    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == (ImageView) obj;
    }

    /**
     * 设置View最大数量
     */
    @Override
    public int getCount() {
        /**
         * 如果view的个数大于1的话，就无限循环，否则就只不循环
         */
        if (views.size() > 1) {
            // With 3 views, position 7 maps to view 7 % 3 = 1, so the huge count lets swiping go
            // on without an end.
            return Integer.MAX_VALUE;
        } else {
            return views.size();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (views.size() > 3) {
            ((ViewPager) container).removeView(views.get(position % views.size()));
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        try {
            ((ViewPager) container).addView(views.get(position % views.size()), 0);
        } catch (Exception e) {
        }
        return views.get(position % views.size());
    }
}
