/*
 * Immutable string record of one tag's code, type, name, content, display style and sort order.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.bean

data class PriceReductionNoticeTagsBean(
        val tagCode: String,
        val tagType: String,
        val tagName: String,
        val tagContent: String,
        val displayStyle: String,
        val displaySort: String,
) {
}
