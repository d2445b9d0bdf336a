/*
 * Draws the bitmap that BitmapDrawable holds, then draws mBitmap on top of it at the origin, with
 * the same paint, whenever mBitmap is set.
 */
package com.mivaro.mobile.lsy.base.network

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable

open class UrlDrawable : BitmapDrawable() {
    open var mBitmap: Bitmap? = null

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        mBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, paint)
        }
    }
}
