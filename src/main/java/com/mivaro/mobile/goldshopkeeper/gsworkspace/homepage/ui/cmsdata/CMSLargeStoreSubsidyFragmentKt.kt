/*
 * Holds the address of the page that both cards' detail links open.
 */
@file:JvmName("CMSLargeStoreSubsidyFragmentKt")

package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata

const val GO_RN_DDBT = "https://rn.store.example?snstoreTypeCode=lsyrn&bundleName=coupon-goods&initRouteName=StoreYearReward"
