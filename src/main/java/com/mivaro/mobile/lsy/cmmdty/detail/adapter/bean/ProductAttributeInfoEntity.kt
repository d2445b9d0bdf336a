/*
 * Represents one row for a multi-type list adapter: itemType selects the row kind from the
 * companion constants, alongside nullable fields for each kind's data, all defaulting to null
 * except itemType, which defaults to TYPE_DELIVER_GOODS.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean

import com.mivaro.mobile.lsy.components.adapter.entity.MultiItemEntity

data class ProductAttributeInfoEntity(
        var deliverGoods: DeliverGoods? = null,
        var logisticsTimeliness: LogisticsTimeliness? = null,
        var volume: Volume? = null,
        var freightInfo: Freight? = null,
        var storageCharge:Yuncang? = null,
        var attributes:AttributeTags? = null,
        var pieceType:String? = null,
        var weight:String? = null,
        var itemType: Int? = 0): MultiItemEntity {
    companion object {
        const val TYPE_DELIVER_GOODS = 0
        const val TYPE_SEND_TO = 1
        const val TYPE_VOLUME = 2
        const val TYPE_WEIGHT = 3
        const val TYPE_FREIGHT = 4
        const val TYPE_YUNCANG = 5
        const val TYPE_ATTRIBUTE = 6
        const val TYPE_PIECE = 7
    }

    /**
     * Throws a NullPointerException if itemType was set to null, since it is unwrapped with !!.
     */
    override fun getItemType() = itemType!!

}
