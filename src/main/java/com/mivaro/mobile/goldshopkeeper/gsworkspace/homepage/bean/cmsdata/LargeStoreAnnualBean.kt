/*
 * Models a response wrapping one data object, which holds a qualified flag and two nullable
 * sections; every value in both sections is kept as a string rather than parsed into numbers.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata

import com.mivaro.mobile.lsy.base.bean.BaseRespBean

data class LargeStoreAnnualBean(
    val data: DataBean
) : BaseRespBean() {

    data class DataBean(
        val qualified: Boolean,
        val annualTaskVO: AnnualTaskVO?,
        val largeStoreStandardVO: LargeStoreStandardVO?
    ) {

        /**
         * Every field here is non-null except taskAmount, which may be absent.
         */
        data class AnnualTaskVO(
            val taskCompletionRate: String,
            val taskCompletionAmount: String,
            val taskAmount: String?,
            val rewardPurchaseAmount: String,
            val annualBonusPool: String,
            val rewardTime: String,
            val updateTime: String
        )

        /**
         * All fields are non-null strings except message, which may be null.
         */
        data class LargeStoreStandardVO(
            val areaThreshold: String,
            val taskAmount: String,
            val storeRealArea: String,
            val storeSignTask: String,
            val message: String?
        )
    }
}
