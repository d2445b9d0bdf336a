/*
 * Cart, store and region codes shared by every item in AddCartContent; every field may be null.
 */
package com.mivaro.mobile.market.bean

data class CommonParams(
    var cartCode: String?,
    var storeCode: String?,
    var provinceCode: String?,
    var cityCode: String?,
    var districtCode: String?,
    var townCode: String?,
    var setAddFlag: String?
)
