package com.mivaro.mobile.lsy.cmmdty.detail.utils.ext

import android.view.View

/**
 * 显示(VISIBLE)
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * @方法说明 存在且显示，引用.isShow()
 * @return true显示,false不显示
 */
fun View.isShow(): Boolean {
    return View.VISIBLE == visibility
}
/**
 * 隐藏(不占位)
 */
fun View.hide() {
    // GONE frees the view's layout space, unlike inHide.
    visibility = View.GONE
}

/**
 * INVISIBLE(占位)
 */
fun View.inHide() {
    visibility = View.INVISIBLE
}
/**
 * @return true INVISIBLE（占位），false
 */
fun View.isInShow(): Boolean {
    // isShow and isInShow are both false for a GONE view.
    return View.INVISIBLE == visibility
}
