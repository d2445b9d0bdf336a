/*
 * Mutable holder for two device capability flags, PTZ support and voice talk support, both false
 * until set; TPOpenSDK passes it to OnGetTPDeviceInfoCallback.
 */
package com.hikvision.tpopensdk.base;

/**
 * @Description：封装的设备信息
 */
public class TPDeviceInfo {
    private boolean supportPTZ;// 是否支持云台
    private boolean supportTalk;// 是否支持语音对讲

    public TPDeviceInfo() {}

    public boolean isSupportPTZ() {
        return supportPTZ;
    }

    public boolean isSupportTalk() {
        return supportTalk;
    }

    public void setSupportPTZ(boolean supportPTZ) {
        this.supportPTZ = supportPTZ;
    }

    public void setSupportTalk(boolean supportTalk) {
        this.supportTalk = supportTalk;
    }
}
