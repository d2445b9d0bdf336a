package com.mivaro.mobile.lsy.base.util.load

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * @Description 异步加载的布局加载接口 包含异步加载和普通加载接口
 */
interface ILayoutInflater {
    /**
     * 异步加载布局
     */
    fun asyncInflateView(parent: ViewGroup, @LayoutRes layoutId: Int, callback: InflateCallback)

    /**
     * 加载布局
     */
    fun inflateView(parent: ViewGroup, @LayoutRes layoutId: Int): View
}
