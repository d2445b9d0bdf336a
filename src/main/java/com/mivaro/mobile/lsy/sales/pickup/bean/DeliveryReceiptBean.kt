package com.mivaro.mobile.lsy.sales.pickup.bean

/**
 * 查询可提货物信息
 *
 */
data class DeliveryReceiptBean(
    /**
     * 提货单号
     */
    val deliveryCode: String,
    /**
     * 提货人
     */
    val consignee: String,
    /**
     * 电话
     */
    val consigneeTel: String,
    /**
     * 提货时间
     */
    val pickUpDate: String,
    /**
     * 提货地址
     */
    val pickUpAddress: String,
    /**
     * bol单号
     */
    val bolorderNo: String,
    /**
     * 提货点编码
     */
    val storeCode: String,
    /**
     * 商品总数量
     */
    val totalCount: String,
    /**
     * 商品总体积
     */
    val totalVolume: String,
    /**
     * 提货提示信息
     */
    val promptMsg: String,
    /**
     * 商品列表
     */
    val commdtyInfoList: List<CommdtyInfoListBean>)
