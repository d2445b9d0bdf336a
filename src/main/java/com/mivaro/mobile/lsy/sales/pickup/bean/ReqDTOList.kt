package com.mivaro.mobile.lsy.sales.pickup.bean

/**
 * 请求实体
 *
 */
data class ReqDTOList(
    /**
     * allotNo
     */
    val allotNo: String?,
    /**
     * wPoint
     */
    val wPoint: String?,
    /**
     * consignee
     */
    val consignee: String?,
    /**
     * consigneeTel
     */
    val consigneeTel: String?,
    /**
     * pickUpDate
     */
    val pickUpDate: String?,
    /**
     * pickUpAddress
     */
    val pickUpAddress: String?,
    /**
     * pickUpProvinceCode
     */
    val pickUpProvinceCode: String?,
    /**
     * pickUpCityCode
     */
    val pickUpCityCode: String?,
    /**
     * pickUpDistrictCode
     */
    val pickUpDistrictCode: String?,
    /**
     * pickUpTownCode
     */
    val pickUpTownCode: String?,
    /**
     * cmmdtyVOList
     */
    val cmmdtyVOList: List<CmmdtyVOList>?)
