package com.mivaro.oneplayer.utils.unionsdk.sdk;

public interface IOnCustomEventListener {
    void onStatisticsResponse(String drm, int drmLicense, int drmErrorCode, long drmLicenseTime, String deviceId);
}
