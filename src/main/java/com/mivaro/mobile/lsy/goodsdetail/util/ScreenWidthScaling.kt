/*
 * A Glide bitmap transformation that shrinks images wider than screenWidth down to that width and
 * scales the height by the same ratio; narrower images keep their size. equals, hashCode and the
 * disk cache key all derive only from screenWidth, so Glide treats instances with the same width
 * as the same transformation for caching.
 */
package com.mivaro.mobile.lsy.goodsdetail.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import java.security.MessageDigest

/**
 * @Describe 根据屏幕宽度缩小bitmap图片的宽度，保持高度自适应
 */
class ScreenWidthScaling(private val screenWidth: Int) : Transformation<Bitmap> {

    /**
     * This string is shared by hashCode and the disk cache digest. Instances with equal widths
     * produce identical keys.
     */
    private val cacheKey: String = "ScreenWidthScaling_${screenWidth}"

    private fun getBitmapPool2(context: Context): BitmapPool = Glide.get(context).bitmapPool

    override fun equals(other: Any?): Boolean {
        if (other is ScreenWidthScaling) {
            return other.screenWidth == screenWidth
        }
        return false
    }

    override fun hashCode(): Int {
        return cacheKey.hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheKey.toByteArray())
    }

    /**
     * The target size depends only on screenWidth and the source dimensions. Glide's requested
     * output size does not change it.
     */
    override fun transform(
        context: Context,
        resource: Resource<Bitmap>,
        outWidth: Int,
        outHeigjt: Int
    ): Resource<Bitmap> {
        val bitmapPool = getBitmapPool2(context)
        val source = resource.get()
        val sourceWidth = source.width
        val sourceHeight = source.height
        // Images are only ever shrunk, never enlarged. For example, a 2160x1000 source with
        // screenWidth 1080 gives a ratio of 0.5 and a height of 500.
        val targetWidth = if (sourceWidth > screenWidth) screenWidth else sourceWidth
        val ratio = targetWidth.toFloat() / sourceWidth.toFloat()
        // toInt truncates, so the height can end up a pixel short of the exact ratio.
        val targetHight = (sourceHeight * ratio).toInt()
        val bitmap: Bitmap =
            Bitmap.createScaledBitmap(source, targetWidth, targetHight, true)
        // When the platform returns the input bitmap itself, the incoming resource is reused
        // rather than wrapped again.
        if (bitmap === source) return resource
        // The new bitmap is wrapped with Glide's bitmap pool so it can be handed back to the pool
        // when released.
        return BitmapResource.obtain(bitmap, bitmapPool)!!
    }
}
