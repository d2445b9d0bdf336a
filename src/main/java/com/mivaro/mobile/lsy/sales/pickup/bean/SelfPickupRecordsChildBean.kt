package com.mivaro.mobile.lsy.sales.pickup.bean

//自提单详情 商品列表
data class SelfPickupRecordsChildBean(
        val orderNo: String,//母单
        val orderItemNo: String,//子单
        val omsOrderNo: String,//OMS母单号
        val omsOrderItemNo: String,//OMS子单号
        val supplierCode: String,//供应商编码
        val snCmmdtyCode: String,//物料号
        val cmmdtyName: String,//商品名称
        val goodsCode: String,//国标码
        val allotNum: String,//商品数量
        val allotItemNo: String,//分销单号（供应商分单号）
        val wPoint: String,//WMS拣货商品点位
        var allotStatus: Int?,//调拨分单状态，0-未调拨，1-已调拨（供应商状态 ）
        var allotStatusDesc: String,//调拨分单状态描述（供应商状态描述）
        var cancelType: String,//订单取消原因
        var cancelTypeDesc: String//订单取消原因描述
)
