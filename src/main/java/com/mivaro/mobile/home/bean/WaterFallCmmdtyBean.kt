/*
 * Holds one product entry of a recommendation feed as an immutable Serializable data class; every
 * field is nullable, so callers must handle null everywhere, even for counts and the price, which
 * are kept as strings.
 */
package com.mivaro.mobile.home.bean

import java.io.Serializable

/**
 * Serializing an instance whose tag lists are non-null also requires CmmdtyTagListBean to be
 * serializable.
 */
data class WaterFallCmmdtyBean(
    val distributorCode: String?,//--卖家编码
    val purchaseChannelName: String?,//--商品采购渠道
    val cmmdtyCode: String?,//--商品编码
    val cmmdtyName: String?,//--商品名称
    val mon3purchasedCount: String?,//--近3个月已购
    val imageUrl: String?,//--主商品图片；
    val combinationFlag: String?,//--是否组合商品
    val stockStatus: String?,//--店内库存状态
    val stockStatusMsg: String?,//--库存状态说明；
    val showPrice: String?,//--商品价格；
    val cmmdtyTagList: List<com.mivaro.mobile.home.bean.CmmdtyTagListBean>?,//--商品标签；
    val activityTagList: List<com.mivaro.mobile.home.bean.CmmdtyTagListBean>?,//--品牌坑位-活动标签；
    val explosiveTagList: List<com.mivaro.mobile.home.bean.CmmdtyTagListBean>?,//--品牌坑位-爆破标签；
    val allTags: List<List<com.mivaro.mobile.home.bean.CmmdtyTagListBean>>?,//--全部标签
    val showContent: String?,//引流商品描述
) : Serializable
