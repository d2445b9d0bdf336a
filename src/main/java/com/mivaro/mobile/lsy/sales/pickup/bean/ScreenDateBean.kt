package com.mivaro.mobile.lsy.sales.pickup.bean

import java.util.Date

/**
 * 筛选日期实体类
 *
 */
data class ScreenDateBean(var beginDate: Date?, var endDate: Date?, val position: Int) {
}
