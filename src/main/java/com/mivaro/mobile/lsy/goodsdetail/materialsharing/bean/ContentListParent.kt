/*
 * Pairs one commodity's info with its list of content items; both may be null.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean

data class ContentListParent(
    /*商品信息*/
    val cmmdtyInfo: CmmdtyInfoVo?,
    /*内容列表*/
    val list: List<ContentListVo>?
)
