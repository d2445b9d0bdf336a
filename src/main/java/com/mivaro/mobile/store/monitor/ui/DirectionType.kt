/*
 * Lists four directions with no data or behaviour attached.
 */
package com.mivaro.mobile.store.monitor.ui

enum class DirectionType {
    LEFT,
    RIGHT,
    TOP,
    DOWN
}
