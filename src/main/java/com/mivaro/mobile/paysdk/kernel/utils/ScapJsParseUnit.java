/*
 * Bridges a WebView page to certificate operations: calls routed through JavaScript prompts arrive
 * at parseJson, which answers "getCaFlag" at once and confirms every other prompt with the
 * placeholder "undefined". The real work then runs in a ScapJsTask on a cached thread pool. That
 * task dispatches on the method name to one of the execute helpers and wraps the outcome in a
 * {"code","msg"} JSON envelope. Back on the main thread, it calls the JavaScript function that
 * asynJsMap pairs with the method. One shared instance holds the context, executor and current
 * WebView; getInstance must run before any prompt is parsed.
 */
package com.mivaro.mobile.paysdk.kernel.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import cfca.mobile.constant.CFCAPublicConstant;
import cfca.mobile.scap.CFCACertificate;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.mivaro.mobile.paysdk.kernel.scap.service.ScapApiUtil;
import com.mivaro.mobile.paysdk.kernel.scap.service.SnScapController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScapJsParseUnit {

    private static final String TAG = "ScapJsParseUnit";
    private Context context;
    private Executor jsExecutor;
    private WebView mWebView;
    private static ScapJsParseUnit instance;
    /**
     * Maps each asynchronous method name to the global JavaScript function that receives its
     * result, e.g. "generateP10" to "generateP10CallBack".
     */
    private Map<String, String> asynJsMap;
    private static String SYNFLAG = "undefined";

    /**
     * Private, so construction only happens through getInstance; the first caller's context is
     * kept for the life of the instance.
     */
    private ScapJsParseUnit(Context context) {
        this.context = context;
        this.jsExecutor = ShadowExecutors.newOptimizedCachedThreadPool("\u200bcom.suning.mobile.paysdk.kernel.utils.ScapJsParseUnit");
        asynJsMap = new HashMap<>();
        asynJsMap.put("generateP10", "generateP10CallBack");
        asynJsMap.put("importCertificate", "importCertificateCallBack");
        asynJsMap.put("getCertificateList", "getCertificateListCallBack");
        asynJsMap.put("deleteCertificateBySn", "deleteCertificateBySnCallBack");
        asynJsMap.put("deleteAllCertificate", "deleteAllCertificateCallBack");
        asynJsMap.put("getAppAndDeviceInfo", "getAppAndDeviceInfoCallBack");
    }

    /**
     * Each certificate becomes one JSON object; one that throws JSONException is logged and left
     * out rather than failing the whole list. An empty store yields "[]".
     */
    private String executeCertificateList() {
        List<CFCACertificate> cfcaCertificates = SnScapController.getInstance().getAllCertificate(context);
        JSONArray certificates = new JSONArray();
        for (CFCACertificate certificate : cfcaCertificates) {
            try {
                JSONObject o = new JSONObject();
                o.put("certEncode", certificate.getCertEncode());
                o.put("serialNumber", certificate.getSerialNumber());
                o.put("issuerDN", certificate.getIssuerDN());
                o.put("subjectDN", certificate.getSubjectDN());
                o.put("subjectCN", certificate.getSubjectCN());
                // SimpleDateFormat is not thread-safe, so a fresh one per certificate keeps
                // concurrent tasks from sharing it; it formats in the device's default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                o.put("begindate", sdf.format(certificate.getNotBefore()));
                o.put("enddate", sdf.format(certificate.getNotAfter()));
                // The certificate type and key usage are sent as their numeric codes in string
                // form, not as enum names.
                o.put("certType", certificate.getCert().code() + "");
                o.put("certUsage", certificate.getKeyUsage().code() + "");
                certificates.put(o);
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
        }
        return certificates.toString();
    }

    private boolean executeDeleteAll() {
        return new ScapApiUtil().deleteAllCertificate(context);
    }

    private boolean executeDeleteCertificate(String serialNumber) {
        return SnScapController.getInstance().deleteCertificate(context, serialNumber);
    }

    /**
     * Returns null on any missing key, a non-numeric certType, or an out-of-range type, and the
     * caller turns null into a code "-1" response.
     */
    private String executeGenerateP10(JSONObject obj) {
        int certType;
        String caType;
        String dn;
        try {
            certType = Integer.parseInt(obj.getString("certType"));
            caType = obj.getString("isDoubleCert");
            dn = obj.getString("dn");
        } catch (JSONException | NumberFormatException e) {
            LogUtils.logException(e);
            return null;
        }
        // certType is an index into the library's CERT_TYPE enum, so "1" selects values()[1], and
        // "-1" or a value equal to the enum's length is rejected here instead of throwing
        // ArrayIndexOutOfBoundsException.
        if (certType < 0 || certType >= CFCAPublicConstant.CERT_TYPE.values().length) {
            return null;
        }
        // Only the exact string "false" selects a single certificate through the controller; any
        // other value, including "true" or "0", takes the dual-certificate path.
        if (caType.equals("false")) {
            return SnScapController.getInstance().generateP10(context, "PLACEHOLDER_KEY_PASSWORD", dn, CFCAPublicConstant.CERT_TYPE.values()[certType], CFCAPublicConstant.CERT_SYS.SINGLE_CERT);
        } else {
            return new ScapApiUtil().generateP10(context, "PLACEHOLDER_KEY_PASSWORD", dn, CFCAPublicConstant.CERT_TYPE.values()[certType], CFCAPublicConstant.CERT_SYS.DUAL_CERT);
        }
    }

    /**
     * Newlines are stripped first so that certificate text wrapped across lines parses as one
     * string.
     */
    private boolean executeImportCertificate(String cert) {
        if (cert == null) {
            return false;
        }
        cert = cert.replace("\n", "");

        // A double certificate arrives as three parts separated by "||"
        if (cert.contains("||")) {
            List<String> result = new ArrayList<>();
            int start = 0;
            int end = 0;
            // Splits on "||" by hand: "a||b||c" adds "a" (end becomes 3), then "b" (end becomes
            // 6), and the tail check adds "c", giving three parts.
            while ((start = cert.indexOf("||", end)) != -1) {
                result.add(cert.substring(end, start));
                end = start + 2;
            }
            // A trailing "||" adds no empty part, so "a||b||" yields only two parts and is
            // rejected below. A leading "||" does add an empty first part.
            if (end < cert.length()) {
                result.add(cert.substring(end));
            }
            if (result.size() != 3) {
                return false;
            }
            return ScapApiUtil.importDoubleCertificate(context, result.get(0), result.get(1), result.get(2));
        } else {
            return SnScapController.getInstance().importCertificate(context, cert);
        }
    }

    private String executePhoneInfo() {
        JSONObject object = new JSONObject();
        try {
            object.put("deviceName", "我的" + Build.BRAND);
            object.put("deviceModel", Build.PRODUCT);
            object.put("appName", FunctionUtils.getAppName(context));
            object.put("appPackage", context.getPackageName());
            object.put("deviceId", DeviceInfoUtil.getDeviceId());
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        return object.toString();
    }

    /**
     * Returns null for names absent from asynJsMap, such as getCaFlag, which never reaches the
     * asynchronous path.
     */
    private String getCallBackName(String name) {
        return name != null ? asynJsMap.get(name) : null;
    }

    /**
     * Synchronized so two callers cannot create two instances; every call swaps in the given
     * WebView while keeping the original context.
     */
    public static synchronized ScapJsParseUnit getInstance(Context context, WebView webView) {
        if (instance == null) {
            instance = new ScapJsParseUnit(context);
        }
        instance.setmWebView(webView);
        return instance;
    }

    /**
     * The message is a JSON object's text, so it is spliced in as a literal argument, e.g.
     * "javascript:generateP10CallBack({"code":"0","msg":"..."})". Nothing happens when no WebView
     * is set.
     */
    public void invokeAsynCallback(String callBackName, String message) {
        LogUtils.d(TAG, "invokeAsynCallback>>" + callBackName + ">>" + message);
        if (mWebView != null) {
            mWebView.loadUrl("javascript:" + callBackName + "(" + message + ")");
        }
    }

    public void parseJson(String methodName, String content, JsPromptResult result) {
        LogUtils.d(TAG, methodName + ">>" + content);
        // getCaFlag is the only method answered through the prompt itself, with
        // {"code":"0","msg":"1"}.
        if ("getCaFlag".equals(methodName)) {
            result.confirm(new ScapH5Response().getResponse(true, "1"));
        } else {
            // The prompt is confirmed before the task starts, so the page is not blocked; the page
            // receives the real result later through its callback function.
            result.confirm(SYNFLAG);
            new ScapJsTask().executeOnExecutor(jsExecutor, new ScapJsObject(methodName, content));
        }
    }
    public void setmWebView(WebView mWebView) {
        this.mWebView = mWebView;
    }

    /**
     * The result is computed on the executor's thread and delivered in onPostExecute on the main
     * thread, where WebView calls belong.
     */
    class ScapJsTask extends AsyncTask<ScapJsObject, Void, String> {

        /**
         * Set in doInBackground and read in onPostExecute, so the callback name follows the method
         * this task ran.
         */
        ScapJsObject scapJsObject;

        @Override
        protected String doInBackground(ScapJsObject... params) {
            String result = null;
            if (params != null) {
                scapJsObject = params[0];
                ScapH5Response scapH5Response = new ScapH5Response();
                String method = scapJsObject.jsName;
                String value = scapJsObject.jsValue;
                LogUtils.d(TAG, "doInBackground>>" + method + ">>" + value);
                // An unrecognised method name leaves result null, so onPostExecute skips the
                // callback and the page hears nothing back.
                if ("generateP10".equals(method)) {
                    try {
                        JSONObject obj = new JSONObject(value);
                        String p10 = executeGenerateP10(obj);
                        if (p10 == null) {
                            result = scapH5Response.getResponse(false, "");
                        } else {
                            result = scapH5Response.getResponse(true, p10);
                        }
                    } catch (JSONException e) {
                        result = scapH5Response.getResponse(false, "");
                    }

                } else if ("importCertificate".equals(method)) {
                    boolean result1 = executeImportCertificate(value);
                    result = scapH5Response.getResponse(result1, "");
                } else if ("getCertificateList".equals(method)) {
                    String list = executeCertificateList();
                    result = scapH5Response.getResponse(true, list);
                } else if ("deleteCertificateBySn".equals(method)) {
                    boolean result1 = executeDeleteCertificate(value);
                    result = scapH5Response.getResponse(result1, "");
                } else if ("deleteAllCertificate".equals(method)) {
                    boolean result1 = executeDeleteAll();
                    result = scapH5Response.getResponse(result1, "");
                } else if ("getAppAndDeviceInfo".equals(method)) {
                    String jObj = executePhoneInfo();
                    result = scapH5Response.getResponse(true, jObj);
                }
                LogUtils.d(TAG, "doInBackground END>>" + method + ">>" + value);
            }
            return result;
        }

        @Override
        protected void onPostExecute(String message) {
            LogUtils.d(TAG, "onPostExecute>>" + message);
            // A null message means no branch matched, so no callback is made.
            if (message != null && scapJsObject != null) {
                invokeAsynCallback(getCallBackName(scapJsObject.jsName), message);
            }
        }
    }

    class ScapJsObject {
        private String jsName;
        private String jsValue;

        ScapJsObject(String jsName, String jsValue) {
            this.jsName = jsName;
            this.jsValue = jsValue;
        }
    }

    /**
     * Builds the envelope every callback receives: "code" is "0" on success and "-1" on failure,
     * and "msg" carries the payload or an empty string.
     */
    private class ScapH5Response {
        final static String CODE_OK = "0";
        final static String CODE_ERROR = "-1";

        String getResponse(boolean status, String message) {
            JSONObject obj = new JSONObject();
            try {
                if (status) {
                    obj.put("code", CODE_OK);
                } else {
                    obj.put("code", CODE_ERROR);
                }
                obj.put("msg", message);
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
            return obj.toString();
        }
    }
}
