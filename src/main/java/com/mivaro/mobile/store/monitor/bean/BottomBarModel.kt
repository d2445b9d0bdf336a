/*
 * Bottom bar item whose identity is its title alone.
 */
package com.mivaro.mobile.store.monitor.bean

data class BottomBarModel(var title: String, var icon: Int = -1, var isEnable: Boolean = true, var isSelect: Boolean = false) {
    /**
     * Items differing only in icon or flags compare equal, and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is BottomBarModel) {
            other.title == title
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }
}
