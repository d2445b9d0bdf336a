/*
 * One service progress step: description text and operation time, both non-null.
 */
package com.mivaro.mobile.lsy.order.bean

data class ServiceJobNodeListVo(
    val progressDescription: String,    //流程描述
    val progressTime: String,   //操作时间
)
