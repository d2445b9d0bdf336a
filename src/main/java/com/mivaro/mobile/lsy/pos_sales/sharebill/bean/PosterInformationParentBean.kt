/*
 * Wraps one page of posters with the total item and page counts.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean

data class PosterInformationParentBean(
    val totalCount: Int,
    val totalPageCount: Int,
    val dataList: MutableList<PosterInformationBean>
)
