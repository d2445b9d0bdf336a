/*
 * Sends monitoring events through StatisticsTools, StatisticsProcessor and
 * CloudytraceStatisticsProcessor. API, business and network results go through customData. It
 * attaches a stack frame, the customer number and the account, and passes request and response
 * text through DesensitizationUtils. Response codes decide the outcome: a per-class code list in
 * StatisticsConfig.taskReturnKey can turn a failing code into a success or suppress the report.
 * Click events are sent either as a joined id and name or as a map built from "key:value" strings.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.StatisticsConfig;
import com.mivaro.mobile.lsy.base.config.UOMConfig;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.DesensitizationUtils;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计帮助类
 */
public class StatisticsToolsUtil {

    /**
     * These outcome keys and the type names below are the first two arguments passed to
     * StatisticsTools.customData.
     */
    private static String KEY_ERROR = "error";

    private static String KEY_SUCCESS = "success";

    private static String TYPE_NETWORK = "K_NETWORK";

    private static String TYPE_API = "K_INTERFACE";

    private static String TYPE_BIZ = "K_BIZ";

    private static String TYPE_SECURITY = "K_SECURITY";

    private static String TYPE_DFTTOKEN = "K_DFTTOKEN";

    /**
     * api 自定义数据
     *
     * @param url
     * @param request
     * @param response
     * @param className
     */
    public static void apiCustomData(String url, String request, JSONObject response, String className) {
        try {
            // A fixed index into the current stack, so the recorded frame depends on how many
            // calls sit between the reporting code and this method. Any exception here, including
            // a stack that is too short, is swallowed by the catch below.
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
            if (response != null) {
                String code = response.optString("code");
                // "000000" and "DAS_COMMON_0001" count as success for every class; any other code
                // is a success only when it is listed for className.
                if ("000000".equals(code) || "DAS_COMMON_0001".equals(code)) {
                    customData(url, request, GeneralUtils.responseToString(response), TYPE_API, KEY_SUCCESS, stackTraceElement);
                } else {
                    if (isContainClassName(className, code)) {
                        SuningLog.e("white,className=" + className);
                        customData(url, request, GeneralUtils.responseToString(response), TYPE_API, KEY_SUCCESS, stackTraceElement);
                    } else {
                        SuningLog.e("black,className=" + className);
                        customData(url, request, GeneralUtils.responseToString(response), TYPE_API, KEY_ERROR, stackTraceElement);
                    }
                }
            } else {
                // A missing response is reported as an error with an empty response string.
                customData(url, request, "", TYPE_API, KEY_ERROR, stackTraceElement);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 对task进行分析，是否需要进行统计
     */
    public static void bizCustomData(SuningJsonTask task) {
        // Unlike in apiCustomData, this lookup is outside any try, so a failure reaches the
        // caller.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
        if (task != null) {
            String responseStr = task.getResponseString();
            // Only errors are reported here. Nothing is sent for an empty response, for a code
            // listed for the task's class, or for "DAS_COMMON_0001". A response that is not JSON
            // only has its stack trace printed.
            if (GeneralUtils.isNotNullOrZeroLenght(responseStr)) {
                try {
                    JSONObject response = new JSONObject(responseStr);
                    String code = response.optString("code");
                    if (!isContainClassName(task.getClass().getName(), code) && !"DAS_COMMON_0001".equals(code))
                        //业务数据统计
                        customData(task.getUrl(),
                                GeneralUtils.collectonToString(task.getRequestBody()),
                                task.getResponseString(), TYPE_BIZ, KEY_ERROR, stackTraceElement);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 统计数据
     *
     * @param url
     * @param request
     * @param response
     * @param type
     * @param key
     */
    private static void customData(String url, String request, String response, String type, String key, StackTraceElement stackTraceElement) {
        // The user is identified by the customer number and by the account masked with
        // DesensitizationUtils.mobileEncrypt; request and response go through msgMobileEncrypt.
        HashMap map = new HashMap();
        map.put("stackTraceElement", getStackTraceElement(stackTraceElement));
        map.put("userId", BaseLoginManager.getCustNo());
        map.put("url", url);
        map.put("request", DesensitizationUtils.msgMobileEncrypt(request));
        map.put("response", DesensitizationUtils.msgMobileEncrypt(response));
        map.put("account", DesensitizationUtils.mobileEncrypt(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount()));
        StatisticsTools.customData(type, key, map);
    }

    /**
     * 方法名获取
     *
     * @return
     */
    private static String getStackTraceElement(StackTraceElement stackTraceElement) {
        String threadInfo = Thread.currentThread().getName();
        String className = stackTraceElement.getClassName();
        String methodName = stackTraceElement.getMethodName();
        int lineNumber = stackTraceElement.getLineNumber();
        String methodNameStr = "[methodName=" + methodName;
        String lineNumerStr = "[lineNumber=" + lineNumber;

        String info = "[" + threadInfo + "]" + className + "   " + methodNameStr + "]" + lineNumerStr + "]";
        return info;
    }

    /**
     * 判断类是否存在，且响应码在当前类中是否为白名单
     *
     * @param clazz
     * @param code
     * @return
     */
    private static boolean isContainClassName(String clazz, String code) {
        // The configured value is a semicolon-separated list of codes, so "E01;E02" with code
        // "E02" returns true. Matching is exact, and a class with no entry returns false.
        String className = StatisticsConfig.taskReturnKey.get(clazz);
        if (GeneralUtils.isNotNullOrZeroLenght(className)) {
            String[] keys = className.split(";");
            if (keys != null && keys.length > 0) {
                for (int i = 0; i < keys.length; i++) {
                    if (keys[i] != null && keys[i].equals(code)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * http访问失败，统计数据
     *
     * @param url
     */
    public static void netErrorApiCustomData(String url, String request, String response) {
        // Always reported as a network error; the stack lookup is not caught here either.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
        customData(url, request, response, TYPE_NETWORK, KEY_ERROR, stackTraceElement);
    }

    /**
     * 统计接口错误异常方法
     *
     * @param response
     * @param clazzName
     * @param url
     */
    public static void setBusiExceptionData(JSONObject response, String clazzName, String url) {
        try {
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
            if (response != null) {
                String code = response.optString("code");
                // Only codes other than "000000" are reported, and only for URLs that have a
                // UOMBean in UOMConfig.umoBeans. Other URLs are ignored and every exception is
                // swallowed.
                if (!"000000".equals(code)) {
                    UOMBean module = UOMConfig.umoBeans.get(url);
                    if (module != null) {
                        String interfaceErrorMsg = "loginName=" + BaseLoginManager.getAccount() + ";userId=" + BaseLoginManager.getCustNo() +
                                ";interfaceErrorCode=" + code + ";interfaceErrorMsg=" + response.optString("msg") +
                                ";uomErrorDesc=" + GSNetBackUtils.showFailedMessage(code, response.optString("msg"));
                        CloudytraceStatisticsProcessor.setBusiExceptionData(module.getModule(), module.getActivityName(), clazzName, module.getErrCode(),
                                interfaceErrorMsg, "0", "3", "", "2");
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 点击统计
     *
     * @param actionName
     * @param actionId
     */
    public static void setClickEvent(String actionName, String actionId) {
        // Id and name are joined with the same "$@$" separator that joins the two field names, so
        // each value lines up with its field.
        StatisticsTools.customEvent("click", "clickno$@$clickName", actionId + "$@$" + actionName);
    }

    public static void setClickEvent(String[] actionIds) {
        HashMap<String, String> metaMap = new HashMap<>();
        // Nothing is sent unless at least one entry is given.
        if (actionIds == null || actionIds.length == 0) {
            return;
        }
        for (int i = 0; i < actionIds.length; i++) {
            String actionId = actionIds[i];
            if (com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNullOrZeroLenght(actionId)) {
                // "key:value" becomes a map entry, and anything after a second colon is dropped. A
                // bare "key", or "key:" because split drops trailing empty strings, goes to
                // setParams instead. For {"pageid:home", "lsyshopid"} the map is {pageid=home,
                // lsyshopid=store code}.
                String[] adids = actionId.split(":");
                if (adids != null && adids.length > 0) {
                    if (adids.length == 1) {
                        setParams(adids[0], metaMap);
                    } else {
                        metaMap.put(adids[0], adids[1]);
                    }
                }
            }
        }
        StatisticsProcessor.setCustomEvent("comclick", metaMap);
    }

    /**
     * 统计系统参数
     *
     * @param key
     * @param metaMap
     */
    private static void setParams(String key, HashMap<String, String> metaMap) {
        // Only lsyshopid, roleid and companyid are filled in; any other bare key adds nothing.
        // With no current store, lsyshopid is an empty string.
        if (com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNullOrZeroLenght(key)) {
            if ("lsyshopid".equals(key)) {
                StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
                metaMap.put("lsyshopid", currentStoreInfo != null ? currentStoreInfo.getStoreCode() : "");
            }
            if ("roleid".equals(key)) {
                String roleId = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMaxRoleCode();
                metaMap.put("roleid", roleId);
            }
            if ("companyid".equals(key)) {
                String companyId = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCode();
                metaMap.put("companyid", companyId);
            }
        }
    }

    public static void setClickEvent(String actionId) {
        // Sends actionId as the whole value for the two-field key and adds no name.
        StatisticsTools.customEvent("click", "clickno$@$clickName", actionId);
    }

    /**
     * 自定义安全错误日志
     *
     * @param errorCode
     */
    public static void setSecurityError(String errorCode) {
        HashMap map = new HashMap();
        map.put("message", errorCode);
        // Sends a one-entry map holding errorCode under "message" as a security-type error.
        // setDfpTokenError below does the same under the dft token type.
        StatisticsTools.customData(TYPE_SECURITY, KEY_ERROR, map);
    }

    /**
     * 自定义错误dft token日志
     *
     * @param errorCode
     */
    public static void setDfpTokenError(String errorCode) {
        HashMap map = new HashMap();
        map.put("message", errorCode);
        StatisticsTools.customData(TYPE_DFTTOKEN, KEY_ERROR, map);
    }

}
