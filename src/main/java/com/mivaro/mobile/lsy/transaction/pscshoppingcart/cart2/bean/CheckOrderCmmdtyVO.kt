/*
 * Item held in RebateInfoVO.cmmdtyList; every field is nullable, and quantity is kept as a String.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean

import java.io.Serializable

data class CheckOrderCmmdtyVO(
    val imgUrl: String?,
    val cmmdtyName: String?,
    val quantity: String?,
    val limitMsg: String?
) : Serializable
