/*
 * Names a content publisher, its store and its icon; all nullable.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean

import java.io.Serializable

data class PublisherVo(
    val name: String?,
    val storeName: String?,
    val icon: String?
) : Serializable
