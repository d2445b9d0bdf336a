/*
 * Serializable freight data; freightHelpMsg falls back to a fixed hint only when omitted, not when
 * null is passed.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean

import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO
import java.io.Serializable

data class Freight(val freightMsg: String?, val freightHelpMsg: String? = "运费以实际收货地址为准",
                   val freightFlag: String?, val activityVO: MutableList<ActivityVO>?
):Serializable
