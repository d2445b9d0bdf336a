/*
 * Shows a replaceable set of image views as ViewPager pages. notifyDataSet copies the supplied
 * views into the adapter's own list and refreshes the pager. instantiateItem and destroyItem add
 * and remove those views on the held ViewPager, with each view serving as its own page key.
 */
package com.mivaro.mobile.lsy.pageguide.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class MinecraftViewPagerAdapter extends PagerAdapter {
   /**
    * Owned by the adapter and starts empty, so getCount is 0 until notifyDataSet supplies views.
    */
   private List<AppCompatImageView> imageViews = new ArrayList<>();
   private ViewPager viewPager;




   public MinecraftViewPagerAdapter(ViewPager mViewPager) {
      this.viewPager=mViewPager;

   }

   @Override
   public int getCount() {
      if (GeneralUtils.isNotNullOrZeroSize(imageViews)) {
         return imageViews.size();
      }
      return 0;
   }

   @Override
   public boolean isViewFromObject(View view, Object o) {
      return view == o;
   }

   @Override
   public void destroyItem(ViewGroup container, int index, Object object) {
      viewPager.removeView(imageViews.get(index % imageViews.size()));
   }

   @Override
   public Object instantiateItem(ViewGroup container, int index) {
      // The index is taken modulo the list size, as in destroyItem, so both methods resolve a
      // position to the same view.
      ImageView imageView = imageViews.get(index % imageViews.size());
      viewPager.addView(imageView);
      return imageView;
   }
/**
 * 设置数据集合
 *
 * @param imageViews
 */
   public void notifyDataSet(List<AppCompatImageView> imageViews) {
      // Clearing first means a null or empty argument leaves the adapter with zero pages. Copying
      // the elements means later changes to the caller's list have no effect until this is called
      // again.
      this.imageViews.clear();
      if (imageViews != null && !imageViews.isEmpty()) {
         this.imageViews.addAll(imageViews);
      }
      // Tells the ViewPager to re-query the count and pages after the list has been replaced.
      notifyDataSetChanged();
   }
}
