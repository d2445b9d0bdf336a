/*
 * Bridges an H5 page in a WebView to native features: JavaScript calls callFunc with an event id,
 * a function name and a JSON parameter string, and every call is posted to the WebView's thread. A
 * first call named onJsSdkLoaded must come before any other, because it fills mNavMethodsMap,
 * either from a server-supplied allow-list or with every method of HostJsScope. Later calls are
 * looked up by name and invoked by reflection on a fresh HostJsScope. Results return to the page
 * as o2o._emit scripts run through execJsScript. Screens started for a result report back through
 * onActivityResult, which reuses the event id stored in mEvtIdForResult.
 */
package com.mivaro.newpos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.framework.okhttp.result.CommonResult;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobile.sdk.utils.ToastUtil;
import com.mivaro.newpos.activity.PosWebViewActivity;
import com.mivaro.newpos.control.RouteController;
import com.mivaro.payment.config.Common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * JSSDK的实现
 * 
 */
public class JsSdk
{
    /** JSSDK在JS中的接口名称 */
    public static final String JS_INTERFACE_NAME = "o2oSpExternal";

    /** JSSDK在JS中的模块名称（在h5代码中使用的sdk） */
    private final String JS_OBJECT_NAME = "o2o";

    /** 打印TAG */
    private static final String TAG = "JSSDK";

    /** 返回activity时相册选择标识 **/
    private static final int ACTION_GET_ALBUM_FILE = 2048;

    /** 返回activity时时间选择范围标识 **/
    private static final int ACTION_SELECT_DATE = ACTION_GET_ALBUM_FILE + 1;

    /** 返回activity时时间范围选择月份标识 **/
    private static final int ACTION_SELECT_DATE_M = ACTION_GET_ALBUM_FILE + 2;

    /** 返回activity时时间范围选择天标识 **/
    private static final int ACTION_SELECT_DATE_D = ACTION_GET_ALBUM_FILE + 3;

    /** 返回activity时时间选择标识 **/
    private static final int ACTION_SELECT_DATE_CALENDAR = ACTION_GET_ALBUM_FILE + 4;

    /** 返回activity时时扫描条码标识 **/
    private static final int ACTION_SCAN_BAR = ACTION_GET_ALBUM_FILE + 5;

    /** 保存h5页面传过来的事件ID，在相对应的activity返回时回调使用 */
    private String mEvtIdForResult;
    /** 离开当前页面时回调使用的事件ID */
    private String mEvtIdForBack;

    /**
     * Host screen; several bridge methods act only when it is a PosWebViewActivity, and
     * getAlbumFile and pushToNativeControllerWithRouter cast it to Activity and BaseActivity.
     */
    private Context mContext;
    /**
     * Target of every callback script, and the thread on which callFunc work runs.
     */
    private WebView mWebView;
    private Handler mWvHandler;

    /** 映射类（包含各个功能方法和声明） */
    private Map<String, Method> mNavMethodsMap;

    /** JSSDK版本 */
    private static final String JS_SDK_VERSION = "1.0.0";

    /**
     * Stores the collaborators only; nothing can be called until the page sends onJsSdkLoaded.
     */
    public JsSdk(Context context, WebView webView, Handler wvHandler)
    {
        mContext = context;
        mWebView = webView;
        mWvHandler = wvHandler;
    }


    /**
     * Reads the "_data" column of the first row of a content query, or returns null when there is
     * no row.
     */
    private static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {
                column
        };

        // Any exception from the query or the column lookup is swallowed, so an unreadable
        // provider also gives null.
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
        } finally {
            // The finally block closes the cursor on success, on an early return and on failure.
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Returns "" when either argument is empty, null when the key is absent, and otherwise the
     * value's text.
     */
    private String getParamFromJson(String origin, String param)
    {
        String result = "";
        if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(param))
        {
            return result;
        }

        try
        {
            // Gson maps untyped JSON numbers to Double, so {"visible":1} gives the text "1.0", and
            // a nested object comes back as map text, not JSON.
            Map<?, ?> dataMap = new Gson().fromJson(origin, HashMap.class);
            Object value = dataMap == null ? null : dataMap.get(param);
            result = value == null ? null : String.valueOf(value);
        }
        catch (JsonParseException e)
        {
            LogUtil.e(TAG, "parse param exception:" + e.toString());
        }
        return result;
    }

    /**
     * Request for the allowed-method list; the host depends only on Common.ENV, and the domain,
     * appKey and version are kept on the object.
     */
    public class JssdkParam extends JGetParams {
        private String appKey;
        private String domain;
        private String iVersion;

        public JssdkParam(String domain, String appKey, String iVersion) {
            this.domain = domain;
            this.appKey = appKey;
            this.iVersion = iVersion;
        }

        @Override
        public String getHost() {
            // "PRD", matched without regard to case, picks the production endpoint; any other
            // value picks the test endpoint.
            return "PRD".equalsIgnoreCase(Common.ENV)?"https://jssdk.example/ppjssdk-web/client":"http://jssdk-test.example/ppjssdk-web/client";
        }

        @Override
        public String getAction() {
            return "/accessSystem/getMethodsList.htm";
        }
    }

    /**
     * Shape of the server's data block: the names of the bridge methods the page may use.
     */
    public class ApiListData {
        public List<String> apiList;
    }

    /**
     * Sent to the page as {"nativeCodeVersion":"1.0.0","avaiableJsApiList":[...],"plt":"aph"}.
     */
    public class AvaiableJsApiData {
        public String nativeCodeVersion = JS_SDK_VERSION;
        public ArrayList<String> avaiableJsApiList;
        public String plt = "aph";

        public AvaiableJsApiData()
        {

        }
    }

    /**
     * 处理jssdk落地页版本协商功能和详情页jssdk新功能（按需加载，传配置）功能
     * 
     * @param eventId 事件ID
     * @param jsonStr 包含的参数json字符串
     */
    public void onJsSdkLoaded(final String eventId, String jsonStr)
    {
        // An empty parameter string sends no callback at all, and the method map stays as it was.
        if (TextUtils.isEmpty(jsonStr))
        {
            return;
        }

        final String domain = getParamFromJson(jsonStr, "domain");
        String appKey = getParamFromJson(jsonStr, "appKey");
        // Saved for getPageLeaveJs; it becomes null when the key is missing.
        mEvtIdForBack = getParamFromJson(jsonStr, "onPageLeaveEventId");
        if (TextUtils.isEmpty(appKey))
        {
            // This checks the raw text, so {"appKey":""} is an error, while {"domain":"x"} has no
            // appKey key and exposes every method.
            if (jsonStr.contains("appKey")) {
                onJsError(eventId, -1, "has no appkey");
            } else {
                handleJsApiList(eventId, null);
            }

            return;
        }

        // The asynchronous request ends in either handleJsApiList or onJsError under the same
        // event id.
        OkHttpManager.getInstance().httpCall(new JssdkParam(domain, appKey, JS_SDK_VERSION), new JsonCallBack<CommonResult<ApiListData>>(this) {
            @Override
            public void onSuccess(CommonResult<ApiListData> result, Call call, Response response) {
                LogUtil.i("JsSdkBean", "JsSdkBean = " + result);
                // A result without data gives an empty list, not null, so handleJsApiList exposes
                // nothing and later calls get "not found function".
                List<String> apiList = new ArrayList<String>();
                if(result != null && result.data != null) {
                    apiList = result.data.apiList;
                }
                handleJsApiList(eventId, apiList);

            }

            @Override
            public void onError(Call call, Response response, Exception ex, String tid) {
                LogUtil.e(TAG, "getMethodsList error:" + String.valueOf(ex));
                onJsError(eventId, -1, "get api list failed");
            }
        });
    }

    /**
     * 根据后台返回的jssdk列表过滤之前已有的jssdk列表并返回给h5页面
     * 
     * @param eventId 事件ID
     * @param apiList jssdk列表
     */
    private void handleJsApiList(String eventId, List<String> apiList)
    {
        // 将返回的apiList映射获取对应的方法
        mNavMethodsMap = new HashMap<String, Method>();
        // Only methods declared directly on HostJsScope can be exposed; the order
        // getDeclaredMethods returns is not fixed.
        Method[] methods = HostJsScope.class.getDeclaredMethods();
        ArrayList<String> allJsSdkList = new ArrayList<String>();

        // The list filters by exact name: ["setTitle","foo"] keeps only setTitle, and a repeated
        // name is added to the reply list twice.
        if (apiList != null) {
            for (String method : apiList)
            {
                for (Method m : methods)
                {
                    String methodName = m.getName();
                    if (methodName.equals(method))
                    {
                        mNavMethodsMap.put(methodName, m);
                        allJsSdkList.add(methodName);
                        break;
                    }
                }
            }
        } else {
            // A null list means no appKey was supplied, so every declared method is exposed.
            for (Method m : methods) {
                String methodName = m.getName();
                mNavMethodsMap.put(methodName, m);
                allJsSdkList.add(methodName);
            }
        }

        // 将支持的接口返回给h5页面
        AvaiableJsApiData requestAvaiableJsApiData = new AvaiableJsApiData();
        requestAvaiableJsApiData.avaiableJsApiList = allJsSdkList;
        Gson gson = new Gson();
        String stringData = gson.toJson(requestAvaiableJsApiData);
        // The reply goes out as a success for the eventId that onJsSdkLoaded received.
        onJsSuccess(eventId, stringData);
    }

    /** 对应到h5文件每个方法(js代码中也必须每个方法一致，否则无法集到) */
    public class HostJsScope
    {
        /**
         * callFunc makes a new instance for each call; state lives in the outer JsSdk, so
         * instances are interchangeable.
         */
        public HostJsScope()
        {

        }

        /**
         * Every exposed method needs exactly the (String, String) signature, because callFunc
         * invokes it with the event id and the parameter JSON.
         */
        public void setTitle(String evtId, String jsonStr)
        {
            String content = getParamFromJson(jsonStr, "content");
            // An empty or missing content leaves the title unchanged, but success is still
            // reported.
            if (!TextUtils.isEmpty(content))
            {
                if (mContext instanceof PosWebViewActivity)
                {
                    ((PosWebViewActivity) mContext).setTitle(content);
                }
            }

            onJsSuccess(evtId, "");
        }

        public void showTitleBar(String evtId, String jsonStr)
        {

        }

        public void scanBarcode(String evtId, String jsonStr)
        {
            scanCode(evtId, jsonStr);
        }

        public void scanCode(String evtId, String jsonStr)
        {

        }

        /**
         * onBack runs on the UI thread; no callback is sent to the page.
         */
        public void goHome(String evtId, String jsonStr)
        {
            if (mContext instanceof PosWebViewActivity)
            {
                ((PosWebViewActivity) mContext).runOnUiThread(new Runnable() {
                    public void run()
                    {
                        ((PosWebViewActivity) mContext).onBack();
                    }
                });
            }

        }

        public void pushToNativeControllerWithRouter(String eventId, String jsonStr)
        {
            String routeUrl = getParamFromJson(jsonStr, "routeUrl");
            // If the context is not a BaseActivity, the cast fails inside the reflective call, and
            // callFunc reports error 100.
            RouteController.getInstance().toRoutePage2((BaseActivity) mContext, routeUrl);

        }

        public void toLogin(String evtId, String jsonStr)
        {

        }

        /**
         * 跳转微信功能（详情页展示微信客服功能）
         * 
         * @param evtId
         * @param jsonStr
         */
        public void launchWeiXin(String evtId, String jsonStr)
        {
            try
            {
                Uri uri = Uri.parse("weixin://");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(intent);
                onJsSuccess(evtId, "");
            }
            catch (Exception ex)
            {
                LogUtil.e(TAG, "startWeixin exception:" + ex.toString());

                int errorCode = -1;
                if (ex instanceof ActivityNotFoundException)
                {
                    errorCode = -1;
                }

                onJsError(evtId, errorCode, "");
            }
        }

        public void openApp(String evtId, String jsonStr)
        {
            try
            {
                // A missing scheme makes getParamFromJson return null, and that failure is
                // reported as -2.
                String scheme = getParamFromJson(jsonStr, "scheme");
                Uri uri = Uri.parse(scheme);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(intent);
                onJsSuccess(evtId, "");
            }
            catch (Exception ex)
            {
                LogUtil.e(TAG, "openApp exception:" + ex.toString());

                int errorCode = -2;
                // -1 means no installed app handles the URI; every other failure keeps -2.
                if (ex instanceof ActivityNotFoundException)
                {
                    errorCode = -1;
                }
                onJsError(evtId, errorCode, "");
            }
        }

        public void copyToClipBoard(String evtId, String jsonStr)
        {
            ClipboardManager clipboard = (ClipboardManager) mContext
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            String content = getParamFromJson(jsonStr, "content");
            // An empty content leaves the clipboard untouched but still reports success.
            if (!TextUtils.isEmpty(content))
            {
                ClipData clip = ClipData.newPlainText("Label", content);
                clipboard.setPrimaryClip(clip);
            }

            onJsSuccess(evtId, "");
        }

        /**
         * Shows the toast only for a non-empty errorMsg on a PosWebViewActivity, and sends no
         * callback.
         */
        public void showError(String evtId, String jsonStr) {
            String errMsg = getParamFromJson(jsonStr, "errorMsg");
            if (!TextUtils.isEmpty(errMsg))
            {
                if (mContext instanceof PosWebViewActivity)
                {
                    ((PosWebViewActivity) mContext).displayErrorToast(errMsg);
                }
            }
        }

        /**
         * 从相册获取文件(图片)
         *
         * @param evtId
         * @param jsonStr
         */
        public void getAlbumFile(String evtId, String jsonStr) {
            // The picked image comes back in onActivityResult under ACTION_GET_ALBUM_FILE.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");
            ((Activity) mContext).startActivityForResult(intent, ACTION_GET_ALBUM_FILE);

            // Only one pending id is kept, so a second request before the first returns makes the
            // first result go to the second id.
            mEvtIdForResult = evtId;
        }

        public void selectDateByType(String evtId, String jsonStr) {

        }

        public void selectDate(String evtId, String jsonStr) {
        }

        public void setShareVisibility(String evtId, String jsonStr)
        {

        }

        public void goCalendar(String evtId, String jsonStr)
        {

        }

        public void showNavigation(String evtId, String jsonStr)
        {

        }

        /**
         * 是否能够下拉刷新
         *
         * @param evtId
         * @param jsonStr
         */
        public void showPullToRefresh(String evtId, String jsonStr)
        {
            String token = getParamFromJson(jsonStr, "visible");
            if (!TextUtils.isEmpty(token))
            {
                if (mContext instanceof PosWebViewActivity)
                {
                }
            }

            onJsSuccess(evtId, "");
        }
    }

    /**
     * 执行失败后回调
     * 
     * @param eventId
     * @param errorCode
     * @param errMsg
     */
    public void onJsError(String eventId, int errorCode, String errMsg)
    {
        // errorCode is sent as a JSON string, and the whole object is then escaped as one JS
        // string argument.
        String result = "{\"errorCode\": \"" + errorCode + "\", \"errorMsg\": \"" + errMsg + "\"}";
        // The script becomes o2o._emit('error', '<id>', '<json>'), which the page dispatches by
        // event id.
        final String jsCallback = "javascript:" + JS_OBJECT_NAME + "._emit('error', '" + escapeJsString(eventId)
                + "', '" + escapeJsString(result) + "');";

        execJsScript(jsCallback);
    }

    /**
     * 执行成功后回调
     * 
     * @param eventId
     * @param result
     */
    public void onJsSuccess(String eventId, String result)
    {
        // result is passed as text; callers send "" or a JSON string such as {"path":"..."}.
        final String jsCallback = "javascript:" + JS_OBJECT_NAME + "._emit('success', '" + escapeJsString(eventId)
                + "', '" + escapeJsString(result) + "');";

        execJsScript(jsCallback);
    }

    public void onJsCancel(String eventId)
    {
        // Sends only the event id; no method in this document calls it.
        final String jsCallback = "javascript:" + JS_OBJECT_NAME + "._emit('cancel', '" + escapeJsString(eventId) + "');";
        execJsScript(jsCallback);
    }

    /**
     * 将字符串转义为单引号JS字符串字面量的内容
     *
     * @param value 原始字符串
     * @return 转义后的字符串
     */
    private static String escapeJsString(String value)
    {
        // String.valueOf turns null into the four letters null, so a missing id still yields a
        // valid literal.
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                // Backslash comes first in the switch, so escapes added for other characters are
                // not doubled: it's becomes it\'s.
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                default:
                    if (c < 0x20 || c == '%' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029')
                    {
                        sb.append(String.format("\\u%04x", (int) c));
                    }
                    else
                    {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    /**
     * 执行JS脚本 h5页面获取native一个方法的时，js中的回调方法统一到一个入口 在js中实现jsCallback方法，根据evtId找到对应callBack方法并执行
     * 4.4以下：'javascript:' 前缀 execute by location.loadUrl 4.4及以上直接client.evaluateJavascript
     * 
     * @param jsCallback 执行的js脚本
     */
    public void execJsScript(final String jsCallback)
    {
        // Posting puts the work on the WebView's thread, since bridge calls and network callbacks
        // may arrive on other threads.
        mWebView.post(new Runnable() {
            public void run()
            {
                // From KitKat on, the script runs through evaluateJavascript with its result
                // ignored; the leading "javascript:" then parses as a statement label.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                {
                    // Android webview 4.4以上
                    mWebView.evaluateJavascript(jsCallback, new ValueCallback<String>() {
                        public void onReceiveValue(String value)
                        {
                        }
                    });
                }
                else
                {
                    // Older versions load the script as a javascript: URL instead.
                    mWebView.loadUrl(jsCallback);
                }
            }
        });
    }

    /**
     * h5页面调用native对应方法时入口
     * 
     * @param eventId 事件ID
     * @param funcName 调用的方法名
     * @param paramJson 参数json字符串
     */
    @JavascriptInterface
    public void callFunc(final String eventId, final String funcName, final String paramJson)
    {
        // An empty name is dropped with no callback to the page.
        if (TextUtils.isEmpty(funcName))
        {
            return;
        }

        // 切换到WebView所在线程执行
        mWebView.post(new Runnable() {
            public void run()
            {
                // onJsSdkLoaded is handled by name before the map check, since it is the call that
                // creates the map.
                if ("onJsSdkLoaded".equals(funcName))
                {
                    onJsSdkLoaded(eventId, paramJson);
                    return;
                }

                // Calls made before the handshake has built the map are dropped silently, with no
                // error callback.
                if (mNavMethodsMap == null)
                {
                    return;
                }

                HostJsScope target = new HostJsScope();

                try
                {
                    // 反射方式
                    Method method = mNavMethodsMap.get(funcName);
                    if (method != null)
                    {
                        // Any exception from the method, wrapped by reflection, is caught below
                        // and reported as code 100 with its text.
                        method.invoke(target, eventId, paramJson);
                    }
                    else
                    {
                        // 1 means the name is not in the allowed map.
                        onJsError(eventId, 1, "not found function");
                    }
                }
                catch (Exception exception)
                {
                    onJsError(eventId, 100, "execption:" + exception.toString());
                }
            }
        });
    }

    /**
     * activity返回时通过被调用的方法的获取返回值
     * 
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Cancelled or failed screens send nothing, so the page's pending event gets no reply.
        if (resultCode == Activity.RESULT_OK)
        {
            if (requestCode == ACTION_GET_ALBUM_FILE && null != data && null != data.getData())
            {
                // The path may be null when the URI cannot be resolved; the toast and the JSON
                // then carry null.
                String path = getRealPathFromUri(mContext, data.getData());
                ToastUtil.showMessage(mContext, path);
                JsonObject json = new JsonObject();
                json.addProperty("path", path);
                String jsonStr = json.toString();
                onJsSuccess(mEvtIdForResult, jsonStr);
            }
            else if (requestCode == ACTION_SELECT_DATE)
            {
                // Both dates are read from the extras and sent as {"startDate":...,"endDate":...}.
                String dateParams = "'" + data.getStringExtra("start_date") + "','"
                        + data.getStringExtra("end_date") + "'";
                JsonObject json = new JsonObject();
                json.addProperty("startDate", data.getStringExtra("start_date"));
                json.addProperty("endDate", data.getStringExtra("end_date"));
                String jsonStr = json.toString();
                onJsSuccess(mEvtIdForResult, jsonStr);
            }
            else if (requestCode == ACTION_SCAN_BAR)
            {
                // The scan, month and day results all go through onJsBackSuccess as a one-key
                // object, such as {"code":"..."}.
                String code = data.getStringExtra("result");
                onJsBackSuccess("code", code);
            }
            else if (requestCode == ACTION_SELECT_DATE_M)
            {
                String month = data.getStringExtra("select_month");
                onJsBackSuccess("date", month);
            }
            else if (requestCode == ACTION_SELECT_DATE_D)
            {
                String day = data.getStringExtra("result");
                onJsBackSuccess("date", day);
            }
            else if (requestCode == ACTION_SELECT_DATE_CALENDAR)
            {
                JsonObject json = new JsonObject();
                json.addProperty("settings", data.getStringExtra("settings"));
                json.addProperty("dateParams", data.getStringExtra("dateParams"));
                String jsonStr = json.toString();
                onJsSuccess(mEvtIdForResult, jsonStr);
            }
        }
    }

    /**
     * Wraps one key and value as JSON and sends it as a success to the id kept in mEvtIdForResult.
     */
    private void onJsBackSuccess(String key, String value)
    {
        JsonObject json = new JsonObject();
        json.addProperty(key, value);
        String jsonStr = json.toString();
        onJsSuccess(mEvtIdForResult, jsonStr);
    }

    /**
     * 离开当前页面时回调函数
     * 
     * @return
     */
    public String getPageLeaveJs()
    {
        // Emits success with an empty result for the id saved by onJsSdkLoaded; without one, the
        // id becomes the text null.
        return "javascript:" + JS_OBJECT_NAME + "._emit('success', '" + escapeJsString(mEvtIdForBack) + "', '');";
    }

    /**
     * 4.4以下版本根据Uri获取文件路径
     * 
     * @param context
     * @param uri
     * @return
     */
    private static String getRealPathFromUriBelowAPI19(Context context, Uri uri)
    {
        // Before KitKat, a content URI is read directly through its _data column.
        return getDataColumn(context, uri, null, null);
    }

    @SuppressLint("NewApi")
    private static String getRealPathFromUriAboveApi19(final Context context, final Uri uri)
    {
        String filePath = null;
        // 系统版本高于4.4
        if (DocumentsContract.isDocumentUri(context, uri))
        {
            String docId = DocumentsContract.getDocumentId(uri);
            // 判断URL是否是MediaStore文件
            if (isMediaDocument(uri))
            {
                // A document id such as "image:42" gives "42", which is looked up by _ID in the
                // external images table, whatever its type prefix.
                String id = docId.split(":")[1];
                String[] selectionArgs = {
                    id
                };
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", selectionArgs);
            }
            // 是否是下载目录文件
            else if (isDownloadsDocument(uri))
            {
                try
                {
                    // The download id must parse as a long; a non-numeric id is logged and the
                    // path stays null.
                    Uri downUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    filePath = getDataColumn(context, downUri, null, null);
                }
                catch (NumberFormatException e)
                {
                    LogUtil.e(TAG, "download document id exception:" + e.toString());
                }
            }
        }
        else if ("content".equalsIgnoreCase(uri.getScheme()))
        {
            // MediaStore (and general)
            filePath = getDataColumn(context, uri, null, null);
        }
        else if ("file".equals(uri.getScheme()))
        {
            // File
            filePath = uri.getPath();
        }

        return filePath;
    }

    /**
     * 根据Uri获取文件路径
     * 
     * @param context
     * @param uri
     * @return
     */
    public static String getRealPathFromUri(final Context context, final Uri uri)
    {
        // KitKat is where document URIs appear, so the version picks the resolver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            return getRealPathFromUriAboveApi19(context, uri);
        }
        else
        {
            return getRealPathFromUriBelowAPI19(context, uri);
        }
    }

    private static boolean isDownloadsDocument(Uri uri)
    {
        // The two authorities let the resolver tell the Downloads and media document providers
        // apart.
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri)
    {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

}
