/*
 * Pairs a parameter group name with its mutable list of parameter entries.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean

data class AttributeListBean(val paramsName: String?, val paramsValues: MutableList<PSCWebInfo.DataBean.CmmdtyParameterVO>)
