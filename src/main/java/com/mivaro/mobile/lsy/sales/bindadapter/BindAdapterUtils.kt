@file:JvmName("BindAdapterUtilsKt")

package com.mivaro.mobile.lsy.sales.bindadapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.sales.R

/**
 * Loads the image at url into the view, with the default image while it loads.
 */
@BindingAdapter(value = ["android:loadImage"])
fun loadImage(imageView: ImageView, url: String?) {
    ImageLoaderUtil.getInstance().displayImage(imageView.context, url, imageView, R.mipmap.lsy_sales_default_backgroud)
}
