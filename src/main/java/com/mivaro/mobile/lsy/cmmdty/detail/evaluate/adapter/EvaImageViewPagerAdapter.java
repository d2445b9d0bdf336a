/*
 * Pages through review images full screen, with a new PhotoView for each page. Each page loads the
 * image's big URL into its view, falling back to the default background drawable when the URL is
 * empty. The view is added to the pager container and removed again in destroyItem. A tap anywhere
 * on a photo finishes the hosting activity, which closes the viewer.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IImageLoaderListener;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaEachImageInfo;
import com.mivaro.service.ebuy.view.photoview.PhotoView;
import com.mivaro.service.ebuy.view.photoview.PhotoViewAttacher;

import java.util.ArrayList;

/**
 * 图片浏览
 *
 */
public class EvaImageViewPagerAdapter extends PagerAdapter {
    /**
     * Replaced wholesale by setData. getCount and instantiateItem read whichever list is current.
     */
    private ArrayList<EvaEachImageInfo> imageInfos;
    private final SuningLsyBaseActivity activity;

    public EvaImageViewPagerAdapter(SuningLsyBaseActivity activity, ArrayList<EvaEachImageInfo> imageInfo) {
        this.activity = activity;
        this.imageInfos = imageInfo;
    }

    @Override
    public void destroyItem(ViewGroup parent, int position, Object view) {
        // Pages are not reused. Each destroyed page's view leaves the container, and
        // instantiateItem builds a new one.
        parent.removeView((View) view);
    }

    @Override
    public int getCount() {
        return imageInfos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Only swaps the list reference. Pages that already exist keep the images they were built
     * with.
     */
    public void setData(ArrayList<EvaEachImageInfo> imageInfo) {
        imageInfos = imageInfo;
    }

    @Override
    public View instantiateItem(ViewGroup parent, final int position) {

        // A fresh zoomable view for every instantiation. It is also the key object that
        // isViewFromObject compares against.
        final PhotoView photoView = new PhotoView(parent.getContext());
        String url = imageInfos.get(position).imageBigUrl;
        // A non-empty URL goes through the shared image loader with the default background as
        // placeholder. Both loader callbacks keep FIT_CENTER, so the scale type is the same
        // whether loading fails or succeeds.
        if (!TextUtils.isEmpty(url)) {
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoaderUtil.getInstance().displayImage(activity, url,
                    photoView, R.drawable.default_background,
                    new IImageLoaderListener() {

                        @Override
                        public void onLoadingFailed(String imageUrl,
                                                    ImageView view, Exception e) {
                            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }

                        @Override
                        public void onLoadingComplete(String imageUrl,
                                                      ImageView view) {
                            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }
                    });
        } else {
            // With no URL, the default background is shown directly and the loader is not called.
            photoView.setImageResource(R.drawable.default_background);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        // Fills the whole pager page, so a tap anywhere on it reaches the photo tap listener.
        parent.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // 点击关闭
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View view, float x, float y) {
                // A photo tap ends the activity rather than just this page.
                activity.finish();
            }
        });
        return photoView;
    }

}
