/*
 * Hosts an H5 page in a BusyWebView and connects it to native features such as title and status
 * bars, a cart badge, share menu, logout, file upload, image cropping, video capture and image
 * saving. onCreate runs getData, initView, initTitle, updateView and loadPage in that order, and
 * onNewIntent repeats getData, updateView and loadPage against the same web view. The page drives
 * the screen back through the plugin interface methods (title, menu buttons, share info, progress,
 * close) and through JavaScript evaluated from here. Chooser, camera, crop and video results
 * arrive in onActivityResult and are handed to the chrome client's pending value callbacks.
 * Long-pressed images are downloaded on a background thread and written under the external cache
 * directory.
 */
package com.mivaro.mobile.lsy.base.webview.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.PermissionUtils;
import com.mivaro.mobile.components.camera.CropImageActivity;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.event.FeedbackEvent;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.H5Helper;
import com.mivaro.mobile.lsy.base.util.cachewebviewlib.UCWebViewCacheInterceptorInst;
import com.mivaro.mobile.lsy.base.webview.customview.BusyWebView;
import com.mivaro.mobile.lsy.base.webview.customview.MenuManager;
import com.mivaro.mobile.lsy.base.webview.customview.PullToRefreshWebview;
import com.mivaro.mobile.lsy.base.webview.customview.WebViewCacheHolder;
import com.mivaro.mobile.lsy.base.webview.customview.WebviewTitleBar;
import com.mivaro.mobile.lsy.base.webview.model.ShareInfo;
import com.mivaro.mobile.lsy.base.webview.model.TitleInfo;
import com.mivaro.mobile.lsy.base.webview.task.GetFeedBackNumTask;
import com.mivaro.mobile.lsy.base.webview.utils.DrawDuringWindowsAnimatingUtils;
import com.mivaro.mobile.lsy.base.webview.utils.WebViewDownloadHelper;
import com.mivaro.mobile.ucwv.SNPluginInterface;
import com.mivaro.mobile.ucwv.SNWebChromeClient;
import com.mivaro.mobile.ucwv.SNWebViewClient;
import com.mivaro.mobile.ucwv.SuningWebView;
import com.mivaro.mobile.ucwv.model.UFile;
import com.mivaro.mobile.ucwv.utils.UploadUtils;
import com.mivaro.mobile.ucwv.utils.Utils;
import com.mivaro.mobile.ucwv.utils.WebViewBitmapUtils;
import com.mivaro.mobile.ucwv.view.SelectPicture;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.WebViewEvent;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.service.user.UserService;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends SuningLsyBaseActivity implements SNPluginInterface, View.OnClickListener {
    /**
     * Request codes handled locally in onActivityResult. These three, plus 241 and 1017, are
     * consumed there instead of being forwarded to the web view's own onActivityResult.
     */
    public static final int FILECHOOSER_RESULTCODE = 1014;  //UC文件选择request code
    public static final int FILECHOOSER_CAMEAR = 1015;  //拍照上传
    public static final int FILECHOOSER_NATIVE = 1016;  //打开原生界面
    private static final int HIDE_PROGRESS = 2;
    private static final int SHOW_PROGRESS = 3;
    public static String TAG = "WebViewActivity";
    /**
     * Starts as the "background" extra after H5Helper processing. showShareMenu later overwrites
     * it with the current page URL, which setShareInfoStr then reads.
     */
    public String mLoadUrl = "";
    /**
     * Filled from the current page title in showShareMenu and used by setShareInfoStr as the
     * fallback share title.
     */
    public String mWapTitle = "";
    /**
     * Public and assigned elsewhere. When non-null, onActivityResult also passes chooser and
     * camera results to it after giving it the crop output path.
     */
    public SelectPicture mSelectPicture;
    /**
     * Chooses the branch for a crop result (request 241): when empty the result goes to
     * toBestieFileChooser, otherwise the cropped image is uploaded to this URL.
     */
    public String mImageServiceUrl;
    public String bestieHeadUrl;
    public int bestieCount;
    public String bestieContent;
    /**
     * Set to pic_6.jpg under the image folder in the chooser branch of onActivityResult.
     * gotoPictureCutting builds its output Uri from it, so it must be set before that call, and
     * the 241 branch reads the crop back from it.
     */
    private String bestieImageOutPath;
    protected BusyWebView mBusyWebView;
    /**
     * POST body used when isPost is true. onCreate and onNewIntent substitute "" when it is null.
     */
    protected String mLoadParam = "";
    /**
     * 判断当前activity是否是从学习tab跳转来的
     */
    public static boolean isFromStudy = false;
    private boolean isShortCut = false;
    private boolean isExam = false;
    private boolean isShowTitle = true;
    private boolean isEnablePictureMode = false;
    private boolean isNewWebView = false;
    private boolean isPost = false;
    /**
     * Read from the intent and flipped by the "enableBackClose" message. While true the close
     * button stays hidden, and going back in history does not reveal it.
     */
    private boolean isNotClose = false;
    /**
     * True only when the raw URL contains the feedback home path. It enables the feedback count
     * task, the suggest listener and the suggest badge.
     */
    private boolean isSuggest = false;
    /**
     * Last count delivered by a FeedbackEvent. The suggest badge is shown when it is above 0.
     */
    private int suggestCount = 0;
    private boolean isShowRightMenu = false;
    private boolean isShowRightLogout = false;
    private boolean isSmarket;
    private boolean notUseCache = false;

    private PullToRefreshWebview mPtrWebview;
    private WebviewTitleBar mWebviewTitleBar;
    private FrameLayout mLayoutVideoContainer;
    private ProgressBar mProgressBar;
    private MenuManager mMenuManager;
    private String mTitle;
    private String mSATitle;
    private String fromPage;
    private boolean isNeedClearTop;
    private String mWebviewSource;
    private String mBackActivityName;
    private String picUrl;
    private WebSettings settings;
    /**
     * Shows the cart icon only when it equals "1". It becomes null when the extra is absent, which
     * updateView treats as hidden.
     */
    private String mIsShowCart = "0";
    private TextView cartNumView;
    private View cartView;
    private RelativeLayout webContanierView;
    /**
     * The intent value replaces this default and may be null. updateView parses it only when it is
     * non-empty.
     */
    private String webBackgroundColor = "#FFFFFF";
    private View statusBar;
    /**
     * Defaults to true. When false, enableTitleShow shows or hides the status bar together with
     * the title bar.
     */
    private boolean isShowStatusBar;

    /**
     * Does nothing for a null or empty URL, which updateView also rejects. A URL with the marker
     * substring is wrapped in a passport trustLogin URL. A URL asking for isSNMobileLogin while
     * the user is logged out opens login instead of loading; otherwise the page is loaded by POST
     * or GET.
     */
    protected void loadPage(boolean isPost, String url, String param) {
        if (GeneralUtils.isNullOrZeroLenght(url)) {
            return;
        }

        if (url.contains("manzuo")) {
            StringBuilder builder = new StringBuilder();
            url = builder.append(com.mivaro.service.ebuy.config.SuningUrl.PASSPORT_SUNING_COM).append("ids/trustLogin?sysCode=manzuowap&targetUrl=")
                    .append(URLEncoder.encode(url)).append("&mode=restrict&cancelOptimize=true").toString();
        }
        SuningLog.e("---webview---", "url = " + url);
        UserService userService = getUserService();
        if (GeneralUtils.isNotNull(userService)) {
            SuningLog.e("---webview---", "isLogin = " + userService.isLogin());
        }

        // This needs a non-null service from getUserService, but it reads the login state through
        // the BridgeFactory service manager.
        if (url.contains("isSNMobileLogin") && GeneralUtils.isNotNull(userService)
                && !BridgeFactory.getInstance().getServiceManager().getUserService().isLogin()) {
            gotoLogin();
        } else {
            if (isPost) {
                // The param string is converted to UTF-8 bytes to form the request body.
                mBusyWebView.postUrl(url,
                        EncodingUtils.getBytes(param, "utf-8"));
            } else {
                mBusyWebView.loadUrlIns(url);
            }
        }
    }

    /**
     * 长按图片时触发
     */
    private boolean handleImageLongClick(View v){
        // Only plain images and images inside links open the save dialog and consume the long
        // press. Returning false leaves every other long press to the web view.
        WebView.HitTestResult result = mBusyWebView.getHitTestResult();
        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // 弹出保存图片的对话框
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("保存图片到本地");
            // Confirming starts the download and save; cancelling only closes the dialog.
            builder.setPositiveButton("确认", (dialog, which) -> onSaveImageConfirmed(result, dialog,which));
            builder.setNegativeButton("取消",(dialog, which) -> {});

            AlertDialog dialog = builder.create();
            dialog.show();
            return true;
        }
        return false;
    }

    /**
     * The URL is kept in picUrl because the background thread and save2Album read it from there,
     * including to derive the file name.
     */
    private void onSaveImageConfirmed(WebView.HitTestResult result,DialogInterface dialogInterface ,int i){
        // 获取长按图片的URL
        picUrl = result.getExtra();
        // 启动新线程下载和保存图片
        new Thread(() -> downloadPicUrlBitmap()).start();
    }

    /**
     * With both storage permissions already granted, the download is handed straight to
     * WebViewDownloadHelper. Otherwise an explanation dialog is shown first, and only its right
     * button goes on to request the permission.
     */
    private void startDownload(String url, String userAgent, String disposition, String mimeType, long contentLength){
        if(PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            WebViewDownloadHelper downloadHelper = new WebViewDownloadHelper();
            downloadHelper.downloadSystem(this, mBusyWebView, url, disposition, mimeType);
        }else{
            View.OnClickListener rightOnClickListener = v -> requestStoragePermissionAndDownload(url,disposition,mimeType,v);
            String btnInfoRight = "好";
            String btnInfoLeft = "不允许";
            String titleStr = "\"零售云\"想访问您的相册以及文件";
            String messageStr ="零售云需要访问您的相册以及文件，已便您正常使用截图和图片下载";
            displayDialog(titleStr, messageStr,false,btnInfoLeft, null, btnInfoRight, rightOnClickListener);
        }
    }

   private void downloadPicUrlBitmap(){
        url2bitmap(picUrl);
   }

    /**
     * Requests the STORAGE permission group. On grant it repeats the same system download. On
     * denial it shows a message whose button routes to page "10016" through pageRouter.
     */
    private void requestStoragePermissionAndDownload(String url, String contentDisposition, String mimeType, View v){
        PermissionUtils.SimpleCallback getPermissionCallBack = new PermissionUtils.SimpleCallback() {

            @Override
            public void onDenied() {
                String message = "未能获取您的相册以及文件权限，您可点击\"设置\"或者在我->设置->隐私设置中打开.";
                String rightBtn="设置";
                displayAlertMessag(message,rightBtn, view -> openAppSettings(view));
            }

            private void openAppSettings(View view){
                BridgeFactory.getInstance().getModuleManager().pageRouter(WebViewActivity.this, "10016", null);
            }

            @Override
            public void onGranted() {
                WebViewDownloadHelper downloadHelper = new WebViewDownloadHelper();
                downloadHelper.downloadSystem(WebViewActivity.this, mBusyWebView, url, contentDisposition, mimeType);
            }

        };

        PermissionUtils.permissionGroup("STORAGE").callback(getPermissionCallBack).request();

    }

    /**
     * Receives the result of the page's customBack() call. The activity finishes only when the
     * result equals "success"; null, empty or any other value is just logged.
     */
    private void handleCustomBackResult(String result){
        if (GeneralUtils.isNotNullOrZeroLenght(result)) {
            if (TextUtils.equals("success", result)) {
                finishSelf();
            }
        }
        SuningLog.d("触发返回:"+result);
    }

    /**
     * Steps back in history if possible and reveals the close button unless isNotClose is set;
     * with no history it finishes. customBack() is evaluated in both cases, so the page can also
     * end the activity by returning "success".
     */
    private void goBackOrFinish() {
        if (mBusyWebView != null && mBusyWebView.canGoBack()) {
            mBusyWebView.goBack();
            if (!isNotClose()) {
                mWebviewTitleBar.showClose();
            }
        } else {
            finishSelf();
        }
        if(GeneralUtils.isNotNull(mBusyWebView)){
            mBusyWebView.evaluateJavascript("customBack()", (s) ->handleCustomBackResult(s));
        }
    }

    // 通知图库更新
    private void scanAndShowSaveSuccess(File file){
        // The media scan broadcast makes the saved file visible to the gallery. This runs on the
        // UI thread through onSaveSuccess because it also shows a Toast.
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        sendBroadcast(scannerIntent);
        Toast.makeText(this, "图片保存成功", Toast.LENGTH_SHORT).show();
    }

    private void showSaveFailToast(){
        Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached through showLoadingProgress, which posts it to the main looper.
     */
    private void showProgress(){
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private  void showSaveErrorToast(){
        Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Adds a watermark when the URL contains "watermark=1". It runs only from initView, so only
     * the first intent's URL can trigger it.
     */
    private void addWaterRemark(){

        if (GeneralUtils.isNotNullOrZeroLenght(this.mLoadUrl) && this.mLoadUrl.contains("watermark=1")) {
            CommonUtils.addWatermark(this);
        }
    }


    /**
     * hideLoadingView runs first in both outcomes. On success it clears login state in both user
     * services, asks the PSC service to log out, posts SrcUserEvent(1), routes to page "1055" and
     * finishes; on failure it only shows the cancel-error toast.
     */
    private void handleLogout(boolean result) {
        hideLoadingView();
        if (result) {
            getUserService().setLoginState(false);
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PERSONAL_SETTING_QUIT);
            getPSCUserService().requestLogOut();
            getPSCUserService().setPSCLoginState(false);
            EventBusProvider.postEvent(new SrcUserEvent(1));
            Bundle bundle = new Bundle();
            BridgeFactory.getInstance().getModuleManager().pageRouter(this,
                    "1055", bundle);
            finish();
        } else {
            displayToast(getString(R.string.lsy_base_cancel_error));
        }

    }



    /**
     * 清空value callback
     */
    private void clearValueCallBack() {
        // Delegates to the chrome client. It is called on cancellation, on an empty result or on
        // an exception, while destoryValueCallBack follows a value that was actually delivered.
        if (mBusyWebView != null && mBusyWebView.getWebChromeClient() != null) {
            mBusyWebView.getWebChromeClient().clearValueCallBack();
        }
    }

    /**
     * android 4.0时上传图片使用
     */
    private void dealActivityResult(Intent intent) {
        // Path for the single-Uri callback. Any exception clears the pending callback, so the page
        // is not left waiting.
        try {
            ValueCallback<Uri> uploadMsg = mBusyWebView.getWebChromeClient().getValueCallback();
            if (null != uploadMsg) {
                Uri result = intent == null ? null : intent.getData();
                // A missing intent is treated as a camera capture: the photo is looked up as
                // camera_photos/<fileName> in the external cache. An intent without data gives
                // null and clears the callback.
                if (result == null && intent == null) {
                    String path = getExternalCacheDir() + File.separator + "camera_photos" + File.separator;
                    String cameraPath = path + mBusyWebView.getFileName();
                    File tempFile = new File(cameraPath);
                    if (tempFile.exists()) {
                        result = getRealURI(tempFile);
                    }
                }
                if (result != null) {
                    uploadMsg.onReceiveValue(result);
                    destoryValueCallBack();
                } else {
                    clearValueCallBack();
                }
            }

        } catch (Exception er) {
            if (SuningLog.logEnabled) {
                SuningLog.e(TAG, "h5 upload image android 4.0+ exception");
            }
            clearValueCallBack();
        }
    }

    /**
     * android 5.0以上上传图片使用
     * @param filePathCallback 拿到文件路径道具
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void dealActivityResultHigh(ValueCallback<Uri[]> filePathCallback, Intent intent) {
        // Path for the Uri-array callback. A missing intent means a camera capture stored in a
        // different cache subfolder than the single-Uri path uses. An intent with data yields a
        // one-element array.
        try {
            Uri[] results = null;
            if (intent == null) {
                String path = getExternalCacheDir() + File.separator + "Suning" + File.separator;
                String cameraPath = path + mBusyWebView.getFileName();
                File tempFile = new File(cameraPath);
                if (tempFile.exists()) {
                    Uri uri = getRealURI(tempFile);
                    results = new Uri[]{uri};
                }
            } else {
                Uri data = intent.getData();
                if (data != null) {
                    results = new Uri[]{data};
                }
            }
            if (results != null) {
                filePathCallback.onReceiveValue(results);
                destoryValueCallBack();
            } else {
                clearValueCallBack();
            }

        } catch (Exception er) {
            if (SuningLog.logEnabled) {
                SuningLog.e(TAG, "h5 upload image android 5.0 exception");
            }
            clearValueCallBack();
        }

    }

    private void destoryValueCallBack() {
        if (mBusyWebView != null && mBusyWebView.getWebChromeClient() != null) {
            mBusyWebView.getWebChromeClient().destoryValueCallBack();
        }
    }

    @Override
    public void onClick(View v) {
        // The cart icon routes to page "1006". The logout text also reaches this method because
        // initView passes this activity to setLogoutListener.
        int id = v.getId();
        if (id == R.id.cart_icon) {
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1006", null);
        } else if (id == R.id.tv_logout) {
            exitLogin();
        }
    }

    private void exitLogin() {
        // Logout is asynchronous, and handleLogout receives its boolean result.
        getUserService().logout(result -> handleLogout(result));
    }


    /**
     * Every close path ends here: finishSelf, the close button, back with no history, PP:close and
     * PP:home.
     */
    private void finishWebView() {
        SuningLog.d(TAG, "finishWebView(WebViewActivity.java:1040)" + fromPage);
        finish();
    }


    /**
     * Extends the base client with URL-driven bar toggles, delayed image loading in picture mode,
     * the deviceready event, hand-off of non-HTTP schemes, and optional cache interception.
     */
    protected class SnWebViewClient extends SNWebViewClient {

        public SnWebViewClient(Activity activity, SuningWebView snWebView) {
            super(activity, snWebView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Bar toggles from URL substrings apply after each page load only on pages marked
            // externalLink=true. The checks run in order, so a later match wins; for example, a
            // URL containing both showTitleBar and hideTitleBar ends with the title bar hidden.
            if(url.contains("externalLink=true")){
                if (GeneralUtils.isNotNullOrZeroLenght(url) && url.contains("hideStatusBar")){
                    statusBar.setVisibility(View.GONE);
                }
                if (GeneralUtils.isNotNullOrZeroLenght(url) && url.contains("showStatusBar")){
                    statusBar.setVisibility(View.VISIBLE);
                }
                if (GeneralUtils.isNotNullOrZeroLenght(url) && url.contains("showTitleBar")){
                    mWebviewTitleBar.setVisibility(View.VISIBLE);
                }
                if (GeneralUtils.isNotNullOrZeroLenght(url) && url.contains("hideTitleBar")){
                    mWebviewTitleBar.setVisibility(View.GONE);
                }
            }
            // In picture mode initView turns off automatic image loading. It is switched back on
            // here once a page has finished.
            if (isEnablePictureMode && !view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }
            mBusyWebView.loadUrl("javascript:window.baseApi");
            // 通知h5 app生命周期完成
            String event = "var myevent = new CustomEvent('deviceready',{});";
            event += "window.dispatchEvent(myevent);";
            mBusyWebView.evaluateJavascript("javascript:" + event, value ->
                    SuningLog.e("JS返回结果", value));
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // With isNewWebView set, requests are answered by the cache interceptor instead of the
            // default path. The same rule is applied in the WebResourceRequest overload below.
            if (isNewWebView) {
                return UCWebViewCacheInterceptorInst.getInstance().interceptRequest(url);
            }
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Non-network URLs such as custom schemes are sent to the system as ACTION_VIEW in a
            // new task. Returning true even when startActivity throws stops the web view from
            // loading them itself.
            if (!URLUtil.isNetworkUrl(url)) {
                SuningLog.d("scheme url=" + url);
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            SuningLog.d("network url=" + url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (isNewWebView) {
                return UCWebViewCacheInterceptorInst.getInstance().interceptRequest(request);
            }
            return super.shouldInterceptRequest(view, request);
        }
    }

    private class SnWebChromeClient extends SNWebChromeClient {

        public SnWebChromeClient(Activity activity, SuningWebView snWebView) {
            super(activity, snWebView);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar follows page progress and is hidden at 100 through hideLoadingProgress,
            // which posts to the main looper.
            mProgressBar.setProgress(newProgress);
            if(newProgress ==100){
                hideLoadingProgress();
            }
            super.onProgressChanged(view, newProgress);
        }
    }


    /**
     * Absent boolean extras fall back to the defaults given here, and absent string extras become
     * null. isSuggest is decided from the raw URL, before H5Helper rewrites mLoadUrl.
     */
    private void getData(Intent intent) {
        if (intent == null) {
            return;
        }
        isEnablePictureMode = intent.getBooleanExtra("PARAM_IS_ENABLE_PICTURE_MODE", false);
        isNewWebView = intent.getBooleanExtra("PARAM_IS_NEW_WEB_VIEW", false);
        isShowStatusBar = intent.getBooleanExtra("IS_SHOW_STATUS",true);

        mTitle = intent.getStringExtra("activityName");
        isExam = intent.getBooleanExtra("exam", false);
        isFromStudy = intent.getBooleanExtra("study",false);
        mLoadUrl = intent.getStringExtra("background");
        isShortCut = intent.getBooleanExtra("param_shortcut", false);
        mLoadParam = intent.getStringExtra("param");

        isShowTitle = intent.getBooleanExtra("isShowTitle", true);

        // For example, a URL of PSC_BASE_SRCFEWSH5 + "feedBack/#/home?x=1" sets isSuggest, while a
        // URL ending in feedBack/#/myFeedback does not.
        if(TextUtils.isEmpty( mLoadUrl) == false && mLoadUrl.contains(SuningUrl.PSC_BASE_SRCFEWSH5 + "feedBack/#/home?")){
            isSuggest = true;
        }else{
            isSuggest = false;
        }


        notUseCache = intent.getBooleanExtra("notUseCache", false);

        fromPage = intent.getStringExtra("paramFromPage");
        isPost = intent.getBooleanExtra("isPost", false);
        isNeedClearTop = intent.getBooleanExtra("isNeedClearTop", true);
        mWebviewSource = intent.getStringExtra("webview_source");
        mBackActivityName = intent.getStringExtra("activity_name_on_back");
        isNotClose = intent.getBooleanExtra("webview_isnotclose", false);
        mIsShowCart = intent.getStringExtra("isShowCart");
        isShowRightMenu = intent.getBooleanExtra("isShowRightMenu", false);
        isShowRightLogout = intent.getBooleanExtra("isShowRightLogout", false);

        webBackgroundColor = intent.getStringExtra("webBackgroundColor");

        if (!TextUtils.isEmpty(mLoadUrl)) {
            mLoadUrl = H5Helper.onProcessingWebParameter(this,mLoadUrl);
        }
    }

    /**
     * From API 24 the file is shared through the FileProvider authority "<package
     * name>.fileprovider"; older releases use a plain file Uri.
     */
    private Uri getRealURI(File tempFile) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(WebViewActivity.this, BridgeFactory
                    .getInstance().getApplicationContext().getPackageName()
                    + ".fileprovider", tempFile);
        } else {
            uri = Uri.fromFile(tempFile);
        }
        return uri;
    }

    /**
     * The base title visibility comes from SNMWCshopInfoView, showNavBar=1 and the isShowTitle
     * extra. An exam opened with network access hides it. The four URL substrings are then checked
     * in order, so later ones win; for example, a URL with showNavBar=1 and showTitleBar ends
     * visible.
     */
    private void initTile(String loadUrl){
        // 链接中带有这些参数时不显示标题栏
        final boolean urlNoShowTitle = null != loadUrl && loadUrl.contains("SNMWCshopInfoView");
        final boolean urlShowNavBar = null != loadUrl && loadUrl.contains("showNavBar=1");

       if (urlNoShowTitle || urlShowNavBar || !isShowTitle) {
           mWebviewTitleBar.setVisibility(View.GONE);
       } else {
           mWebviewTitleBar.setVisibility(View.VISIBLE);
           if(!TextUtils.isEmpty(mTitle)){
               mWebviewTitleBar.showTitleTxt(mTitle);
           }
       }

       if(isExam && isNetworkAvailable()){
           mWebviewTitleBar.setVisibility(View.GONE);
       }
       if (GeneralUtils.isNotNullOrZeroLenght(loadUrl) && loadUrl.contains("hideStatusBar")){
            statusBar.setVisibility(View.GONE);
       }
        if (GeneralUtils.isNotNullOrZeroLenght(loadUrl) && loadUrl.contains("showStatusBar")){
            statusBar.setVisibility(View.VISIBLE);
        }

        if (GeneralUtils.isNotNullOrZeroLenght(loadUrl) && loadUrl.contains("showTitleBar")){
            mWebviewTitleBar.setVisibility(View.VISIBLE);
        }
        if (GeneralUtils.isNotNullOrZeroLenght(loadUrl) && loadUrl.contains("hideTitleBar")){
            mWebviewTitleBar.setVisibility(View.GONE);
        }
    }

    /**
     * When isNotClose is set, the back and close listeners are never attached. Close starts hidden
     * either way and appears later through goBackOrFinish or the enableBackClose message. The menu
     * listener is attached every time, but isShowRightMenu decides whether the menu is visible.
     */
    private void initTitle() {
        //是否不显示滑动返回和关闭
        if (isNotClose()) {
            mWebviewTitleBar.enableShowClose(false);
            mWebviewTitleBar.hideBack();
        } else {
            mWebviewTitleBar.setCloseListener(this::onCloseClick);
            mWebviewTitleBar.setBackListener(this::onBackClick);
        }
        mWebviewTitleBar.hideClose();
        mWebviewTitleBar.setMenuListener(this::showShareMenu);
        if (isShowRightMenu) {
            mWebviewTitleBar.showMenu();
        } else {
            mWebviewTitleBar.hideMenu();
        }
        if (isSuggest) {
            mWebviewTitleBar.setSuggestListener(this::openFeedback);
        }
        if(isShowRightLogout){
            mWebviewTitleBar.showLogoutRightTxt(true);
        }else{
            mWebviewTitleBar.showLogoutRightTxt(false);
        }
    }


    /**
     * Must follow getData and setContentView, because it reads the intent flags and looks up
     * views. Web view settings, clients and listeners are configured only here, so onNewIntent
     * does not change them.
     */
    private void initView() {
        statusBar = findViewById(R.id.status_bar);
        if (isShowStatusBar){
            statusBar.setVisibility(View.VISIBLE);
        }else{
            statusBar.setVisibility(View.GONE);
        }
        mWebviewTitleBar = findViewById(R.id.webview_title_bar);

        if(isFromStudy){
            mWebviewTitleBar.setStudyHeader();
        }

        mLayoutVideoContainer = findViewById(R.id.videoContainer);
        mProgressBar = findViewById(R.id.webview_progressbar);
        cartView = findViewById(R.id.cart_icon);
        webContanierView = findViewById(R.id.web_contanier_view);
        cartView.setVisibility(View.GONE);
        cartNumView = findViewById(R.id.tv_cart_nums);
        cartView.setOnClickListener(this);
        // The badge hides for empty text or "0". Otherwise its background is chosen by digit
        // count: "7" uses the one-digit image, "42" the two-digit image and "128" the wider one.
        cartNumView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String txt = s.toString();
                if (TextUtils.isEmpty(txt) || "0".equals(txt)) {
                    cartNumView.setVisibility(View.GONE);
                } else {
                    cartNumView.setVisibility(View.VISIBLE);
                    int length = txt.length();
                    if (length < 2) {
                        cartNumView.setBackgroundResource(R.mipmap.lsy_base_bg_cart_nums_one);
                    } else if (length < 3) {
                        cartNumView.setBackgroundResource(R.mipmap.lsy_base_bg_cart_nums_two);
                    } else {
                        cartNumView.setBackgroundResource(R.mipmap.lsy_base_bg_cart_nums_more);
                    }
                }
            }
        });

        mPtrWebview = findViewById(R.id.webview);
        mPtrWebview.setPullRefreshEnabled(false);
        mBusyWebView = mPtrWebview.getRefreshableView();
        mBusyWebView.setPluginInterface(this);
        // Remote debugging is enabled only when the application's FLAG_DEBUGGABLE bit is set.
        WebView.setWebContentsDebuggingEnabled(
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        settings = mBusyWebView.getSettings();
        addWaterRemark();

        // notUseCache makes the web view skip the HTTP cache entirely; otherwise normal cache
        // rules apply.
        if (GeneralUtils.isNotNull(settings) && notUseCache) {
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        settings.setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed-content mode exists from API 21, so it is set only on those releases.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setBlockNetworkImage(false);
        // Fullscreen video is moved into the video container in landscape. Hiding it restores
        // portrait and empties the container.
        mBusyWebView.setOnVideoFullScreenListener(new SuningWebView.OnVideoFullScreenListener() {
            @Override
            public void onHideCustomView() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mLayoutVideoContainer.removeAllViews();
                mLayoutVideoContainer.setVisibility(View.GONE);
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                mLayoutVideoContainer.removeAllViews();
                mLayoutVideoContainer.addView(view, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                mLayoutVideoContainer.setVisibility(View.VISIBLE);

            }
        });

        mBusyWebView.setOnLongClickListener(v -> handleImageLongClick(v));
        mBusyWebView.setOnMessageListener((tag, args) -> onMessage(tag, args));

        settings.setDisplayZoomControls(false);
        mMenuManager = new MenuManager(this, mBusyWebView);
        // Remote switch "wapfinish80", defaulting to "0". Only the value "1" turns on the web
        // view's 80-percent finish behaviour.
        String finishType = SwitchManager.getInstance(this).getSwitchValue("wapfinish80", "0");
        if("1".equals(finishType)){
            mBusyWebView.setEnableFinishWhen80Percent(true);
        }else{
            mBusyWebView.setEnableFinishWhen80Percent(false);
        }
        mWebviewTitleBar.setLogoutListener(this);

        // Picture mode also raises render priority and starts with images off. onPageFinished
        // turns images back on.
        if (isEnablePictureMode) {
            mBusyWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            mBusyWebView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            mBusyWebView.getSettings().setLoadsImagesAutomatically(false);
        }

        //访问assets目录下和sd文件
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Together with multiple-window support, this lets page scripts open new windows without a
        // user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);

        settings.setSupportMultipleWindows(true);

        // The clients are installed after all settings. Downloads started by the page go through
        // startDownload and its permission check.
        mBusyWebView.setWebViewClient(new SnWebViewClient(WebViewActivity.this, mBusyWebView));
        mBusyWebView.setWebChromeClient(new SnWebChromeClient(WebViewActivity.this, mBusyWebView));
        mBusyWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> startDownload(url, userAgent, contentDisposition, mimetype, contentLength));

    }

    private void obtainShareInfo() {
        // Asks the page's doShareURL(). showShareMenu opens the menu right after this call without
        // waiting for an answer.
        mBusyWebView.loadUrl("javascript:doShareURL()");
    }

    private void onSaveSuccess(File file){
        // Called from the download thread, so the scan and Toast are moved onto the UI thread.
        runOnUiThread(() -> scanAndShowSaveSuccess(file));
    }

    /**
     * Handles request 1017. It returns early if the web view is gone, prefers the Uri-array
     * callback over the single-Uri one, and destroys the callbacks afterwards.
     */
    private void onVideoCatpure(Intent data) {
        if ((mBusyWebView == null) || mBusyWebView.hasDestroyed()) return;

        Uri uri = data.getData();
        Uri[] results = new Uri[1];
        results[0] = uri;

        ValueCallback fileChooser_new = mBusyWebView.getWebChromeClient().getValueCallbackHigh();
        if (fileChooser_new != null) {
            fileChooser_new.onReceiveValue(results);
        } else {
            ValueCallback<Uri> fileChooser = mBusyWebView.getWebChromeClient().getValueCallback();
            if (fileChooser != null) {
                fileChooser.onReceiveValue(uri);
            }
        }

        destoryValueCallBack();// clear
    }

    private void hideProgress(){
        mProgressBar.setVisibility(View.GONE);
    }

    private void showShareMenu(View v) {
        // Reads the current page's URL and title, so sharing uses the page shown now rather than
        // the URL the activity opened with.
        mLoadUrl = mBusyWebView.getUrl();
        mWapTitle = mBusyWebView.getTitle();
        obtainShareInfo();
        mMenuManager.showMenu(mWebviewTitleBar.mBtnMenu, mWapTitle, mLoadUrl);
    }

    private void save2Album(Bitmap bitmap){
        // 将图片保存到相册
        File root =new File(getExternalCacheDir(),"图片");
        if (!root.exists()) {
            root.mkdir();
        }
        String[] pathArry = picUrl.split("/");
        String name = pathArry[pathArry.length-1];
        File file = new File(root, name);

        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            onSaveSuccess(file);
        } catch (IOException e) {
            runOnUiThread(() -> showSaveFailToast());
            e.printStackTrace();
        }
    }

    private void openFeedback(View view){
        // Loads the "my feedback" page in the same web view, using the first store's code (or "")
        // and the store business type.
        StringBuilder builder = new StringBuilder(SuningUrl.PSC_BASE_SRCFEWSH5+"feedBack/#/myFeedback?");
        builder.append("storeCode=").append(getStoreID())
                .append("&storeType=")
                .append(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreBusinessType());
        mBusyWebView.loadUrl(builder.toString());
    }

    /**
     * With no URL it shows a toast and finishes. onCreate still calls loadPage afterwards, but
     * loadPage returns at once for the empty URL.
     */
    private void updateView() {
        if (TextUtils.isEmpty(mLoadUrl)) {
            displayToast(R.string.request_no_data);
            finishSelf();
            return;
        }
        initTile(mLoadUrl);

        if (!TextUtils.isEmpty(mIsShowCart) && "1".equals(mIsShowCart)) {
            cartView.setVisibility(View.VISIBLE);
        } else {
            cartView.setVisibility(View.GONE);
        }
        mBusyWebView.setPageTitle(mTitle);
        mBusyWebView.setPageSource(mWebviewSource);
        mBusyWebView.setClearTop(this.isNeedClearTop);

        if(GeneralUtils.isNotNullOrZeroLenght(webBackgroundColor)){
            webContanierView.setBackgroundColor(Color.parseColor(webBackgroundColor));
        }

        // For feedback pages, fetches the feedback count with appCode JZG_APP and loading type 0.
        if (isSuggest) {
            List<NameValuePair> list = new ArrayList<NameValuePair>();
            list.add(new BasicNameValuePair("appCode", "JZG_APP"));
            GetFeedBackNumTask getFeedBackNumTask = new GetFeedBackNumTask();
            getFeedBackNumTask.setLoadingType(0);
            getFeedBackNumTask.setParam(list);
            getFeedBackNumTask.execute();
        }
    }

    /**
     * 商城上传图片
     */
    private String upload(String url, List<UFile> uFiles) {

        String response = null;
        String src = null;
        try {
            response = UploadUtils.uploadFile(url, null, uFiles);
            SuningLog.d(" = UploadPicActivity upload = ", response);
        } catch (RuntimeException e) {
            SuningLog.e(TAG, e);
        }

        if (response != null) {
            try {
                JSONObject object = new JSONObject(response);
                String errorCode = object.getString("errorCode");

                // For example, {"errorCode":"0","url":"u"} returns "u", while
                // {"errorCode":"1","errorMessage":""} shows the default failure message and
                // returns null.
                if (!"1".equalsIgnoreCase(errorCode)) {
                    src = object.getString("url");
                } else {
                    String errorMessage = object.getString("errorMessage");
                    if (TextUtils.isEmpty(errorMessage)) {
                        errorMessage = getString(R.string.bestie_upload_fail);
                    }
                    SuningToast.showMessage(this, errorMessage);
                }
            } catch (JSONException e) {
                SuningLog.e(TAG, e);
            }
        } else {
            SuningToast.showMessage(this, R.string.bestie_upload_fail);
        }
        return src;
    }

    /**
     * The upload runs on a new thread, and the page's uploadSuccess is then called on the UI
     * thread. A failed upload reaches the page as the string 'null'.
     */
    private void uploadImage(String imageUrl, List<UFile> uFiles){
        new Thread(){
            @Override
            public void run() {
                String imgUrl = upload(imageUrl, uFiles);
                runOnUiThread(() ->
                        mBusyWebView.loadUrl("javascript:uploadSuccess('" + imgUrl + "')"));
            }
        }.start();
    }

    private void onCloseClick(View v) {
        finishSelf();
    }

    private void onBackClick(View v) {
        // The title-bar back button shares the hardware back path, so both run goBackOrFinish.
        onBackKeyPressed();
    }

    @Override
    public void callCustomBlock(String protocolStr) {
        SuningLog.e(TAG, "into callCustomBlock" + '\n' + "protocolStr = " + protocolStr);
        if ("PP:close".equalsIgnoreCase(protocolStr)) {
            finishWebView();
        } else if ("PP:home".equalsIgnoreCase(protocolStr)) {
            Bundle bundle = new Bundle();
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1008", bundle);
            finishWebView();
        }
    }

    @Override
    public void enablePullRefresh(boolean enable) {
        mPtrWebview.setPullRefreshEnabled(enable);
    }

    @Override
    public void enableTitleShow(boolean flag) {
        if (flag) {
            mWebviewTitleBar.setVisibility(View.VISIBLE);
            if (!isShowStatusBar) statusBar.setVisibility(View.VISIBLE);
        } else {
            mWebviewTitleBar.setVisibility(View.GONE);
            if (!isShowStatusBar) statusBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void finishSelf() {
        finishWebView();
    }


    @Override
    public String getPageTitle() {
        return mBusyWebView.getPageTitle();
    }

    @Override
    public String getStatisticsTitle() {
        return mSATitle;
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return false;
    }

    /**
     * Returns the code of the first store, or "" when the list is null or empty or its first entry
     * is null.
     */
    public String getStoreID() {
       ArrayList<StoreInfo> storeInfoList = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreInfoList();
        return GeneralUtils.isNotNullOrZeroSize(storeInfoList) && storeInfoList.get(0) != null
                ? storeInfoList.get(0).getStoreCode() : "";
    }
    public BusyWebView getWebView() {
        return mBusyWebView;
    }



    /**
     * Opens the crop screen with a 1:1 aspect ratio and the given output size. The JPEG is written
     * to bestieImageOutPath, and the result returns with request code 241.
     */
    public void gotoPictureCutting(Uri uri,int widthSize,int heightSize) {
        Intent intent = new Intent(this, CropImageActivity.class);
        intent.setData(uri);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX",widthSize);
        intent.putExtra("outputY",heightSize);

        intent.putExtra("output", Uri.fromFile(new File(bestieImageOutPath)));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 241);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any non-OK result for these codes clears the pending web callback and stops; nothing is
        // forwarded.
        if (requestCode == FILECHOOSER_RESULTCODE || requestCode == FILECHOOSER_CAMEAR
                || requestCode == 241 || requestCode == FILECHOOSER_NATIVE ||
                requestCode == 1017) {
            if (resultCode != Activity.RESULT_OK) {
                clearValueCallBack();
                return;
            }
            switch (requestCode) {
                case FILECHOOSER_RESULTCODE:
                case FILECHOOSER_CAMEAR:
                    if (null != mBusyWebView) {
                        ValueCallback fileChooser_new = mBusyWebView.getWebChromeClient().getValueCallbackHigh();
                        if (fileChooser_new != null) {
                            dealActivityResultHigh(fileChooser_new, intent);
                        } else {
                            dealActivityResult(intent);
                        }
                        // The output path is set before handling the result so that a later crop
                        // writes to the same pic_6.jpg that case 241 reads.
                        if (mSelectPicture != null) {
                            final File cameraFileDir = Utils.getImageFilePath(this);
                            bestieImageOutPath = new File(cameraFileDir, "pic_6.jpg").getPath();
                            mSelectPicture.setFileOutPath(bestieImageOutPath);
                            mSelectPicture.handlePicResult(resultCode, intent);
                        }
                    }
                    break;
                // 裁剪结果
                case 241:
                    if (bestieImageOutPath != null) {
                        if (TextUtils.isEmpty(mImageServiceUrl)) {
                            toBestieFileChooser(bestieContent, bestieCount, bestieHeadUrl, bestieImageOutPath);
                        } else{
                            UFile uFile = new UFile();
                            uFile.setFormName("images");
                            Bitmap bitmap = WebViewBitmapUtils.getBitmapFromSd(bestieImageOutPath);
                            if (bitmap != null) {
                                uFile.setFileName(bitmap.hashCode() + ".jpg");
                                uFile.setData(Utils.bitmap2byteArr(bitmap));
                            }
                            List<UFile> uFiles = new ArrayList<UFile>();
                            uFiles.add(uFile);
                            uploadImage(mImageServiceUrl, uFiles);
                        }
                    }
                    break;
                // 视频拍摄结果
                case 1017:
                    onVideoCatpure(intent);
                    break;
                // Tells the page through sendGuiMiShowSuccess(), then falls into default, which
                // only breaks.
                case FILECHOOSER_NATIVE:
                    if (null != mBusyWebView) {
                        mBusyWebView.loadUrl("javascript:sendGuiMiShowSuccess()");
                    }
                default:
                    break;
            }

            return;
        }

        // Every other request code belongs to the web view.
        if (mBusyWebView != null) {
            mBusyWebView.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public boolean onBackKeyPressed() {
        // goBackOrFinish is posted to the main looper and the back press is reported as handled at
        // once, so key, title-bar and web-view callers all share one deferred path.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() ->goBackOrFinish());
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SuningLog.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        SwitchManager.getInstance(this);
        setSatelliteMenuVisible(false);
        // The layout must be inflated before initView looks up its views, and getData must run
        // before initView because initView reads the flags it sets.
        setContentView(R.layout.lsy_base_activity_webview_uc);
        DrawDuringWindowsAnimatingUtils.setDrawDuringWindowsAnimating(getWindow().getDecorView());
        getData(getIntent());
        initView();
        initTitle();
        updateView();
        loadPage(isPost, mLoadUrl,
                mLoadParam == null ? "" : mLoadParam);
    }

    @Override
    protected void onDestroy() {

        // Each teardown step runs inside one try block, so an exception is logged and the title
        // bar and cache holder steps still run. Detaching is done by removing all children of the
        // web view's parent.
        if (mBusyWebView != null) {
            try {


                mBusyWebView.handleDestroy();

                ((ViewGroup) mBusyWebView.getParent()).removeAllViews();
                mBusyWebView.clearHistory();

                mBusyWebView.stopLoading();
                mBusyWebView.setWebChromeClient(null);
                mBusyWebView.setWebViewClient(null);
                mBusyWebView.loadUrl("about:blank");
            } catch (Exception e) {
                SuningLog.e(TAG, e);
            }

        }
        if (mWebviewTitleBar != null) {
            mWebviewTitleBar.destory();
        }

        // The cache holder is asked to prepare a web view before super.onDestroy runs.
        WebViewCacheHolder.getInstance().prepareWebView();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is handled here; repeats from a held key go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return onBackKeyPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onMessage(String tag, Object args) {
        if (GeneralUtils.isNullOrZeroLenght(tag)) return;
        // Only the "enableBackClose" tag with a Boolean argument is acted on. true clears
        // isNotClose and shows close, false hides close and sets isNotClose; other tags or
        // argument types are ignored.
        switch (tag) {
            case "enableBackClose":
                if (args instanceof Boolean) {
                    boolean newConfig = (boolean) args;
                    if (newConfig) {
                        isNotClose = false;
                        mWebviewTitleBar.enableShowClose(true);
                        mWebviewTitleBar.showClose();
                    } else {
                        mWebviewTitleBar.hideClose();
                        isNotClose = true;
                    }
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        SuningLog.d(TAG, "onNewIntent");
        super.onNewIntent(intent);
        getData(intent);
        updateView();
        loadPage(isPost, mLoadUrl,
                mLoadParam == null ? "" : mLoadParam);

    }

    @Override
    protected void onPause() {
        super.onPause();
        mBusyWebView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For request 33, only a denial shows a dialog. For 32 and 34, a grant reloads the page.
        // Each denial dialog's right button opens settings through toNotification.
        if (33 == requestCode) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                displayDialog(null, getString(R.string.lsy_base_allow_call_phone_permission), null, null, getString(R.string.lsy_base_message_notify_dialog_right),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toNotification(WebViewActivity.this);
                            }
                        });
            }
        } else if (32 == requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mBusyWebView.reload();
            } else {
                displayDialog(null, getString(R.string.lsy_base_allow_write_external_storage), null, null, getString(R.string.lsy_base_message_notify_dialog_right),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toNotification(WebViewActivity.this);
                            }
                        });
            }
        } else if (34 == requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mBusyWebView.reload();
            } else {
                displayDialog(null, getString(R.string.lsy_base_allow_camera), null, null, getString(R.string.lsy_base_message_notify_dialog_right),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toNotification(WebViewActivity.this);
                            }
                        });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mBusyWebView) {
            mBusyWebView.onResume();
        }
        // The smarket flag set through setSmarketFlag is cleared on every resume.
        if (isSmarket) {
            isSmarket = false;
        }
    }

    public void onSuningEvent(WebViewEvent event) {
        // Only refresh events are acted on; they reload the current page.
        if (event.getEventType() == WebViewEvent.TYPE_REFRESH) {
            refreshView();
        }
    }

    @Override
    public boolean onWebviewBackKeyPressed() {
        return onBackKeyPressed();
    }


    public void refreshView() {
        mBusyWebView.reload();
    }

    @Override
    public void setIsShotCut(boolean isShortCut) {
        this.isShortCut = isShortCut;
    }

    /**
     * null clears the button list. Each entry must be a JSONObject. The buttons are created
     * through a separate MenuManager as the enclosing instance of the inner MenuButton class, then
     * stored on mMenuManager. After a JSON error the earlier list is kept.
     */
    @Override
    public void setMenuButtonList(JSONArray array) {
        if (array == null) {
            mMenuManager.setMenuButtonList(null);
            return;
        }
        try {
            int length = array.length();
            MenuManager menuManager = new MenuManager(this, mBusyWebView);
            List<MenuManager.MenuButton> menuButtonList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                JSONObject obj = (JSONObject) array.get(i);
                MenuManager.MenuButton button = menuManager.new MenuButton(obj);
                menuButtonList.add(button);
            }
            mMenuManager.setMenuButtonList(menuButtonList);
        } catch (JSONException e) {
            SuningLog.e("showRightButtons", e);
        }
    }

    @Override
    public void setSATitle(String satitle) {
        // When a statistics title already exists, page statistics are paused and resumed before
        // the new one is taken. An empty new title still causes that restart but leaves mSATitle
        // unchanged.
        if (!TextUtils.isEmpty(mSATitle)) {
            pagerStatisticsOnPause();
            pagerStatisticsOnResume();
        }

        if (!TextUtils.isEmpty(satitle)) {
            mSATitle = satitle;
        }
    }

    @Override
    public void setShareInfoStr(String shareInfoStr) {
        ShareInfo shareInfo = new ShareInfo();
        String url = mLoadUrl;
        if (mLoadUrl == null) {
            url = "";
        }
        String title = mWapTitle;
        if (mWapTitle == null) {
            title = "";
        }

        //格式为appType,title,content,shareimg
        if (shareInfoStr != null) {
            // Every "_1." in the URL becomes "_0.", so p_1.html is shared as p_0.html.
            shareInfo.shareurl = url.replace("_1.", "_0.");

            //开始拆分字符串
            String[] shareInfoArray = shareInfoStr.split(",");

            if (shareInfoArray.length > 0) {
                shareInfo.appType = shareInfoArray[0];
                if (TextUtils.isEmpty(shareInfo.appType) || "undefined".equalsIgnoreCase(shareInfo.appType)) {
                    shareInfo.appType = "0";
                    //如果没传appType，缺省为0
                }
                SuningLog.d("==webview saveShareInfo== appType", shareInfoArray[0]);
            }

            if (shareInfoArray.length > 1) {
                shareInfo.title = shareInfoArray[1];
                if (TextUtils.isEmpty(shareInfo.title) || "undefined".equalsIgnoreCase(shareInfo.title)) {
                    shareInfo.title = title;
                    //用 title填充分享
                }
                SuningLog.d("==webview saveShareInfo== title ", shareInfoArray[1]);
            }
            if (shareInfoArray.length > 2) {
                shareInfo.context = shareInfoArray[2];
                if (TextUtils.isEmpty(shareInfo.context) || "undefined".equalsIgnoreCase(shareInfo.context)) {
                    shareInfo.context = getString(R.string.act_webview_shareinfo_default);
                }
                SuningLog.d("==webview saveShareInfo== context", shareInfoArray[2]);
            }

            if (shareInfoArray.length > 3) {
                shareInfo.shareimg = shareInfoArray[3];
                if ("undefined".equalsIgnoreCase(shareInfo.shareimg) || "null".equals(shareInfo.shareimg) || TextUtils.isEmpty(shareInfo.shareimg)) {
                    shareInfo.shareimg = "";
                }
                SuningLog.d("==webview saveShareInfo== shareimg", shareInfoArray[3]);
            }
        }
        mMenuManager.setShareInfo(shareInfo);
    }

    @Override
    public void setSmarketFlag(boolean smarketFlag) {
        this.isSmarket = smarketFlag;
    }


    @Override
    public void showLoadingProgress() {
        // Posted to the main looper so the progress bar is touched on the main thread, whichever
        // thread the page callback uses.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> showProgress());
    }

    @Override
    public void hideLoadingProgress() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> hideProgress());
    }

    @Override
    public void showTitle(String title) {
        // Study pages keep the title from the intent and accept page titles only when none was
        // given. The suggest badge appears only on the feedback title, two titles hide the menu,
        // and the logout text shows for one title or the isShowRightLogout flag.
        if (!isFromStudy) {
            mWebviewTitleBar.showTitleTxt(title);
        } else {
            if (GeneralUtils.isNullOrZeroLenght(mTitle)) {
                mWebviewTitleBar.showTitleTxt(title);
            }
        }
        if (isSuggest) {
            if ("意见反馈".equals(title)) {
                mWebviewTitleBar.showSuggest(suggestCount > 0);
            } else {
                mWebviewTitleBar.hideSuggest();
            }
        }

        //隐藏菜单
        if ((GeneralUtils.isNotNull(title) && "加盟店申请".equals(title)) || (GeneralUtils.isNotNull(title) && "完善资料".equals(title))) {
            mWebviewTitleBar.hideMenu();
        } else {
            if (isShowRightMenu) {
                mWebviewTitleBar.showMenu();
            }
        }
        if ("选择合作方式".equals(title)||isShowRightLogout) {
            mWebviewTitleBar.showLogoutRightTxt(true);
        } else {
            mWebviewTitleBar.showLogoutRightTxt(false);
        }
    }

    @Override
    public void showTitleFromJsonStr(JSONObject titleObject) {
        TitleInfo titleInfo = new TitleInfo(titleObject);
        mWebviewTitleBar.showTitle(titleInfo);
    }



    /**
     * 进入系统的应用设置
     */
    public void toNotification(Context context) {
        // ACTION_APPLICATION_SETTINGS opens the system list of applications, started in a new
        // task.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * 将图片url转换为bitmap
     */
    public void url2bitmap(String pictureUrl) {
        // Runs on the download thread. A positive content length is used as the buffer size, and
        // an unknown length (-1) uses the default buffer. A bitmap that fails to decode is skipped
        // with no toast. Any exception shows the save-failed toast on the UI thread.
        try {
            URL url = new URL(pictureUrl);
            URLConnection conn = url.openConnection();
            HttpURLConnection httpConn = (HttpURLConnection) conn;
            int dataLen = httpConn.getContentLength();
            conn.connect();

            InputStream inputStream = conn.getInputStream();
            // 长度未知时使用默认缓冲区大小
            BufferedInputStream bis = dataLen > 0
                    ? new BufferedInputStream(inputStream, dataLen)
                    : new BufferedInputStream(inputStream);
            Bitmap bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            inputStream.close();
            if(bitmap !=null){
                save2Album(bitmap);
            }

        } catch (Exception e) {
            runOnUiThread(() -> showSaveErrorToast());
            e.printStackTrace();
        }
    }

    @Override
    public boolean isNotClose() {
        return isNotClose;

    }

    @Override
    public boolean isShortCut() {
        return isShortCut;
    }



    public void onSuningEvent(FeedbackEvent event) {
        String test = "-=-=-=count:"+event.getCount();
        // The count is applied only on feedback pages, and the badge is shown when it is above 0.
        if (isSuggest && event != null) {
             suggestCount = event.getCount();
             mWebviewTitleBar.showSuggest(suggestCount>0);
        }

    }

    private void toBestieFileChooser(String content, int count, String headUrl, String imageOutPath) {
    }

    @Override
    public void setLoadingProgress(int progress) {
    }
}
