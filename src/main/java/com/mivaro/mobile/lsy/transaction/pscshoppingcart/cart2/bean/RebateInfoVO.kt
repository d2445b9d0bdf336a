/*
 * One distributor's rebate entry; cmmdtyList is a var, so its items can be replaced after
 * creation.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean

import java.io.Serializable

data class RebateInfoVO(
    val distributorCode: String?,
    val distributorName: String?,
    var cmmdtyList: List<CheckOrderCmmdtyVO>?
) : Serializable
