package com.mivaro.mobile.paysdk.pay.common.imagework;

import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;

/**
 * 网络图片加载监听：加载中和失败时显示默认图
 */
public class ImageNetListener {

    public static ImageLoader.ImageListener getImageListener(ImageView view, int defaultImageResId) {
        return ImageLoader.getImageListener(view, defaultImageResId, defaultImageResId);
    }
}
