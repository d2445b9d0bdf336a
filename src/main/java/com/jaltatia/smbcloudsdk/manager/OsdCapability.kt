package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * OSD支持的能力
 * @param labelInfoNum 支持信息叠加标签数量
 * @param positionLock 是否支持OSD内容锁定
 * @param dateSupport 是否支持叠加日历功能
 * @param weekSupport 是否支持叠加星期
 * @param displayMode 支持的时间显示格式
 * @param fontSize 支持的字体大小
 * @param fontColor 支持的字体颜色
 * @param linkChnToDevSupport 当摄像机具有多个通道输出时，是否支持配置从通道输出的视频中重叠通道号或者设备号
 * @param zoomSupport 比例变焦
 * @param zoomDisplayRange 比例变焦显示范围
 * @param azimuthSupport 水平角度
 * @param azimuthDisplayRange 水平角度显示范围
 * @param presetSupport 是否支持预置点
 * @param presetDisplayRange 预置点显示范围
 * @param limitSizeTo64Support 即设备能限制名称长度的最大值总是64
 */
internal class OsdCapability(
        @SerializedName("label_info_num")
        val labelInfoNum: Int = 0,
        @SerializedName("position_lock")
        val positionLock: Int? = null,
        @SerializedName("date_support")
        val dateSupport: Int? = null,
        @SerializedName("week_support")
        val weekSupport: Int? = null,
        @SerializedName("display_mode")
        val displayMode: ArrayList<String>? = null,
        @SerializedName("font_size")
        private val fontSize: ArrayList<String>? = null,
        @SerializedName("font_color")
        private val fontColor: ArrayList<String>? = null,
        @SerializedName("link_chn_to_dev_support")
        val linkChnToDevSupport: Int? = null,
        @SerializedName("zoom_support")
        private val zoomSupport: Int? = null,
        @SerializedName("zoom_display_range")
        private val zoomDisplayRange: ArrayList<String>? = null,
        @SerializedName("azimuth_support")
        private val azimuthSupport: Int? = null,
        @SerializedName("azimuth_display_range")
        private val azimuthDisplayRange: ArrayList<String>? = null,
        @SerializedName("preset_support")
        private val presetSupport: Int? = null,
        @SerializedName("preset_display_range")
        private val presetDisplayRange: ArrayList<String>? = null,
        @SerializedName("limit_size_to_64_support")
        private val limitSizeTo64Support: Int? = null
)
