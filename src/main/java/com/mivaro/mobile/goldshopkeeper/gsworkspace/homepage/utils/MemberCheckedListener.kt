/*
 * Single callback with no arguments, fired through onChecked.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils

interface MemberCheckedListener {
    fun onChecked()
}
