/*
 * Forwards the app's analytics calls (lifecycle, page names, custom and exposure events, user
 * identity, business errors, performance records, and network and WebView instrumentation) to up
 * to three optional SDKs: StatisticsProcessor, CloudytraceStatisticsProcessor and TrackProxy. The
 * static initializer probes each SDK class by name once and records the result in hasSA,
 * hasCloudytrace and hasDeviceInfoSdk, and the forwarding methods check those flags so that calls
 * for an absent SDK are skipped. start configures StatisticsProcessor and
 * CloudytraceStatisticsProcessor and then sets isStart, which gates most of their later calls.
 * TrackProxy calls in this class are made whenever its class is present, without checking isStart.
 * Some helpers only build strings or maps, such as page names, error codes and click or exposure
 * maps, before forwarding them.
 */
package com.mivaro.mobile.epa.statistic;

import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.epa.device.TrackProxy;
import com.mivaro.mobile.epa.kits.utils.DeviceInfoUtil;
import com.mivaro.mobile.epa.kits.utils.LogUtils;
import com.mivaro.mobile.epa.kits.utils.StringUtil;
import com.mivaro.mobile.epa.statistic.util.DecodeHandler;
import com.mivaro.mobile.epa.statistic.util.StatisticsLogger;
import com.mivaro.mobile.epa.statistic.util.GLSurfaceBase;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.statistics.CloudytraceLog;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;
import com.mivaro.statistics.tools.JSWebChromeClient;
import com.mivaro.statistics.tools.JSWebViewClient;
import com.mivaro.statistics.tools.SNInstrumentation;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>实现代理类，避免直接引入SA和Cloudytrace使得使用CoreLib的模块也必须引入这两个jar包</p>
 *
 */

public final class CustomStatisticsProxy {

    /**
     * Event id under which setMembershipNumber sends the account-number JSON to TrackProxy as a
     * custom event.
     */
    private static final String TRACK_LOGIN_EVENT_NAME = "APP_HY_002";
    private static final String TRACK_REGISTER_EVENT_NAME = "APP_HY_001";

    /**
     * Environment selectors passed as pEnv to start and setUrlsitOrprd; DecodeHandler translates
     * the same int into each SDK's own environment or URL type.
     */
    public static final int URL_SIT = 0;
    public static final int URL_PRD = 1;
    public static final int URL_PREXG = 2;
    public static final int URL_PRE = 3;

    /**
     * setUomBusiExceptionData uses this to cut errorDetail with substring before forwarding it.
     */
    private static final int MAX_ERRORDETAIL = 128; //errordetail最大长度

    //日志类型
    public static final int CLOUDYTRACE_LOG_TYPE_D = 0;
    public static final int CLOUDYTRACE_LOG_TYPE_E = 1;
    public static final int CLOUDYTRACE_LOG_TYPE_I = 2;
    public static final int CLOUDYTRACE_LOG_TYPE_V = 3;
    public static final int CLOUDYTRACE_LOG_TYPE_W = 4;
    public static final int CLOUDYTRACE_LOG_TYPE_WIF = 5;

    /**
     * Set once by the static initializer from a Class.forName probe. When false, every Cloudytrace
     * branch returns early, so callers never touch that SDK's classes at run time.
     */
    private static boolean hasCloudytrace;
    private static boolean hasSA;
    /**
     * Values written into the estatus field by recordBaseStatus: log, start, success and fail
     * records.
     */
    private static final String STATUS_LOG = "0";
    private static final String STATUS_START = "1";
    private static final String STATUS_SUCCESS = "2";
    private static final String STATUS_FAIL = "3";
    /**
     * Turned on by start after the SA and Cloudytrace builders have run, or by setIsStart. While
     * it is false, calls to StatisticsProcessor and CloudytraceStatisticsProcessor are dropped;
     * TrackProxy calls are not affected.
     */
    private static boolean isStart = false;
    private static boolean hasDeviceInfoSdk;
    private static final String EPA = "苏宁金融";

    static {
        // Each probe is wrapped separately, so a missing SDK only clears its own flag and is
        // logged, and the other two probes still run.
        try {
            if (Class.forName("com.mivaro.statistics.CloudytraceStatisticsProcessor") != null) {
                hasCloudytrace = true;
            } else {
                hasCloudytrace = false;
            }
            StatisticsLogger.log("CustomStatisticsProxy", "hasCloudytrace " + hasCloudytrace);
        } catch (ClassNotFoundException e) {
            hasCloudytrace = false;
            StatisticsLogger.logException(e);
        }

        try {
            if (Class.forName("com.mivaro.sastatistics.StatisticsProcessor") != null) {
                hasSA = true;
            } else {
                hasSA = false;
            }
            StatisticsLogger.log("CustomStatisticsProxy", "hasSA " + hasSA);
        } catch (ClassNotFoundException e) {
            hasSA = false;
            StatisticsLogger.logException(e);
        }

        try {
            if (Class.forName("com.mivaro.mobile.epa.device.TrackProxy") != null) {
                hasDeviceInfoSdk = true;
            } else {
                hasDeviceInfoSdk = false;
            }
            StatisticsLogger.log("StatisticsProcessorUtil", "hasDeviceInfoSdk " + hasDeviceInfoSdk);
        } catch (ClassNotFoundException e) {
            hasDeviceInfoSdk = false;
            StatisticsLogger.logException(e);
        }
    }


    /**
     * Same as the full start but with no MAA key, so the HTTP and HTTPS acceleration branch is
     * skipped.
     */
    public static void start(Application pApplication, String pCloudytraceAppKey, String pSAAppKey,
                             String pChannel, boolean pIsDebug, boolean pIsEnableLocation, int pEnv,
                             boolean pHasEnableCrash, boolean pIsEnableH5Pv,
                             String deviceInfoKey) {
        start(pApplication, pCloudytraceAppKey, pSAAppKey, null, pChannel, pIsDebug,
                pIsEnableLocation, pEnv, pHasEnableCrash, pIsEnableH5Pv, deviceInfoKey);
    }

    /**
     * Initializes the SDKs in a fixed order: SA, then Cloudytrace, then setting isStart, then
     * TrackProxy. Each step is timed with elapsedRealtime and the time is logged. Calling the
     * other proxy methods before this returns sends nothing to SA or Cloudytrace.
     */
    public static void start(Application pApplication, String pCloudytraceAppKey, String pSAAppKey,
                             String maaKey,String pChannel, boolean pIsDebug, boolean pIsEnableLocation,
                             int pEnv, boolean pHasEnableCrash, boolean pIsEnableH5Pv,
                             String deviceInfoKey) {
        // 设置日志调试开关
        StatisticsLogger.setDebug(pIsDebug);

        long time = SystemClock.elapsedRealtime();
        StatisticsLogger.log("CustomStatisticsProxy", "start 0 == " + time);
        // The SA builder receives location, environment, debug, channel, app key and the H5
        // page-view switch before start(pApplication) commits them.
        if(hasSA){
            StatisticsProcessor.Build build = StatisticsProcessor.init();
            build.enableLocation(pIsEnableLocation);
            build.setUrlsitOrprd(DecodeHandler.toSAUrlType(pEnv));
            build.enableDebug(pIsDebug);
            build.setChannel(pChannel);
            build.setAppKey(pSAAppKey);
            build.enableH5PV(pIsEnableH5Pv);
            build.start(pApplication);
        }
        StatisticsLogger.log("CustomStatisticsProxy", "SA init time: " + (SystemClock.elapsedRealtime() - time) + "ms");

        time = SystemClock.elapsedRealtime();
        StatisticsLogger.log("CustomStatisticsProxy", "start 1 == " + time);

        // The Cloudytrace builder is created from its app key; pEnv is translated separately with
        // toCloudytraceEnv, because its environment values are not the SA URL type.
        if(hasCloudytrace){
            CloudytraceStatisticsProcessor.Build buildCloudytrace = CloudytraceStatisticsProcessor.setAppKey(pCloudytraceAppKey);
            buildCloudytrace.enableLocation(pIsEnableLocation);
            buildCloudytrace.setEnv(DecodeHandler.toCloudytraceEnv(pEnv));
            buildCloudytrace.enableDebug(pIsDebug);
            // Only a non-empty maaKey sets the key and enables both HTTP and HTTPS acceleration. A
            // null or empty key leaves acceleration untouched.
            if (!TextUtils.isEmpty(maaKey)){
                buildCloudytrace.setMAAKey(maaKey);
                buildCloudytrace.enableHttpAccelerate(true);
                buildCloudytrace.enableHttpsAccelerate(true);
            }
            buildCloudytrace.setChannel(pChannel);
            // One flag drives both Java crash capture and native crash capture.
            buildCloudytrace.enableCrash(pHasEnableCrash);
            buildCloudytrace.enableNativeCrash(pHasEnableCrash);
            buildCloudytrace.start(pApplication);
        }
        StatisticsLogger.log("CustomStatisticsProxy", "Cloudytrace init time: " + (SystemClock.elapsedRealtime() - time) + "ms");

        time = SystemClock.elapsedRealtime();
        StatisticsLogger.log("CustomStatisticsProxy", "start 2 == " + time);
        // isStart is set before the TrackProxy block, so SA and Cloudytrace forwarding is already
        // enabled while TrackProxy is still starting.
        isStart = true;
        // TrackProxy is configured with the URL type and channel through config() before
        // TrackProxy.start, so those values are in place when it starts.
        if (hasDeviceInfoSdk) {
            TrackProxy.config().setUrlsitOrprd(DecodeHandler.toTrackUrlType(pEnv)).setChannelName(pChannel);
            TrackProxy.start(pApplication, deviceInfoKey, pIsDebug);
        }
        StatisticsLogger.log("CustomStatisticsProxy", "DeviceInfoSdk init time: " + (SystemClock.elapsedRealtime() - time) + "ms");
        StatisticsLogger.log("CustomStatisticsProxy", "start 3 == " + SystemClock.elapsedRealtime());

    }

    /**
     * Shortest overload. It enables location, uses environment 1 (URL_PRD), enables crash capture
     * and H5 page views, and passes no MAA key.
     */
    public static void start(Application pApplication, String pCloudytraceAppKey, String pSAAppKey,
                             String pChannel, boolean pIsDebug, String deviceInfoKey) {
        start(pApplication, pCloudytraceAppKey, pSAAppKey, pChannel, pIsDebug, true, 1, true, true, deviceInfoKey);
    }

    /**
     * The TrackProxy environment is updated even before start, because it only writes to the
     * config. SA is switched only after isStart is set. Cloudytrace is not switched here.
     */
    public static void setUrlsitOrprd(int pEnv) {
        if (hasDeviceInfoSdk) {
            TrackProxy.config().setUrlsitOrprd(DecodeHandler.toTrackUrlType(pEnv));
        }
        if (!isStart) {
            return;
        }
        if (hasSA) {
            StatisticsProcessor.setUrlsitOrprd(DecodeHandler.toSAUrlType(pEnv));
        }
    }


    /**
     * Records the exit time for TrackProxy as the decimal text of System.currentTimeMillis(); no
     * other SDK is told about the stop.
     */
    public static void stop(Context context) {
        if (hasDeviceInfoSdk) {
            TrackProxy.setExitTime(context, "" + System.currentTimeMillis());
        }

    }

    /**
     * Asks TrackProxy to upload what it has collected; it does nothing when TrackProxy is absent.
     */
    public static void doTrackUpload() {
        if (hasDeviceInfoSdk) {
            TrackProxy.doUpload();
        }
    }

    /**
     * 云迹日志，同时作为自定义事件上报Track
     *
     * @param type 日志类型，见CLOUDYTRACE_LOG_TYPE_*
     * @param tag  标签
     * @param msg  内容
     */
    public static void cloudytraceLog(int type, String tag, String msg) {
        // TrackProxy receives the numeric type as text, for example type 1 becomes "1", before any
        // validation. It therefore still gets the event when tag or msg is empty or start has not
        // run.
        if (hasDeviceInfoSdk) {
            TrackProxy.setCustomEvent("" + type, tag, msg);
        }
        // Cloudytrace logging needs the SDK, a started proxy, and both tag and msg to be
        // non-empty.
        if (!hasCloudytrace || TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg) || !isStart) {
            return;
        }
        // Maps the CLOUDYTRACE_LOG_TYPE_* values 0 to 5 onto d, e, i, v, w and wtf; for example,
        // type 4 goes to CloudytraceLog.w.
        switch (type) {
            case CLOUDYTRACE_LOG_TYPE_D:
                CloudytraceLog.d(tag, msg);
                break;
            case CLOUDYTRACE_LOG_TYPE_E:
                CloudytraceLog.e(tag, msg);
                break;
            case CLOUDYTRACE_LOG_TYPE_I:
                CloudytraceLog.i(tag, msg);
                break;
            case CLOUDYTRACE_LOG_TYPE_V:
                CloudytraceLog.v(tag, msg);
                break;
            case CLOUDYTRACE_LOG_TYPE_W:
                CloudytraceLog.w(tag, msg);
                break;
            case CLOUDYTRACE_LOG_TYPE_WIF:
                CloudytraceLog.wtf(tag, msg);
                break;
            // Any other type, such as 9, reaches only TrackProxy and is silently ignored for
            // Cloudytrace.
            default:
                break;
        }
    }


    /**
     * 推广归因
     */
    public static void setAdvertSource(String promotedSource, String medium, String campaign,
                                       String content, String term) {
        // Attribution is handed to TrackProxy first, regardless of isStart, and then to SA once
        // started.
        if (hasDeviceInfoSdk) {
            TrackProxy.setAdvertSource(promotedSource, medium, campaign, content, term);
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.setAdvertSource(promotedSource, medium, campaign, content, term);
    }

    /**
     * 拼接SA页面名，pageId、pgTitle及扩展参数会先经过过滤，过滤后为空的项不拼接
     */
    public static String getSANewPageName(String pageId, String pgTitle, Map<String, String> ext) {
        // Both required parts must be non-empty before and after filtering, otherwise the result
        // is "" rather than a partial name.
        if (TextUtils.isEmpty(pageId) || TextUtils.isEmpty(pgTitle)) {
            return "";
        }
        String filteredPageId = GLSurfaceBase.filter(pageId);
        String filteredTitle = GLSurfaceBase.filter(pgTitle);
        if (TextUtils.isEmpty(filteredPageId) || TextUtils.isEmpty(filteredTitle)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("pageid=").append(filteredPageId).append(";pgtitle=").append(filteredTitle);
        // Entries are appended in the map's iteration order, so a HashMap gives no fixed order of
        // extension pairs.
        if (ext != null && !ext.isEmpty()) {
            for (String key : ext.keySet()) {
                String value = ext.get(key);
                String filteredKey = GLSurfaceBase.filter(key);
                String filteredValue = GLSurfaceBase.filter(value);
                // Only the filtered key decides whether an entry is written; a value that filters
                // to empty still produces "key=".
                if (!TextUtils.isEmpty(filteredKey)) {
                    sb.append(";").append(filteredKey).append("=").append(filteredValue);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Builds the same format without GLSurfaceBase.filter. For example, pageId "p1", title "Home"
     * and ext {k=v} give "pageid=p1;pgtitle=Home;k=v".
     */
    public static String getSANewPageNameNoFilter(String pageId, String pgTitle, Map<String, String> ext) {
        if (TextUtils.isEmpty(pageId) || TextUtils.isEmpty(pgTitle)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // StringBuilder writes a null String as "null", so a null ext value appears as "key=null".
        sb.append("pageid=").append(pageId).append(";pgtitle=").append(pgTitle);
        if (ext != null && !ext.isEmpty()) {
            for (String key : ext.keySet()) {
                String value = ext.get(key);
                if (!TextUtils.isEmpty(key)) {
                    sb.append(";").append(key).append("=").append(value);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Takes the last path segment of the URL and drops everything from its first dot. For example,
     * "/api/queryUser.do?x=1" gives "queryUser".
     */
    public static String getUomInterfaceId(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        String interfaceID = "";
        try {
            // The query string is not part of the path segment, so parameters never reach the
            // returned id.
            interfaceID = Uri.parse(url).getLastPathSegment();
            if (TextUtils.isEmpty(interfaceID)) {
                return "";
            }
            int flag = -1;
            // The cut happens only when the dot is after index 0; a segment such as ".do" is
            // returned unchanged.
            if ((flag = interfaceID.indexOf(".")) > 0) {
                interfaceID = interfaceID.substring(0, flag);
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }

        return interfaceID;
    }

    /**
     * 统计服务的异常上报 云迹
     *
     * @param modelId      模块id
     * @param modelName    模块名称
     * @param appVersion   打包的app版本
     * @param flow         流程描述
     * @param errType      异常类型
     * @param errCode      异常码
     * @param errorDetail  异常详情，超过MAX_ERRORDETAIL时截断
     * @param interfaceId  接口标识
     * @param interfaceUrl 接口地址
     */
    public static void setUomBusiExceptionData(String modelId, String modelName, String errType, String errCode, String errorDetail,
                                               String flow, String interfaceUrl, String interfaceId, String appVersion) {
        // The whole report is dropped when Cloudytrace is absent; unlike most methods here,
        // isStart is not checked.
        if (!hasCloudytrace) {
            return;
        }

        String errorDetailFinal = "";
        // A detail longer than 128 characters is cut to its first 128; for example, 200 characters
        // become 128. A null or shorter detail is passed on as given.
        if (!TextUtils.isEmpty(errorDetail) && errorDetail.length() > MAX_ERRORDETAIL) {
            errorDetailFinal = errorDetail.substring(0, MAX_ERRORDETAIL);
        } else {
            errorDetailFinal = errorDetail;
        }
        // Without both a module id and a module name, the data is only written to the debug log
        // and is not reported.
        if (TextUtils.isEmpty(modelId) || TextUtils.isEmpty(modelName)) {
            LogUtils.d("CustomStatisticsProxy", "module=" + modelId + " activityName=" + modelName);
        } else {
            CloudytraceStatisticsProcessor.setBusiExceptionData(modelId, modelName, errType, errCode, errorDetailFinal, flow, interfaceUrl, interfaceId, appVersion);
        }
    }

    /**
     * Short form. It fills flow with "0", interfaceUrl with "3", interfaceId with "" and
     * appVersion with "2", in the long method's parameter order.
     */
    public static void setUomBusiExceptionData(String modelId, String modelName, String errType, String errCode, String errorDetail) {
        setUomBusiExceptionData(modelId, modelName, errType, errCode, errorDetail, "0", "3", "", "2");
    }

    /**
     * 生成埋点errCode
     *
     * @param moduleName  模块名称
     * @param modelId     模块id
     * @param interFaceId 接口id，非空时替换字符并URL编码后拼接
     * @param behavior    行为
     * @return 错误码字符串，编码失败时返回空串
     */
    public static String getUomErrCode(String moduleName, String modelId, String interFaceId, String behavior) {
        // Builds "moduleName-modelId_<encoded id>-2behavior". For example, "Pay", "M1", "a-b_c"
        // and "X" give "Pay-M1_a%2Bb%3Dc-2X".
        StringBuilder sb = new StringBuilder();
        try {
            sb.append(moduleName).append("-").append(modelId).append("_");

            if (!TextUtils.isEmpty(interFaceId)) {
                // Dashes and underscores are first turned into "+" and "="; URL encoding then
                // turns those into %2B and %3D. The id can therefore no longer contain the "-" and
                // "_" separators of the code.
                sb.append(URLEncoder.encode(interFaceId.replace("-", "+").replace("_", "="), "UTF-8"));
            } else {
                // An empty id adds nothing, but a null id is written by StringBuilder as "null".
                sb.append(interFaceId);
            }
            sb.append("-").append("2").append(behavior);
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(e);
            return "";
        }
        return sb.toString();
    }

    /**
     * The user id reaches Cloudytrace only after start; there is no TrackProxy call here.
     */
    public static void setCloudytraceUserId(String pUserId) {
        if (!hasCloudytrace || !isStart) {
            return;
        }
        CloudytraceStatisticsProcessor.setUserId(pUserId);
    }


    /**
     * 曝光事件埋点
     *
     * @param pFname  控件名称
     * @param pXPath  页面名
     * @param pAbTest ab值
     */
    @Deprecated
    public static void setExporeEvent(String pFname, String pXPath, String pAbTest) {
        // The three values go into one map under fname, pagename and abtest. TrackProxy receives
        // the map as JSON text and SA receives the map itself.
        Map<String, String> eventValue = new HashMap<>();
        eventValue.put("fname", pFname);
        eventValue.put("pagename", pXPath);
        eventValue.put("abtest", pAbTest);
        if (hasDeviceInfoSdk) {
            TrackProxy.setCustomEvent("expore", new JSONObject(eventValue).toString());
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.setExporeEvent(eventValue);

    }

    @Deprecated
    public static void setExporeEvent(Map<String, String> data) {
        // An empty or null map is dropped before any SDK sees it.
        if (data == null || data.isEmpty()) {
            return;
        }
        if (hasDeviceInfoSdk) {
            TrackProxy.setCustomEvent("expore", new JSONObject(data).toString());
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.setExporeEvent(data);
    }

    /**
     * 自定义事件埋点，同时上报Track和SA
     *
     * @param name      事件名称
     * @param eventData 上传事件信息的Map
     */
    public static void setCustomEvent(String name, Map<String, String> eventData) {
        // A null or empty map stops the event for both SDKs. TrackProxy gets the map serialized as
        // a JSON object string under the event name, and SA gets the map itself.
        if (eventData == null || eventData.isEmpty()) {
            return;
        }
        if (hasDeviceInfoSdk) {
            TrackProxy.setCustomEvent(name, new JSONObject(eventData).toString());
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.setCustomEvent(name, eventData);
    }

    /**
     * Besides passing the number to TrackProxy, this sends a login custom event whose payload is
     * {"accountNo": number}.
     */
    public static void setMembershipNumber(String pMembershipNumber) {
        if (hasDeviceInfoSdk) {
            TrackProxy.setMembershipNumber(pMembershipNumber);

            //上传自定义登录埋点事件
            JSONObject value = new JSONObject();
            // The empty object text is taken first, so "{}" is sent if put throws JSONException.
            String st = value.toString();
            try {
                value.put("accountNo", pMembershipNumber);
                st = value.toString();
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
            // The login event is sent to TrackProxy even when SA is absent or not started.
            TrackProxy.setCustomEvent(TRACK_LOGIN_EVENT_NAME, st);
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.setMembershipNumber(pMembershipNumber);
    }

    public static void setLoginName(String pLoginName) {
        if (hasDeviceInfoSdk) {
            TrackProxy.setLoginName(pLoginName);
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.setLoginName(pLoginName);
    }

    /**
     * 登出帐号
     */
    public static void setLogout() {
        if (hasDeviceInfoSdk) {
            TrackProxy.setLogout();
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.setLogout();
    }

    /**
     * 注册
     */
    public static void setRegistr(String pRegistr) {
        if (hasDeviceInfoSdk) {
            TrackProxy.setRegister(pRegistr);
        }
        if (!hasSA || !isStart) {
            return;
        }
        // SA receives a fresh empty map as the extra data for the registration.
        StatisticsProcessor.setRegistr(pRegistr, new HashMap(1));
    }

    /**
     * 订单成交
     */
    public static void setOrder(String pOrderID, String pOrderPrice) {
        if (hasDeviceInfoSdk) {
            TrackProxy.setOrder(pOrderID, pOrderPrice);
        }
        if (!hasSA || !isStart) {
            return;
        }
        // As with registration, SA receives an empty map as the extra order data; TrackProxy
        // receives only the id and the price.
        StatisticsProcessor.setOrder(pOrderID, pOrderPrice, new HashMap(1));
    }

    /**
     * 搜索
     */
    public static void setSearch(String pKeyValue, String pSearchCategory, String pSearchBrand,
                                 String pSearchFeature, String pSearchPrice, String pSearchnum,
                                 String pSearchRank) {
        // Both SDKs receive an empty string as the eighth search field, which this method does not
        // expose to callers.
        if (hasDeviceInfoSdk) {
            TrackProxy.setSearch(pKeyValue, pSearchCategory, pSearchBrand, pSearchFeature,
                    pSearchPrice, pSearchnum, pSearchRank, "");
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.setSearch(pKeyValue, pSearchCategory, pSearchBrand, pSearchFeature, pSearchPrice, pSearchnum, pSearchRank, "");
    }

    /**
     * The three-string form reaches TrackProxy and then SA with the same arguments;
     * setCustomEventOnClick is built on it.
     */
    public static void setCustomEvent(String pEventID, String pAttribute, String pValues) {
        if (hasDeviceInfoSdk) {
            TrackProxy.setCustomEvent(pEventID, pAttribute, pValues);
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.setCustomEvent(pEventID, pAttribute, pValues);
    }

    /**
     * Reports a resume to all three SDKs. TrackProxy is called before the isStart check, and SA
     * uses the title-less call when the name is empty.
     */
    @Deprecated
    public static void onResume(Context pContext, String pActivityName) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onResume(pContext, pActivityName);
        }
        if (!isStart) {
            return;
        }
        if (hasSA) {
            // An empty name falls back to SA's context-only resume rather than passing "".
            if (TextUtils.isEmpty(pActivityName)) {
                StatisticsProcessor.onResume(pContext);
            } else {
                StatisticsProcessor.onResume(pContext, pActivityName);
            }
        }
        if (hasCloudytrace) {
            CloudytraceStatisticsProcessor.onResume(pContext);
        }
    }

    /**
     * Cloudytrace-only resume; TrackProxy and SA are not told.
     */
    public static void onResumeForCloudytrace(Context pContext) {
        if (!isStart) {
            return;
        }
        if (hasCloudytrace) {
            CloudytraceStatisticsProcessor.onResume(pContext);
        }
    }

    /**
     * Like the previous overload but passes the activity name to Cloudytrace, with no empty check.
     */
    public static void onResumeForCloudytrace(Context pContext, String pActivityName) {
        if (!isStart) {
            return;
        }
        if (hasCloudytrace) {
            CloudytraceStatisticsProcessor.onResume(pContext, pActivityName);
        }
    }

    /**
     * Resume for TrackProxy and SA only; Cloudytrace needs its own onResumeForCloudytrace call.
     */
    public static void onResumeForSA(Context pContext) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onResume(pContext);
        }
        if (!isStart) {
            return;
        }
        if (hasSA) {
            StatisticsProcessor.onResume(pContext);
        }
    }

    public static void onResumeForSA(Context pContext, String pActivityName) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onResume(pContext, pActivityName);
        }
        if (!isStart) {
            return;
        }
        if (hasSA) {
            if (TextUtils.isEmpty(pActivityName)) {
                StatisticsProcessor.onResume(pContext);
            } else {
                StatisticsProcessor.onResume(pContext, pActivityName);
            }
        }
    }

    /**
     * TrackProxy receives only the title, while SA also receives the parameters and the custom
     * data map.
     */
    public static void onResumeForSA(Context pContext, String pTitle, String pParameters,
                                     Map<String, String> pCustomDataValue) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onResume(pContext, pTitle);
        }
        if (!isStart) {
            return;
        }
        if (hasSA) {
            StatisticsProcessor.onResume(pContext, pTitle, pParameters, pCustomDataValue);
        }
    }

    /**
     * Cloudytrace-only pause, the counterpart of onResumeForCloudytrace.
     */
    public static void onPauseForCloudytrace(Context pContext) {
        if (!isStart) {
            return;
        }
        if (hasCloudytrace) {
            CloudytraceStatisticsProcessor.onPause(pContext);
        }
    }

    /**
     * Page and previous-page names and parameters go to both TrackProxy and SA. The map overload
     * that follows differs only in passing custom data to SA.
     */
    public static void onPauseForSA(Context pContext, String pPageName, String pPageParams,
                                    String pPreviousPageName, String pPreviousPageParams) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onPause(pContext, pPageName, pPageParams, pPreviousPageName, pPreviousPageParams);
        }
        if (!isStart) {
            return;
        }
        if (hasSA) {
            StatisticsProcessor.onPause(pContext, pPageName, pPageParams, pPreviousPageName, pPreviousPageParams);
        }
    }

    public static void onPauseForSA(Context pContext, String pPageName, String pPageParams,
                                    String pPreviousPageName, String pPreviousPageParams,
                                    Map<String, String> pCustomDataValue) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onPause(pContext, pPageName, pPageParams, pPreviousPageName, pPreviousPageParams);
        }
        if (!isStart) {
            return;
        }
        if (hasSA) {
            StatisticsProcessor.onPause(pContext, pPageName, pPageParams, pPreviousPageName, pPreviousPageParams, pCustomDataValue);
        }
    }

    /**
     * The context-only pause sends SA empty strings for the page and previous-page fields and also
     * pauses Cloudytrace.
     */
    @Deprecated
    public static void onPause(Context pContext) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onPause(pContext);
        }
        if (!isStart) {
            return;
        }
        if (hasSA) {
            // Empty strings stand in for the page fields that this overload does not take.
            StatisticsProcessor.onPause(pContext, "", "", "", "");
        }
        if (hasCloudytrace) {
            CloudytraceStatisticsProcessor.onPause(pContext);
        }
    }

    @Deprecated
    public static void onPause(Context pContext, String pPageName, String pPageParams,
                               String pPreviousPageName, String pPreviousPageParams) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onPause(pContext, pPageName, pPageParams, pPreviousPageName, pPreviousPageParams);
        }
        if (!isStart) {
            return;
        }
        if (hasSA) {
            StatisticsProcessor.onPause(pContext, pPageName, pPageParams, pPreviousPageName, pPreviousPageParams);
        }
        if (hasCloudytrace) {
            CloudytraceStatisticsProcessor.onPause(pContext);
        }
    }

    @Deprecated
    public static void onPause(Context pContext, String pPageName, String pPageParams,
                               String pPreviousPageName, String pPreviousPageParams,
                               Map<String, String> pCustomDataValue) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onPause(pContext, pPageName, pPageParams, pPreviousPageName, pPreviousPageParams);
        }
        if (!isStart) {
            return;
        }
        if (hasSA) {
            StatisticsProcessor.onPause(pContext, pPageName, pPageParams, pPreviousPageName, pPreviousPageParams, pCustomDataValue);
        }
        if (hasCloudytrace) {
            CloudytraceStatisticsProcessor.onPause(pContext);
        }
    }


    /**
     * Overloads for androidx fragments and for platform android.app.Fragment follow the same
     * pattern: TrackProxy first, then SA only when it is present and started. Cloudytrace is never
     * called for fragments.
     */
    @Deprecated
    public static void onResume(androidx.fragment.app.Fragment pFragment, String pTitle) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onResume(pFragment, pTitle);
        }
        if (!hasSA || !isStart) {
            return;
        }
        if (TextUtils.isEmpty(pTitle)) {
            StatisticsProcessor.onResume(pFragment);
        } else {
            StatisticsProcessor.onResume(pFragment, pTitle);
        }
    }

    /**
     * SA receives empty strings for every page field, because only the fragment is known.
     */
    @Deprecated
    public static void onPause(androidx.fragment.app.Fragment pFragment) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onPause(pFragment);
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.onPause(pFragment, "", "", "", "");
    }


    @Deprecated
    public static void onPause(androidx.fragment.app.Fragment pFragment, String pTitle, String pPreviousTitle, String pParameters, String pPreviousParameters) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onPause(pFragment, pTitle, pPreviousTitle, pParameters, pPreviousParameters);
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.onPause(pFragment, pTitle, pPreviousTitle, pParameters, pPreviousParameters);
    }


    /**
     * Platform-fragment variant of the resume above; an empty title again selects SA's title-less
     * call.
     */
    @Deprecated
    public static void onResume(Fragment pFragment, String pTitle) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onResume(pFragment, pTitle);
        }
        if (!hasSA || !isStart) {
            return;
        }
        if (TextUtils.isEmpty(pTitle)) {
            StatisticsProcessor.onResume(pFragment);
        } else {
            StatisticsProcessor.onResume(pFragment, pTitle);
        }
    }

    @Deprecated
    public static void onPause(Fragment pFragment) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onPause(pFragment);
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.onPause(pFragment, "", "", "", "");
    }


    @Deprecated
    public static void onPause(Fragment pFragment, String pTitle, String pPreviousTitle, String pParameters, String pPreviousParameters) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onPause(pFragment, pTitle, pPreviousTitle, pParameters, pPreviousParameters);
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.onPause(pFragment, pTitle, pPreviousTitle, pParameters, pPreviousParameters);
    }

    @Deprecated
    public static void onPause(Fragment pFragment, String pTitle, String pPreviousTitle, String pParameters, String pPreviousParameters,
                               Map<String, String> pCustomDataValue) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onPause(pFragment, pTitle, pPreviousTitle, pParameters, pPreviousParameters);
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.onPause(pFragment, pTitle, pPreviousTitle, pParameters, pPreviousParameters, pCustomDataValue);
    }


    /**
     * Non-deprecated fragment entry points start here. Each forwards to TrackProxy unconditionally
     * and to SA only when hasSA and isStart are both true.
     */
    public static void onResumeForSA(Fragment pFragment) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onResume(pFragment);
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.onResume(pFragment);
    }

    public static void onResumeForSA(Fragment pFragment, String pTitle) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onResume(pFragment, pTitle);
        }
        if (!hasSA || !isStart) {
            return;
        }
        if (TextUtils.isEmpty(pTitle)) {
            StatisticsProcessor.onResume(pFragment);
        } else {
            StatisticsProcessor.onResume(pFragment, pTitle);
        }
    }

    public static void onResumeForSA(Fragment pFragment, String pTitle, String pParameters,
                                     Map<String, String> pCustomDataValue) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onResume(pFragment, pTitle);
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.onResume(pFragment, pTitle, pParameters, pCustomDataValue);
    }

    public static void onPauseForSA(Fragment pFragment, String pTitle, String pPreviousTitle, String pParameters, String pPreviousParameters) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onPause(pFragment, pTitle, pPreviousTitle, pParameters, pPreviousParameters);
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.onPause(pFragment, pTitle, pPreviousTitle, pParameters, pPreviousParameters);
    }

    public static void onPauseForSA(Fragment pFragment, String pTitle, String pPreviousTitle, String pParameters, String pPreviousParameters,
                                    Map<String, String> pCustomDataValue) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onPause(pFragment, pTitle, pPreviousTitle, pParameters, pPreviousParameters);
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.onPause(pFragment, pTitle, pPreviousTitle, pParameters, pPreviousParameters, pCustomDataValue);
    }


    @Deprecated
    public static void onPause(androidx.fragment.app.Fragment pFragment, String pTitle, String pPreviousTitle, String pParameters, String pPreviousParameters,
                               Map<String, String> pCustomDataValue) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onPause(pFragment, pTitle, pPreviousTitle, pParameters, pPreviousParameters);
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.onPause(pFragment, pTitle, pPreviousTitle, pParameters, pPreviousParameters, pCustomDataValue);
    }


    public static void onResumeForSA(androidx.fragment.app.Fragment pFragment) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onResume(pFragment);
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.onResume(pFragment);
    }

    public static void onResumeForSA(androidx.fragment.app.Fragment pFragment, String pTitle) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onResume(pFragment, pTitle);
        }
        if (!hasSA || !isStart) {
            return;
        }
        if (TextUtils.isEmpty(pTitle)) {
            StatisticsProcessor.onResume(pFragment);
        } else {
            StatisticsProcessor.onResume(pFragment, pTitle);
        }
    }

    public static void onResumeForSA(androidx.fragment.app.Fragment pFragment, String pTitle, String pParameters,
                                     Map<String, String> pCustomDataValue) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onResume(pFragment, pTitle);
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.onResume(pFragment, pTitle, pParameters, pCustomDataValue);
    }

    public static void onPauseForSA(androidx.fragment.app.Fragment pFragment, String pTitle, String pPreviousTitle, String pParameters, String pPreviousParameters,
                                    Map<String, String> pCustomDataValue) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onPause(pFragment, pTitle, pPreviousTitle, pParameters, pPreviousParameters);
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.onPause(pFragment, pTitle, pPreviousTitle, pParameters, pPreviousParameters, pCustomDataValue);
    }


    public static void onPauseForSA(androidx.fragment.app.Fragment pFragment, String pTitle, String pPreviousTitle, String pParameters, String pPreviousParameters) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onPause(pFragment, pTitle, pPreviousTitle, pParameters, pPreviousParameters);
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.onPause(pFragment, pTitle, pPreviousTitle, pParameters, pPreviousParameters);
    }

    /**
     * Sends the id to TrackProxy as its login name; SA and Cloudytrace are not called.
     */
    @Deprecated
    public static void setUserId(String pUserId) {
        if (hasDeviceInfoSdk) {
            TrackProxy.setLoginName(pUserId);
        }
    }


    @Deprecated
    public static void setBSCustomData(String pGftAccount) {
    }


    /*
       setPerfData
       自定义的性能监控
       @param pEventId    性能事件标识符
       @param pDesc      性能事件描述
       @param pEventKey   事件对应的key值
       @param pEventValue 事件对应的value值
       @param btLongNote  背景备注说明
    */
    public static void setPerfData(String pEventId, String pDesc, String pEventKey, String pEventValue, String btLongNote) {
        // Performance data goes to TrackProxy whenever present and to Cloudytrace only after
        // start; SA is not involved.
        if (hasDeviceInfoSdk) {
            TrackProxy.setPerfData(pEventId, pDesc, pEventKey, pEventValue, btLongNote);
        }
        if (!hasCloudytrace || !isStart) {
            return;
        }
        CloudytraceStatisticsProcessor.setPerfData(pEventId, pDesc, pEventKey, pEventValue, btLongNote);
    }


    /**
     * Cloudytrace-only custom data. The five-argument form below adds the pIsUpdateNow switch.
     */
    public static void setCustomData(String key, String value, Object object, boolean pHasPrivate) {
        if (!hasCloudytrace || !isStart) {
            return;
        }
        CloudytraceStatisticsProcessor.setCustomData(key, value, object, pHasPrivate);
    }

    public static void setCustomData(String key, String value, Object object, boolean pHasPrivate, boolean pIsUpdateNow) {
        if (!hasCloudytrace || !isStart) {
            return;
        }
        CloudytraceStatisticsProcessor.setCustomData(key, value, object, pHasPrivate, pIsUpdateNow);
    }


    @Deprecated
    public static void setCloudytraceEnv(int pServer) {

    }


    /**
     * 自定义点击事件
     *
     * @param pEvent 事件属性
     * @param pPram  事件值
     */
    public static void setCustomEventOnClick(String pEvent, String pPram) {
        // Sent as event id "click", with pEvent as the attribute and pPram as the values, to both
        // TrackProxy and SA.
        setCustomEvent("click", pEvent, pPram);
    }

    /**
     * 自定义点击事件埋点，保证pageId modId eleId非空
     *
     * @param pageId 页面id
     * @param modId 模块id
     * @param eleId 元素id
     * @param ext 扩展参数
     */
    public static void setClickEvent(@NonNull String pageId, @NonNull String modId, @NonNull String eleId, Map<String,String> ext){
        // The @NonNull annotations are not enforced at run time, so empty or null ids are caught
        // here, logged and dropped.
        if(TextUtils.isEmpty(pageId) || TextUtils.isEmpty(modId) || TextUtils.isEmpty(eleId)){
            LogUtils.i("CustomStatisticsProxy", "setClickEvent:" + pageId + "&" + modId + "&" + eleId);
            return;
        }
        // A new map is built so that the caller's ext is never modified.
        Map<String, String> map = new HashMap<>();
        if(ext != null && !ext.isEmpty()){
            map.putAll(ext);
        }
        // The three ids are written after ext is copied, so they overwrite any pageid, modid or
        // eleid keys already in ext.
        map.put("pageid", pageId);
        map.put("modid", modId);
        map.put("eleid", eleId);
        setCustomEvent("comclick", map);
    }

    /**
     * 自定义曝光埋点，保证pageId modId eleId非空
     *
     * @param pageId 页面id
     * @param modId 模块id
     * @param eleId 元素id
     * @param ext 扩展参数
     */
    public static void setExposureEvent(@NonNull String pageId, @NonNull String modId,@NonNull String eleId,Map<String,String> ext){
        if(TextUtils.isEmpty(pageId) || TextUtils.isEmpty(modId) || TextUtils.isEmpty(eleId)){
            LogUtils.i("CustomStatisticsProxy", "setExposureEvent:" + pageId + "&" + modId + "&" + eleId);
            return;
        }
        Map<String, String> map = new HashMap<>();
        if(ext != null && !ext.isEmpty()){
            map.putAll(ext);
        }
        map.put("pageid", pageId);
        map.put("modid", modId);
        map.put("eleid", eleId);
        setCustomEvent("exposure", map);
    }


    /**
     * 自定义点击事件埋点，map中必须包含 pageid，modid，eleid三项，否则不会处理
     *
     * @param data 参数 参数中包含 pageid，modid，eleid
     */
    public static void setClickEvent(Map<String, String> data){
        // Unlike the id-based overload, this checks only that the three keys exist; their values
        // may still be empty or null.
        if(!checkEventDetail(data))
            return;
        setCustomEvent("comclick", data);
    }

    /**
     * 自定义曝光埋点，map中必须包含 pageid，modid，eleid三项，否则不会处理
     *
     * @param data 参数 参数中包含 pageid，modid，eleid
     */
    public static void setExposureEvent(Map<String, String> data){
        if(!checkEventDetail(data))
            return;
        setCustomEvent("exposure", data);
    }



    /**
     * 以EPA为key设置自定义的key value键值对
     *
     * @param key   键
     * @param value 值
     */
    public static void setCustomDataEPA(String key, String value) {
        // Calls the three-argument setCustomData with the EPA constant as its key, the caller's
        // key as its value and the caller's value as its object.
        setCustomData(EPA, key, value);
    }

    public static void setCustomData(String key, String value, Object object) {
        if (!hasCloudytrace || !isStart) {
            return;
        }
        CloudytraceStatisticsProcessor.setCustomData(key, value, object);
    }

    /**
     * Sets the Cloudytrace page trace name only after start.
     */
    public static void setPageTraceNameForCloudytrace(Context context, String activityName) {
        if (!isStart) {
            return;
        }
        if (hasCloudytrace) {
            CloudytraceStatisticsProcessor.setPageTraceName(context, activityName);
        }
    }

    /**
     * A null URL returns null instead of throwing. Without Cloudytrace the plain
     * URL.openConnection is used; with it, SNInstrumentation opens the connection.
     */
    public static URLConnection openConn_SNIn(URL url) throws java.io.IOException {
        if (url == null) {
            return null;
        }

        // Falling back to openConnection lets callers use this in builds without the Cloudytrace
        // jar.
        if (!hasCloudytrace) {
            return url.openConnection();
        } else {
            return SNInstrumentation.openConnection(url);
        }
    }

    /**
     * Both the URL and the proxy must be non-null, otherwise null is returned; the connection is
     * then chosen as in the single-argument form.
     */
    public static URLConnection openConn_SNIn(URL url, Proxy proxy) throws java.io.IOException {
        if (url == null || proxy == null) {
            return null;
        }

        if (!hasCloudytrace) {
            return url.openConnection(proxy);
        } else {
            return SNInstrumentation.openConnection(url, proxy);
        }
    }

    /**
     * Runs the request directly on the given HttpClient; hasCloudytrace plays no part in any of
     * the execute_SNIn overloads. A null client or request returns null.
     */
    @Deprecated
    public static HttpResponse execute_SNIn(HttpClient client, HttpUriRequest httpRequest) throws IOException {
        if (client == null || httpRequest == null) {
            return null;
        }

        return client.execute(httpRequest);
    }

    @Deprecated
    public static HttpResponse execute_SNIn(HttpClient client, HttpUriRequest request, HttpContext context) throws IOException {
        if (client == null || request == null) {
            return null;
        }

        return client.execute(request, context);
    }

    @Deprecated
    public static Object execute_SNIn(HttpClient client, HttpUriRequest request, ResponseHandler responseHandler) throws IOException {
        if (client == null || request == null) {
            return null;
        }

        return client.execute(request, responseHandler);
    }

    @Deprecated
    public static Object execute_SNIn(HttpClient client, HttpUriRequest request, ResponseHandler responseHandler, HttpContext context) throws IOException {
        if (client == null || request == null) {
            return null;
        }

        return client.execute(request, responseHandler, context);
    }

    /**
     * Only the client and the request are null-checked; target goes to the client as given.
     */
    @Deprecated
    public static HttpResponse execute_SNIn(HttpClient client, HttpHost target, HttpRequest httpRequest, HttpContext context) throws IOException {
        if (client == null || httpRequest == null) {
            return null;
        }

        return client.execute(target, httpRequest, context);
    }

    @Deprecated
    public static HttpResponse execute_SNIn(HttpClient client, HttpHost target, HttpRequest httpRequest) throws IOException {
        if (client == null || httpRequest == null) {
            return null;
        }

        return client.execute(target, httpRequest);
    }

    @Deprecated
    public static Object execute_SNIn(HttpClient client, HttpHost target, HttpRequest httpRequest, ResponseHandler responseHandler) throws IOException {
        if (client == null || httpRequest == null) {
            return null;
        }

        return client.execute(target, httpRequest, responseHandler);
    }

    @Deprecated
    public static Object execute_SNIn(HttpClient client, HttpHost target, HttpRequest httpRequest, ResponseHandler responseHandler, HttpContext context) throws IOException {

        if (client == null || httpRequest == null) {
            return null;
        }

        return client.execute(target, httpRequest, responseHandler, context);
    }

    /**
     * Asks SNInstrumentation to quit the WebView only when Cloudytrace is present.
     */
    public static void quitWebView_SNIn(WebView pWebView) {
        if (!hasCloudytrace) {
            return;
        }
        SNInstrumentation.quitWebView(pWebView);
    }

    /**
     * Without Cloudytrace the WebView is returned unchanged and the JS clients are not attached;
     * otherwise the WebView returned by SNInstrumentation is passed back.
     */
    public static WebView setWebViewListener_SNIn(WebView pWebView, String pJsTag, JSWebViewClient pJsWebViewClient, JSWebChromeClient pJsWebChromeClient) {
        if (!hasCloudytrace) {
            return pWebView;
        }
        return SNInstrumentation.setWebViewListener(pWebView, pJsTag, pJsWebViewClient, pJsWebChromeClient);
    }

    @Deprecated
    public static void setResUrlSamplingRate(int rate) {
        if (!hasCloudytrace || !isStart) {
            return;
        }
    }

    @Deprecated
    public static void setNoResUrlSamplingRate(int rate) {
        if (!hasCloudytrace || !isStart) {
            return;
        }
    }

    /**
     * The send mode goes to SA alone and only after start.
     */
    public static void setTimelySendMode(int pMode) {
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.setTimelySendMode(pMode);
    }


    /**
     * Overrides the gate that start sets. false silences SA and Cloudytrace forwarding while
     * TrackProxy calls continue.
     */
    public static void setIsStart(boolean pIsStart) {
        isStart = pIsStart;
    }

    /**
     * 设置是否支持指纹
     */
    public static void setSupportFingerPrint(int pIsSupport) {
        // Writes only to the TrackProxy config; nothing is sent to the other SDKs.
        if (hasDeviceInfoSdk) {
            TrackProxy.config().setSupportFingerprint(pIsSupport);
        }
    }

    @Deprecated
    public static void setMSAUserId(String pUserId) {
    }

    /**
     * Accepts the map only when it is non-null, non-empty and has all three keys. Presence is
     * enough, so {pageid="", modid="", eleid=""} passes.
     */
    private static boolean checkEventDetail(Map<String, String> data) {
        if (data == null || data.isEmpty()) {
            return false;
        }

        // containsKey is true even for a key mapped to null, so a null id still passes.
        if ((!data.containsKey("pageid")) || (!data.containsKey("modid")) || (!data.containsKey("eleid"))) {
            return false;
        }
        return true;
    }

    /**
     * Packs one record into a map with keys estatus, emodule, ecost, eif, eerrcode, eerrdetail and
     * erouterip, and sends it to Cloudytrace with the private flag set.
     */
    private static void recordBaseStatus(String status, String modelName,
                                         long btLong, String flow,
                                         String errCode, String errorDetail, String routerIp) {
        Map<String, Object> data = new HashMap<>();
        data.put("estatus", status);
        data.put("emodule", modelName);
        // btLong is boxed to a Long because the map holds Object values.
        data.put("ecost", btLong);
        data.put("eif", flow);
        data.put("eerrcode", errCode);
        data.put("eerrdetail", errorDetail);
        data.put("erouterip", routerIp);
        // The map is built even when nothing is sent; only a present and started Cloudytrace
        // receives it.
        if (hasCloudytrace && isStart) {
            CloudytraceStatisticsProcessor.setCustomData("IPCC",
                "SNmobile4", data, true);
        }
    }
    
    /**
     * 功能性能埋点之开始
     * @param modelName 功能名；如AddProduct
     */
    public static void recordStartStatus(String modelName) {
        // A start record carries status "1", the module name, cost 0 and empty strings for every
        // other field.
        recordBaseStatus(STATUS_START, modelName, 0, "", "", "", "");
    }
    
    /**
     * 功能性能埋点之成功
     * @param modelName 功能名；如AddProduct
     * @param btLong 耗时；如3L
     */
    public static void recordSuccessStatus(String modelName, long btLong) {
        // A success record carries status "2" and the elapsed cost supplied by the caller.
        recordBaseStatus(STATUS_SUCCESS, modelName, btLong, "", "", "", "");
    }
    
    /**
     * 功能性能埋点之成功
     * @param modelName 功能名；如AddProduct
     * @param btLong 耗时；如3L
     * @param flow 详情信息
     */
    public static void recordSuccessStatus(String modelName, long btLong, String flow) {
        recordBaseStatus(STATUS_SUCCESS, modelName, btLong, "", "", flow, "");
    }
    
    /**
     * 功能性能埋点之失败
     * @param modelName 功能名；如AddProduct
     * @param flow 流程标识；如send_activite_email
     * @param errCode 错误码
     * @param errorDetail 错误描述；
     */
    public static void recordFailStatus(String modelName, String flow, String errCode, String errorDetail) {
        // Only failure records include the device host IP from DeviceInfoUtil.getHostIp(); the
        // other record types send an empty router IP.
        recordBaseStatus(STATUS_FAIL, modelName, 0, flow, errCode, errorDetail, DeviceInfoUtil.getHostIp());
    }
    
    /**
     * 功能性能埋点，必要信息log
     * @param modelName 功能名；如AddProduct
     * @param flow 流程描述
     * @param errCode 错误码
     * @param log 信息
     */
    public static void recordLogStatus(String modelName, String flow, String errCode, String log) {
        // Log records use status "0", with the caller's log text in the detail field.
        recordBaseStatus(STATUS_LOG, modelName, 0, flow, errCode, log, "");
    }

    /**
     * 功能性能埋点，必要信息log
     * @param modelName 功能名；如AddProduct
     * @param log 信息
     */
    public static void recordLogStatus(String modelName, String log) {
        recordBaseStatus(STATUS_LOG, modelName, 0, "", "", log, "");
    }


    /**
     * The previous version name goes to TrackProxy whenever it is present and to SA only after
     * start.
     */
    public static void setPreviousVersionName(String pName) {
        if (hasDeviceInfoSdk) {
            TrackProxy.setPreviousVersionName(pName);
        }
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.setPreviousVersionName(pName);
    }

    /**
     * Renaming a page is forwarded only to TrackProxy, for platform fragments, androidx fragments
     * and contexts.
     */
    public static void reNamePageName(Fragment fragment, String rePageName) {
        if (hasDeviceInfoSdk) {
            TrackProxy.reNamePageName(fragment, rePageName);
        }
    }

    public static void reNamePageName(androidx.fragment.app.Fragment fragment, String rePageName) {
        if (hasDeviceInfoSdk) {
            TrackProxy.reNamePageName(fragment, rePageName);
        }
    }


    public static void reNamePageName(Context context, String rePageName) {
        if (hasDeviceInfoSdk) {
            TrackProxy.reNamePageName(context, rePageName);
        }
    }


    /**
     * The OnlyForTrack variants skip SA and Cloudytrace entirely and need neither start nor
     * isStart.
     */
    public static void onResumeOnlyForTrack(Context pContext) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onResume(pContext);
        }
    }

    public static void onResumeOnlyForTrack(Context pContext, String pActivityName) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onResume(pContext, pActivityName);
        }
    }

    public static void onResumeOnlyForTrack(Fragment pFragment, String pTitle) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onResume(pFragment, pTitle);
        }
    }

    public static void onResumeOnlyForTrack(Fragment pFragment) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onResume(pFragment);
        }
    }

    public static void onResumeOnlyForTrack(androidx.fragment.app.Fragment pFragment) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onResume(pFragment);
        }
    }


    public static void onResumeOnlyForTrack(androidx.fragment.app.Fragment pFragment, String pTitle) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onResume(pFragment, pTitle);
        }
    }


    /**
     * Pause counterparts of the OnlyForTrack resumes, passing the page and previous-page details
     * to TrackProxy.
     */
    public static void onPauseOnlyForTrack(Context pContext, String pPageName, String pPageParams,
                                           String pPreviousPageName, String pPreviousPageParams) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onPause(pContext, pPageName, pPageParams, pPreviousPageName, pPreviousPageParams);
        }
    }

    public static void onPauseOnlyForTrack(Fragment pFragment, String pPageName, String pPageParams,
                                           String pPreviousPageName, String pPreviousPageParams) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onPause(pFragment, pPageName, pPageParams, pPreviousPageName, pPreviousPageParams);
        }
    }

    public static void onPauseOnlyForTrack(androidx.fragment.app.Fragment pFragment, String pPageName, String pPageParams,
                                           String pPreviousPageName, String pPreviousPageParams) {
        if (hasDeviceInfoSdk) {
            TrackProxy.onPause(pFragment, pPageName, pPageParams, pPreviousPageName, pPreviousPageParams);
        }
    }


    //同步上传的oaid
    public static synchronized void syncOaid(String oaid) {
        // synchronized makes concurrent callers take turns. An id that StringUtil.isEmptyOrNull
        // rejects is ignored, so it never replaces an earlier id.
        if (StringUtil.isEmptyOrNull(oaid)) {
            return;
        }
        if (hasDeviceInfoSdk) {
            TrackProxy.setOaId(oaid);
        }
    }

    /**
     * Passes a JS prompt message and its page URL to SA after start.
     */
    public static void onSDkJSPromt(String message, String url) {
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.onSDkJSPromt(message, url);
    }


    /**
     * Registers SA's bridge on the WebView with the given WebChromeClient, but only after start
     * and when SA is present.
     */
    public static void registerBridge(Context context, WebView webView, WebChromeClient webChromeClient) {
        if (!hasSA || !isStart) {
            return;
        }
        StatisticsProcessor.registerBridge(context, webView, webChromeClient);
    }

}
