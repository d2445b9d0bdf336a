/*
 * Holds one self-pickup allotment: warehouse point, recipient, pickup date, an address split into
 * province-to-town code and name pairs, and commodity lines.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

data class SelfPickupInventoryBean(
    val allotNo: String,
    val wPoint: String,
    val wPointName: String,
    var consignee: String,
    var consigneeTel: String,
    var pickUpDate: String?,
    val pickUpProvinceCode: String,
    val pickUpProvinceName: String,
    val pickUpCityCode: String,
    val pickUpCityName: String,
    val pickUpDistrictCode: String,
    val pickUpDistrictName: String,
    val pickUpTownCode: String,
    val pickUpTownName: String,
    val pickUpAddress: String,
    val cmmdtyVOList: List<CmmdtyVOListBean>
)
