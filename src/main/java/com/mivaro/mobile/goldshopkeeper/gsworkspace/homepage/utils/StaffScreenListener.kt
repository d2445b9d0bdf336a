/*
 * Filter callbacks: onScreen delivers a StaffScreenParams, and onReset takes nothing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils

import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.StaffScreenParams

interface StaffScreenListener {
    fun onScreen(bean: StaffScreenParams)
    fun onReset()
}
