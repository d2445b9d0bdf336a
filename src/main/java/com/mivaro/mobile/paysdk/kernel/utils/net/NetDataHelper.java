/*
 * Base class for network helpers that assemble request fields and report Volley failures.
 * payModesDeviceInfoMap and the instance *InfoMap methods gather device, platform and risk-control
 * fields into a new map on each call, reading from PayKernelApplication, DeviceInfoUtil and
 * IfaaSdkHelper. The NoImei variants send empty device ids. builderParam joins a string map into
 * key=value pairs, while builderPBEParam and builderRSAParam encrypt that string, symmetrically or
 * with an RSA public key, then URL-encode it, returning "" on any failure. As the ErrorListener,
 * the class hides the shared progress view and shows a toast for every error except
 * NeedLogonError.
 */
package com.mivaro.mobile.paysdk.kernel.utils.net;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.location.model.KernelSdkLocation;
import com.mivaro.mobile.paysdk.kernel.utils.DeviceInfoUtil;
import com.mivaro.mobile.paysdk.kernel.utils.IfaaSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PermissionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.RSACoder;
import com.mivaro.mobile.paysdk.kernel.utils.RSAKey;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.SdkPreferenceUtil;
import com.mivaro.mobile.paysdk.kernel.view.ProgressView;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

/**
 * Subclasses serve as the error listener for their own requests, and cancelPendingRequests passes
 * this same instance to VolleyRequestController.
 */
public abstract class NetDataHelper implements Response.ErrorListener {
    private static final String TAG = "NetDataHelper";

    private static Map<String, Object> riskInfo = new HashMap<>();

    /**
     * Static, so it can be called without a helper instance. Location fields become empty strings
     * when no location is known. getResolution must return a value containing '/', which is split
     * into width then height; e.g. "1080/2340" gives srWidth 1080 and srHeight 2340.
     */
    public static Map<String, Object> payModesDeviceInfoMap() {
        Map<String, Object> deviceInfo = new HashMap<>();
        //地理位置
        KernelSdkLocation location = PayKernelApplication.getLocation();
        if (location != null) {
            deviceInfo.put("lng", "" + location.getLongitude());
            deviceInfo.put("lat", "" + location.getLatitude());
            deviceInfo.put("province", location.getProvince());
            deviceInfo.put("city", location.getCity());
        } else {
            deviceInfo.put("lng", "");
            deviceInfo.put("lat", "");
            deviceInfo.put("province", "");
            deviceInfo.put("city", "");
        }
        deviceInfo.put("platformType", "02");
        deviceInfo.put("builderVersion", KernelConfig.BUILDER_VERSION);
        deviceInfo.put("deviceId", DeviceInfoUtil.getDeviceId());
        deviceInfo.put("imsi", DeviceInfoUtil.getIMSI());
        String resolution = DeviceInfoUtil.getResolution(PayKernelApplication.getInstance());
        String width = resolution.split("/")[0];
        String height = resolution.split("/")[1];
        deviceInfo.put("srHeight", height);
        deviceInfo.put("isRoot", DeviceInfoUtil.isSystemRoot() ? "1" : "0");
        deviceInfo.put("srWidth", width);
        deviceInfo.put("conType", DeviceInfoUtil.getNetworkType(PayKernelApplication.getInstance()));
        deviceInfo.put("ssid", "");
        deviceInfo.put("wmac", "");
        deviceInfo.put("devAlias", DeviceInfoUtil.getPhoneInfo());
        deviceInfo.put("sysVer", DeviceInfoUtil.getOsInfo());
        // A null phone number is sent as an empty string.
        deviceInfo.put("mobNum", DeviceInfoUtil.getTelNum() == null ? "" : DeviceInfoUtil.getTelNum());
        deviceInfo.put("packageName", PayKernelApplication.getInstance().getPackageName());
        deviceInfo.put("appVersionNo", DeviceInfoUtil.getVerName(PayKernelApplication.getInstance()));
        // A null or empty token is sent as "".
        deviceInfo.put("egoAppToken", !TextUtils.isEmpty(PayKernelApplication.getDfpToken()) ? PayKernelApplication.getDfpToken() : "");
        deviceInfo.put("manufacturer", DeviceInfoUtil.getManuFacturer());
        return deviceInfo;
    }

    /**
     * 生成param正文
     *
     * @param map
     * @return
     */
    protected String builderPBEParam(Map<String, String> map) {
        // Any failure while building, encrypting or encoding gives "" instead of an exception, so
        // callers must treat an empty result as a failure.
        try {
            String input = builderParam(map);
            LogUtils.d("url", input);
            // Encrypts with SdkEncrypt.symEncrypt, then URL-encodes the result as UTF-8 so the
            // ciphertext can travel as a form value.
            return URLEncoder.encode(SdkEncrypt.symEncrypt(input, 0), "UTF-8");
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            return "";
        }
    }

    /**
     * 生成param正文
     *
     * @param map
     * @return
     */
    protected String builderParam(Map<String, String> map) {
        // A null map gives an empty string. Pairs are joined in the map's iteration order with no
        // encoding, and a null value appears as the text "null"; e.g. {a=1, b=2} iterated a then b
        // gives a=1&b=2.
        StringBuffer sb = new StringBuffer();
        Iterator<Map.Entry<String, String>> it;
        if (map != null) {
            it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();

                // 获取key
                Object key = entry.getKey();

                sb.append(key);
                sb.append("=");
                // Reads the value with a second lookup instead of entry.getValue(); for an
                // ordinary map the two give the same value.
                sb.append(map.get(key));

                if (it.hasNext()) {
                    sb.append("&");
                }
            }
        }
        LogUtils.d("dataStr = " + sb.toString());
        return sb.toString();
    }

    /**
     * 生成param正文
     *
     * @param map
     * @return
     */
    protected String builderRSAParam(Map<String, String> map) {
        try {
            // Encrypts the same key=value string with the key from RSAKey.getPrdPublicKey, then
            // URL-encodes it. Any failure returns "".
            return URLEncoder.encode(RSACoder.encryptByPublicKey(builderParam(map), RSAKey.getPrdPublicKey()), "UTF-8");
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            return "";
        }
    }

    /**
     * url 拼装
     *
     * @return
     */
    protected String builderUrl(String baseUrl, String ip, List<NameValuePair> params) {
        // Concatenates baseUrl, ip and the UTF-8 form-encoded params with no separator added, so
        // any '/' or '?' must already be part of baseUrl or ip.
        StringBuffer buffer = new StringBuffer(baseUrl);
        buffer.append(ip);
        buffer.append(URLEncodedUtils.format(params, "UTF-8"));
        LogUtils.d(buffer.toString());
        return buffer.toString();
    }

    /**
     * 取消请求
     */
    public void cancelPendingRequests() {
        // Cancels the requests that VolleyRequestController holds for this helper instance.
        VolleyRequestController.getInstance().cancelPendingRequests(this);
    }

    protected Map<String, Object> deviceInfoMap() {
        Map<String, Object> deviceInfo = new HashMap<>();
        deviceInfo.put("deviceId", DeviceInfoUtil.getDeviceId());//设备号
        deviceInfo.put("deviceName", DeviceInfoUtil.getModel());//手机型号
        deviceInfo.put("deviceSysVersion", "" + DeviceInfoUtil.getVersionSDKINT());//系统SDK版本
        deviceInfo.put("serialNumber", DeviceInfoUtil.getSerialNum());//安卓序列号
        deviceInfo.put("wlanMacAddress", DeviceInfoUtil.getMacAddress());//WIFI的 mac
        // IFAA fields of type 1 are added only when supported, and each call creates a new random
        // ifaaOutBizNo. When only the hardware supports IFAA, retryInitIfaaDeviceIdByType is
        // called and the fields are left out of this map.
        if (IfaaSdkHelper.isSupported(1)) {
            deviceInfo.put("ifaaDeviceId", IfaaSdkHelper.getIfaaDeviceIdByType(1));
            deviceInfo.put("ifaaOutBizNo", UUID.randomUUID().toString());
            deviceInfo.put("ifaaVersion", KernelConfig.IFAA_VERSION);
            deviceInfo.put("authType", "1");
        } else if (IfaaSdkHelper.isHardwareSupported(1)) {
            IfaaSdkHelper.retryInitIfaaDeviceIdByType(1);
        }
        return deviceInfo;
    }

    /**
     * Same fields as deviceInfoMap, except that deviceId is always empty and no IFAA retry is made
     * when IFAA is unsupported.
     */
    protected Map<String, Object> deviceInfoNoImeiMap() {
        Map<String, Object> deviceInfo = new HashMap<>();
        deviceInfo.put("deviceId", "");
        deviceInfo.put("deviceName", DeviceInfoUtil.getModel());//手机型号
        deviceInfo.put("deviceSysVersion", "" + DeviceInfoUtil.getVersionSDKINT());//系统SDK版本
        deviceInfo.put("serialNumber", DeviceInfoUtil.getSerialNum());//安卓序列号
        deviceInfo.put("wlanMacAddress", DeviceInfoUtil.getMacAddress());//WIFI的 mac
        if (IfaaSdkHelper.isSupported(1)) {
            deviceInfo.put("ifaaDeviceId", IfaaSdkHelper.getIfaaDeviceIdByType(1));
            deviceInfo.put("ifaaOutBizNo", UUID.randomUUID().toString());
            deviceInfo.put("ifaaVersion", KernelConfig.IFAA_VERSION);
            deviceInfo.put("authType", "1");
        }
        return deviceInfo;
    }

    /**
     * 网络访问失败
     *
     * @param error
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // The progress view is dismissed for every error before the error is reported.
        ProgressView.getInstance().dismissProgress();
        // NeedLogonError, which CashierBeanRequest raises from the response headers, is only
        // logged with no toast. Other errors are shown as a toast with the text from
        // VolleyErrorHelper.
        if (error instanceof NeedLogonError) {
            LogUtils.d(TAG, "NeedLogonError:" + error.getMessage());
        } else {
            ToastUtil.showMessage(VolleyErrorHelper.getMessage(error));
        }
    }

    /**
     * platFormInfoMap
     *
     * @return
     */
    protected Map<String, Object> platFormInfoMap(Bundle parmMap) {
        Map<String, Object> platformInfo = new HashMap<>();
        // Changes the caller's Bundle: a missing appId is written into it with the default value,
        // so later reads of that Bundle see the default as well.
        if (!parmMap.containsKey("appId")) {
            parmMap.putString("appId", "120001");
        }
        platformInfo.put("appId", parmMap.getString("appId"));
        platformInfo.put("sdkVersion", "2");
        platformInfo.put("builderVersion", KernelConfig.BUILDER_VERSION);
        return platformInfo;
    }

    /**
     * riskCtlInfoMap
     *
     * @return
     */
    protected Map<String, Object> riskCtlInfoMap() {
        Map<String, Object> riskCtlInfo = new HashMap<>();

        String netType = DeviceInfoUtil.getNetworkType(PayKernelApplication.getInstance());
        riskCtlInfo.put("ssid", "");
        riskCtlInfo.put("wmac", "");
        riskCtlInfo.put("conType", netType);
        riskCtlInfo.put("devAlias", DeviceInfoUtil.getPhoneInfo());
        riskCtlInfo.put("sysVer", DeviceInfoUtil.getOsInfo());
        riskCtlInfo.put("devId", DeviceInfoUtil.getDeviceId());
        riskCtlInfo.put("manufacturer", DeviceInfoUtil.getManuFacturer());
        riskCtlInfo.put("product", DeviceInfoUtil.getProduct());
        riskCtlInfo.put("model", DeviceInfoUtil.getModel());
        riskCtlInfo.put("brand", DeviceInfoUtil.getBrand());
        String resolution = DeviceInfoUtil.getResolution(PayKernelApplication.getInstance());
        String width = resolution.split("/")[0];
        String height = resolution.split("/")[1];
        riskCtlInfo.put("srWidth", width);
        riskCtlInfo.put("srHeight", height);
        riskCtlInfo.put("isRoot", DeviceInfoUtil.isSystemRoot() ? "1" : "0");
        riskCtlInfo.put("imsi", DeviceInfoUtil.getIMSI());
        riskCtlInfo.put("mobNum", DeviceInfoUtil.getTelNum());
        riskCtlInfo.put("packageName", PayKernelApplication.getInstance().getPackageName());
        riskCtlInfo.put("appVersionNo", DeviceInfoUtil.getVerName(PayKernelApplication.getInstance()));
        riskCtlInfo.put("egoAppToken", TextUtils.isEmpty(PayKernelApplication.getDfpToken()) ? "" : PayKernelApplication.getDfpToken());
        riskCtlInfo.put("shumeiID", TextUtils.isEmpty(PayKernelApplication.getShumeiID()) ? "" : PayKernelApplication.getShumeiID());
        // Sensor and battery fields are added only when the host package name equals the
        // hard-coded package string.
        if (PayKernelApplication.getInstance().getPackageName().equals("com.mivaro.mobile.epa")) {
            riskCtlInfo.put("gyrosX", PayKernelApplication.getsSensorX());//陀螺仪x轴
            riskCtlInfo.put("gyrosY", PayKernelApplication.getsSensorY());//陀螺仪y轴
            riskCtlInfo.put("gyrosZ", PayKernelApplication.getsSensorZ());//陀螺仪z轴
            riskCtlInfo.put("electricity", PayKernelApplication.getsBatteryPercent());//电量
        }

        // All three authorization flags are always sent as "0".
        riskCtlInfo.put("ifAppListAuth", "0");//是否上送applist 1 是 0 否默认0
        riskCtlInfo.put("ifDeviceAuthFirst", "0");//1 首次弹设备授权窗口，0 不弹窗 默认0
        riskCtlInfo.put("ifDeviceAuth", "0");//0 拒绝授权，1同意授权，默认0
        //上报是否打开定位
        boolean isLocationShow = SdkPreferenceUtil.getBoolean(PayKernelApplication.getInstance(), "businessPermissionLocationShow", false);
        boolean isLocationOpen = PermissionUtils.hasSelfPermissions(PayKernelApplication.getInstance(), android.Manifest.permission.ACCESS_FINE_LOCATION);
        // When the preference is true, ifLocationAuthFirst is "0" and ifLocationAuth is "0" with
        // the permission or "1" without it. When the preference is false, both are "1" whatever
        // the permission state.
        if (isLocationShow) {
            riskCtlInfo.put("ifLocationAuthFirst", "0");
            riskCtlInfo.put("ifLocationAuth", isLocationOpen ? "0" : "1");
        } else {
            riskCtlInfo.put("ifLocationAuthFirst", "1");
            riskCtlInfo.put("ifLocationAuth", "1");
        }

        //上送弹导系统设置页的次数以及是否跳过导系统设置页的开关标记
        riskCtlInfo.put("popUpTimes", PayKernelApplication.getToSystemTimeList().size() + "");
        if (PayKernelApplication.getToSystemTimeList().size() >= PayKernelApplication.getMaxPopToSettingTimes()) {
            riskCtlInfo.put("skipFlag", "1");
        } else {
            riskCtlInfo.put("skipFlag", "0");
        }

        KernelSdkLocation location = PayKernelApplication.getLocation();
        // Unlike payModesDeviceInfoMap, coordinates are sent only when a location exists, the
        // preference is set and fine-location permission is granted. Otherwise all four fields are
        // empty.
        if (location != null && isLocationShow && isLocationOpen) {
            riskCtlInfo.put("lng", "" + location.getLongitude());
            riskCtlInfo.put("lat", "" + location.getLatitude());
            riskCtlInfo.put("province", location.getProvince());
            riskCtlInfo.put("city", location.getCity());
        } else {
            riskCtlInfo.put("lng", "");
            riskCtlInfo.put("lat", "");
            riskCtlInfo.put("province", "");
            riskCtlInfo.put("city", "");
        }
        return riskCtlInfo;
    }

    /**
     * riskCtlInfoNoImeiMap
     *
     * @return
     */
    protected Map<String, Object> riskCtlInfoNoImeiMap() {
        // Sends the location whenever one is known, without the preference or permission checks of
        // riskCtlInfoMap. It leaves out the authorization, pop-up and skip flags, and devId is
        // always empty.
        Map<String, Object> riskCtlInfo = new HashMap<>();

        KernelSdkLocation location = PayKernelApplication.getLocation();
        if (location != null) {
            riskCtlInfo.put("lng", "" + location.getLongitude());
            riskCtlInfo.put("lat", "" + location.getLatitude());
            riskCtlInfo.put("province", location.getProvince());
            riskCtlInfo.put("city", location.getCity());
        } else {
            riskCtlInfo.put("lng", "");
            riskCtlInfo.put("lat", "");
            riskCtlInfo.put("province", "");
            riskCtlInfo.put("city", "");
        }

        String netType = DeviceInfoUtil.getNetworkType(PayKernelApplication.getInstance());
        riskCtlInfo.put("ssid", "");
        riskCtlInfo.put("wmac", "");
        riskCtlInfo.put("conType", netType);
        riskCtlInfo.put("devAlias", DeviceInfoUtil.getPhoneInfo());
        riskCtlInfo.put("sysVer", DeviceInfoUtil.getOsInfo());
        riskCtlInfo.put("devId", "");
        riskCtlInfo.put("manufacturer", DeviceInfoUtil.getManuFacturer());
        riskCtlInfo.put("product", DeviceInfoUtil.getProduct());
        riskCtlInfo.put("model", DeviceInfoUtil.getModel());
        riskCtlInfo.put("brand", DeviceInfoUtil.getBrand());
        String resolution = DeviceInfoUtil.getResolution(PayKernelApplication.getInstance());
        String width = resolution.split("/")[0];
        String height = resolution.split("/")[1];
        riskCtlInfo.put("srWidth", width);
        riskCtlInfo.put("srHeight", height);
        riskCtlInfo.put("isRoot", DeviceInfoUtil.isSystemRoot() ? "1" : "0");
        riskCtlInfo.put("imsi", DeviceInfoUtil.getIMSI());
        riskCtlInfo.put("mobNum", DeviceInfoUtil.getTelNum());
        riskCtlInfo.put("packageName", PayKernelApplication.getInstance().getPackageName());
        riskCtlInfo.put("appVersionNo", DeviceInfoUtil.getVerName(PayKernelApplication.getInstance()));
        riskCtlInfo.put("egoAppToken", TextUtils.isEmpty(PayKernelApplication.getDfpToken()) ? "" : PayKernelApplication.getDfpToken());
        riskCtlInfo.put("shumeiID", !TextUtils.isEmpty(PayKernelApplication.getShumeiID()) ? PayKernelApplication.getShumeiID() : "");
        if (PayKernelApplication.getInstance().getPackageName().equals("com.mivaro.mobile.epa")) {
            riskCtlInfo.put("gyrosX", PayKernelApplication.getsSensorX());//陀螺仪x轴
            riskCtlInfo.put("gyrosY", PayKernelApplication.getsSensorY());//陀螺仪y轴
            riskCtlInfo.put("gyrosZ", PayKernelApplication.getsSensorZ());//陀螺仪z轴
            riskCtlInfo.put("electricity", PayKernelApplication.getsBatteryPercent());//电量
        }
        return riskCtlInfo;
    }
}
