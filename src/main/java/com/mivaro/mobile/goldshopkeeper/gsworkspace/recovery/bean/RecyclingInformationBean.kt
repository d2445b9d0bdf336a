/*
 * Groups a titled, nullable list of goods params with a mutable current selection and an isExp
 * flag.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean

data class RecyclingInformationBean(
        val title: String,
        var selectGoodsParams: GoodsParamsBean? = null,
        val items: List<GoodsParamsBean>?,
        var isExp:Boolean = false
)
