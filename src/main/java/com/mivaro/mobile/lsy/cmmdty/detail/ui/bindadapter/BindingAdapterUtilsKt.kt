/*
 * Data-binding adapters that load an image URL into views through the shared ImageLoaderUtil
 * instance: straight into an image view, rounded by a 12px dimension, or as a left compound
 * drawable on a text view. Each adapter is chosen by its own custom XML attribute, and the
 * image-view adapters pass a small default mipmap as the placeholder.
 */
@file:JvmName("BindingAdapterUtilsKt")

package com.mivaro.mobile.lsy.cmmdty.detail.ui.bindadapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.cmmdty.detail.R

@BindingAdapter(value = ["android:loadCydlImage"])
fun loadImage(
    imageView: AppCompatImageView,
    url: String?
) {
    ImageLoaderUtil.getInstance().displayImage(
        imageView.context, url, imageView,
        R.mipmap.lsy_base_default_small
    )
}

@BindingAdapter(value = ["android:loadCydlLeftImage"])
fun loadLeftImage(
    textView: AppCompatTextView,
    url: String?
) {
    ImageLoaderUtil.getInstance().displayBlurImage(
        textView.context, url, 0
    ) { drawable ->
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(drawable, null, null, null)
    }
}

@BindingAdapter(value = ["android:loadCydlRound12Image"])
fun loadCydlRound12Image(
    imageView: AppCompatImageView,
    url: String?
) {
    ImageLoaderUtil.getInstance().displayRoundImage(
        imageView.context, url, imageView,
        R.mipmap.lsy_base_default_small, imageView.context.resources.getDimension(R.dimen.public_space_12px).toInt()
    )
}
