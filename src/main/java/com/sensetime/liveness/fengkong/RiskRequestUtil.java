/*
 * Asks the risk service whether, and how strictly, face liveness is needed before a face
 * operation. preViewCheckRequest shows a progress dialog for Activity contexts and builds the
 * device fingerprint map with initMap if the static mHashMap is null. It copies that map, adds
 * time, business type and user id, encrypts the JSON with randomKey, and sends the key
 * RSA-encrypted in a form-encoded POST through Volley. The response is decrypted with the same
 * randomKey and its code is mapped onto a RiskCallBack method; parse errors and network errors
 * fall back to success(3).
 */
package com.sensetime.liveness.fengkong;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.NetworkKits.net.NetworkBeanRequest;
import com.mivaro.mobile.epa.NetworkKits.net.VolleyRequestController;
import com.mivaro.mobile.epa.NetworkKits.net.basic.EpaEncrypt;
import com.mivaro.mobile.epa.NetworkKits.net.basic.NetworkBean;
import com.mivaro.mobile.epa.NetworkKits.net.util.SyncServerTimeUtil;
import com.mivaro.mobile.epa.exchangerandomnum.ExchangeRmdNumUtil;
import com.mivaro.mobile.epa.kits.EpaKitsApplication;
import com.mivaro.mobile.epa.kits.common.Environment_Config;
import com.mivaro.mobile.epa.kits.utils.DeviceInfoUtil;
import com.mivaro.mobile.epa.kits.utils.LogUtils;
import com.mivaro.mobile.epa.kits.utils.TimeUtil;
import com.mivaro.mobile.epa.kits.view.ProgressViewDialog;
import com.mivaro.mobile.epa.riskinfomodule.RiskInfoProxy;
import com.mivaro.mobile.epa.symencrypt.EPAEncryptProxy;
import com.mivaro.mobile.epaencryption.RSAEncrypt;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检测是否需要活体
 */
public class RiskRequestUtil {

    //步骤数
    public final static String NUM_KEY = "STEP_NUM";

    /**
     * These are the extra names STLivePreCheckActivity reads, together with NUM_KEY, so callers
     * pass the step count and business type under them.
     */
    public final static String GOODS_TYPE = "GOODS_TYPE";

    //默认步骤数
    public final static int NUM_DEFAULT = 3;

    /**
     * 绕过
     */
    public static final String CODE_REJECT = "3601";

    /**
     * 活体
     */
    public static final String CODE_TWO_STEP = "3672";
    /**
     * 静默
     */
    public static final String CODE_ONE_STEP = "3671";

    /**
     * Generated once when the class loads and shared by every request. It both encrypts the body
     * and decrypts the reply, so it must not change between send and response.
     */
    public static String randomKey = EPAEncryptProxy.createRandomPass();

    /**
     * Once filled, device values such as isVpn and isProxy keep their first-call results for later
     * requests unless this field is reset.
     */
    public static HashMap<String, String> mHashMap;


    private static HashMap<String, String> initMap(Context context) {
        mHashMap = new HashMap<String, String>();
        mHashMap.put("eventCode", "E0801");
        mHashMap.put("terminal", "13");
        mHashMap.put("devId", DeviceInfoUtil.getPhoneIMEI(EpaKitsApplication
                .getInstance()));
        mHashMap.put("shumeiID", RiskInfoProxy.getSmSdkToken());
        String conType = DeviceInfoUtil.getNetworkType(context);
        // A null network type is stored as an empty string so the map holds no null value.
        if (conType == null) {
            conType = "";
        }
        mHashMap.put("conType", conType);
        mHashMap.put("isRoot", (DeviceInfoUtil.isRoot() ? "1" : "0"));//1-是，0-不是
        mHashMap.put("isSimulator", (SystemInfoUtl.isEmulator(context) ? "true" : "false"));
        mHashMap.put("isVpn", (NetworkInfoUtil.isVpn() ? "true" : "false"));
        mHashMap.put("sysVer", DeviceInfoUtil.getSystemVersion());
        mHashMap.put("firTimeonDevi", (RiskInfoProxy.getAppInitTime()));//应用初始时间
        mHashMap.put("devAlias", SystemInfoUtl.getDevAlias());
        mHashMap.put("appDwn", (RiskInfoProxy.getDownloadChannel()));//应用下载渠道
        int screenW = DeviceInfoUtil.getScreenWidth(context);
        int screenH = DeviceInfoUtil.getScreenHeight(context);
        // Stores the portrait size whatever the orientation; for example, a 1920x1080 landscape
        // reading becomes width 1080, height 1920.
        if (screenW > screenH) {//调整 横向竖向情况下的屏幕长宽大小问题
            int temp = screenW;
            screenW = screenH;
            screenH = temp;
        }
        mHashMap.put("srWidth", String.valueOf(screenW));//屏幕宽
        mHashMap.put("srHeight", String.valueOf(screenH));//屏幕长
        mHashMap.put("deviceName", SystemInfoUtl.getDevice());
        mHashMap.put("model", SystemInfoUtl.getModel());
        mHashMap.put("manufacturer", SystemInfoUtl.getManufacturer());
        mHashMap.put("product", SystemInfoUtl.getProduct());
        mHashMap.put("brand", SystemInfoUtl.getBrand());
        mHashMap.put("serial", SystemInfoUtl.getSerial());
        mHashMap.put("board", SystemInfoUtl.getBoard());
        mHashMap.put("band", SystemInfoUtl.getBasebandVersion());//基带版本
        mHashMap.put("sysUsbState", SystemInfoUtl.getUsbState());
        mHashMap.put("isProxy", (NetworkInfoUtil.isProxy(context) ? "true" : "false"));//是否使用代理
        mHashMap.put("appDividing", RiskInfoProxy.getAppDividing());//应用分身标识
        return mHashMap;
    }


    /**
     * success gets the step count (2 or 3), reject gets the server message, and toSlient selects
     * the silent path.
     */
    public interface RiskCallBack {

        void success(int responseCode);

        void reject(String message);

        void toSlient();
    }

    public static void preViewCheckRequest(Context context, String goodsType, final RiskCallBack callBack) {
        // With a non-Activity context the request runs without a progress dialog.
        if (context instanceof Activity) {
            ProgressViewDialog.getInstance().showProgressDialog((Activity) context);
        }
        if (null == mHashMap) {
            mHashMap = initMap(context);
        }
        // Per-request fields go into a copy so the cached device map stays free of time, goods
        // type and user id.
        HashMap<String, String> dataMap = new HashMap<>(mHashMap);
        dataMap.put("time", TimeUtil.dateFm.format(SyncServerTimeUtil.getSyncServerTime()));//当前时间
        if (TextUtils.isEmpty(goodsType)) {
            dataMap.put("goodsType", "unknown");
        } else {
            dataMap.put("goodsType", goodsType);
        }

        // An empty account number is sent as "Unavailable".
        if (TextUtils.isEmpty(ExchangeRmdNumUtil.getUser().getAccountNo())) {
            dataMap.put("userId", "Unavailable");
        } else {
            dataMap.put("userId", ExchangeRmdNumUtil.getUser().getAccountNo());
        }

        JSONObject jsonObject = new JSONObject(dataMap);
        // The body is encrypted with randomKey, and the key itself is encrypted with the public
        // key chosen by isPrd. Both are URL-encoded because they are joined into the form string
        // "data=...&rpd=...".
        String data = EpaEncrypt.encrypt(randomKey, jsonObject.toString());
        data = URLEncoder.encode(data);
        String rpd = RSAEncrypt.encryptByFTISPublicKey(randomKey, Environment_Config.getInstance().isPrd);
        rpd = URLEncoder.encode(rpd);

        StringBuilder sb = new StringBuilder();
        sb.append("data").append("=");
        sb.append(data);
        sb.append("&");
        sb.append("rpd").append("=");
        sb.append(rpd);

        String url = Environment_Config.getInstance().getFTIS2Url(true, Environment_Config.FTIS2ServerName.trade) + "faceScanService/detect";
        NetworkBeanRequest networkBeanRequest = new NetworkBeanRequest(Request.Method.POST, url, sb.toString(), new Response.Listener<NetworkBean>() {
            @Override
            public void onResponse(NetworkBean response) {
                try {
                    // Decrypts with the same static randomKey used to encrypt the request.
                    String responseContent = EpaEncrypt.pbeDecrypt(response.result.optString("responseContent"), randomKey);
                    JSONObject object = new JSONObject(responseContent);
                    String responseCode = object.optString("responseCode");
                    // Mapping: 3601 calls reject with responseMsg, 3671 calls toSlient, 3672 calls
                    // success(2), and any other code, including an empty one, calls success(3).
                    if (CODE_REJECT.equals(responseCode)) {//绕过
                        callBack.reject(object.optString("responseMsg"));
                    } else if (CODE_ONE_STEP.equals(responseCode)) {//静默
                        callBack.toSlient();
                    } else if (CODE_TWO_STEP.equals(responseCode)) {//活体验证
                        callBack.success(2);
                    } else {//默认按活体验证走
                        callBack.success(3);
                    }

                } catch (JSONException e) {
                    LogUtils.e(e.getMessage());
                    // Decrypted text that is not valid JSON falls back to the three-step liveness
                    // path.
                    callBack.success(3);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure also defaults to three-step liveness rather than rejecting.
                callBack.success(3);
            }
        });

        VolleyRequestController.getInstance().addToRequestQueue(networkBeanRequest, "", false);


    }


}
