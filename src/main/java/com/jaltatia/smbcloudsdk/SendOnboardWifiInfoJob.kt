/*
 * Sends the SSID, encryption type, timeout and scan result to a device being onboarded, then hands
 * the resulting device bean to the callback on the main thread.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.DeviceBeanForOnboarding
import com.jaltatia.smbcloudsdk.bean.TPWifiScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SendOnboardWifiInfoJob(
    private val ssid: String,
    private val encryptType: Int,
    private val timeout: Int,
    private val scanResult: TPWifiScanResult,
    private val callback: (Int, DeviceBeanForOnboarding) -> Unit
) {

    suspend operator fun invoke() {
        // This request runs in the caller's context, because no dispatcher switch is made before
        // it.
        val onboarding = SMBCloudSDKDeviceAddContext.onboardReqSendWifiInfo(
            ssid,
            encryptType,
            timeout,
            scanResult
        )

        // Deliver the result on the main thread
        withContext(Dispatchers.Main) {
            // The callback is not called directly; the result goes through the context's delivery
            // helper.
            SMBCloudSDKDeviceAddContext.deliverOnboardingResult(
                callback = callback,
                deviceBeanForOnboarding = onboarding
            )
        }
    }

}
