package com.mivaro.mobile.lsy.goodsdetail.share.util

/**
 * @desc    分享实体
 */
data class EnergyShareImageViewBean(var goodsImage: String?,
                               var price: String?,
                               var goodsName: String?,
                               var cmmdtyType: String?,
                               var distributorCode: String?,
                               var shareImageUrl: String?,
                                var wdOriginalId: String?=null,
                                var page: String?=null,
                                var webPageUrl: String?=null,)
