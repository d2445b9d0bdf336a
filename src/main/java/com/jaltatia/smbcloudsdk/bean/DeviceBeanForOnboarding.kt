/*
 * Immutable onboarding result; deviceID here is a Long, unlike the String device IDs in the login
 * responses.
 */
package com.jaltatia.smbcloudsdk.bean

class DeviceBeanForOnboarding(
    val isSupportAp: Boolean,
    val connectTime:Int,
    val deviceMac: String,
    val errorCode: Int,
    val deviceID: Long
)
