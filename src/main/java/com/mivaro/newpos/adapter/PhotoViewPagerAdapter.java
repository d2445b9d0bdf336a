/*
 * A ViewPager adapter that builds one zoomable PhotoView per image URL, loads it with GlideUtil,
 * and finishes the hosting activity when a photo is tapped. instantiateItem adds each page to the
 * container and returns the page view itself. isViewFromObject matches on that object, and
 * destroyItem removes it.
 */
package com.mivaro.newpos.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.view.photoview.PhotoView;
import com.mivaro.newpos.view.photoview.PhotoViewAttacher;

import java.util.List;

public class PhotoViewPagerAdapter extends PagerAdapter {
  private Activity activity;
  private List<String> imageUrls;

  public PhotoViewPagerAdapter(List<String> imageUrls, Activity activity) {
    this.imageUrls = imageUrls;
    this.activity = activity;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    // A null URL list yields zero pages.
    if (imageUrls != null)  return imageUrls.size();
    return 0;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    String imageUrl = imageUrls.get(position);
    PhotoView photoView=new PhotoView(activity);
    photoView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
    photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
      @Override
      public void onPhotoTap(View view, float x, float y) {
        // A single tap anywhere on the photo closes the whole activity, not just the page.
        activity.finish();
      }
    });
    GlideUtil.load(activity,imageUrl,photoView);
    container.addView(photoView);
    return photoView;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged instead of
    // keeping existing views.
    return POSITION_NONE;
  }

}
