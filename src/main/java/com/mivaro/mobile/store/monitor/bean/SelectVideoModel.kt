/*
 * Immutable selection record; deviceId may be null, while playerManager is always required.
 */
package com.mivaro.mobile.store.monitor.bean

import com.jaltatia.smbcloudsdk.manager.VMSPlayerManager

data class SelectVideoModel(
    val position: Int,
    val deviceId: String?,
    val playerManager: VMSPlayerManager
)
