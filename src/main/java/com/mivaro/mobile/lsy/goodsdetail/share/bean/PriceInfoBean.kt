/*
 * Holds a goods item's selling price as nullable, mutable text.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.bean

data class PriceInfoBean(var sellingPrice: String?)
