/*
 * Holds nullable send-address and service-tag texts, serializable as one value.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean

import java.io.Serializable

data class DeliverGoods(
        val sendAddress: String?,
        val servieTags: String?
):Serializable
