/*
 * Feeds a ViewPager from a list of pre-built page views. instantiateItem adds the view at a
 * position to the container and returns that view as the page key. isViewFromObject matches by
 * identity and destroyItem removes the view again. A null or empty list gives zero pages.
 */
package com.mivaro.newpos.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.mivaro.framework.utils.CommUtil;

import java.util.List;

/**
 * 商品查询页面Adapter
 */
public class StoreShopSearchPageAdapter extends PagerAdapter {
    private List<View> viewList;

    public StoreShopSearchPageAdapter(List<View> views) {
        viewList = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return CommUtil.isEmpty(viewList) ? 0 : viewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each view belongs to one page, so it must not already have a parent when the pager adds
        // it.
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
