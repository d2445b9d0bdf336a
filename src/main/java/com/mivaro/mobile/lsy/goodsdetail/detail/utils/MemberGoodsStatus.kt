package com.mivaro.mobile.lsy.goodsdetail.detail.utils

//会员商品类型定义
enum class MemberGoodsStatus {
    //微店分享引导微信支付
    ShareWechat,
    //购物引导微信扫码
    CustomerScanningCode,
    //第三方微店分享引导微信支付
    ThirdShareWechat
}
