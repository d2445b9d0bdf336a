/*
 * Binds the android:loadUrl layout attribute so an AppCompatImageView loads its URL through
 * ImageLoaderUtil, with default_background as the placeholder image; a null URL is ignored.
 */
@file:JvmName("BindingAdapterKt")

package com.mivaro.mobile.goldshopkeeper.ext

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil

@BindingAdapter("android:loadUrl")
fun loadImage(imageView: AppCompatImageView, url: String?) {
    url?.let {
        ImageLoaderUtil.getInstance().displayImage(imageView.context, it, imageView, R.drawable.default_background)
    }
}
