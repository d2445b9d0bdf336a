/*
 * Wraps a list of goods tag results as one attribute payload.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean

import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsTagResultVO

data class AttributeTags(val tagLists: List<GoodsTagResultVO>)
