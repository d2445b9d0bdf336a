/*
 * Fisheye view option with unselected and selected icons, a title and a display mode.
 */
package com.mivaro.mobile.store.monitor.bean

import com.jaltatia.render.common.DisplayMode

data class FishEyeDisplayModel(var unSelectIcon: Int, var selectIcon: Int, var title: String, var selectDisplayMode: DisplayMode = DisplayMode.FisheyeWinPlaneWall)
