package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean

/**
 *    desc : 描述: 调货商品-规则
 */
data class AllocationRuleBean(
    val ruleDesc: String,
    val totalCount: String,
    val totalPageCount: String,
    val dataList: MutableList<DataListBean>?
)
