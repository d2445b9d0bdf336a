// Stand-in for the Hikvision Wi-Fi configuration listener (EZVIZ open SDK, not on Maven Central);
// the stand-in SDK never discovers devices.
package com.hikvision.wifi.configuration;

public interface DeviceDiscoveryListener {
}
