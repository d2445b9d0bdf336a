/*
 * Data binding adapter for android:headGoodsImageLoad that passes any url value to the shared
 * ImageLoaderUtil, with R.mipmap.default_backgroud as its default image argument.
 */
@file:JvmName("StoreCloudWarehouseExpirationWarningAdapterKt")

package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil

/**
 * 赋值 商品图片
 */
@BindingAdapter("android:headGoodsImageLoad")
fun headGoodsImageLoad(imageView: AppCompatImageView, url: Any?) {
    ImageLoaderUtil.getInstance()
        .displayImage(imageView.context, url, imageView, R.mipmap.default_backgroud)
}
