/*
 * Reports network, API, business, security and click statistics to the statistics libraries.
 * Network and API outcomes pass through apiCustomData, bizCustomData and netErrorApiCustomData
 * into customData, which adds caller location, customer number, masked request and response bodies
 * and a masked account before sending. Whether a non-success code counts as success or error
 * depends on the per-class ";"-separated code lists in taskReturnKey. Click helpers build either a
 * "clickno$@$clickName" value or a key/value map, and search events carry the merchant code and a
 * fixed page-title map.
 */
package com.mivaro.mobile.study.common.utils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.DesensitizationUtils;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.study.common.config.UOMConfig;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class StatisticsToolsUtil {
    /**
     * Maps a task class name to a ";"-separated list of response codes that are treated as
     * expected for that class rather than as errors.
     */
    private static HashMap<String, String> taskReturnKey = new HashMap();
    private static String KEY_SUCCESS = "success";
    private static String KEY_ERROR = "error";
    private static String TYPE_BIZ = "K_BIZ";
    private static String TYPE_API = "K_INTERFACE";
    private static String TYPE_SECURITY = "K_SECURITY";
    private static String TYPE_DFTTOKEN = "K_DFTTOKEN";
    private static String TYPE_NETWORK = "K_NETWORK";
    private static final String KEY_SPLIT = "@W_W@";
    private static String lsyshopid;
    private static String roleid;
    private static String companyid;
    private static Map searchMap = new HashMap();
    public static final String PREFS_LOGON_ACCOUNT = "psclogonAccount";
    public static final String CUST_NO = "psc_custNo";

    static {
        // Fixed page-title entry passed with every search event by statisticsSetSearc.
        searchMap.put("pgtittle","课程搜索结果页");
    }

    public static void init(String shopId, String companyId) {
        lsyshopid = shopId;
        companyid = companyId;
    }

    public static void bizCustomData(SuningJsonTask task) {
        // Index 3 skips getStackTrace itself, this method and its direct caller, so the reported
        // frame is the caller's caller.
        StackTraceElement element = Thread.currentThread().getStackTrace()[3];
        if (task != null) {
            String responseString = task.getResponseString();
            if (GeneralUtils.isNotNullOrZeroLenght(responseString)) {
                try {
                    JSONObject json = new JSONObject(responseString);
                    String code = json.optString("code");
                    // An error is reported only when the response code is not listed for this
                    // task's class; valid JSON with an unlisted or missing code is reported as a
                    // business error.
                    if (!isContainClassName(task.getClass().getName(), code)) {
                        customData(task.getUrl(), GeneralUtils.collectonToString(task.getRequestBody()), task.getResponseString(), TYPE_BIZ, KEY_ERROR, element);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public static void netErrorApiCustomData(String url, String request, String response) {
        StackTraceElement element = Thread.currentThread().getStackTrace()[3];
        customData(url, request, response, TYPE_NETWORK, KEY_ERROR, element);
    }

    /**
     * Classifies the response: "000000" or a code listed for className is reported as success, any
     * other code as error, and a null response as error with an empty body. Any exception,
     * including a too-shallow stack, is swallowed so statistics never disturb the caller.
     */
    public static void apiCustomData(String url, String request, JSONObject response, String className) {
        try {
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            if (response != null) {
                String code = response.optString("code");
                if ("000000".equals(code)) {
                    customData(url, request, GeneralUtils.responseToString(response), TYPE_API, KEY_SUCCESS, element);
                } else {
                    if (isContainClassName(className, code)) {
                        SuningLog.e("white,className="+className);
                        customData(url, request, GeneralUtils.responseToString(response), TYPE_API, KEY_SUCCESS, element);
                    } else {
                        SuningLog.e("black,className="+className);
                        customData(url, request, GeneralUtils.responseToString(response), TYPE_API, KEY_ERROR, element);
                    }
                }
            } else {
                customData(url, request, "", TYPE_API, KEY_ERROR, element);
            }
        } catch (Exception e) {
            // statistics failures are ignored
        }

    }

    /**
     * Assembles the common payload for network, API and business reports; the request and response
     * bodies are passed through msgMobileEncrypt and the account through mobileEncrypt before they
     * reach StatisticsTools.
     */
    private static void customData(String url, String request, String response, String type, String result, StackTraceElement element) {
        HashMap map = new HashMap();
        map.put("stackTraceElement", getStackTraceElement(element));
        // Reads the same preference key as CUST_NO, defaulting to an empty string.
        map.put("userId", SuningSP.getInstance().getPreferencesVal("psc_custNo", ""));
        map.put("url", url);
        map.put("request", DesensitizationUtils.msgMobileEncrypt(request));
        map.put("response", DesensitizationUtils.msgMobileEncrypt(response));
        map.put("account", DesensitizationUtils.mobileEncrypt(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount()));
        StatisticsTools.customData(type, result, map);
    }

    /**
     * Exact string match against each ";"-separated entry; for example, codes "E01;E02" with code
     * "E02" gives true, while a class with no entry or an empty list gives false.
     */
    private static boolean isContainClassName(String className, String code) {
        boolean contains = false;
        String codes = taskReturnKey.get(className);
        if (GeneralUtils.isNotNullOrZeroLenght(codes)) {
            String[] codeList = codes.split(";");
            if (codeList != null && codeList.length > 0) {
                for (int i = 0; i < codeList.length; ++i) {
                    if (codeList[i] != null && codeList[i].equals(code)) {
                        contains = true;
                        break;
                    }
                }
            }
        }

        return contains;
    }

    /**
     * Produces text like "[main]com.x.Foo   [methodName=bar][lineNumber=42]", using the current
     * thread's name rather than anything stored in the element.
     */
    private static String getStackTraceElement(StackTraceElement element) {
        String threadName = Thread.currentThread().getName();
        String className = element.getClassName();
        String methodName = element.getMethodName();
        int lineNumber = element.getLineNumber();
        return "[" + threadName + "]" + className + "   " + "[methodName=" + methodName + "]" + "[lineNumber=" + lineNumber + "]";
    }

    public static void setDfpTokenError(String message) {
        HashMap map = new HashMap();
        map.put("message", message);
        StatisticsTools.customData(TYPE_DFTTOKEN, KEY_ERROR, map);
    }

    public static void setSecurityError(String message) {
        HashMap map = new HashMap();
        map.put("message", message);
        StatisticsTools.customData(TYPE_SECURITY, KEY_ERROR, map);
    }

    /**
     * Sends a Cloudytrace business exception only when the code is not "000000" and UOMConfig has
     * a bean registered under key; module, activity and error code come from that bean.
     */
    public static void setBusiExceptionData(JSONObject response, String url, String key) {
        try {
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            if (response != null) {
                String code = response.optString("code");
                if (!"000000".equals(code)) {
                    UOMBean bean = UOMConfig.umoBeans.get(key);
                    if (bean != null) {
                        CloudytraceStatisticsProcessor.setBusiExceptionData(bean.getModule(), bean.getActivityName(), url, bean.getErrCode(), CommonUtil.getSnCustno(), "0", "3", "", "2");
                    }
                }
            }
        } catch (Exception e) {
            // statistics failures are ignored
        }

    }

    public static void setClickEvent(String data) {
        // The value is expected to already hold "clickNo$@$clickName" so that it lines up with the
        // two-part key.
        StatisticsTools.customEvent("click", "clickno$@$clickName", data);
    }

    public static void setClickEvent(String clickName, String clickNo) {
        // Joins the number and name with "$@$" in the same order as the key, so ("Save","100")
        // sends "100$@$Save".
        StatisticsTools.customEvent("click", "clickno$@$clickName", clickNo + "$@$" + clickName);
    }

    public static void setSearchClickEvent(String format, Object... args) {
        StatisticsTools.customEvent("click", "clickno$@$clickName", String.format(format, args));
    }

    /**
     * Each item is either "key:value", stored as is, or a bare key that setParams fills from live
     * store or user data; {"clickno:100","lsyshopid"} becomes {clickno=100, lsyshopid=<store
     * code>}. Only the text between the first and second ":" is kept as the value, and a null or
     * empty array sends no event.
     */
    public static void setClickEvent(String[] items) {
        HashMap map = new HashMap();
        if (items != null && items.length != 0) {
            for (int i = 0; i < items.length; ++i) {
                String item = items[i];
                if (GeneralUtils.isNotNullOrZeroLenght(item)) {
                    String[] parts = item.split(":");
                    if (parts != null && parts.length > 0) {
                        if (parts.length == 1) {
                            setParams(parts[0], map);
                        } else {
                            map.put(parts[0], parts[1]);
                        }
                    }
                }
            }

            StatisticsProcessor.setCustomEvent("comclick", map);
        }

    }

    public static void setClickEvent(String[] formats, Object... args) {
        setClickEvent(setStsDataWithParams(formats, args));
    }

    public static String setStsDataWithParams(String format, Object... args) {
        return String.format(format, args);
    }

    /**
     * Formats all pieces in one String.format call so that args are consumed across the formats in
     * order; {"a:%s","b:%s"} with ("1","2") becomes "a:1@W_W@b:2" and then {"a:1","b:2"}.
     */
    public static String[] setStsDataWithParams(String[] formats, Object... args) {
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < formats.length; ++i) {
            buffer.append(formats[i]);
            if (i != formats.length - 1) {
                buffer.append("@W_W@");
            }
        }

        String formatted = String.format(buffer.toString(), args).toString();
        // Splitting on the separator means an argument that itself contains "@W_W@" yields more
        // elements than formats were given.
        return formatted.split("@W_W@");
    }

    /**
     * Only "lsyshopid", "roleid" and "companyid" are recognised; any other bare key adds nothing
     * to the map. The shop id falls back to an empty string when no current store is set.
     */
    private static void setParams(String key, HashMap<String, String> map) {
        if (GeneralUtils.isNotNullOrZeroLenght(key)) {
            if ("lsyshopid".equals(key)) {
                StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
                map.put("lsyshopid", storeInfo != null ? storeInfo.getStoreCode() : "");
            }

            if ("roleid".equals(key)) {
                map.put("roleid", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMaxRoleCode());
            }

            if ("companyid".equals(key)) {
                map.put("companyid", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCode());
            }
        }

    }

    /**
     * Logs the search, then forwards it with the merchant code of the signed-in user and the fixed
     * searchMap; the four empty strings are passed unchanged.
     */
    public static void statisticsSetSearc(String keyWord, String searchType, String result) {
        SuningLog.i("searchStatistics", "keyWord:" + keyWord + "\nresult:" + result + "\nsearchType:" + searchType);
        StatisticsProcessor.setSearch(keyWord, result, searchType, "", "", "", "", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCode(), searchMap);
    }
}
