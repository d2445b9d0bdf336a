/*
 * Pages through a caller-supplied list of ready-made views in a ViewPager. Each view is also its
 * own page key, so isViewFromObject is an identity check.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/*
 * 商品详情图片切换适配器
 */
public class GoodsImgAdapter extends PagerAdapter {

    /**
     * Null until setData is called; getCount then reports zero pages.
     */
    private  List<View> views;

    public void setData(List<View> views) {
        this.views = views;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /**
     * Inserts the page at index 0 of the pager and returns the same view as the key destroyItem
     * later removes.
     */
    @Override
    public Object instantiateItem(final View container, final int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public int getCount() {
        return views != null?views.size():0;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

}
