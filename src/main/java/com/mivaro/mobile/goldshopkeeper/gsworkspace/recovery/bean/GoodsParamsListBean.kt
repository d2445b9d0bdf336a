/*
 * Groups three nullable lists of GoodsParamsBean; any list may be absent.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean

data class GoodsParamsListBean
(
    val paramSpecsList: List<GoodsParamsBean>?,
    val paramFuncList: List<GoodsParamsBean>?,
    val paramAgeList: List<GoodsParamsBean>?
)
