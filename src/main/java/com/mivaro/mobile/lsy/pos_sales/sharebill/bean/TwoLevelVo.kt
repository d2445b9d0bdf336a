/*
 * Describes a second-level category with a nullable title, code and third-level children.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean

import com.blankj.utilcode.util.ObjectUtils
import java.io.Serializable

data class TwoLevelVo(

    val title: String?,

    val code: String?,

    val childCategoryList: ArrayList<ThreeLevelVo>?

) :
    Serializable {

    override fun hashCode(): Int {

        // hash of the non-empty code and title
        var hashCode = 0
        if (ObjectUtils.isNotEmpty(this.code)) {
            hashCode += this.code.hashCode()
        }
        if (ObjectUtils.isNotEmpty(this.title)) {
            hashCode += this.title.hashCode()
        }
        // Null or empty fields add nothing, and the sum may wrap negative, so clearing the sign
        // bit keeps the hash non-negative.
        return hashCode and 0x7fffffff
    }

}
