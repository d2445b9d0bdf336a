/*
 * Queries a device's add status for an account as a suspend call: invoke waits on
 * DeviceStatusQueryCallback, then hands the error code and DeviceAddStatus to state.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.DeviceAddStatus
import kotlinx.coroutines.suspendCancellableCoroutine

class GetDeviceStatusLambda(
    private val accountName: String,
    private val deviceId: String,
    private val state: (Int, DeviceAddStatus) -> Unit
) {
    suspend operator fun invoke() {
        val ds = suspendCancellableCoroutine<Pair<Int, DeviceAddStatus>> { continuation ->
            SMBCloudSDKDeviceAddContext.reqGetDeviceStatus(
                accountName,
                deviceId,
                DeviceStatusQueryCallback(continuation)
            )
        }
        state(ds.first, ds.second)
    }
}
