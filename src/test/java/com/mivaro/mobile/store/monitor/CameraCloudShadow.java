package com.mivaro.mobile.store.monitor;

import com.jaltatia.smbcloudsdk.SMBCloudSDKContext;
import com.jaltatia.smbcloudsdk.bean.CloudLoginParams;
import com.jaltatia.smbcloudsdk.bean.ErrorCodeWithStringCallback;
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean;
import com.jaltatia.smbcloudsdk.bean.SanityCheckResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import standin.camera.CameraCloudStandIn;

/** The camera SDK's native cloud calls answered by the camera cloud's stand-in (robolectric.properties). */
@Implements(value = SMBCloudSDKContext.class, isInAndroidSdk = false)
public class CameraCloudShadow {
    @Implementation
    protected void cloudReqPublicLoginNative$goldshopkeeper(CloudLoginParams params, ErrorCodeWithStringCallback callback) {
        CameraCloudStandIn.publicLogin(params, callback);
    }

    @Implementation
    protected String getDesKeyNative() {
        return CameraCloudStandIn.desKey();
    }

    @Implementation
    protected String devGetDeviceCoverUriNative(String deviceId) {
        return CameraCloudStandIn.deviceCoverUri(deviceId);
    }

    @Implementation
    protected void sendSMBCloudRequestNative(String url, String requestBody, ErrorCodeWithStringCallback callback) {
        CameraCloudStandIn.cloudRequest(url, requestBody, callback);
    }

    @Implementation
    protected SMBCloudSDKDeviceInfoBean devGetDeviceInfoBeanNative(String deviceId, boolean allDetail) {
        return CameraCloudStandIn.deviceInfo(deviceId);
    }

    @Implementation
    protected SanityCheckResult sanityCheckNative(String value, int subType, int minLen, int maxLen) {
        return CameraCloudStandIn.sanityCheck(value, subType, minLen, maxLen);
    }
}
