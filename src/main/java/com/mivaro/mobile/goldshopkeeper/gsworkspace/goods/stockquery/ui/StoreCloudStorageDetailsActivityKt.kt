@file:JvmName("StoreCloudStorageDetailsActivityKt")

package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui

/**
 * 商品商品编码
 */
const val STORE_CLOUD_STORAGE_CMMDTY_CODE = "STORE_CLOUD_STORAGE_CMMDTY_CODE"
