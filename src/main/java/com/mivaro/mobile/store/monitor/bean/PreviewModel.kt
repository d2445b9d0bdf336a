/*
 * Mutable preview state; only playerManager lacks a default, so every construction must pass one.
 */
package com.mivaro.mobile.store.monitor.bean

import com.jaltatia.smbcloudsdk.manager.VMSPlayerManager

/**
 * Because the properties are var, mutating any of them changes equals and hashCode.
 */
data class PreviewModel(
    var deviceId: String? = null,
    var isPlayer: Boolean = false, var isPause: Boolean = false,
    var deviceName: String? = null, var isInitPlayerManager: Boolean = false,
    var currentDeviceIndex: Int = 0, var deviceTotalNum: Int = 0,
    var isMultiScreen: Boolean = false, var isSound: Boolean = false,
    var playerManager: VMSPlayerManager
)
