package com.mivaro.mobile.lsy.cmmdty.detail.controller

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ObjectUtils

// 判断activity是否有效
fun isActivityActive(mContext: Context): Boolean {
    // A null or empty context counts as inactive. An Activity counts as inactive only when it is
    // both finishing and destroyed.
    return !(ObjectUtils.isEmpty(mContext) || mContext is Activity && (mContext.isFinishing && mContext.isDestroyed))
}

// VC广播相关
const val PARAM_BROADCAST_POSITION = "param_broadcast_position"
const val PARAM_BROADCAST_PLAYER_STATUS = "param_broadcast_player_status"
const val PARAM_BROADCAST_DESTROY_STATUS = "param_broadcast_destroy_status"

const val MIAN_HOME_VIEW = "com.mivaro.mobile.lsy.cmmdty.detail.LOCAL_BROADCAST"

const val APP_ID = "253035"
