/*
 * Converts between epoch-millisecond timestamps and seconds elapsed since GMT+8 midnight, for a
 * playback timeline, and formats timestamps as GMT+8 text. All conversions share one mutable
 * calendar. convertToSecondsInDay moves it to the given instant. convertToTimeMillis and
 * getCurrentDateStamp reset it to midnight of whatever day it last held, so their results depend
 * on the order of calls. dayStart and dayEnd are fixed at construction from the calendar's day at
 * that moment.
 */
package com.mivaro.mobile.store.monitor.utils

import com.jaltatia.smbcloudbizcommon.TPTransformUtil
import com.jaltatia.smbcloudbizcommon.TPUtils
import java.util.Calendar

class PlaybackHelper {

    /**
     * 一秒的毫秒数，用于计算
     */
    val MS_ONE_SECOND = 1000L

    /**
     * 一小时的秒数
     */
    val SECONDS_IN_HOUR = 60 * 60L

    /**
     * 日期选择弹窗展示标志
     */
    var isDatePickerShow = false

    /**
     * 设置日期之后用来计算时间数据的日历类
     */
    val calendar: Calendar = TPUtils.getCalendarInGMT8()

    val inquireStartCalendar: Calendar = TPUtils.getCalendarInGMT8()

    val inquireEndCalendar: Calendar = TPUtils.getCalendarInGMT8()

    val dayStart = TPUtils.getCalendarInGMT8(
        calendar[Calendar.YEAR],
        calendar[Calendar.MONTH],
        calendar[Calendar.DAY_OF_MONTH],
        0, 0, 0
    )

    val dayEnd = TPUtils.getCalendarInGMT8(
        calendar[Calendar.YEAR],
        calendar[Calendar.MONTH],
        calendar[Calendar.DAY_OF_MONTH],
        23, 59, 59
    )

    /**
     * 将转换到GMT0时间时间戳转换为今天（GMT+8）的0点经过的秒数进度
     */
    fun convertToSecondsInDay(progressTime: Long): Int {
        // Moves the shared calendar to this instant, so later conversions use this day. Example:
        // 01:02:03 GMT+8 gives 3600 + 120 + 3 = 3723.
        calendar.timeInMillis = progressTime
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val min = calendar[Calendar.MINUTE]
        val sec = calendar[Calendar.SECOND]

        return (hour * SECONDS_IN_HOUR + min * 60 + sec).toInt()
    }

    /**
     * 将今天（GMT+8）的0点经过的秒数进度转换为时间戳
     */
    fun convertToTimeMillis(secondsInDay: Int): Long {
        // Uses the calendar's current day, not today. After convertToSecondsInDay(t), an input of
        // 3723 maps to midnight of t's day plus 3,723,000 ms.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        return calendar.timeInMillis + secondsInDay * MS_ONE_SECOND
    }

    /**
     * 以秒为单位获取当前日期下今天（GMT+8）的0点日期时间戳
     */
    fun getCurrentDateStamp(): Long {
        // Truncates the shared calendar to midnight, which also changes what later calls see.
        // Dividing by 1000 makes the result seconds, not milliseconds.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        return calendar.timeInMillis / MS_ONE_SECOND
    }


    fun getEventTypeArray(): IntArray {
        return intArrayOf(
            1,
            2,
        )
    }

    /**
     * 将GMT0时间时间戳转换为GMT+8的yyyy-MM-dd E HH:mm:ss格式的的时间
     *
     * @param playTime GMT0时间时间戳
     * @return 时间字符串
     */
    fun getTimeStringFromUTCLong(playTime: Long): String {
        val simpleDateFormatInGMT8 =
            TPTransformUtil.getSimpleDateFormatInGMT8("yyyy-MM-dd E HH:mm:ss")
        val timeStringFromUTCLong =
            TPTransformUtil.getTimeStringFromUTCLong(simpleDateFormatInGMT8, playTime)
        return timeStringFromUTCLong.replace("周", "星期")
    }


}
