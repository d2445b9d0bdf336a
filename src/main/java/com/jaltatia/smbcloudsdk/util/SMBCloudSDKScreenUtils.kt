/*
 * Converts density-independent pixels to pixels, using either the system display density or the
 * metrics of a given Context.
 */
package com.jaltatia.smbcloudsdk.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * 将dp转化为像素值
 */
fun dp2px(dpValue: Float): Int{
    val scale = Resources.getSystem().displayMetrics.density
    // Adding 0.5 before truncation rounds the result, so 10dp at density 2.75 gives 28.
    return (dpValue * scale + 0.5).toInt()
}

fun dp2px(dpValue: Float,context: Context): Int{
    return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpValue,context.resources.displayMetrics)).toInt()
}

fun dp2px(dpValue: Int): Int{
    val scale = Resources.getSystem().displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}
