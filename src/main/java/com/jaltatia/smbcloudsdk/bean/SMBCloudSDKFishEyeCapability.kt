/*
 * Holds one channel's fisheye capability values and turns its integer display-mode codes into
 * renderer DisplayMode lists. Two mapping methods read topDisplayModes and wallDisplayModes
 * separately, one for each mounting. Equality and hashing are written by hand so that the two
 * IntArray fields compare by content. isEmpty relies on that to detect an all-default instance.
 */
package com.jaltatia.smbcloudsdk.bean

import com.jaltatia.render.common.DisplayMode

/**
 *@package name: com.jaltatia.smbcloudsdk.bean
 *@describe:描述一种设备的参数
 **/
data class SMBCloudSDKFishEyeCapability(//通道鱼眼能力集
    var isSupportTopMode: Boolean = false,  //是否支持顶装
    var isSupportWallMode: Boolean = false, //是否支持壁装
    var topDisplayModes: IntArray = IntArray(0), //顶装模式
    var wallDisplayModes: IntArray = IntArray(0), //壁装模式
    var invalidPixelRatio: Float = 0.0f,
    var osdInVideo: Boolean = false,   //视频中是否应该叠加osd
    var videoTypeCircle: Boolean = false, //设备视频图像是否是圆形的。true 圆形视频帧
    var centerCalibration: Boolean = false, //是否支持中心标定
    var circleCenterX: Float = 0.0f, //中心点X
    var circleCenterY: Float = 0.0f, //中心点Y
    var radius: Float = 0.0f, //半径
    ) {
    /**
     * Built on the first isEmpty call and then cached for each instance; as a body property it is
     * left out of copy(), equals and hashCode.
     */
    private var _emptyFishEyeCapability: SMBCloudSDKFishEyeCapability? = null
    private val emptyFishEyeCapability: SMBCloudSDKFishEyeCapability
        get() {
            if (_emptyFishEyeCapability == null) {
                _emptyFishEyeCapability = SMBCloudSDKFishEyeCapability()
            }
            return _emptyFishEyeCapability!!
        }

    /**
     * True only when every compared field equals its constructor default, such as empty arrays and
     * radius 0.0f; a single topDisplayModes entry makes it false.
     */
    fun isEmpty(): Boolean {
        return this == emptyFishEyeCapability
    }

    fun getSupportTopDisplayModeList(): ArrayList<DisplayMode> {
        val displayModeList = arrayListOf<DisplayMode>()
        // Each code adds exactly one entry, so the result keeps the array's order and length;
        // unknown codes become DisplayMode.Invalid, e.g. [1, 7] gives [Fisheye360D, Invalid].
        for (displayMode in topDisplayModes) {
            when (displayMode) {
                0 -> displayModeList.add(DisplayMode.FisheyeWinPlaneTop)
                1 -> displayModeList.add(DisplayMode.Fisheye360D)
                2 -> displayModeList.add(DisplayMode.Fisheye180D)
                3 -> displayModeList.add(DisplayMode.FisheyeCylinder)
                4 -> displayModeList.add(DisplayMode.FisheyeWinPlaneTopQuad)
                else -> displayModeList.add(DisplayMode.Invalid)
            }
        }
        return displayModeList
    }

    fun getSupportWallDisplayModeList(): ArrayList<DisplayMode> {
        val displayModeList = arrayListOf<DisplayMode>()
        // Wall codes run only from 0 to 3 and stand for different modes than top codes, so code 4
        // maps to Invalid here, e.g. [0, 4] gives [FisheyeWinPlaneWall, Invalid].
        for (displayMode in wallDisplayModes) {
            when (displayMode) {
                0 -> displayModeList.add(DisplayMode.FisheyeWinPlaneWall)
                1 -> displayModeList.add(DisplayMode.FisheyeLongitude)
                2 -> displayModeList.add(DisplayMode.FisheyeCalib)
                3 -> displayModeList.add(DisplayMode.FisheyeWinLatitude)
                else -> displayModeList.add(DisplayMode.Invalid)
            }
        }
        return displayModeList
    }

    //数组按内容比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other fails here because its javaClass is null, so the cast below cannot throw.
        if (javaClass != other?.javaClass) return false

        other as SMBCloudSDKFishEyeCapability

        if (isSupportTopMode != other.isSupportTopMode) return false
        if (isSupportWallMode != other.isSupportWallMode) return false
        if (!topDisplayModes.contentEquals(other.topDisplayModes)) return false
        if (!wallDisplayModes.contentEquals(other.wallDisplayModes)) return false
        if (invalidPixelRatio != other.invalidPixelRatio) return false
        if (osdInVideo != other.osdInVideo) return false
        if (videoTypeCircle != other.videoTypeCircle) return false
        if (centerCalibration != other.centerCalibration) return false
        if (circleCenterX != other.circleCenterX) return false
        if (circleCenterY != other.circleCenterY) return false
        return radius == other.radius
    }

    /**
     * Mixes the same eleven fields as equals with the multiplier 31, using contentHashCode for the
     * arrays so that instances equal by content also hash equally.
     */
    override fun hashCode(): Int {
        var result = isSupportTopMode.hashCode()
        result = 31 * result + isSupportWallMode.hashCode()
        result = 31 * result + topDisplayModes.contentHashCode()
        result = 31 * result + wallDisplayModes.contentHashCode()
        result = 31 * result + invalidPixelRatio.hashCode()
        result = 31 * result + osdInVideo.hashCode()
        result = 31 * result + videoTypeCircle.hashCode()
        result = 31 * result + centerCalibration.hashCode()
        result = 31 * result + circleCenterX.hashCode()
        result = 31 * result + circleCenterY.hashCode()
        result = 31 * result + radius.hashCode()
        return result
    }
}
