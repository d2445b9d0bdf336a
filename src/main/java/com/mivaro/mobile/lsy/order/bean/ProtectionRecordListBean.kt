/*
 * One page of protection records; counts are strings and the list may be null.
 */
package com.mivaro.mobile.lsy.order.bean

data class ProtectionRecordListBean(
    val totalCount:String,// 共几条数据
    val totalPageCount:String,
    val dataList:List<ProtectionRecordItemBean>?
)
