/*
 * Click callbacks for product attribute views, each passing the view and its id.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import android.view.View

interface OnProductAttributeClickListener {
    // 图标点击事件
    fun onTipIconClick(v: View?, viewId: Int)

    // 图标点击事件
    fun onClick(v: View?, viewId: Int)

    // 图标点击事件
    fun onStorageFeeIconClick(v: View?, viewId: Int, storageChargeMsg: String?)
}
