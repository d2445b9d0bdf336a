package com.jaltatia.smbcloudsdk.bean

/**
 * Device scanned wifi info
 */
class TPWOnboardWifiInfo(
    ssid: String,
    bssid: String,
    rssi: Int,
    auth: Int,
    encryption: Int,
    var deviceName: String
) : TPWifiScanResult(ssid, bssid, rssi, auth, encryption)
