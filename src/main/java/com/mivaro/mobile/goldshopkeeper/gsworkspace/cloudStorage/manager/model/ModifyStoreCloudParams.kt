/*
 * Holds the optional, mutable string fields for changing a store's receiver, region codes,
 * address, arrival time and allocation items. Every field defaults to null, so callers set only
 * the fields they have.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.model

data class ModifyStoreCloudParams(
    var receiverName: String? = null,
    var receiverPhone: String? = null,
    var provinceName: String? = null,
    var provinceCode: String? = null,
    var storeCode: String? = null,//门店code
    var districtCode: String? = null,
    var cityCode: String? = null,
    var townCode: String? = null,
    var detailAddress: String? = null,
    var arrivalTime: String? = null,
    var arrivalDate: String? = null,
    var allocateItemCodeList: String? = null,  // 明细id
    var allotCode: String? = null     //调拨单号
)
