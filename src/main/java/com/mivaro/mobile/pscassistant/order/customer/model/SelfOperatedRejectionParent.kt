package com.mivaro.mobile.pscassistant.order.customer.model

/**
 * dataList is a var holding a mutable list, so holders can replace it or edit it in place.
 */
data class SelfOperatedRejectionParent(
    val totalCount:Int,//	int	是	总记录条数
    val totalPageCount:Int,//	int	是	总分页数
    var dataList:MutableList<SelfOperatedRejection>
)
