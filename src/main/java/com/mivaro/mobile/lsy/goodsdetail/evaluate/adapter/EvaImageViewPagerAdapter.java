/*
 * Builds one zoomable PhotoView page per evaluation image for a ViewPager. Each page loads its
 * image's big URL, or shows the default background when that URL is empty. Pages are created fresh
 * in instantiateItem and removed in destroyItem, so none are kept off screen. Tapping a photo
 * finishes the hosting activity, which closes the viewer.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaEachImageInfo;
import com.mivaro.service.ebuy.view.photoview.PhotoView;
import com.mivaro.service.ebuy.view.photoview.PhotoViewAttacher;

import java.util.ArrayList;

public class EvaImageViewPagerAdapter extends PagerAdapter {
    private final SuningLsyBaseActivity activity;
    private ArrayList<EvaEachImageInfo> imageInfos;

    public EvaImageViewPagerAdapter(SuningLsyBaseActivity activity, ArrayList<EvaEachImageInfo> imageInfos) {
        super();
        this.activity = activity;
        this.imageInfos = imageInfos;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageInfos.size();
    }

    /**
     * Swaps the backing list; getCount reads the new list's size from then on.
     */
    public void setData(ArrayList<EvaEachImageInfo> list) {
        this.imageInfos = list;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        PhotoView childView = new PhotoView(container.getContext());
        String url = imageInfos.get(position).imageBigUrl;
        if (!TextUtils.isEmpty(url)) {
            childView.setScaleType(ImageView.ScaleType.FIT_START);
            // The default background is both the placeholder and the failure image while the big
            // image loads.
            ImageLoaderUtil.getInstance().displayImage(activity, url, childView, R.mipmap.pos_default_backgroud, R.mipmap.pos_default_backgroud);
        } else {
            childView.setImageResource(R.mipmap.pos_default_backgroud);
            childView.setScaleType(ImageView.ScaleType.FIT_START);
        }
        // Added at the container's full width and height.
        container.addView(childView, FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
        childView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View arg0, float arg1, float arg2) {
                // Any tap on the photo ends the activity rather than moving to another page.
                activity.finish();
            }
        });
        return childView;
    }


    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

}
