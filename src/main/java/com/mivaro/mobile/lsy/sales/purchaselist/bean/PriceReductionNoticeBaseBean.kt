/*
 * Holds one page of PriceReductionNoticeBean records, with the total counts and the current page
 * position and size.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.bean

data class PriceReductionNoticeBaseBean(
    val totalCount:Int,
    val totalPageCount:Int,
    val page:Int,
    val pageSize:Int,
    val dataList:List<PriceReductionNoticeBean>
)
