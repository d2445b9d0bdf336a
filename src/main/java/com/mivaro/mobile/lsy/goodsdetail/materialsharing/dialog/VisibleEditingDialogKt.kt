/*
 * Bundle key under which VideoProductDetailsDialog stores and reads its serialized product bean.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.dialog

const val ARG_PARAM_DETAIL_PRODUCT = "ARG_PARAM_DETAIL_PRODUCT"
