package com.mivaro.mobile.store.monitor.ui

//是否是主动点击连接按钮跳过来
const val PARAM_IS_CONNECT_BTN = "param_is_connect_btn"
