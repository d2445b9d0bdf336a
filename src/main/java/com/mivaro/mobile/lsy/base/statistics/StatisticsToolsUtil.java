/*
 * Reports diagnostics and click analytics to the app's statistics back ends through static methods
 * only, holding no state beyond its static tag and key strings. Most error and success reports
 * build a HashMap of fields, mask account, request and response text through DesensitizationUtils
 * where they include them, and hand the map to StatisticsTools.customData under a category type
 * and a key of "error" or "success". The network entry points capture the caller's stack frame and
 * funnel through the private customData, and isContainClassName consults per-class code lists in
 * StatisticsConfig to decide whether a non-success code counts as an error. Click methods either
 * send a "$@$"-joined label and value through StatisticsTools.customEvent, or parse "key:value"
 * strings into a map for StatisticsProcessor.setCustomEvent, with setParams filling bare keys from
 * the current user and store.
 */
package com.mivaro.mobile.lsy.base.statistics;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.StatisticsConfig;
import com.mivaro.mobile.lsy.base.config.UOMConfig;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.DesensitizationUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.service.ebuy.service.statistics.StatisticsManager;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsToolsUtil {

    /**
     * Map key for the message in the live and router reports, and the key read from responses in
     * setBusiExceptionData.
     */
    private static final String MSG = "msg";

    /**
     * Map key for the message in the token, pay, security and other reports.
     */
    private static final String MESSAGE = "message";

    /**
     * Joins and later splits the event strings in setStsDataWithParams, so event text must not
     * contain this tag.
     */
    private static final String APPENDER_W_W_TAG = "@W_W@";

    /**
     * Separates the click number from the click name in the two-field click values that match
     * CLICK_LABEL.
     */
    private static final String APPENDER_TAG = "$@$";

    private static final String CLICK_LABEL = "clickno$@$clickName";

    /**
     * Category names passed as the type argument of StatisticsTools.customData, one per kind of
     * report.
     */
    public static final String TYPE_LIVE = "K_LIVE";
    public static final String TYPE_ROUTER = "K_ROUTER";
    private static String TYPE_BIZ = "K_BIZ";
    private static String TYPE_NETWORK = "K_NETWORK";
    private static String TYPE_API = "K_INTERFACE";
    private static String TYPE_DFTTOKEN = "K_DFTTOKEN";
    private static String TYPE_PAY = "K_PAY";
    private static String TYPE_SECURITY = "K_SECURITY";
    public static String TYPE_YUNXIN = "K_YUNXIN";
    public static String TYPE_SCREENSHOT = "K_SCREENSHOT";

    /**
     * Values passed as the key argument of StatisticsTools.customData to mark a report as a
     * failure or a success.
     */
    public static String KEY_ERROR = "error";
    public static String KEY_SUCCESS = "success";

    public static void yunxinCustomData(String adTypeCode, String adId) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("adTypeCode", adTypeCode);
        map.put("adId", adId);
        StatisticsTools.customData(TYPE_YUNXIN, KEY_SUCCESS, map);
    }

    public static void bizCustomData(SuningJsonTask task) {
        // The frame is read here and not inside customData, because each nested call adds a frame
        // and would shift which caller index 3 names.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
        if (task != null) {
            String response = task.getResponseString();
            if (GeneralUtils.isNotNullOrZeroLenght(response)) {
                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    String serviceCode = jsonResponse.optString("code");
                    // Any code from the response is reported as a business error unless it is
                    // listed for this task's class, so even a success code is reported when the
                    // class has no list containing it.
                    if (!isContainClassName(task.getClass().getName(), serviceCode)) {
                        customData(task.getUrl(), GeneralUtils.collectonToString(task.getRequestBody()), task.getResponseString(), TYPE_BIZ, KEY_ERROR, stackTraceElement);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void liveCustomData(String scene, String source, String msg) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("scene", scene);
        map.put("source", source);
        map.put(MSG, msg);
        map.put("account", DesensitizationUtils.mobileEncrypt(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount()));
        StatisticsTools.customData(TYPE_LIVE, KEY_ERROR, map);
    }

    /**
     * Shared by the biz, API and network reports: records where the caller sits, the customer
     * number, the URL and the masked request, response and account.
     */
    private static void customData(String url, String request, String response, String type, String key, StackTraceElement stackTraceElement) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("stackTraceElement", getStackTraceElement(stackTraceElement));
        map.put("userId", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo());
        map.put("url", url);
        map.put("request", DesensitizationUtils.msgMobileEncrypt(request));
        map.put("response", DesensitizationUtils.msgMobileEncrypt(response));
        map.put("account", DesensitizationUtils.mobileEncrypt(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount()));
        StatisticsTools.customData(type, key, map);
    }

    public static void routerCustomData(String urlStr, String msg, RouterResult routerResult, String exception) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pageCodeOrId", urlStr);
        // routerResult must not be null, because name() is called on it before anything is sent.
        map.put("routerResult", routerResult.name());
        map.put(MSG, msg);
        map.put("account", DesensitizationUtils.mobileEncrypt(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount()));
        map.put("exception", exception);

        // The report is dropped when the statistics manager has no cloud-trace statistics
        // instance.
        if (null != StatisticsManager.getInstance().getCTStatistics()) {
            StatisticsTools.customData(TYPE_ROUTER, KEY_ERROR, map);
        }
    }

    public static void setDfpTokenError(String msg) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(MESSAGE, msg);
        StatisticsTools.customData(TYPE_DFTTOKEN, KEY_ERROR, map);
    }

    public static void setyfbStatistics(String msg, String type) {
        HashMap<String, String> map = new HashMap<String, String>();
        // The message is masked before it is stored; the type argument is used as the report key,
        // while the category is always the pay one.
        msg = DesensitizationUtils.msgMobileEncrypt(msg);
        map.put(MESSAGE, msg);
        StatisticsTools.customData(TYPE_PAY, type, map);
    }

    public static void setSecurityError(String msg) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(MESSAGE, msg);
        StatisticsTools.customData(TYPE_SECURITY, KEY_ERROR, map);
    }

    public static void setRnStatistics(Context context, String url) {
        // The URL is first turned into a page name, and nothing is recorded if that name is null
        // or empty.
        url = SAStatisticsImpl.getNewPageName(url);
        try {
            if (GeneralUtils.isNotNullOrZeroLenght(url)) {
                // Page info is set before onResume and onPause, so the resume and pause pair that
                // follows records a visit to this page at once.
                StatisticsProcessor.setPageInfo(context, "", "", url, "", null);
                StatisticsProcessor.onResume(context, url);
                StatisticsProcessor.onPause(context, "", "", url, "");
            }
        } catch (Exception e) {
            SuningLog.e("rn", e);
        }
    }

    public static void statisticsOnClick(String poiId, String clickName, String goodsCode, String storeCode, String merchantCode, String nsSaleCg) {
        try {
            StringBuffer lable = new StringBuffer();
            StringBuffer value = new StringBuffer();
            lable.append("clickno").append("$@$").append("poiid").append("$@$").append("clickname")
                    .append("$@$").append("goodscode").append("$@$").append("storecode").append("$@$").append("merchantcode")
                    .append("$@$").append("nssalecg");
            // Each null or empty value is sent as the literal text "null", so every slot in the
            // "$@$"-joined value stays filled.
            value.append(TextUtils.isEmpty(poiId) ? "null" : poiId).append("$@$")
                    .append(TextUtils.isEmpty(clickName) ? "null" : clickName).append("$@$")
                    .append(TextUtils.isEmpty(goodsCode) ? "null" : goodsCode).append("$@$")
                    .append(TextUtils.isEmpty(storeCode) ? "null" : storeCode).append("$@$")
                    .append(TextUtils.isEmpty(merchantCode) ? "null" : merchantCode).append("$@$")
                    .append(TextUtils.isEmpty(nsSaleCg) ? "null" : nsSaleCg);
            StatisticsTools.customEvent("click", lable.toString(), value.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setClickEvent(String[] event) {
        HashMap<String, String> map = new HashMap<String, String>();
        if (event != null && event.length != 0) {
            for (int start = 0; start < event.length; start++) {
                String str = event[start];
                if (GeneralUtils.isNotNullOrZeroLenght(str)) {
                    String[] param = str.split(":");
                    if (null != param && param.length > 0) {
                        if (param.length == 1) {
                            setParams(param[0], map);
                        } else if (param.length == 2) {
                            map.put(param[0], param[1]);
                        } else {
                            map.put(param[0], str.substring(param[0].length() + 1));
                        }
                    }
                }
            }
            // The event is sent for any non-empty array, even when every entry was skipped and the
            // map is empty; a null or empty array sends nothing.
            StatisticsProcessor.setCustomEvent("comclick", map);
        }
    }

    public static void setClickEvent(String str) {
        StatisticsTools.customEvent("click", CLICK_LABEL, str);
    }

    /**
     * "key:value" entries given one by one (three or more), sent like {@link #setClickEvent(String[])}
     * as a "comclick" event.
     */
    public static void setClickEvent(String first, String second, String third, String... rest) {
        // A null rest array, passed explicitly by the caller, counts as no extra entries.
        int extra = rest == null ? 0 : rest.length;
        String[] event = new String[3 + extra];
        event[0] = first;
        event[1] = second;
        event[2] = third;
        if (extra > 0) {
            System.arraycopy(rest, 0, event, 3, extra);
        }
        setClickEvent(event);
    }

    public static void setClickEvent(String str, String clickNo) {
        // For example, str "buy" and clickNo "101" send the value "101$@$buy" under the two-field
        // CLICK_LABEL.
        StatisticsTools.customEvent("click", CLICK_LABEL, clickNo + APPENDER_TAG + str);
    }

    /**
     * Parses entries exactly as setClickEvent(String[]) does, but sends them under the caller's
     * event name instead of "comclick".
     */
    public static void setClickEvent(String[] event, String eventName) {
        HashMap<String, String> map = new HashMap<String, String>();
        if (event != null && event.length != 0) {
            for (int start = 0; start < event.length; start++) {
                String str = event[start];
                if (GeneralUtils.isNotNullOrZeroLenght(str)) {
                    String[] param = str.split(":");
                    if (null != param && param.length > 0) {
                        if (param.length == 1) {
                            setParams(param[0], map);
                        } else if (param.length == 2) {
                            map.put(param[0], param[1]);
                        } else {
                            map.put(param[0], str.substring(param[0].length() + 1));
                        }
                    }
                }
            }
            StatisticsProcessor.setCustomEvent(eventName, map);
        }
    }

    /**
     * The formatted array resolves to the single-argument setClickEvent(String[]), so the result
     * is sent as a "comclick" event.
     */
    public static void setClickEvent(String[] event, Object... args) {
        StatisticsToolsUtil.setClickEvent(setStsDataWithParams(event, args));
    }

    /**
     * Formats all entries with one shared argument list. For example, {"a:%s", "b:%d"} with args
     * ("x", 5) joins to "a:%s@W_W@b:%d", formats to "a:x@W_W@b:5" and splits back to {"a:x",
     * "b:5"}. Without args the array is returned untouched, and with args the array must not be
     * null.
     */
    private static String[] setStsDataWithParams(String[] event, Object... args) {
        if (args != null && args.length != 0) {
            StringBuffer buffer = new StringBuffer();
            for (int size = 0; size < event.length; size++) {
                buffer.append(event[size]);
                if (size != event.length - 1) {
                    buffer.append(APPENDER_W_W_TAG);
                }
            }
            event = String.format(buffer.toString(), args).split(APPENDER_W_W_TAG);
        }
        return event;
    }

    /**
     * Lets the caller choose both the category and the key, with the message stored unmasked.
     */
    public static void setOtherStatistics(String msg, String type, String key) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(MESSAGE, msg);
        StatisticsTools.customData(type, key, map);
    }

    /**
     * Sends a cloud-trace business exception only when the response code is not "000000" and
     * UOMConfig holds a bean for the given key; the extra text joins the login name, user id,
     * interface code, interface message and a failure description as "name=value;" pairs.
     */
    public static void setBusiExceptionData(JSONObject response, String errorPage, String key) {
        try {
            if (response != null) {
                String error = response.optString("code");
                if (!"000000".equals(error)) {
                    UOMBean uomBean = UOMConfig.umoBeans.get(key);
                    if (uomBean != null) {
                        CloudytraceStatisticsProcessor.setBusiExceptionData(uomBean.getModule(),
                                uomBean.getActivityName(), errorPage, uomBean.getErrCode(),
                                "loginName=" + BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount() + ";"
                                        + "userId=" + BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo() + ";"
                                        + "interfaceErrorCode=" + error + ";"
                                        + "interfaceErrorMsg=" + response.optString(MSG) + ";"
                                        + "uomErrorDesc=" + PSCNetBackUtils.getFailedMessage(error, response.optString(MSG)),
                                "0",
                                "3", "",
                                "2");
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The configured value is a ";"-separated list of codes for one class name. For example,
     * "A01;B02" with result "B02" returns true; a missing or empty list, or a null result, returns
     * false.
     */
    private static boolean isContainClassName(String className, String result) {
        String keys = StatisticsConfig.taskReturnKey.get(className);
        if (GeneralUtils.isNotNullOrZeroLenght(keys)) {
            String[] keyStrings = keys.split(";");
            if (keyStrings != null && keyStrings.length > 0) {
                for (int i = 0; i < keyStrings.length; i++) {
                    if (keyStrings[i] != null && keyStrings[i].equals(result)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void apiCustomData(String url, String request, JSONObject response, String className) {
        try {
            String serviceCode = "";
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
            if (response != null) {
                serviceCode = response.optString("code");
                // "000000" is logged as success; any other code is success only when listed for
                // the class name, otherwise error.
                if ("000000".equals(serviceCode)) {
                    customData(url, request, GeneralUtils.responseToString(response), TYPE_API, KEY_SUCCESS, stackTraceElement);
                } else {
                    if (isContainClassName(className, serviceCode)) {
                        SuningLog.e("white,className=" + className);
                        customData(url, request, GeneralUtils.responseToString(response), TYPE_API, KEY_SUCCESS, stackTraceElement);
                    } else {
                        SuningLog.e("black,className=" + className);
                        customData(url, request, GeneralUtils.responseToString(response), TYPE_API, KEY_ERROR, stackTraceElement);
                    }
                }
            } else {
                // A null response is logged as an error with an empty response field.
                customData(url, request, "", TYPE_API, KEY_ERROR, stackTraceElement);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reports a transport failure under the network category, always with the error key.
     */
    public static void netErrorApiCustomData(String url, String request, String response) {
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
        customData(url, request, response, TYPE_NETWORK, KEY_ERROR, stackTraceElement);
    }

    /**
     * Builds text such as "[main]com.x.A   [methodName=load][lineNumber=42]" from the current
     * thread name and the captured frame.
     */
    private static String getStackTraceElement(StackTraceElement stackTraceElement) {
        String threadName = Thread.currentThread().getName();
        String className = stackTraceElement.getClassName();
        String methodName = "[" + "methodName=" + stackTraceElement.getMethodName();
        String lineNumber = "[" + "lineNumber=" + stackTraceElement.getLineNumber();
        StringBuffer sb = new StringBuffer();
        sb.append("[").append(threadName).append("]").append(className).append("   ").append(methodName).append("]").append(lineNumber).append("]");
        return sb.toString();
    }

    /**
     * Fills only four known bare keys from the current store or user; any other bare key adds
     * nothing to the map.
     */
    private static void setParams(String key, HashMap<String, String> map) {
        if (GeneralUtils.isNotNullOrZeroLenght(key)) {
            if ("lsyshopid".equals(key)) {
                // The "lsyshopid" store comes from AddressUtil, while "shopid" below comes from
                // the user service, so the two can name different stores; a missing store gives an
                // empty string.
                StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
                map.put("lsyshopid", storeInfo != null ? storeInfo.getStoreCode() : "");
            }
            if ("roleid".equals(key)) {
                map.put("roleid", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMaxRoleCode());
            }
            if ("shopid".equals(key)) {
                StoreInfo store = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo();
                map.put("shopid", store != null ? store.getStoreCode() : "");
            }
            if ("companyid".equals(key)) {
                map.put("companyid", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCode());
            }
        }
    }
}
