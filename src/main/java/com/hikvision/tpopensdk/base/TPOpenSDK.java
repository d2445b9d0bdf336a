/*
 * Entry point of the SDK wrapper: initLib stores the caller's Application and access token, then
 * getAccessToken sends an authorized GET to SdkURL.INFO. GenericHandler parses the reply into a
 * TPInfoResponse that supplies appKey, secretKey and token. On code "200" these are saved in
 * KeyProxy, the video SDK is initialized and given the token, the static isInited flag is set and
 * the init callback fires; a failed request, a missing code or any other code calls onFail
 * instead. Device operations then either call EZOpenSDK directly or run proxy calls on new threads
 * and report through callbacks.
 */
package com.hikvision.tpopensdk.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didiglobal.booster.instrument.ShadowThread;
import com.hikvision.tpopensdk.http.GenericHandler;
import com.hikvision.tpopensdk.http.SdkURL;
import com.hikvision.tpopensdk.proxy.APIProxy;
import com.hikvision.tpopensdk.proxy.OpenSDKProxy;
import com.hikvision.tpopensdk.proxy.OpenSDKUtilsProxy;
import com.hikvision.tpopensdk.ptz.PTZAction;
import com.hikvision.tpopensdk.ptz.PTZCommand;
import com.hikvision.tpopensdk.ptz.PTZProxy;
import com.hikvision.wifi.configuration.DeviceDiscoveryListener;
import com.loopj.android.http.AsyncHttpClient;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZProbeDeviceInfo;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.http.Header;

/**
 * @Description：OpenSDK主类，所有SDK功能的入口点
 */
public class TPOpenSDK {
    /**
     * 上下文
     */
    private Application context;
    /**
     * 用户的AccessToken，亦称作authorization
     */
    private String userAccessToken;
    private static TPOpenSDK instance;
    /**
     * Monitor for the second, locked check in getInstance.
     */
    private static Object lock = new Object();
    /**
     * Static and never reset here; once true, initLib returns at once and the callback passed to
     * such a later call is never invoked.
     */
    private static boolean isInited;//是否已经初始化
    private String appKey;
    private String secretKey;
    private String token;
    private HashMap<String, String> cameraIdMap = new HashMap<>();
    /**
     * Set by getAccessToken before the request goes out and read by accessTokenHandler when the
     * reply arrives, so a second getAccessToken replaces the callback an earlier pending request
     * will use.
     */
    private OnInitResultCallBack onInitResultCallBack;

    /**
     * Reply handler for the token request; GenericHandler has already parsed the JSON or routed
     * transport and parse failures to onFail.
     */
    private GenericHandler<TPInfoResponse> accessTokenHandler = new GenericHandler<TPInfoResponse>() {
        @Override
        public void onFail(int statusCode, Header[] headers, String response, Exception e) {
            // The raw response text becomes the error message; for a null parse result it is the
            // fixed text GenericHandler substitutes.
            onInitResultCallBack.onFail(response);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String response, @NonNull TPInfoResponse info) {
            // The code is a string and only exactly "200" counts as success: "500" reports the
            // server message, a missing code reports a fixed text.
            if (info.getCode() == null){
                onInitResultCallBack.onFail("Fail to get Token");
            } else if (!info.getCode().equals("200")){
                onInitResultCallBack.onFail(info.getMessage());
            } else {
                TPInfo tpInfo = info.getData();
                appKey = tpInfo.getAppKey();
                secretKey = tpInfo.getSecretKey();
                token = tpInfo.getToken();

                // Mirrors the credentials into KeyProxy under fixed keys, e.g.
                // KeyProxy.getInstance().get("token").
                KeyProxy.getInstance().set("appKey", appKey);
                KeyProxy.getInstance().set("secretKey", secretKey);
                KeyProxy.getInstance().set("token", token);

                // The library is initialized with the app key before the URLs and token are set,
                // and isInited is raised only after these calls, so if one throws the flag stays
                // false and initLib can run again.
                OpenSDKProxy.initLib(context, appKey, null);
                APIProxy.getInstance().setServerUrl(SdkURL.API_URL, SdkURL.WEB_URL);
                OpenSDKProxy.getInstance().setAccessToken(token);
                isInited = true;
                onInitResultCallBack.onSuccess();
            }
        }
    };

    /**
     * Last probe result, written from the worker thread started by probeDeviceInfo.
     */
    EZProbeDeviceInfo ezProbeDeviceInfo;

    /**
     * 播放对象创建，结果通过回调返回
     */
    public static void createPlayer(Context context, String cameraId,
                                     int channelNo, final OnCreateTPPlayerCallback onCreateTPPlayerCallback) {
        // With no callback no player is created; createPlayer only ever calls onSuccess.
        if (onCreateTPPlayerCallback == null) {
            return;
        }

        TPPlayer tpPlayer = OpenSDKProxy.createPlayerWithCameraId(cameraId, channelNo);
        onCreateTPPlayerCallback.onSuccess(tpPlayer);
    }

    public static EZOpenSDK getEZOpenSDK(){
        EZOpenSDK ezOpenSDK = EZOpenSDK.getInstance();
        // EZOpenSDK having no instance is reported as a missing TPOpenSDK init.
        if (null == ezOpenSDK) {
            throw new IllegalStateException("Please init TPOpenSDK first.");
        }
        return ezOpenSDK;
    }

    /**
     * Lazily creates the shared instance; the second check inside the lock keeps two threads
     * racing on first use from creating two objects.
     */
    public static TPOpenSDK getInstance(){
        if (instance == null){
            synchronized (lock){
                if (instance == null){
                    instance = new TPOpenSDK();
                }
            }
        }
        return instance;
    }

    /**
     * 此接口首先用用户的accessToken去SDK封装服务器获取AppKey和token,然后用其初始化OpenSDK
     * 第三方的accessToken通过authorization参数传入
     *
     * @param context 应用的上下文
     * @param accessToken 用户的Token，亦称作authorization
     */
    public static synchronized void initLib(Application context, String accessToken, OnInitResultCallBack onInitResultCallBack) {
        // Returns silently when already initialized, without calling the callback.
        if (isInited){
            return;
        }
        // 检查参数
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        // Arguments are checked before any state is stored, so a rejected call leaves the
        // singleton untouched.
        if (TextUtils.isEmpty(accessToken)) {
            throw new IllegalArgumentException("accessToken is null or empty");
        }

        TPOpenSDK openSdk = getInstance();
        // The token must be stored before getAccessToken, which reads it to build the
        // Authorization header.
        openSdk.setUserAccessToken(accessToken);
        openSdk.setContext(context);
        // Returns before the server answers; the outcome arrives later through the callback.
        openSdk.getAccessToken(onInitResultCallBack);
    }

    protected void getAccessToken(@NonNull OnInitResultCallBack onInitResultCallBack) {
        this.onInitResultCallBack = onInitResultCallBack;
        // A fresh client per call; the header reads "bearer " plus the token, e.g. "bearer
        // abc123".
        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("Authorization", "bearer " + userAccessToken);
        client.get(SdkURL.INFO, accessTokenHandler);
    }

    /**
     * 释放播放资源
     *
     */
    public static void releasePlayer(TPPlayer tpPlayer) {
        OpenSDKProxy.releasePlayer(tpPlayer);
    }

    /**
     * 云台操作
     */
    public boolean controlPTZ(final String deviceSerial,
                              final int channelNo,
                              final PTZCommand command,
                              final PTZAction action,
                              final int speed) {
        // The PTZ command runs on a new named thread and true is returned at once, so the result
        // does not reflect whether the command succeeded; a BaseException is only printed.
        ShadowThread.setThreadName(new ShadowThread(new Runnable(){
            @Override
            public void run() {
                try {
                    new PTZProxy().controlPTZ(deviceSerial, channelNo, "", command, action, speed);
                } catch (com.videogo.exception.BaseException e) {
                    e.printStackTrace();
                }
            }
        }, "\u200bcom.hikvision.tpopensdk.base.TPOpenSDK"), "\u200bcom.hikvision.tpopensdk.base.TPOpenSDK").start();

        return true;
    }

    public List<EZDeviceRecordFile> getRecordFileFromDevice(String deviceSerial, int channelNo, Calendar startTime, Calendar stopTime) throws com.videogo.exception.BaseException {
        // Synchronous; throws IllegalStateException before init and BaseException from the device
        // search.
        return getEZOpenSDK().searchRecordFileFromDevice(deviceSerial, channelNo, startTime, stopTime);
    }

    /**
     * 获取设备详细信息
     */
    public void getTPDeviceInfo(final String deviceSerial, final int channelNo,
                                 final OnGetTPDeviceInfoCallback callback) {
        // Device info is fetched on a new thread and the callback runs on that thread, not the
        // caller's.
        ShadowThread.setThreadName(new ShadowThread(new Runnable(){
            @Override
            public void run() {
                TPDeviceInfo tpDeviceInfo = OpenSDKUtilsProxy.getDeviceInfo(deviceSerial);
                if (callback != null) {
                    callback.onGetDeviceInfo(tpDeviceInfo);
                }
            }
        }, "\u200bcom.hikvision.tpopensdk.base.TPOpenSDK"), "\u200bcom.hikvision.tpopensdk.base.TPOpenSDK").start();
    }

    public void probeDeviceInfo(final String deviceSerial, final OnProbeDeviceInfo onProbeDeviceInfo){
        // The probe runs on a new thread; on success the result is kept in ezProbeDeviceInfo and
        // passed to onSuccess, on BaseException the attached ErrorInfo's description and errorCode
        // go to onFail, both on that thread.
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                try {
                    ezProbeDeviceInfo = getEZOpenSDK().probeDeviceInfo(deviceSerial);
                    if (onProbeDeviceInfo != null){
                        if (onProbeDeviceInfo != null){
                            onProbeDeviceInfo.onSuccess(ezProbeDeviceInfo);
                        } else {
                            onProbeDeviceInfo.onFail("未知错误", 1);
                        }
                    }
                } catch (com.videogo.exception.BaseException e) {
                    e.printStackTrace();
                    ErrorInfo errorInfo = (ErrorInfo) e.getObject();
                    if (onProbeDeviceInfo != null){
                        onProbeDeviceInfo.onFail(errorInfo.description, errorInfo.errorCode);
                    }
                }
            }
        }, "\u200bcom.hikvision.tpopensdk.base.TPOpenSDK"), "\u200bcom.hikvision.tpopensdk.base.TPOpenSDK").start();
    }

    public void startConfigWifi(String wifiSN, String wifiSSID, String wifiPassword, DeviceDiscoveryListener deviceDiscoveryListener){
        // Needs initLib first: context is the Application stored there, and getEZOpenSDK throws
        // without an SDK instance.
        getEZOpenSDK().startConfigWifi(context, wifiSSID, wifiPassword, deviceDiscoveryListener);
    }

    public boolean stopConfigWiFi(){
        return getEZOpenSDK().stopConfigWiFi();
    }

    protected void setContext(Application context) {
        this.context = context;
    }

    protected void setUserAccessToken(String userAccessToken) {
        this.userAccessToken = userAccessToken;
    }


    /**
     * Outcome of initLib; onFail receives the raw response text, the server's message or a fixed
     * text.
     */
    public interface OnInitResultCallBack{
        void onSuccess();
        void onFail(String errorMsg);
    }

    public interface OnCreateTPPlayerCallback{
        void onSuccess(TPPlayer tpPlayer);
        void onFail(String errorMsg);
    }

    public interface OnGetTPDeviceInfoCallback{
        void onGetDeviceInfo(TPDeviceInfo tpDeviceInfo);
    }

    /**
     * onFail receives the SDK's error description and error code.
     */
    public interface OnProbeDeviceInfo{
        void onSuccess(EZProbeDeviceInfo info);
        void onFail(String s, int i);
    }
}
