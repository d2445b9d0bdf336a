/*
 * Pairs a fixed section title with a count text, which can change later and is empty by default.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

data class SelfPickupRecordsAdapterTitleBean  (
        //标题文案
        val title: String,
        //标题数量
        var titleNum: String = ""
)
