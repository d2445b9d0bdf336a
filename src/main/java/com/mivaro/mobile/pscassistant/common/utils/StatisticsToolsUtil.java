/*
 * Sends client telemetry: interface results, business errors, network, device-token and security
 * failures go out through sendCustomData or StatisticsTools.customData, while click and search
 * tracking parse "key:value" strings into a map for StatisticsProcessor. Interface and business
 * reports judge a response by its JSON "code" and consult a per-class table of tolerated codes
 * before choosing success or error. sendCustomData attaches a formatted caller stack frame, the
 * customer number and masked request, response and account values. Business exceptions are looked
 * up by method name in UOMConfig and forwarded with a semicolon-joined context string. All state
 * is static.
 */
package com.mivaro.mobile.pscassistant.common.utils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.UOMConfig;
import com.mivaro.mobile.lsy.base.util.DesensitizationUtils;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;
import com.mivaro.mobile.pscassistant.login.manager.MSTLoginManager;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsToolsUtil {
    /**
     * Maps a class name to a semicolon-separated list of codes treated as normal for that class,
     * e.g. "E01;E02"; bizCustomData looks it up with the task's getClass().getName().
     */
    private static HashMap<String, String> classCodeWhitelist = new HashMap();
    /**
     * Status values passed as the status argument of each custom-data report.
     */
    private static String statusSuccess = "success";
    private static String statusError = "error";
    /**
     * Type keys passed as the report type, one per kind of report: business, interface, security,
     * device token and network.
     */
    private static String bizTypeKey = "K_BIZ";
    private static String interfaceTypeKey = "K_INTERFACE";

    private static String securityTypeKey = "K_SECURITY";
    private static String dftTokenTypeKey = "K_DFTTOKEN";
    private static String networkTypeKey = "K_NETWORK";


    /**
     * Builds the shared report payload. Request and response go through msgMobileEncrypt and the
     * account through mobileEncrypt before upload, while userId and url are sent unchanged.
     * traceElement must be non-null because formatStackTraceElement dereferences it.
     */
    private static void sendCustomData(String url, String request, String response, String type, String status, StackTraceElement traceElement) {
        HashMap<String, String> params = new HashMap<>();
        String traceElementInfo = formatStackTraceElement(traceElement);
        params.put("stackTraceElement", traceElementInfo);
        params.put("userId", MSTLoginManager.getCustNo());
        params.put("url", url);

        //请求参数脱敏
        params.put("request", DesensitizationUtils.msgMobileEncrypt(request));

        //返回结果脱敏
        params.put("response", DesensitizationUtils.msgMobileEncrypt(response));

        // The account is read from the user service through the bridge on every report rather than
        // cached.
        String account = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount();
        params.put("account", DesensitizationUtils.mobileEncrypt(account));

        StatisticsTools.customData(type, status, params);
    }

    /**
     * 请求结果客户端处理成功的回调的上传日志
     *
     * @param url
     * @param request
     * @param responseJsonObj
     * @param className
     */
    public static void apiCustomData(String url, String request, JSONObject responseJsonObj, String className) {
        // Exceptions raised while classifying or uploading are caught and discarded, so a
        // reporting failure does not reach the caller.
        try {
            // Takes the frame at index 3 of the current thread's stack, not this method's own
            // frame, so the report points further up the call chain; adding or removing a wrapper
            // between the caller and this method changes which frame is recorded.
            StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
            // A null response is still reported, as an error with an empty response string.
            if (responseJsonObj != null) {
                // optString gives "" when "code" is absent, so such a response is handled by the
                // table check like any other non-success code.
                String code = responseJsonObj.optString("code");

              /*
                 1. code为000000或DAS_COMMON_0001传状态“success”
                 2. 接口类名，如在白名单列表里面再判断code是否属于；属于忽略正常状态“success”
               */
                if ("000000".equals(code) || "DAS_COMMON_0001".equals(code)) {
                    // Either success code reports success directly, without consulting the
                    // per-class table.
                    sendCustomData(url, request, GeneralUtils.responseToString(responseJsonObj), interfaceTypeKey, statusSuccess, traceElement);
                } else {
                    //判断是否为白名单列表
                    if (isCodeWhitelisted(className, code)) {
                        // Example: className mapped to "E01;E02" with code "E02" reaches this
                        // branch and reports success; code "E03" reaches the next branch and
                        // reports error.
                        SuningLog.e("white,className=" + className);

                        sendCustomData(url, request, GeneralUtils.responseToString(responseJsonObj), interfaceTypeKey, statusSuccess, traceElement);
                    } else {
                        SuningLog.e("black,className=" + className);
                        sendCustomData(url, request, GeneralUtils.responseToString(responseJsonObj), interfaceTypeKey, statusError, traceElement);
                    }

                }
            } else {
                //无返回数据
                sendCustomData(url, request, "", interfaceTypeKey, statusError, traceElement);
            }
        } catch (Exception e) {
        }

    }

    /**
     * 格式化调用栈信息
     *
     * @param stackTraceElement
     * @return
     */
    private static String formatStackTraceElement(StackTraceElement stackTraceElement) {
        String traceElementInfo = "";
        // The thread name comes from the current thread, while class, method and line come from
        // the given frame.
        String threadName = Thread.currentThread().getName();
        String className = stackTraceElement.getClassName();
        String methodName = stackTraceElement.getMethodName();
        int lineNumber = stackTraceElement.getLineNumber();
        methodName = "[methodName=" + methodName;
        String lineNumberInfo = "[lineNumber=" + lineNumber;
        traceElementInfo = "[" + threadName + "]" + className + "   " + methodName + "]" + lineNumberInfo + "]";
        return traceElementInfo;
    }

    /**
     * 请求结果客户端处理错误回调的上传日志
     *
     * @param httpTask
     */
    public static void bizCustomData(SuningJsonTask httpTask) {
        // Uses the same index-3 frame as apiCustomData; it is taken before the null check and
        // outside the try block.
        StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        if (httpTask != null) {
            String responseString = httpTask.getResponseString();
            // A null task or a null or empty response string sends nothing.
            if (GeneralUtils.isNotNullOrZeroLenght(responseString)) {
                try {
                    String code = new JSONObject(responseString).optString("code");
                    // Only error reports are sent here. The one exempt literal is DAS_COMMON_0001,
                    // and codes listed for the task's runtime class name are also skipped.
                    if (!isCodeWhitelisted(httpTask.getClass().getName(), code) && !"DAS_COMMON_0001".equals(code)) {
                        // The request body is flattened with collectonToString, and the response
                        // string is read again from the task.
                        sendCustomData(httpTask.getUrl(),
                                GeneralUtils.collectonToString(httpTask.getRequestBody()),
                                httpTask.getResponseString(), bizTypeKey, statusError, traceElement);
                    }
                } catch (JSONException e) {
                    // A response that is not valid JSON is only printed and is not reported.
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 判断类名有没有在白名单列表
     *
     * @param className
     * @param code
     * @return
     */
    private static boolean isCodeWhitelisted(String className, String code) {
        boolean isContain = false;
        // A class with no entry, or an empty entry, yields false for every code.
        String value = classCodeWhitelist.get(className);
        // 判断当前类名有没有在白名单列表里面
        if (GeneralUtils.isNotNullOrZeroLenght(value)) {
            // Matching is exact and case-sensitive against each semicolon-separated part:
            // "E01;E02" contains "E02" but not "e02" or "E0".
            String val[] = value.split(";");
            if (val != null && val.length > 0) {
                for (int i = 0; i < val.length; i++) {
                    if (val[i] != null && val[i].equals(code)) {
                        isContain = true;
                        break;
                    }
                }
            }
        }
        return isContain;
    }

    /**
     * 公共keywords
     *
     * @param key
     * @param typeMap
     */
    private static void putCommonParam(String key, HashMap<String, String> typeMap) {
        // Only the keys lsyshopid, roleid and companyid add a value; any other bare key leaves the
        // map unchanged.
        if (GeneralUtils.isNotNullOrZeroLenght(key)) {
            if ("lsyshopid".equals(key)) {
                // With no current store, lsyshopid is still added, with an empty string, so the
                // key is always present.
                StoreInfo infoShowBean = SearchUtils.getCurrentStoreInfo();
                if (infoShowBean != null) {
                    typeMap.put(key, infoShowBean.getStoreCode());
                } else {
                    typeMap.put(key, "");
                }
            }
            if ("roleid".equals(key)) {
                typeMap.put(key, MSTLoginManager.getMaxRoleCode());
            }
            if ("companyid".equals(key)) {
                typeMap.put(key, MSTLoginManager.getMerchantCode());
            }
        }
    }


    public static void netErrorApiCustomData(String url, String request, String result) {
        // There is no try block here, so an exception from the stack lookup or from sending
        // reaches the caller.
        StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];

        sendCustomData(url, request, result, networkTypeKey, statusError, traceElement);
    }


    /**
     * 业务异常信息上报
     *
     * @param data             接口返回数据
     * @param exceptionMessage 异常信息
     * @param methodName       调用方法名称
     */
    public static void setBusiExceptionData(JSONObject data, String exceptionMessage, String methodName) {
        // Exceptions while building or sending the report are caught and discarded.
        try {
            StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];

            if (data != null) {
                String code = data.optString("code");
                // Any code other than 000000 proceeds, including the "" returned when the code is
                // missing.
                if (!"000000".equals(code)) {
                    // Only method names registered in UOMConfig.umoBeans are reported; other names
                    // are skipped.
                    UOMBean uomBean = UOMConfig.umoBeans.get(methodName);
                    if (uomBean != null) {
                        // Produces
                        // "loginName=...;userId=...;interfaceErrorCode=...;interfaceErrorMsg=...;uomErrorDesc=..."
                        // with ';' between fields and no trailing separator.
                        StringBuilder txtReserve = new StringBuilder();
                        txtReserve.append("loginName=" + MSTLoginManager.getYGAccount());
                        txtReserve.append(";userId=" + MSTLoginManager.getCustNo());
                        txtReserve.append(";interfaceErrorCode=" + code);
                        txtReserve.append(";interfaceErrorMsg=" + data.optString("msg"));
                        txtReserve.append(";uomErrorDesc=" + MSTNetBackUtils.showFailedMessage(code, data.optString("msg")));
                        // Module, activity name and error code come from the registered bean, and
                        // the remaining literal arguments are the same on every call.
                        CloudytraceStatisticsProcessor.setBusiExceptionData(uomBean.getModule(),
                                uomBean.getActivityName(),
                                exceptionMessage,
                                uomBean.getErrCode(),
                                txtReserve.toString(),
                                "0",
                                "3",
                                "",
                                "2"
                        );
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 点击事件
     *
     * @param clickName
     * @param clickNo
     */
    public static void setClickEvent(String clickName, String clickNo) {
        // The value order is clickNo then clickName, joined by "$@$" to match the two field names
        // in the key.
        StatisticsTools.customEvent("click", "clickno$@$clickName", clickNo + "$@$" + clickName);
    }

    /**
     * 点击事件
     *
     * @param clickNo
     */
    public static void setClickEvent(String clickNo) {
        // The value holds only clickNo even though the key names two fields.
        StatisticsTools.customEvent("click", "clickno$@$clickName", clickNo);
    }


    /**
     * 按钮点击
     *
     * @param typeMap
     */
    public static void setClickEvent(String[] typeMap) {
        HashMap<String, String> map = new HashMap<>();
        // A null or empty array sends no event at all.
        if (typeMap == null || typeMap.length == 0) {
            return;
        }
        for (int i = 0, len = typeMap.length; i < len; i++) {
            String typeString = typeMap[i];
            if (GeneralUtils.isNotNullOrZeroLenght(typeString)) {
                // Each entry is split on ':': "pageid:home" becomes pageid=home, a bare
                // "lsyshopid" is filled in by putCommonParam, and a value that contains colons is
                // handled in the last branch.
                String block[] = typeString.split(":");
                if (block != null && block.length > 0) {
                    if (block.length == 1) {
                        putCommonParam(block[0], map);
                    } else if (block.length == 2) {
                        map.put(block[0], block[1]);
                    } else {
                        // replace removes every occurrence of "key:" in the entry, not only the
                        // leading one; "url:a:b" gives url="a:b".
                        map.put(block[0], typeString.replace(block[0] + ":", ""));
                        SuningLog.d("==setClickEvent:" + map);
                    }
                }
            }
        }
        // The event is sent even when every entry was null or empty and the map is therefore
        // empty.
        StatisticsProcessor.setCustomEvent("comclick", map);
    }


    /**
     * 搜索
     *
     * @param typeMap
     */
    public static void setSearch(String[] typeMap) {
        HashMap<String, String> map = new HashMap<>();
        if (typeMap == null || typeMap.length == 0) {
            return;
        }
        // Entries are parsed with the same rules as setClickEvent(String[]).
        for (int j = 0, size = typeMap.length; j < size; j++) {
            String typeString = typeMap[j];
            if (GeneralUtils.isNotNullOrZeroLenght(typeString)) {
                String block[] = typeString.split(":");
                if (block != null && block.length > 0) {
                    if (block.length == 1) {
                        putCommonParam(block[0], map);
                    } else if (block.length == 2) {
                        map.put(block[0], block[1]);
                    } else {
                        map.put(block[0], typeString.replace(block[0] + ":", ""));
                        SuningLog.d("==setClickEvent:" + map);
                    }
                }
            }
        }

        StatisticsProcessor.setSearch("", "", "", "", "", "", "", "");

    }

    /**
     * 通用点击 可以传keywords
     *
     * @param typeMap
     */
    public static void setClickEventForKeyWord(String[] typeMap, String keyword) {
        HashMap<String, String> map = new HashMap<>();
        if (typeMap == null || typeMap.length == 0) {
            return;
        }
        for (int j = 0, size = typeMap.length; j < size; j++) {
            String typeString = typeMap[j];
            if (GeneralUtils.isNotNullOrZeroLenght(typeString)) {
                String block[] = typeString.split(":");
                if (block != null && block.length > 0) {
                    if (block.length == 1) {
                        putCommonParam(block[0], map);
                    } else {
                        // The value is everything after the first colon, so "url:a:b" gives
                        // url="a:b". Later occurrences of the key text are kept because substring
                        // is used instead of replace.
                        map.put(block[0], typeString.substring(block[0].length() + 1));
                    }
                }
            }
        }
        // Added after parsing, so it overwrites any "keyword" entry taken from the array; a null
        // keyword is stored as a null value.
        map.put("keyword", keyword);
        StatisticsProcessor.setCustomEvent("comclick", map);
    }


    /**
     * 通用点击可以传text的
     *
     * @param typeMap
     * @param text
     */
    public static void setClickEventForText(String[] typeMap, String text) {
        HashMap<String, String> map = new HashMap<>();
        if (typeMap == null || typeMap.length == 0) {
            return;
        }
        for (int j = 0, size = typeMap.length; j < size; j++) {
            String typeString = typeMap[j];
            if (GeneralUtils.isNotNullOrZeroLenght(typeString)) {
                String block[] = typeString.split(":");
                if (block != null && block.length > 0) {
                    if (block.length == 1) {
                        putCommonParam(block[0], map);
                    } else {
                        map.put(block[0], typeString.substring(block[0].length() + 1));
                    }
                }
            }
        }
        // Added after parsing, so it overwrites any "text" entry from the array.
        map.put("text", text);
        StatisticsProcessor.setCustomEvent("comclick", map);
    }

    public static void setDfpTokenError(String message) {
        HashMap<String, String> params = new HashMap<>();
        params.put("message", message);
        // Only the message is sent: no stack frame, user fields or masking, unlike sendCustomData.
        StatisticsTools.customData(dftTokenTypeKey, statusError, params);
    }

    public static void setSecurityError(String message) {
        HashMap<String, String> params = new HashMap<>();
        params.put("message", message);
        // Sends the same single-field payload as setDfpTokenError, under the security type key.
        StatisticsTools.customData(securityTypeKey, statusError, params);
    }
}
