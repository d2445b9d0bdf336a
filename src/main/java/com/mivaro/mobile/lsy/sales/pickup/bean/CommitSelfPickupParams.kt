/*
 * Request body for a self-pickup commit, where allotNo and reqDTOList may be null.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

data class CommitSelfPickupParams(val allotNo: String?, val storeCode: String, val reqDTOList: List<ReqDTOList>?)
