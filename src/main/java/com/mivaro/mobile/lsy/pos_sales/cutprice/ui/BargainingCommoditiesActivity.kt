package com.mivaro.mobile.lsy.pos_sales.cutprice.ui

/**
 * These are extra keys. Each value equals the constant's own name.
 */
const val PARAM_ACTIVITY_ID: String = "PARAM_ACTIVITY_ID"
const val PARAM_DETAIL_TIME = "PARAM_DETAIL_TIME"
const val PARAM_DETAIL_NAME = "PARAM_DETAIL_NAME"
