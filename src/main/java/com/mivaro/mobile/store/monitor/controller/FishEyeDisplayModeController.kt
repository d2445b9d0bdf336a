/*
 * Fills a FishEyeDisplayChildAdapter with the display modes a fisheye camera can use, two for
 * desktop or wall mounting and four for ceiling mounting, then preselects one from the device's
 * capability lists. The selection methods index adapter.data at fixed positions 0 to 3. So
 * desktopDefaultData or ceilingTopData must run first, and mAdapter must be assigned before
 * either. For each recognised mode in the capability list, the selection sets selectPosition,
 * stores the mode in that item, notifies the listener and refreshes the list, so the last
 * recognised mode wins.
 */
package com.mivaro.mobile.store.monitor.controller

import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.monitor.adapter.FishEyeDisplayChildAdapter
import com.mivaro.mobile.store.monitor.bean.FishEyeDisplayModel
import com.jaltatia.render.common.DisplayMode
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKFishEyeCapability

class FishEyeDisplayModeController {
    /**
     * Supplies fishEyeCapability; when it or its list is null, the selection methods change
     * nothing.
     */
    var deviceInfoBean: SMBCloudSDKDeviceInfoBean? = null

    lateinit var mAdapter: FishEyeDisplayChildAdapter
    var fishEyeModeSelectListener: FishEyeModeSelectListener? = null
    var deviceId: String? = null

    /**
     * Callback through which the host receives each preselected mode and reports the mode it is
     * currently showing.
     */
    interface FishEyeModeSelectListener {
        fun onSelectDisplayMode(displayMode: DisplayMode)

        fun getCurrentDisplayMode(): DisplayMode
    }

    /**
     * Clears the adapter and adds items in a fixed order, so position 0 holds FisheyeWinPlaneWall
     * and position 1 holds FisheyeLongitude, as desktopWallDisplayModeList expects.
     */
    fun desktopDefaultData() {
        mAdapter.data.clear()
        mAdapter.addData(
            FishEyeDisplayModel(
                R.mipmap.original_drawing_icon,
                R.mipmap.original_drawing_blue_icon,
                "原图",
                DisplayMode.FisheyeWinPlaneWall
            )
        )
        mAdapter.addData(
            FishEyeDisplayModel(
                R.mipmap.panorama_grey_icon,
                R.mipmap.panorama_blue_icon,
                "全景拉伸",
                DisplayMode.FisheyeLongitude
            )
        )
    }

    /**
     * Positions 0 to 3 hold top, quad, 180-degree and cylinder modes, the order that
     * ceilingTopDisplayModeList indexes by.
     */
    fun ceilingTopData() {
        mAdapter.data.clear()
        mAdapter.addData(
            FishEyeDisplayModel(
                R.mipmap.original_drawing_icon,
                R.mipmap.original_drawing_blue_icon,
                "原图",
                DisplayMode.FisheyeWinPlaneTop
            )
        )
        mAdapter.addData(
            FishEyeDisplayModel(
                R.mipmap.quartile_screen_gey_icon,
                R.mipmap.quartile_screen_blue_icon,
                "四分屏",
                DisplayMode.FisheyeWinPlaneTopQuad
            )
        )
        mAdapter.addData(
            FishEyeDisplayModel(
                R.mipmap.panorama_180_grey_icon,
                R.mipmap.panorama_180_blue_icon,
                "180°全景",
                DisplayMode.Fisheye180D
            )
        )
        mAdapter.addData(
            FishEyeDisplayModel(
                R.mipmap.circular_panoramic_grey_icon,
                R.mipmap.circular_panoramic_blue_icon,
                "环状全景",
                DisplayMode.FisheyeCylinder
            )
        )
    }

    /**
     * For example, a list of [FisheyeWinPlaneTop, Fisheye180D] fires the listener twice and leaves
     * selectPosition at 2; modes that are not listed are skipped.
     */
    fun ceilingTopDisplayModeList() {
        val fishEyeCapability: SMBCloudSDKFishEyeCapability? = deviceInfoBean?.fishEyeCapability
        val list = fishEyeCapability?.getSupportTopDisplayModeList()
        if (list != null) {
            for (displayMode in list) {
                when (displayMode) {
                    DisplayMode.FisheyeWinPlaneTop -> {
                        mAdapter.selectPosition = 0
                        val fishEyeDisplayModel =
                            mAdapter.data[0] as FishEyeDisplayModel
                        fishEyeDisplayModel.selectDisplayMode = displayMode
                        fishEyeModeSelectListener?.onSelectDisplayMode(displayMode)
                        mAdapter.notifyDataSetChanged()
                    }

                    DisplayMode.FisheyeWinPlaneTopQuad -> {
                        mAdapter.selectPosition = 1
                        val displayModels = mAdapter.data[1] as FishEyeDisplayModel
                        displayModels.selectDisplayMode = displayMode
                        fishEyeModeSelectListener?.onSelectDisplayMode(displayMode)
                        mAdapter.notifyDataSetChanged()
                    }

                    DisplayMode.Fisheye180D -> {
                        mAdapter.selectPosition = 2
                        val displayModel =
                            mAdapter.data[2] as FishEyeDisplayModel
                        displayModel.selectDisplayMode = displayMode
                        fishEyeModeSelectListener?.onSelectDisplayMode(displayMode)
                        mAdapter.notifyDataSetChanged()
                    }

                    DisplayMode.FisheyeCylinder -> {
                        mAdapter.selectPosition = 3
                        val model =
                            mAdapter.data[3] as FishEyeDisplayModel
                        model.selectDisplayMode = displayMode
                        fishEyeModeSelectListener?.onSelectDisplayMode(displayMode)
                        mAdapter.notifyDataSetChanged()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Uses the wall capability list against the two-item layout; any mode other than the two
     * listed is ignored.
     */
    fun desktopWallDisplayModeList() {
        val fishEyeCapability = deviceInfoBean?.fishEyeCapability
        val list = fishEyeCapability?.getSupportWallDisplayModeList()
        if (list != null) {
            for (displayMode in list) {
                when (displayMode) {
                    DisplayMode.FisheyeWinPlaneWall -> {
                        mAdapter.selectPosition = 0
                        val fishEyeDisplayModel =
                            mAdapter.data[0] as FishEyeDisplayModel
                        fishEyeDisplayModel.selectDisplayMode = displayMode
                        mAdapter.notifyDataSetChanged()
                        fishEyeModeSelectListener?.onSelectDisplayMode(displayMode)
                    }

                    DisplayMode.FisheyeLongitude -> {
                        mAdapter.selectPosition = 1
                        val displayModel =
                            mAdapter.data[1] as FishEyeDisplayModel
                        displayModel.selectDisplayMode = displayMode
                        fishEyeModeSelectListener?.onSelectDisplayMode(displayMode)
                        mAdapter.notifyDataSetChanged()
                    }

                    else -> {}
                }
            }
        }
    }
}
