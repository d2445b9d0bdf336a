/*
 * Event whose Int code carries a like action; companion constants name the values 1, 2 and 3.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.event

import com.mivaro.service.ebuy.service.base.SuningEvent

/**
 * 点赞
 * @param code 1：点赞 2:取消点赞
 * @constructor
 */
data class GiveALikeEvent(
    val code: Int
) : SuningEvent() {
    companion object {
        const val GIVE_A_LIKE: Int = 1
        const val UNLIKE: Int = 2
        const val RETRANSMISSION: Int = 3
    }
}
