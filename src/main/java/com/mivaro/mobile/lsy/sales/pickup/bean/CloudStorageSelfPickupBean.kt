package com.mivaro.mobile.lsy.sales.pickup.bean

//云仓转自提返回的bean类
data class CloudStorageSelfPickupBean(
    val dataList: MutableList<SelfPickupInventoryBean>?,
    val inValidCmmdtyList: MutableList<ValidCmmdtyVO>?
)
