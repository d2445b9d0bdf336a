/*
 * Bundle key for the serialized content bean passed to VideoProductDetailsDialog.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.dialog

const val ARG_PARAM_DETAIL_BEAN = "ARG_PARAM_DETAIL_BEAN"
