package com.mivaro.oneplayer.utils.unionsdk.sdk;

public interface IOnStatisticsResponseListener {
    void onStatisticsResponse(String drm, int drmLicense, int drmErrorCode);
}
