/*
 * Receives the layout id and the inflated view, which may be null, once inflation finishes.
 */
package com.mivaro.mobile.lsy.base.util.load

import android.view.View

/**
 * 布局加载完成的回调
 */
interface InflateCallback {
    fun onInflateFinished(layoutId: Int, view: View?)
}
