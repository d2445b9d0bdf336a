/*
 * Extension helpers that hide a view, freeing its layout space, or show it.
 */
package com.mivaro.mobile.goldshopkeeper.base.ext

import android.view.View

fun View.onHide() {
    this.visibility = View.GONE
}

fun View.onShow() {
    this.visibility = View.VISIBLE
}
