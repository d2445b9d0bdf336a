package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean

/**
 * 商品编码与名称
 */
data class DataListBean(
    val cmmdtyCode: String,
    val cmmdtyName: String
)
