package com.mivaro.mobile.store.monitor;

import com.jaltatia.smbcloudsdk.SMBCloudSDKDeviceAddContext;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import standin.camera.CameraCloudStandIn;

/** The camera set-up's native Wi-Fi sound from the camera cloud's stand-in (robolectric.properties). */
@Implements(value = SMBCloudSDKDeviceAddContext.class, isInAndroidSdk = false)
public class CameraSetUpShadow {
    @Implementation
    protected byte[] reqGenerateAudioWifiConfigVoice$goldshopkeeper(int mode, String ssid, String password, String arg, int value, boolean flag) {
        return CameraCloudStandIn.wifiVoice(ssid, password);
    }
}
