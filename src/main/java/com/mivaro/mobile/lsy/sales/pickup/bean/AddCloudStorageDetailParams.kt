package com.mivaro.mobile.lsy.sales.pickup.bean

/**
 * Every field is nullable, and the counts addNumber and allocateAddNum are strings.
 */
data class AddCloudStorageDetailParams(
    val snCmmdtyCode: String?,//放款物料编码
    val goodsCode: String?,//供应商商品编码
    val cmmdtyName: String?,//商品名称
    val addNumber: String?,//添加数量
    val allocateItemType: String?,//调拨商品类型
    val allotType: String?,//调拨类型
    val allocateAddNum: String?//加调拨数量
)
