/*
 * Holds one row of a price-protection order list, either a product row or a title row, with every
 * price and quantity kept as a display string and the row kind reported to a multi-type adapter
 * through getItemType.
 */
package com.mivaro.mobile.lsy.order.bean

import com.mivaro.mobile.lsy.components.adapter.entity.MultiItemEntity

data class ProtectionOrderItemBean(
    val type: Int = TYPE_CONTENT,
    var imageUrl: String = "",
    var cmmdtyCode: String = "",
    var cmmdtyName: String = "",
    var originalPrice: String = "",
    var quantity: String = "",
    var priceProtectionDate: String = "",// 价保日期
    var cityName: String = "", // 保价城市
    var totalDiffPrice: String = "", // 保价商品总差价
    var totalOldPurchasePrice: String = "", // 保价前实付
    var totalNewPurchasePrice: String = "", // 保价后实付
    var totalOriginalPrice: String = "", // 保价前原价
    var totalVoucher: String = "", // 保价前券后
    var totalRebate: String = "", // 保价前返利
    var totalNewOriginalPrice: String = "", // 保价后原价
    var totalNewVoucher: String = "", // 保价后券后
    var totalNewRebate: String = "", // 保价后返利
    var cmmdtyTagList: List<String>? = null, // 支持的权益
    var protectFailMsg: String? = "", //保价说明
    var protectFailCode: String? = ""// 保价状态
) : MultiItemEntity {
    /**
     * The type defaults to TYPE_CONTENT, so a title row must pass TYPE_TITLE explicitly when
     * constructed.
     */
    override fun getItemType(): Int = type

    companion object {
        const val TYPE_CONTENT = 0
        const val TYPE_TITLE = 1
    }
}
