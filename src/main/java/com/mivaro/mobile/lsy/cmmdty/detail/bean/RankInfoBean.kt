/*
 * Holds one ranking entry: the rank, code and name pairs for three category levels, a tab name and
 * a ranking type id, all as nullable strings with no behavior.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean

data class RankInfoBean(
    /**
     * 排名
     */
    val rank:String?,
    /**
     * 商品一级品类编码
     */
    val level1CategoryCode:String?,
    /**
     * 商品一级品类名称
     */
    val level1CategoryName:String?,
    /**
     * 商品二级品类编码
     */
    val level2CategoryCode:String?,
    /**
     * 商品二级品类名称
     */
    val level2CategoryName:String?,
    /**
     * 商品三级品类编码
     */
    val level3CategoryCode:String?,
    /**
     * 商品三级品类名称
     */
    val level3CategoryName:String?,
    /**
     * tab名称
     */
    val tabName:String?,
    /**
     * 排行榜类型
     */
    val sortTypeId:String?,
)
