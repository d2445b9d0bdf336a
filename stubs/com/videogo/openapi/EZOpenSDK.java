// Stand-in for the EZVIZ open SDK entry (EZVIZ open SDK, not on Maven Central). There is no camera
// service: initLib reports false, service calls throw BaseException, players fail to play and Wi-Fi
// configuration never starts.
package com.videogo.openapi;

import android.app.Application;
import android.content.Context;

import com.hikvision.wifi.configuration.DeviceDiscoveryListener;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZProbeDeviceInfo;

import java.util.Calendar;
import java.util.List;

public class EZOpenSDK {
    private static final int ERROR_UNAVAILABLE = -1;
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();

    private String accessToken;

    private EZOpenSDK() {
    }

    public static boolean initLib(Application application, String appKey, String accessToken) {
        return false;
    }

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public EZAccessToken getEZAccessToken() {
        return new EZAccessToken(accessToken);
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer();
    }

    public void releasePlayer(EZPlayer player) {
    }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        throw unavailable();
    }

    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        throw unavailable();
    }

    public EZProbeDeviceInfo probeDeviceInfo(String deviceSerial) throws BaseException {
        throw unavailable();
    }

    public List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo,
                                                               Calendar startTime, Calendar stopTime) throws BaseException {
        throw unavailable();
    }

    public boolean startConfigWifi(Context context, String ssid, String password, DeviceDiscoveryListener listener) {
        return false;
    }

    public boolean startConfigWifi(Context context, String deviceSerial, String ssid, String password,
                                   EZOpenSDKListener.EZStartConfigWifiCallback callback) {
        return false;
    }

    public boolean stopConfigWiFi() {
        return false;
    }

    private static BaseException unavailable() {
        return new BaseException("EZVIZ service unavailable", ERROR_UNAVAILABLE);
    }
}
