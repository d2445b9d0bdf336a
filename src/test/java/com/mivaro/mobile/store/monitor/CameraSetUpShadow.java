package com.mivaro.mobile.store.monitor;

import com.jaltatia.smbcloudsdk.SMBCloudSDKDeviceAddContext;

import com.jaltatia.smbcloudsdk.bean.BindDevCallback;
import com.jaltatia.smbcloudsdk.bean.GetDeviceStatusCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import standin.camera.CameraCloudStandIn;

/** The camera set-up's native Wi-Fi sound, device status and binding from the camera cloud's stand-in (robolectric.properties). */
@Implements(value = SMBCloudSDKDeviceAddContext.class, isInAndroidSdk = false)
public class CameraSetUpShadow {
    @Implementation
    protected byte[] reqGenerateAudioWifiConfigVoice$goldshopkeeper(int mode, String ssid, String password, String arg, int value, boolean flag) {
        return CameraCloudStandIn.wifiVoice(ssid, password);
    }

    @Implementation
    protected void reqGetDeviceStatus$goldshopkeeper(String qrCode, String projectId, GetDeviceStatusCallback callback) {
        CameraCloudStandIn.deviceStatus(qrCode, callback);
    }

    @Implementation
    protected void reqAddDeviceByQrcode$goldshopkeeper(String qrCode, String projectId, String sysType, String userName, String pwd, BindDevCallback callback) {
        CameraCloudStandIn.bind(qrCode, callback);
    }
}
