/*
 * Enumerates render and zoom states with integer codes and decodes codes back into them.
 */
package com.jaltatia.render.common

/**
 * 渲染状态
 */
enum class RenderState(val value: Int) {
    Invalid(-1),
    Idle(0),
    ZoomedGeneral(1), //放大
    ZoomedLeftMost(2), //左
    ZoomedRightMost(3); //右

    companion object {
        /**
         * Codes 0 to 3 map to their states, and everything else, including -1, gives Invalid.
         */
        fun fromValue(idx: Int): RenderState {
            return when (idx) {
                0 -> Idle
                1 -> ZoomedGeneral
                2 -> ZoomedLeftMost
                3 -> ZoomedRightMost
                else -> Invalid
            }
        }

    }
}
