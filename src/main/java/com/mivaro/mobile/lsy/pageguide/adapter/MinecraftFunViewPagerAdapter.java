/*
 * Pages through a fixed list of RelativeLayout pages. Pages are added to and removed from the held
 * ViewPager directly, not the container argument. Each page view is returned as its own key, so
 * isViewFromObject is a plain identity check.
 */
package com.mivaro.mobile.lsy.pageguide.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

public class MinecraftFunViewPagerAdapter extends PagerAdapter {
   private List<RelativeLayout> pageViews;
   private ViewPager viewPager;

   public MinecraftFunViewPagerAdapter(List<RelativeLayout> pageViews, ViewPager viewPager) {
      this.pageViews = pageViews;
      this.viewPager = viewPager;
   }

   @Override
   public int getCount() {
      // A null or empty list yields zero pages, so the ViewPager never asks to create or destroy
      // an item.
      if (GeneralUtils.isNotNullOrZeroSize(pageViews)) {
         return pageViews.size();
      }
      return 0;
   }

   @Override
   public boolean isViewFromObject(View view, Object o) {
      return view == o;
   }

   @Override
   public void destroyItem(ViewGroup container, int index, Object object) {
      // The index is taken modulo the list size before lookup; because getCount equals that size,
      // indices within the count map to themselves.
      viewPager.removeView(pageViews.get(index % pageViews.size()));
   }

   @Override
   public Object instantiateItem(ViewGroup container, int index) {
      RelativeLayout imageView = pageViews.get(index % pageViews.size());
      viewPager.addView(imageView);
      return imageView;
   }
}
