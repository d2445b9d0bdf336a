/*
 * Data binding adapter for android:onDaysOfStorage that wraps the day count in a fixed phrase, so
 * "5" becomes "已存放 5 天".
 */
@file:JvmName("StoreCloudStorageDetailsAdapterKt")

package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

/**
 * 赋值 - 存放天数
 */
@BindingAdapter("android:onDaysOfStorage")
fun onDaysOfStorage(textView: AppCompatTextView, text: String) {
    textView.setText("已存放 $text 天")
}
