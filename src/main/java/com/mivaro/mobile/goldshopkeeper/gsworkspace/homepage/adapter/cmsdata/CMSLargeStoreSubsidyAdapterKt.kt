/*
 * These are row type codes that the subsidy adapter compares with each bean's type.
 */
@file:JvmName("CMSLargeStoreSubsidyAdapterKt")

package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.cmsdata

const val TYPE_TITLE = 0
const val TYPE_CONTENT = 1
