/*
 * Pager adapter that shows each image from the shared list as a full-size zoomable PhotoView, one
 * page per item. A tap on any photo sends empty message 1 through the handler it was given, which
 * PicFullAct uses to toggle its bottom bar.
 */
package com.mivaro.newpos.view.ablumloader;

import com.mivaro.framework.ablum.ImageInfo;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.view.photoview.PhotoView;
import com.mivaro.newpos.view.photoview.PhotoViewAttacher;

import java.util.List;

public class PicViewPagerAdapter extends PagerAdapter {
    private List<ImageInfo.SingleImageInfo> mInfos;
    private Context mContext;
    private Handler mHandler;

    public PicViewPagerAdapter(Context context, List<ImageInfo.SingleImageInfo> infos, Handler handler) {
        mInfos = infos;
        mContext = context;
        mHandler = handler;
    }

    @Override
    public int getCount() {
        return mInfos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh view is built for each page and loaded through GlideUtil from the item's ablum
        // field. The view itself is returned as the page key.
        PhotoView photoView = new PhotoView(mContext);
        GlideUtil.load(mContext,mInfos.get(position).ablum,photoView);
        ViewGroup.LayoutParams layouParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        photoView.setLayoutParams(layouParams);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(photoView);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                mHandler.sendEmptyMessage(1);
            }
        });
        return photoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the view as its key object.
        return view == object;
    }

    /**
     * Casts the container to ViewPager, so this adapter expects to be attached to one.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
