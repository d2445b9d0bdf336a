/*
 * Describes a third-level category leaf with a non-null title and code.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean

import java.io.Serializable

data class ThreeLevelVo(

    val title: String,

    val code: String
) : Serializable
