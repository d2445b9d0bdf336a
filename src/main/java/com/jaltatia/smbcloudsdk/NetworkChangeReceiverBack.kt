/*
 * Reacts to a network-change broadcast. It notifies the SDK context, classifies the current
 * connection, reports it to the login listener if one is set, and passes a numeric code for it to
 * the native layer.
 */
package com.jaltatia.smbcloudsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jaltatia.smbcloudsdk.bean.NetworkType
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils

class NetworkChangeReceiverBack : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        SMBCloudSDKContext.notifyNetworkChanged()
        // Mobile is tested before Wi-Fi, so a device with both connections reports MOBILE.
        val cloudNetworkType = when {
            SMBCloudSDKCommonUtils.hasMobileConnection(context) -> {
                NetworkType.MOBILE
            }
            SMBCloudSDKCommonUtils.hasWiFiConnection(context) -> {
                NetworkType.WIFI
            }
            else -> {
                NetworkType.INVALID
            }
        }
        SMBCloudSDKContext.cloudLoginListener?.onNetworkChanged(cloudNetworkType)
        SMBCloudSDKContext.setNetworkTypeNative(
            when (cloudNetworkType) {
                NetworkType.WIFI -> 2
                NetworkType.MOBILE -> 3
                else -> 0
            })
    }
}
