/*
 * Lists the display modes, each tied to an integer code, and converts codes back into modes.
 */
package com.jaltatia.render.common

/**
 * 显示模式
 */
enum class DisplayMode(val value: Int) {

    Invalid(-1),                //初始状态
    Origin(0),					//原始模式
    Fisheye360D(1),				//360°鱼眼默认投影-平面投影模式
    Fisheye180D(2),				//180°鱼眼默认投影-平面投影模式
    FisheyeCylinder(3),			//鱼眼圆柱
    FisheyeLongitude(4),		//鱼眼经线
    FisheyeCalib(5),
    FisheyeWinPlaneTopQuad(6),
    FisheyeWinPlaneTop(7),
    FisheyeWinPlaneWall(8),
    FisheyeWinLatitude(9),
    OriginSplit(10); //原始模式-双眼模式

    companion object {
        /**
         * Maps each code 0 to 10 back to its mode, and any other code, -1 included, to Invalid.
         * For example, valueOf(10) gives OriginSplit and valueOf(11) gives Invalid. This overloads
         * the enum's built-in valueOf(String), so an Int argument picks this version.
         */
        fun valueOf(value: Int): DisplayMode {
            return when (value) {
                0 -> Origin
                1 -> Fisheye360D
                2 -> Fisheye180D
                3 -> FisheyeCylinder
                4 -> FisheyeLongitude
                5 -> FisheyeCalib
                6 -> FisheyeWinPlaneTopQuad
                7 -> FisheyeWinPlaneTop
                8 -> FisheyeWinPlaneWall
                9 -> FisheyeWinLatitude
                10 -> OriginSplit
                else -> {
                    Invalid
                }
            }
        }
    }
}
