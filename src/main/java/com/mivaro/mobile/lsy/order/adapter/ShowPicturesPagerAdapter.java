/*
 * Pages through a list of image URLs, showing one zoomable photo view per page. The URLs are
 * copied once in the constructor. instantiateItem creates a new photo view for each page, adds it
 * to the container and returns it as the page key. destroyItem removes that same view, and
 * isViewFromObject matches a page by identity.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.service.ebuy.view.photoview.PhotoView;

import java.util.ArrayList;

public class ShowPicturesPagerAdapter extends PagerAdapter {

    private ArrayList<String> imageUrls = new ArrayList<>();
    private Context context;

    /**
     * Copies the paths, so later changes to the caller's list do not affect paging; a null or
     * empty list gives zero pages.
     */
    public ShowPicturesPagerAdapter(Context context, ArrayList<String> pathList) {
        if (GeneralUtils.isNotNullOrZeroSize(pathList)) {
            imageUrls.addAll(pathList);
        }
        this.context = context;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the photo view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        String imageUrl = imageUrls.get(position);
        if (!TextUtils.isEmpty(imageUrl)) {
            // Any URL not starting with "http" gets "https:" in front, which turns a string
            // beginning with "//" into one with a scheme. Both http and https URLs are left
            // unchanged.
            if (!imageUrl.startsWith("http")) {
                imageUrl = "https:" + imageUrl;
            }

            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoaderUtil.getInstance().displayImage(context, imageUrl, photoView, R.mipmap.lsy_order_shop_default_backgroud);

        } else {
            // An empty URL shows the default background image instead of loading anything.
            photoView.setImageResource(R.mipmap.lsy_order_shop_default_backgroud);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        }
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the view itself, so identity comparison is enough.
        return view == object;
    }

}
