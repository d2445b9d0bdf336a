/*
 * Flat item record carrying its distributor's code and name; only imgUrl and limitMsg are
 * nullable.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean

import java.io.Serializable

data class RebateLimitCmmdtyVO(
    val distributorCode: String,
    val distributorName: String,
    val imgUrl: String?,
    val cmmdtyName: String,
    val quantity: String,
    val limitMsg: String?
) : Serializable
