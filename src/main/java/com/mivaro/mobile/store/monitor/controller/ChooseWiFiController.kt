/*
 * Reads the name of the current Wi-Fi network and opens the system Wi-Fi picker for the given
 * activity.
 */
package com.mivaro.mobile.store.monitor.controller

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity

class ChooseWiFiController(private val activity: SuningLsyBaseActivity<*, *>) {
    /**
     * Built from the application context on first access.
     */
    val wifiManger by lazy {
        activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    val wifiSSID: String?
        get() {

            val wifiInfo = wifiManger.connectionInfo
            if (wifiInfo != null) {
                val ssid = wifiInfo.ssid

                // Android reports a named SSID wrapped in double quotes, so "\"Shop\"" becomes
                // Shop. An unquoted value or one of two characters or fewer returns null.
                if (ssid.length > 2 && ssid.toCharArray()[0] == '"' && ssid.toCharArray()[ssid.length - 1] == '"') {
                    return ssid.substring(1, ssid.length - 1)
                }
            }
            return null
        }
    var isOnEye = false
    fun onWifi() {
        val intent = Intent(WifiManager.ACTION_PICK_WIFI_NETWORK)
        activity.startActivity(intent)
    }

}
