/*
 * Shows a list of views as ViewPager pages, each view serving as its own page key. The list comes
 * from the constructor and can be replaced with setViewLists, which redraws the pager.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/*商品图片展示控件*/
public class ViewPagerAdapter extends PagerAdapter {
    List<View> views;

    public ViewPagerAdapter(List<View> views) {

        this.views = views;
    }

    @Override
    public int getCount() {
        // Needs a non-null list from the constructor or setViewLists, since size is called without
        // a check.
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {

        ((ViewPager) container).removeView((View) object);
    }

    /**
     * Adds the view at index 0 of the pager and returns it, so the identity check in
     * isViewFromObject matches it to its page.
     */
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        return views.get(position);
    }


    public void setViewLists(List<View> views) {
        this.views = views;
        notifyDataSetChanged();
    }

}
