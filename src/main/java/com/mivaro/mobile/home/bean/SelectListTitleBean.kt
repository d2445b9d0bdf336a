/*
 * Pairs a SelectListTitleType with its title string; both are immutable and non-null.
 */
package com.mivaro.mobile.home.bean

data class SelectListTitleBean(
    val selectListTitle: SelectListTitleType,
    val title: String
)
