/*
 * Pairs a nullable description code with its nullable content text.
 */
package com.mivaro.mobile.lsy.base.bean

data class DescriptionsBean(
    val descriptionCode: String?,
    val descriptionContent: String?
)
