@file:JvmName("MultipleZoomSeekBarKt")

package com.jaltatia.smbcloudsdk.widget

import com.jaltatia.smbcloudsdk.util.dp2px

// 大刻度
internal val bigDotRadius = dp2px(2f).toFloat()

// 小刻度
internal val smallDotRadius = dp2px(1f).toFloat()

// 刻度间距
internal val dotSpacing = dp2px(5f).toFloat()

// 触摸范围
internal val touchRadius = dp2px(16f).toFloat()
