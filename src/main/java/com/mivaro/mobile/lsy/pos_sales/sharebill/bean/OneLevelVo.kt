/*
 * Describes one first-level category with its code, its title and a nullable list of second-level
 * children.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean

data class OneLevelVo(

    /**
     * 分类名称
     */
    val title: String?,

    /**
     * 分类编号
     */
    val code: String?,

    /**
     * 子分类
     */
    val childCategoryList: MutableList<TwoLevelVo>?
)
