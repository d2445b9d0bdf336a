/*
 * Holds one page of self-pickup records with the total record and page counts.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

data class SelfPickupRecordsParentBean(
    var totalCount: Int, //总条数
    var totalPageCount: Int, //总页数
    var dataList: MutableList<SelfPickupRecordsBean>
)
