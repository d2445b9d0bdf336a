/*
 * Holds the code, name and picture of one commodity; any field may be null.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean

import java.io.Serializable

data class CmmdtyInfoVo(
    /*商品编码*/
    val cmmdtyCode: String?,
    /*商品名称*/
    val cmmdtyName: String?,
    /*商品图片*/
    val cmmdtyPic: String?
) : Serializable
