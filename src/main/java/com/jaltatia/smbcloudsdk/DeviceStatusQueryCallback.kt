/*
 * Adapts GetDeviceStatusCallback to a coroutine by resuming the waiting continuation with the
 * error code paired with the reported DeviceAddStatus.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.DeviceAddStatus
import com.jaltatia.smbcloudsdk.bean.GetDeviceStatusCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * 查询设备当前状态回调
 */
class DeviceStatusQueryCallback(
    private val continuation: CancellableContinuation<Pair<Int, DeviceAddStatus>>
) :
    GetDeviceStatusCallback {
    override fun callback(err: Int, deviceAddStatus: DeviceAddStatus) {
        continuation.resume(Pair(err, deviceAddStatus))
    }
}
