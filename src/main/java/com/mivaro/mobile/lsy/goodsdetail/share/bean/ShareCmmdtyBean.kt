package com.mivaro.mobile.lsy.goodsdetail.share.bean

//商品对象
data class ShareCmmdtyBean(
    var snCmmdtyCode:String? ,//商品code
    var snCmmdtyName:String?,//商品名称
    var imageUrlList: List<String>?,//商品图片
    var imageNum:String?,
    var sunCodeUrl:String? ,//小程序码url
    var priceInfo: PriceInfoBean?,//商品价格
    var distributorCode:String?//分销code
)
