/*
 * Holds a response whose data is a merged list of screening options.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean

import com.mivaro.mobile.lsy.base.bean.BaseRespBean

/**
 * 合并筛选列表
 * */
data class QueryScreenMergeBean(val data: List<DataBean>) : BaseRespBean() {
    /**
     * Only mobile and isSelected are mutable; isSelected starts false.
     */
    data class DataBean(
            val type: Int,
            val typeSelection: Int,
            val code: String?,
            val name: String?,
            var mobile: String?,
            var isSelected: Boolean = false
    )
}
