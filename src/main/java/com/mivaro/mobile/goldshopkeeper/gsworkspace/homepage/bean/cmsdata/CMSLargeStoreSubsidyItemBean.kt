/*
 * Holds one entry pairing an integer type code with its text content.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata

data class CMSLargeStoreSubsidyItemBean(
    val type: Int,
    val content: String
)
