package com.mivaro.mobile.lsy.order.model

/**
 * 功能描述：解绑预约订单实体类
 */
data class UnBindAppointParams(
        var merchantCustNo: String,//预约人账号-登录用户
        var bolNo:String,//盒子虚拟号码
        var omsOrderNo:String, //公共的omsOrderNo
        var cmmdtyCode:String //公共的商品编码
)
