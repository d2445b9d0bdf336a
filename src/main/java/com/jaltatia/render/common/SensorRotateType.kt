/*
 * Each value is an index from 0 to 3, not the angle itself, so Type270 carries 3.
 */
package com.jaltatia.render.common

/**
 * 旋转角度
 */
enum class SensorRotateType(val value: Int) {
    Type0(0),
    Type90(1),
    Type180(2),
    Type270(3);
}
