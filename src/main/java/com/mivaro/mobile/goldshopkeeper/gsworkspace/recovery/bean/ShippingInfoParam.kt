package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean

import java.io.Serializable

/**
 * 配送信息参数
 */
class ShippingInfoParam(
    var orderItemCode:String? = null,
    var b2bOrderItemCode:String? = null,
    var omsOrderItemCode:String? = null,
    var receiverName:String? = null,
    var receiverPhone:String? = null,
    var provinceName:String? = null,
    var provinceCode:String? = null,
    var cityName:String? = null,
    var cityCode:String? = null,
    var districtName:String? = null,
    var districtCode:String? = null,
    var townName:String? = null,
    var townCode:String? = null,
    var detailAddress:String? = null,
    var pickDate:String? = null,
    var arrivalDate:String? = null,
    var arrivalTime:String? = null,
    var installationDate:String? = null,
    var installationTime:String? = null,
    var deliveryTimeUpdateFlag:String? = null,
    var nameUpdateFlag:String? = null,
    var phoneUpdateFlag:String? = null,
    var addressUpdateFlag:String? = null,
    var deliveryRemark:String? = null,
    var orderItemCodes:String? = null,
    var orderType:String? = null,
    var distributeCode:String? = null,
    var storeCode:String? = null,
    var orderCode:String? = null
) : Serializable{

}
