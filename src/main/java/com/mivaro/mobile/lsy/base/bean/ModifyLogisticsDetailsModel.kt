/*
 * Holds, as one serializable value, the receiver's name and phone, the delivery address and date,
 * flags saying which of these may be changed, and the arrival and installation lists for changing
 * an order's delivery details.
 */
package com.mivaro.mobile.lsy.base.bean

import java.io.Serializable

/**
 * Java serialization walks every property, so the element types ArrivalInfoListVo and
 * InstallationInfoList must also be Serializable, or writing this object fails at runtime.
 */
data class ModifyLogisticsDetailsModel(
    val arrivalInfoList: List<ArrivalInfoListVo>,
    val installationInfoList: List<InstallationInfoList>,
    val receiverName: String,
    val receiverPhone: String,
    val deliveryTimeUpdateFlag: String,// 配送时间是否可更改标识
    val nameUpdateFlag: String,// 收货人姓名是否可更改标识
    val phoneUpdateFlag: String,// 收货人手机是否可更改标识
    val addressUpdateFlag: String,// 收货地址是否可更改标识
    val provinceName: String,// 省名字
    val provinceCode: String,// 省名字编码
    val cityName: String,// 市名字
    val cityCode: String,// 市名字编码
    val pickDate: String,// 配送时间
    val districtName: String,// 区县名字
    val districtCode: String,// 区县名字编码
    val townName: String,// 乡镇名字
    val townCode: String,// 乡镇名字编码
    val detailAddress: String,// 详细地址
    val deliveryRemark: String,// 备注
    val provinceAndCityUpdateFlag: String,
    val orderProvinceName: String,// 订单省
    val orderProvinceCode: String,// 订单省编码
    val orderCityName: String,// 订单市
    val orderCityCode: String,// 订单市编码
    val negativeSellingFlag: String,
    val cloudWarehouseItemText: String,
    val b2cOrderItemCode: String,//订单编码
    val transWarehouseStatus: String//是否可跨仓
) : Serializable
