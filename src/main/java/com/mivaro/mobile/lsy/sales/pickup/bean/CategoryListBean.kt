/*
 * Groups a property's name and code with its list of CategoryBean values.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

data class CategoryListBean(
    val propertyName : String,//属性名称
    val propertyCode : String,//属性code
    val propertyList : List<CategoryBean>//属性值列表
)
