/*
 * Holds a price-reduction notice's tags in three lists (service, commodity and activity), all
 * using the same tag bean.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.bean

data class PriceReductionNoticeList(
    val serviceTags: MutableList<PriceReductionNoticeTagsBean>,
    val cmmdtyTags: MutableList<PriceReductionNoticeTagsBean>,
    val activityTags: MutableList<PriceReductionNoticeTagsBean>,
)
