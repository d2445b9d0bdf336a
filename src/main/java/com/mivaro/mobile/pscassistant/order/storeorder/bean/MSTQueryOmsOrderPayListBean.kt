/*
 * Response holding an order's payment entries, each with a name, code and amount kept as strings.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean

import com.mivaro.mobile.lsy.base.bean.BaseRespBean

data class MSTQueryOmsOrderPayListBean(val data: List<MSTQueryOmsOrderPayBean>) : BaseRespBean() {
    data class MSTQueryOmsOrderPayBean(
        val payName: String,
        val payCode: String,
        val payAmount: String
    )
}
