/*
 * Wraps the check payload with msg and code strings, none of them nullable.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean

data class CheckBeforeOrderSubmissionParentBean(
    val data: CheckBeforeOrderSubmissionBean,
    val msg: String,
    val code: String
)
