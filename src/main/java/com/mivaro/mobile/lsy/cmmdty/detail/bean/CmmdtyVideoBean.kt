/*
 * Immutable holder of view time, title, picture URL and content ID strings.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean

data class CmmdtyVideoBean(
    val viewTime: String?,
    val titel: String?,
    val pictureUrl: String?,
    val contentId: String?
)
