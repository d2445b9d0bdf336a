/*
 * Sends the chat module's analytics through two back ends. Exception reports and the user identity
 * go to CloudytraceStatisticsProcessor. Click and scene events are flattened into one key string
 * and one value string, joined by "$@$", and passed to StatisticsTools.customEvent. The exception
 * overloads fill fixed defaults and all end in the nine-argument statisticsBiz, while the click
 * overloads end in the seven-field or eight-argument builders. The click and scene builders catch
 * any Exception and print its stack trace instead of passing it to the caller; the exception and
 * user-identity paths have no such guard.
 */
package com.mivaro.mobile.yunxin.depend.utils;

import android.text.TextUtils;

import com.mivaro.mobile.yunxin.depend.bean.UomErrDetail;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;

import java.util.Map;

/**
 * 埋点方法
 */
public class StatisticsUtils {
    private static final Object TAG = "StatisticsUtil";
    /**
     * This is the header name that getTraceId looks up in the supplied map.
     */
    private static final String TRACE_ID = "hiro_trace_id";


    /**
     * 获取traceId
     */
    public static String getTraceId(Map<String,String> headers){
        // The result starts as "", so every early exit returns an empty string rather than null.
        String traceId = "";
        // A null or empty map returns "" without a lookup. For example, {"hiro_trace_id":"abc"}
        // yields "abc", while a map that lacks the key, or maps it to "", still yields "".
        if (headers == null || headers.size() == 0){
            return traceId;
        }else {
            String head_trace = headers.get(TRACE_ID);
            if (!TextUtils.isEmpty(head_trace)){
                traceId = head_trace;
            }
        }
        return traceId;
    }

    /**
     * 系统异常统计
     */
    public static void statisticsSys(final String module, final String interfaceName, UomErrDetail detail) {
        // A null detail sends nothing. Otherwise the error interface, code, JSON body and trace id
        // come from detail, with fixed "0" and "3" for the path dimension and the level.
        if (detail != null) {
            statisticsBiz(module, interfaceName, detail.getErrInterface(), detail.getErrCode(), detail.toJson(), "0", "3", detail.getTraceId(), "1");
        }
    }

    /**
     * 业务异常统计
     */
    public static void statisticsBiz(final String module, final String interfaceName, UomErrDetail detail) {
        if (detail != null) {
            // This call is identical to statisticsSys except that the final isBusiness argument is
            // "2" instead of "1".
            statisticsBiz(module, interfaceName, detail.getErrInterface(), detail.getErrCode(), detail.toJson(), "0", "3", detail.getTraceId(), "2");
        }
    }

    /**
     * 业务异常统计
     */
    public static void statisticsBiz(final String module, final String interfaceName, final String interfaceVersion,
                                     final String errCode, final String errMsg, String requestPathDimension, String level,
                                     String traceId, String isBusiness) {
        // Every exception overload ends here, and the nine values pass through in the same order
        // they arrive.
        CloudytraceStatisticsProcessor.setBusiExceptionData(module, interfaceName, interfaceVersion, errCode, errMsg, requestPathDimension, level, traceId, isBusiness);
    }

    /**
     * 业务异常统计，不带接口版本和traceId
     */
    public static void statisticsBiz(final String module, final String interfaceName, final String errCode, final String errMsg) {
        // interfaceVersion and traceId are filled with "", with the same "0", "3" and "2" defaults
        // as the detail-based business overload.
        statisticsBiz(module, interfaceName, "", errCode, errMsg, "0", "3", "", "2");
    }

    public static void statisticsOnClick(String buriedPoint, String poiId, String clickName) {
        // The four product fields are passed as null, and the builder records each of them as
        // "null".
        statisticsOnClick(buriedPoint, poiId, clickName, null, null, null, null);
    }

    public static void statisticsOnClick(String buriedPoint, String poiId, String clickName, Map<String, String> mapValue) {
        // This routes through the eight-argument builder, so the map's entries are appended after
        // the seven fixed fields.
        statisticsOnClick(buriedPoint, poiId, clickName, null, null, null, null, mapValue);
    }

    /**
     * 点击埋点，空值记为"null"
     */
    public static void statisticsOnClick(String buriedPoint, String poiId, String clickName, String goodsCode,
                                         String storeCode, String merchantCode, String nsSaleCg) {
        try {
            StringBuffer keysBuffer = new StringBuffer();
            StringBuffer valuesBuffer = new StringBuffer();

            // Keys and values use the same separator, so the nth key and the nth value sit at the
            // same position in their strings.
            final String separator = "$@$";
            //content增加的值，需要追加到key中
            keysBuffer.append("clickno")
                    .append(separator).append("poiid")
                    .append(separator).append("clickname")
                    .append(separator).append("goodscode")
                    .append(separator).append("storecode")
                    .append(separator).append("merchantcode")
                    .append(separator).append("nssalecg");

            // An empty or null value is written as the literal text "null", so no slot is left
            // blank. With buriedPoint "B1", clickName "buy" and the rest null, the values become
            // "B1$@$null$@$buy$@$null$@$null$@$null$@$null".
            valuesBuffer.append(TextUtils.isEmpty(buriedPoint) ? "null" : buriedPoint)
                    .append(separator).append(TextUtils.isEmpty(poiId) ? "null" : poiId)
                    .append(separator).append(TextUtils.isEmpty(clickName) ? "null" : clickName)
                    .append(separator).append(TextUtils.isEmpty(goodsCode) ? "null" : goodsCode)
                    .append(separator).append(TextUtils.isEmpty(storeCode) ? "null" : storeCode)
                    .append(separator).append(TextUtils.isEmpty(merchantCode) ? "null" : merchantCode)
                    .append(separator).append(TextUtils.isEmpty(nsSaleCg) ? "null" : nsSaleCg);

            StatisticsTools.customEvent("click", keysBuffer.toString(), valuesBuffer.toString());
        } catch (Exception e) {
//            如果此处发生了异常则直接将其捕获，不要影响应用正常运行
            e.printStackTrace();
        }
    }

    public static void statisticsOnClick(String buriedPoint, String poiId, String clickName, String goodsCode, String storeCode, String merchantCode, String nsSaleCg, Map<String, String> mapValue) {
        try {
            StringBuffer keysBuffer = new StringBuffer();
            StringBuffer valuesBuffer = new StringBuffer();

            final String separator = "$@$";
            //content增加的值，需要追加到key中
            keysBuffer.append("clickno")
                    .append(separator).append("poiid")
                    .append(separator).append("clickname")
                    .append(separator).append("goodscode")
                    .append(separator).append("storecode")
                    .append(separator).append("merchantcode")
                    .append(separator).append("nssalecg");

            valuesBuffer.append(TextUtils.isEmpty(buriedPoint) ? "null" : buriedPoint)
                    .append(separator).append(TextUtils.isEmpty(poiId) ? "null" : poiId)
                    .append(separator).append(TextUtils.isEmpty(clickName) ? "null" : clickName)
                    .append(separator).append(TextUtils.isEmpty(goodsCode) ? "null" : goodsCode)
                    .append(separator).append(TextUtils.isEmpty(storeCode) ? "null" : storeCode)
                    .append(separator).append(TextUtils.isEmpty(merchantCode) ? "null" : merchantCode)
                    .append(separator).append(TextUtils.isEmpty(nsSaleCg) ? "null" : nsSaleCg);

            // Extra pairs follow the seven fixed fields in the map's keySet iteration order. An
            // entry with an empty key is skipped in both buffers, so the key and value counts stay
            // equal. An empty value is written as "null".
            if (mapValue != null) {
                for (String key : mapValue.keySet()) {
                    String value = mapValue.get(key);
                    if (!TextUtils.isEmpty(key)) {
                        keysBuffer.append(separator).append(key);
                        valuesBuffer.append(separator).append(TextUtils.isEmpty(value) ? "null" : value);
                    }
                }
            }
            StatisticsTools.customEvent("click", keysBuffer.toString(), valuesBuffer.toString());
        } catch (Exception e) {
//            如果此处发生了异常则直接将其捕获，不要影响应用正常运行
            e.printStackTrace();
        }
    }

    /**
     * 统计用户信息，weixinId 可为null
     */
    public static void statisticsBiz(String userId, String userName, String weixinId) {
        // This reports the user identity rather than an exception. It differs from the four-string
        // statisticsBiz only in argument count, so passing a fourth string selects the exception
        // report instead.
        CloudytraceStatisticsProcessor.setUserId(userId, userName, weixinId);
    }

    /*
    * 场景埋点
    * */
    public static void statisticsSceneOnClick(String eventId, Map<String, String> hashMap) {
        try {
            StringBuffer keysBuffer = new StringBuffer();
            StringBuffer valuesBuffer = new StringBuffer();
            final String separator = "$@$";
            boolean first = true;
            // A null or empty map sends no event at all, unlike statisticsOnClick, which always
            // sends its fixed fields.
            if (hashMap == null || hashMap.isEmpty()) {
                return;
            }
            for (String key : hashMap.keySet()) {
                //判断是否是第一次追加
                if (!first) {
                    keysBuffer.append(separator);
                    valuesBuffer.append(separator);
                }

                String value = hashMap.get(key);

                // first is cleared even when the key is empty and skipped, so the next entry still
                // gets a separator and the skipped entry leaves an empty slot in both strings. For
                // example, iterating "" then "a" mapped to "1" gives keys "$@$a" and values
                // "$@$1".
                if (!TextUtils.isEmpty(key)) {
                    keysBuffer.append(key);
                    valuesBuffer.append(TextUtils.isEmpty(value) ? "null" : value);
                }
                first = false;
            }

            // The eventId is passed through as given; unlike the click builders, there is no fixed
            // "click" event name.
            StatisticsTools.customEvent(eventId, keysBuffer.toString(), valuesBuffer.toString());
        } catch (Exception e) {
//            如果此处发生了异常则直接将其捕获，不要影响应用正常运行
            e.printStackTrace();
        }
    }

}
