/*
 * Enumerates four zoom types with integer codes 0 to 3.
 */
package com.jaltatia.render.common

/**
 * 放大类型
 */
enum class ZoomFinalType(val value: Int) {
    Default(0),
    MaxMagnification(1),
    VerticalFull(2),
    HorizontalFull(3);

}
