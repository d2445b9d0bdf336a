/*
 * Carries the single associational word used for a self-pickup record search.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

data class SelfPickupRecordSearchBean(
    val associationalWord: String
)
