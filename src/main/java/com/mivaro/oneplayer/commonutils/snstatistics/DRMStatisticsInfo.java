package com.mivaro.oneplayer.commonutils.snstatistics;

/** The one shared record of the current stream's DRM values. */
public class DRMStatisticsInfo {
    public static final DRMStatisticsInfo drmStatisticsInfo = new DRMStatisticsInfo();
    public String drm;
    public int drmLicense;
    public int drmErrorCode;
    public int drmTransaction;
}
