/*
 * Holds shared constants: two argument keys and a request code used to open the waterfall page.
 */
@file:JvmName("WaterfallFlowFragmentKt")

package com.mivaro.mobile.home.ui

const val ARG_PARAM_POSITION = "ARG_PARAM_POSITION"
const val ARG_PARAM_SELECT_LIST_TITLE_TYPE = "ARG_PARAM_SELECT_LIST_TITLE_TYPE"

/**
 *  跳转瀑布流页面 显示标准榜单 请求码
 */
const val Waterfall_Flow_REQUEST_FROM_SEARCH_TO_STANDARD = 106
