/*
 * Holds one self-pickup transfer record as flat strings, including four button-visibility flags,
 * plus its child item list. Only isExpand can change, and it starts false.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

/**
 * Generated equals and copy include isExpand and the item list, so toggling expansion changes
 * equality.
 */
data class SelfPickupRecordsBean(
        //下单或申请调拨时间
        val allotTime: String,
        val allotNo: String,
        val allotStatus: String,
        val orderItemCode: String,
        //自提店编码
        val wpoint: String,
        //自提店名
        val wpointName: String,
        //调拨方式
        val allocateType: String,
        //调拨方式描述
        val allocateTypeDesc: String,
        //是否展示详情按钮
        val showSelfPickupDetailBtn: String,
        //是否展示取消自提按钮
        val showCancelSelfPickupBtn: String,
        //是否展示预约自提按钮
        val showReserveSelfPickupBtn: String,
        //是否展示自提凭证按钮
        val showSelfPickupReceiptBtn: String,
        //提示信息
        val promptMsg: String,
        //商品列表
        val allotItemInfoList: MutableList<SelfPickupRecordsChildBean>,
        //是否展开
        var isExpand: Boolean = false
)
