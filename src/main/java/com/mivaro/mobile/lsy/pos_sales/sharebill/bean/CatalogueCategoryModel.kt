/*
 * Holds a catalogue's top-level category list, which may be null.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean

data class CatalogueCategoryModel(
    val categoryList: MutableList<OneLevelVo>?
)
