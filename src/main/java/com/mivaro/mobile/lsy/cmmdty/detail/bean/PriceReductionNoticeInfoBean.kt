/*
 * Holds one price-drop notice entry, with prices and creation time kept as non-null, unparsed
 * strings; Serializable allows Java serialization.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean

import java.io.Serializable

data class PriceReductionNoticeInfoBean(
    /**
     * 商品code
     */
    val cmmdtyCode:String,
    /**
     * 供应商code
     */
    val distributorCode:String,
    /**
     * 供应商活动价格
     */
    val distributorPrice:String,
    /**
     * 降价通知期望值
     */
    val hopePrice:String,
    /**
     * 添加时间
     */
    val createTime:String,
) :Serializable
