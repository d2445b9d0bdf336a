/*
 * Holds one selectable property value; isSelected starts false and is mutable.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

data class CategoryBean(
    val code : String,//属性编码
    val name : String,//属性名称
    var isSelected : Boolean = false //是否选中
)
