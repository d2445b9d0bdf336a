/*
 * Bridges JavaScript calls from a hybrid web page to native Android features and intercepts the
 * page's navigations. execute dispatches named actions such as device, store and role info,
 * picture picking and upload, contacts, scanning, payment, sharing, QR poster saving and monitor
 * settings. onOverrideUrlLoading sorts loading URLs into login, payment, share, phone, page-route
 * and finish cases. A flow that opens another screen stores the caller's CallbackContext in one
 * shared field and registers this plugin for activity results, so onActivityResult can route each
 * request code to its handler and answer the page. Picture flows chain through shared path fields:
 * capture or pick, optionally crop, then upload and report the server URL list.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.logical;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.CookieManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.didiglobal.booster.instrument.ShadowExecutors;
import com.didiglobal.booster.instrument.ShadowThread;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.SuningShopIntent;
import com.mivaro.mobile.goldshopkeeper.base.pageroute.DefaultPageRouter;
import com.mivaro.mobile.goldshopkeeper.base.share.main.ShareActivity;
import com.mivaro.mobile.goldshopkeeper.base.webview.model.ScanResult;
import com.mivaro.mobile.goldshopkeeper.base.webview.model.UnionPay;
import com.mivaro.mobile.goldshopkeeper.base.webview.ui.PPSelectPictureDialog;
import com.mivaro.mobile.goldshopkeeper.base.webview.ui.PicFromFolders1Activity;
import com.mivaro.mobile.goldshopkeeper.base.webview.ui.ScanPayWayDialog;
import com.mivaro.mobile.lsy.base.webview.utils.CreateShortcutUtil;
import com.mivaro.mobile.components.camera.CropImageActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.camera.TakePhotoActivity;
import com.mivaro.mobile.goldshopkeeper.common.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.DownloadSaveImgUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.EncrypAES;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.TimesUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.util.UrlUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.upload.CUploadUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.PSCWebAutoLoginTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui.SalesPromotionShareActivity;
import com.mivaro.mobile.home.bean.PromotionActivityVO;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.RefreshOrderListEvent;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.upgrade.utils.ApkUtil;
import com.mivaro.mobile.lsy.base.util.ChannelUtil;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.base.util.screenshot.utils.ScreenShotBitmapUtils;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;
import com.mivaro.mobile.lsy.login.bean.LoginResponseBean;
import com.mivaro.mobile.lsy.login.intent.LoginIntent;
import com.mivaro.mobile.lsy.login.service.LsyLoginService;
import com.mivaro.mobile.ucwv.SNPluginInterface;
import com.mivaro.mobile.ucwv.plugin.Args;
import com.mivaro.mobile.ucwv.plugin.CallbackContext;
import com.mivaro.mobile.ucwv.plugin.Plugin;
import com.mivaro.mobile.ucwv.plugin.PluginManager;
import com.mivaro.mobile.ucwv.plugin.PluginResult;
import com.mivaro.mobile.ucwv.utils.UploadUtils;
import com.mivaro.mobile.ucwv.utils.shake.ShakeApiForJS;
import com.mivaro.mobile.ucwv.view.SelectPictureDialog;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.service.user.LoginListener;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.service.ebuy.utils.PBECoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.apache.commons.codec.binary.Base64;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseApi extends Plugin {
    /**
     * Request code that requestCameraPermission passes when it asks for camera and
     * external-storage read together.
     */
    public static final int PERMISSION_CAMERA_AND_STORE = 567;

    protected static final String TAG = "PSCApp";

    public static final int OPEN_CAMERA_PERMISSION = 0x31;
    public static final int CALL_PHONE_PERMISSION = 0x21;
    /**
     * Request code passed by requestStoragePermission, which asks only for READ_EXTERNAL_STORAGE.
     */
    public static final int PERMISSION_WRITE_EXTERNAL_STORAGE = 0x14;
    /**
     * Output file of the latest camera capture. openCamera and openPpCamera set it, request 102 or
     * 107 reads it, and a successful upload empties it so that onCameraResult and onPhotoResult
     * then return early.
     */
    private String pendingImagePath;
    /**
     * Output file of the latest crop. gotoPictureCutting sets it, onCutImageResult uploads it, and
     * uploadCutImage empties it on success.
     */
    private String cropImagePath;
    /**
     * Upload endpoint supplied by the page. Both upload helpers use it, and it is also forwarded
     * as the serverUrl extra to the camera and gallery screens.
     */
    private String uploadServerUrl = "";
    /**
     * Set only by openPpPictures, from the text between the third character and the first
     * underscore of its argument. It is sent along with cropped-image uploads.
     */
    private String deviceId = "";
    /**
     * Largest number of pictures the gallery screen may return. openPictureSelect keeps it between
     * 1 and 5, and openPpPictures forces it to 1.
     */
    private int maxPickCount;
    /**
     * Used only as the cap on loginRetryCount in checkLogon.
     */
    private int maxPickLimit = 5;
    /**
     * The one pending page callback. Each flow that answers later overwrites it, so when two such
     * requests overlap only the later caller receives results.
     */
    private CallbackContext callbackContext;
    /**
     * Result of the current onOverrideUrlLoading call. It is reset at the start of that method,
     * and checkLogon can also set it to true while returning false.
     */
    private boolean handled = false;
    /**
     * Redirect target remembered by sendLoginMessage and handleUrlLogin. A second login request
     * for the same URL clears the login state and this field.
     */
    private String lastLoginUrl;
    /**
     * Static, so the count of passport-login pages allowed through checkLogon is shared by all
     * instances until onDestroy resets it.
     */
    private static int loginRetryCount;
    /**
     * Snapshot of loginRequestGeneration, taken when gotoCustom must log in first. The post-login
     * callback retries only while the two values still match.
     */
    private int pendingCustomFlag;
    private String pendingCustomName;
    private String pendingCustomParam;
    /**
     * Hosting activity, cast and assigned in pluginInitialize. Nearly all UI, routing and
     * permission calls go through it.
     */
    SuningLsyBaseActivity activity;
    /**
     * Created lazily by openPictureSelect or openPpPictures and reused afterwards by both.
     */
    private SelectPictureDialog pictureDialog;
    /**
     * Parsed title options, kept in a field so that the main-thread handler in setTitleFromJson
     * can read them.
     */
    private JSONObject titleJson;
    /**
     * Current shake detector. startShake2 replaces it, and stopShake and onDestroy stop it.
     */
    private ShakeApiForJS shakeApi;
    ScanPayWayDialog scanPayWayDialog;

    /**
     * Starts with empty paths and endpoint and a pick limit of 5.
     */
    public BaseApi() {
        pendingImagePath = "";
        cropImagePath = "";
        uploadServerUrl = "";
        deviceId = "";
        maxPickCount = 5;
        maxPickLimit = 5;
    }

    /**
     * Registers an image file in the system gallery in two steps. First, MediaStore inserts a copy
     * named after the last path segment: "/a/b/pic.jpg" gives "pic.jpg". Then a media scan is
     * triggered. A missing file is only logged, and the scan step still runs.
     */
    public static void saveImageToGallery(Context context, String path) {
        File file = new File(path);

        try {
            String fileName = path.substring(path.lastIndexOf('/') + 1);
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // From API 19 the file itself is scanned, and the resulting content URI is rebroadcast as
        // a scan intent. Older systems get a MEDIA_MOUNTED broadcast for the parent directory
        // instead.
        if (Build.VERSION.SDK_INT >= 19) {
            String[] paths = new String[]{file.getAbsolutePath()};
            MediaScannerConnection.scanFile(context, paths, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(uri);
                    context.sendBroadcast(intent);
                }
            });
        } else {
            // 辅助系统相册扫描工具
            String relationDir = file.getParent();
            File file1 = new File(relationDir);
            Intent intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
            intent.setData(Uri.fromFile(file1.getAbsoluteFile()));
            context.sendBroadcast(intent);
        }
    }

    /**
     * Returns a fresh mutable list on each call, holding only READ_EXTERNAL_STORAGE. Both gallery
     * buttons test it before opening a picker.
     */
    public static List<String> getPermissionList() {
        return new ArrayList<>(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE));
    }

    /**
     * Does nothing below Android M, where permissions are granted at install, or when camera and
     * storage read are both granted already. Otherwise it asks for both at once.
     */
    private void requestCameraPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return;
        }

        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                PERMISSION_CAMERA_AND_STORE);
    }

    /**
     * Returns false at the first permission that is not granted. An empty list therefore yields
     * true.
     */
    private boolean hasPermissions(List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * Asks only when storage read is not granted yet. Granting it does not continue into any
     * picker here, so the user must tap the button again.
     */
    private void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISSION_WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Requests the microphone group. On grant it opens the same route that the audio-on action
     * uses directly when permission already exists. On denial it shows an alert whose button opens
     * the privacy-settings route.
     */
    private void requestMicPermission(View v) {
        PermissionUtils.permissionGroup("MICROPHONE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "10013", null);
            }

            @Override
            public void onDenied() {
                activity.displayAlertMessag("未能获取您的麦克风权限，您可点击\"设置\"或者在我->设置->隐私设置中打开.", "设置", v1 -> openPrivacySettings(v1));
            }
        }).request();
    }

    private void openPrivacySettings(View v) {
        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "10016", null);
    }

    /**
     * Shows the loading view and runs the web auto-login task for the passport URL. Whatever the
     * task's result, handleLoginCookie then inspects the cookie jar, so the outcome is decided by
     * cookies and not by the task's result object.
     */
    private void autoLoginAndRefresh(final String url) {
        activity.showLoadingView();
        runAutoLoginTask(url, new SuningNetTask.OnResultListener() {

            @Override
            public <T> void onResult(SuningNetTask<T> task,
                                     SuningNetResult data) {
                handleLoginCookie(url);
            }
        });
    }

    /**
     * Builds a PSCWebAutoLoginTask for the URL, attaches the listener and starts it. The listener
     * receives the task's callback.
     */
    private void runAutoLoginTask(String url, SuningNetTask.OnResultListener listener) {
        PSCWebAutoLoginTask task = new PSCWebAutoLoginTask();
        task.setParams(url);
        task.setOnResultListener(listener);
        task.execute();
    }

    /**
     * Succeeds only when the passport login cookie string holds both ids_r_me and TGC. Otherwise
     * finishLogin closes the page and falls back to URL-based login handling.
     */
    private void handleLoginCookie(String url) {
        String cookie = CookieManager.getInstance().getCookie(SuningUrl.PASSPORT_SUNING_COM + "ids/login");
        // Example: "a=1; ids_r_me=X; TGC=Y" is split on ";" and then on "=", and each name is
        // trimmed, giving the map {a=1, ids_r_me=X, TGC=Y}.
        if (cookie != null && cookie.contains("ids_r_me") && cookie.contains("TGC")) {
            String[] pairs = cookie.split(";");
            HashMap<String, String> cookieMap = new HashMap<>();
            if (pairs.length > 0) {
                for (int i = 0; i < pairs.length; i++) {
                    String[] pair = pairs[i].split("=");
                    // A pair without "=" is kept with an empty value rather than being skipped.
                    cookieMap.put(pair[0].trim(), pair.length > 1 ? pair[1].trim() : "");
                }
            }
            SuningLog.i("BaseApi", "before setLoginCookies");
            // The two cookies are copied into the network client first. The account cookie is then
            // saved, and login is marked as done before autoLogin runs.
            setLoginCookies(cookieMap.get("ids_r_me"), cookieMap.get("TGC"));
            SuningApplication.getInstance().getUserService().saveAccountLoginCookie();
            SuningApplication.getInstance().getUserService().setLoginState(true);
            SuningSP.getInstance().putPreferencesVal("is_Forget_Pwd_Login", true);
            autoLogin(url);
        } else {
            finishLogin(url);
        }
    }

    /**
     * Blank or whitespace-only numbers return false without starting anything. Any failure to
     * start the call intent, such as a missing call permission, is swallowed and also returns
     * false.
     */
    private boolean callPhone(String tel) {
        if (tel.trim().length() == 0) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Strips "tel:" and dials only when the remainder is all digits. "tel:10086" dials, while
     * "tel:+86 10" returns false, and onOverrideUrlLoading then leaves the URL to the WebView.
     */
    private boolean dialTelUrl(String url) {
        String tel = url.replace("tel:", "");
        return TextUtils.isDigitsOnly(tel) ? callPhone(tel) : false;
    }

    /**
     * Forwards the flag to the hosting plugin interface, and only logs when the activity provides
     * none.
     */
    private void setPullRefreshEnabled(boolean enable) {
        SNPluginInterface plugin = mPluginInterface;
        if (plugin != null) {
            plugin.enablePullRefresh(enable);
        } else {
            SuningLog.d("PSCApp",
                    "the activity do not support the api");
        }
    }

    /**
     * Copies the custno cookie into the user service as both customer numbers and republishes
     * secureToken as a public cookie, before the account login call reads them. Each listener
     * outcome opens a different screen, and most of them finish this activity.
     */
    private void autoLogin(final String url) {
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setSnCustNum(SuningCaller.getInstance().getCookieValue("custno"));
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setCustNo(SuningCaller.getInstance().getCookieValue("custno"));
        SuningCaller.getInstance().addPublicCookie("secureToken", SuningCaller.getInstance().getCookieValue("secureToken"));
        LsyLoginService.getInstance().lsyAccountLogin(activity, new LsyLoginService.LsyLoginListener() {
            @Override
            public void onLoginSuccess(LoginResponseBean bean) {
                BaseLoginManager.setAutoLogin(false);
                new SuningIntent(activity).toHome(null);
                activity.finish();
            }

            @Override
            public void auditLoginInfo(LoginResponseBean bean) {
                LoginIntent intent = new LoginIntent(activity);
                intent.toMyStore();
            }

            @Override
            public void onLoginFail(Bundle bundle) {
                onLoginFailed(bundle, url);
            }

            @Override
            public void needFillData() {
                new SuningIntent(activity).toFillData();
                activity.finish();
            }

            @Override
            public void toAllApplication(LoginResponseBean bean) {
                LoginIntent intent = new LoginIntent(activity);
                intent.toAllApplicationPage();
                activity.finish();
            }
        });
    }

    /**
     * Shows the server error code and message from the bundle, or empty strings when there is
     * none, then falls through to the same page finish and URL handling as a missing cookie.
     */
    private void onLoginFailed(Bundle bundle, String url) {
        if (bundle != null) {
            PSCNetBackUtils.showFailedMessage(bundle.getString("error_code"), bundle.getString("error_msg"));
        } else {
            PSCNetBackUtils.showFailedMessage("", "");
        }

        finishLogin(url);
    }

    /**
     * The activity is finished before handleUrlLogin runs, so any login screen or page load it
     * starts follows the finish call.
     */
    private void finishLogin(String url) {
        activity.hideLoadingView();
        finishPage();
        handleUrlLogin(url);
    }

    private void finishPage() {
        activity.finish();
    }

    /**
     * Does nothing when the URL has no query map. Explicit login redirects go straight to
     * sendLoginMessage with their URL parameter. Passport login pages go through
     * handlePassportLogin and record the URL in lastLoginUrl.
     */
    private void handleUrlLogin(String url) {
        HashMap<String, String> params = UrlUtil.getParamsInMap(url);
        if (params != null) {
            // The "redirect:login" test also matches "suningredirect:login". Both kinds take the
            // else branch.
            if (!url.contains("redirect:login") && !url.contains("suningredirect:login")) {
                if (url.contains("//passportpre.retail-test.example/ids/login")
                        || url.contains("//passportprexg.retail-test.example/ids/login")
                        || url.contains("//passport.retail.example/ids/login")
                        || url.contains("//passportsit.retail-test.example/ids/login")) {
                    lastLoginUrl = url;
                    handlePassportLogin(params, url);
                    SuningApplication.getInstance().postEvent(new SrcUserEvent(1));
                }
            } else {
                sendLoginMessage(params.containsKey("URL") ? params.get("URL") : null, url);
                SuningApplication.getInstance().postEvent(new SrcUserEvent(1));
            }
            // Checked independently of the branch above: a pay-passport login page additionally
            // triggers finishActivation.
            if (url.contains("//prepaypassport.retail-test.example/ids/login")
                    || url.contains("//xgprepaypassport.retail-test.example/ids/login")
                    || url.contains("//paypassport.retail.example/ids/login")
                    || url.contains("//sitpaypassport.retail-test.example/ids/login")) {
                finishActivation(params);
            }
        }
    }

    private void handlePassportLogin(HashMap<String, String> params, String url) {
        String service = null;
        if (params.containsKey("service")) {
            service = params.get("service");
        }
        HashMap<String, String> serviceParams;
        String targetUrl = null;
        if (!TextUtils.isEmpty(service) && (serviceParams = UrlUtil.getParamsInMap(service)) != null
                && serviceParams.containsKey("targetUrl")) {
            targetUrl = serviceParams.get("targetUrl");
        }
        if (TextUtils.isEmpty(targetUrl)) {
            String trustRedirect = null;
            if (params.containsKey("trust_redirect")) {
                trustRedirect = params.get("trust_redirect");
            }
            if (!TextUtils.isEmpty(trustRedirect)) {
                if (!trustRedirect.contains("mode=")) {
                    targetUrl = trustRedirect + "&mode=restrict";
                } else {
                    targetUrl = trustRedirect;
                }
            }
        }
        sendLoginMessage(targetUrl, url);
    }

    /**
     * Finishes with RESULT_OK and isActiveSuccess=true so that the calling screen can read the
     * activation outcome.
     */
    private void finishWithActiveSuccess(String url) {
        Intent intent = new Intent();
        intent.putExtra("isActiveSuccess", true);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    private void dismissDialog() {// 关闭图片选择dialog
        if (pictureDialog != null && pictureDialog.isShowing()) {
            pictureDialog.dismiss();
        }
    }

    private void openPpPictures(String deviceId, CallbackContext callbackContext) {
        this.callbackContext = callbackContext;
        int index = deviceId.indexOf("_");
        if (deviceId.length() > 3 && index > 3) {
            this.deviceId = deviceId.substring(3, index);
            uploadServerUrl = deviceId.substring(index + 1);
            SuningLog.d("PSCApp",
                    "optPPPictures=" + uploadServerUrl + " ,deviceId=" + this.deviceId);
            maxPickCount = 1;
            if (pictureDialog == null) {
                pictureDialog = new PPSelectPictureDialog(activity, ppPictureClickListener);
            }
            pictureDialog.show();
        }
    }

    /**
     * Downloads and saves the image on a new background thread, because the network fetch cannot
     * run on the UI thread. No result is reported back to the page.
     */
    private void saveImageFromUrl(final Context context, final String url) {
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = DownloadSaveImgUtils.returnBitMap(url);
                DownloadSaveImgUtils.saveImageToPhotos(context, bitmap);
            }
        }, "\u200bcom.suning.mobile.goldshopkeeper.base.webview.logical.BaseApi"),
                "\u200bcom.suning.mobile.goldshopkeeper.base.webview.logical.BaseApi").start();
    }

    /**
     * The anonymous Handler is bound to the main looper, so sending it an empty message runs the
     * title change on the UI thread even when execute is called from another thread.
     */
    private void setTitleVisible(final boolean show) {
        new Handler(activity.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                mPluginInterface.enableTitleShow(show);
            }

        }.sendEmptyMessage(0);
    }

    /**
     * Stores the callback and upload endpoint for the later result. When the screenshot flag is
     * set, it uploads the cached screenshot at once and clears the flag, without showing any
     * dialog.
     */
    private void openPictureSelect(String param, CallbackContext callbackContext,
                                   String pictureCount, String showCamera) {
        this.callbackContext = callbackContext;
        uploadServerUrl = param;
        if (SuningSP.getInstance().getPreferencesVal("from_snap_shot", false)) {
            onScreenshotCaptured();
            SuningSP.getInstance().putPreferencesVal("from_snap_shot", false);
        } else {
            try {
                // A value that cannot be parsed is ignored, leaving the previous maxPickCount,
                // which the range check below still bounds.
                maxPickCount = GeneralUtils.getParseIntString(pictureCount);
            } catch (NumberFormatException e) {
                // 不做操作
            }
            // Out-of-range counts fall back to 5. A request for "9" or "0" allows 5 pictures,
            // while "3" allows 3.
            if (maxPickCount < 1 || maxPickCount > 5) {
                maxPickCount = 5;
            }
            if (pictureDialog == null) {
                pictureDialog = new SelectPictureDialog(activity, pictureClickListener);
            }
            pictureDialog.show();
            // showCamera为2时隐藏拍照按钮
            if (TextUtils.equals(showCamera, "2")) {
                // The buttons are looked up after show(), when the dialog's decor view has been
                // created.
                View btnCamera = pictureDialog.getWindow().getDecorView().findViewById(R.id.btn_picture_selectfrom_camera);
                btnCamera.setVisibility(View.GONE);
                pictureDialog.getWindow().getDecorView().findViewById(R.id.view_segment_line).setVisibility(View.GONE);
            }
        }
    }

    /**
     * With the flag set, the scan route is opened with request code 101, and the scanned "barCode"
     * extra is returned to the page. Without it, the scanner opens and the page gets no reply.
     */
    private void scanCode(boolean loadedShoppingCartCoppon, CallbackContext callbackContext) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromShoppingCartCoppon", loadedShoppingCartCoppon);
        if (loadedShoppingCartCoppon) {
            this.callbackContext = callbackContext;
            mWebviewInterface.setActivityResultCallback(this);
            BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "10002", bundle, 101);
        } else BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "10002", bundle);
    }

    private void addDesktopShortcut(String title, String url, String routeCode) {
        Intent intent = new Intent();
        // An empty title falls back to the app name.
        intent.putExtra("shortcut_name", TextUtils.isEmpty(title) ? activity.getString(R.string.app_name) : title);
        intent.putExtra("shortcut_url", url);
        intent.putExtra("shortcut_routeCode", routeCode);
        CreateShortcutUtil.createShortCut(activity, intent);
    }

    /**
     * Builds the image cache path under the app's external files directory and creates it when
     * absent. The returned path has no trailing slash, so callers add the separator.
     */
    private String getImageCacheDir() {
        String cachePath = activity.getExternalFilesDir(null)
                + "/suning.store/image/imgApi";
        File cacheDir = new File(cachePath, "");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cachePath;
    }

    /**
     * Installs the two passport login cookies into the network client for the passport login URI.
     * An empty ids_r_me returns early, so TGC is then not set either.
     */
    private void setLoginCookies(String ids_r_me, String TGC) {
        if (TextUtils.isEmpty(ids_r_me)) {
            return;
        }
        String loginDomain = SuningUrl.PASSPORT_SUNING_COM + "ids/login";
        URI uri = null;
        try {
            uri = new URI(loginDomain);
        } catch (URISyntaxException e) {
            SuningLog.e("setLoginCookie", e);
            return;
        }

        // ids_r_me is scoped to "/" and TGC to "/ids/". Both are version-0 and marked secure, and
        // neither has a domain.
        HttpCookie cookie = new HttpCookie("ids_r_me", ids_r_me);
        cookie.setVersion(0);
        cookie.setDomain(null);
        cookie.setPath("/");
        cookie.setSecure(true);

        HttpCookie cookie2 = new HttpCookie("TGC", TGC);
        cookie2.setVersion(0);
        cookie2.setDomain(null);
        cookie2.setPath("/ids/");
        cookie2.setSecure(true);
        SuningCaller.getInstance().addCookie(uri, cookie);
        SuningCaller.getInstance().addCookie(uri, cookie2);
    }

    /**
     * Names the capture file after the current milliseconds in the cache directory and starts the
     * camera with request code 102. The picture is written to that file rather than returned in
     * the intent.
     */
    private void openCamera() {
        try {
            pendingImagePath = getImageCacheDir() + "/" + System.currentTimeMillis() + ".jpg";
            File file = new File(pendingImagePath);
            Uri imageUri = null;
            if (Build.VERSION.SDK_INT >= 24) {
                if (activity == null) {
                    return;
                }
                imageUri = FileProvider.getUriForFile(activity,
                        BridgeFactory.getInstance().getApplicationContext().getPackageName() + ".fileprovider", file);
            } else {
                imageUri = Uri.fromFile(file);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("serverUrl", uploadServerUrl);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            mWebviewInterface.startActivityForResult(this, intent, 102);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including the FileProvider lookup, shows the camera-unavailable toast.
            // No callback is sent.
            activity.displayToast(activity.getString(R.string.act_myebuy_camera_unabled));
        }
    }

    /**
     * Invalid JSON is logged and returns before the main-thread post, so the title is left
     * unchanged.
     */
    private void setTitleFromJson(String options) {
        try {
            titleJson = new JSONObject(options);
        } catch (JSONException e) {
            SuningLog.e("JSONException", e);
            return;
        }

        new Handler(activity.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                mPluginInterface.showTitleFromJsonStr(titleJson);
            }

        }.sendEmptyMessage(0);
    }

    public void enableLoading(String toGone) {
    }

    /**
     * Runs ScanPayWayShower, built with this plugin and the call arguments, on the UI thread. The
     * ShadowThread is only passed in as a Runnable and is never started as a thread.
     */
    private void unionScanPay(Args args) {
        // 拿到当前的Activity并传类型过去
        activity.runOnUiThread(new ShadowThread(new ScanPayWayShower(this, args), "\u200bcom.suning.mobile.goldshopkeeper.base.webview.logical.BaseApi"));
    }

    /**
     * Parses the UnionPay model from the first argument into a bundle with order code, amount,
     * type "02", trade code and request code 110. A parse failure is logged, and routing still
     * happens with whatever was put so far.
     */
    final void unionPay(Args args, String orderCode) {
        Bundle extras = new Bundle();
        if (args.optString(0) != null) {
            try {
                UnionPay unionPay = new Gson().fromJson(args.optString(0), UnionPay.class);
                extras.putString("order_code", unionPay.getOrderCode());
                extras.putString("price", unionPay.getTradeAmount());
                extras.putString("type", "02");
                extras.putString("tradeCode", orderCode);
                extras.putInt("requestCode", 110);
            } catch (Exception e) {
                SuningLog.e(e.getMessage());
            }
        }
        // Only the "CASH" trade code goes through cashPay, whose result comes back as request 110.
        // Other codes open the order-pay route without a result request.
        if ("CASH".equals(orderCode)) {
            cashPay(extras);
        } else {
            openOrderPay(extras);
        }
    }

    private void cashPay(Bundle bundle) {
        if (bundle != null) {
            BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "18014", bundle, 110);
        }
    }

    private void openOrderPay(Bundle bundle) {
        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "2059", bundle);
    }

    /**
     * Reports a payment state to the page by calling its global payResult function. "1" maps to
     * success, "2" to cancel, and any other value to fail.
     */
    private void onPayResult(String tradeState) {
        switch (tradeState) {
            case "1":
                webView.loadUrl("javascript:payResult('success')");
                break;
            case "2":
                webView.loadUrl("javascript:payResult('cancel')");
                break;
            default:
                webView.loadUrl("javascript:payResult('fail')");
                break;
        }
    }

    /**
     * Opens the in-app capture screen with the upload URL, a title and a size. Its "picUrl" result
     * comes back as request 105.
     */
    private void takePhoto(String param, String param2, int size) {
        Intent intent = new Intent(activity, TakePhotoActivity.class);
        intent.putExtra("title", param2);
        intent.putExtra("uploadUrl", param);
        intent.putExtra("size", size);
        mWebviewInterface.startActivityForResult(this, intent, 105);
    }

    /**
     * Dispatches JavaScript actions by name. The first chain returns as soon as it matches. The
     * later independent ifs run in sequence and do not return by themselves. Actions that answer
     * later save the callback and register this plugin for activity results before starting
     * another screen.
     */
    @Override
    public boolean execute(String action, Args args, CallbackContext callbackContext)
            throws JSONException {
        SuningLog.d("execute ACTION: " + action + " args:" + args);
        if ("savePhotoToLocal".equals(action)) {
            // A rapid repeat tap is acknowledged as true without drawing a second poster.
            if (TimesUtils.isFastDoubleClick()) {
                return true;
            }
            drawAndSaveBarcode(args);
            return true;
        } else if ("getClientInfo".equals(action)) {
            callbackContext.success(getClientInfo().toString());
            return true;
        } else if ("getCurrentStoreInfo".equals(action)) {
            callbackContext.success(getCurrentStoreInfo().toString());
            return true;
        } else if ("getRoleInfo".equals(action)) {
            callbackContext.success(getRoleInfo().toString());
            return true;
        } else if ("hasStartedSale".equals(action)) {
            // Acknowledged without replying to the page.
            return true;
        } else if ("getIdentifier".equals(action)) {
            callbackContext.success(getIdentifier().toString());
            return true;
        } else if ("showTip".equals(action)) {
            String content = args.optString(0);
            showTip(content);
            callbackContext.success("");
            return true;
        } else if ("copyToClipBoard".equals(action)) {
            String content = args.optString(0);
            copyToClipBoard(content);
            callbackContext.success("");
            return true;
        } else if ("pageRouter".equals(action)) {
            String url = args.optString(0);
            pageRouter(url);
            callbackContext.success("");
            return true;
        } else if ("scanCode".equals(action)) {
            boolean isMarketTradingActivity = args.optBoolean(0);
            scanCode(isMarketTradingActivity, callbackContext);
            return true;
        } else if ("jumpHomePage".equals(action)) {
            mPluginInterface.finishSelf();
            callbackContext.success("");
            return true;
        } else if ("gotoCustom".equals(action)) {
            String custId = args.optString(0);
            String custName = args.optString(1);
            gotoCustom(custId, custName);
            callbackContext.success("");
            return true;
        } else if ("goB2CCustom".equals(action)) {
            return true;
        } else if ("closeWapPage".equals(action)) {
            mPluginInterface.finishSelf();
            callbackContext.success("");
            return true;
        } else if ("shaking".equals(action)) {
            startShake2(callbackContext);
            return true;
        } else if ("stopShaking".equals(action)) {
            stopShake();
            return true;
        } else if ("optPictures".equals(action)) {
            // Multi-picture selection always asks for up to 5 pictures and keeps the camera button
            // visible.
            openPictureSelect(args.optString(0), callbackContext, "5", "0");
            return true;
        } else if ("optOnePicture".equals(action)) {
            String url = args.optString(0);
            String flag = args.optString(1);
            // A "PP:" prefix selects the single-picture flow that crops before upload and sends
            // deviceId. Any other value uses the normal picker with the camera flag from the
            // second argument.
            if (!TextUtils.isEmpty(url) && url.startsWith("PP:")) {
                openPpPictures(url, callbackContext);
            } else {
                openPictureSelect(url, callbackContext, "1", flag);
            }
            return true;
        } else if ("optOnePictureByArgs".equals(action)) {
            String url = args.optString(0);
            String flag = args.optString(1);
            openPictureSelect(url, callbackContext, "1", flag);
        } else if ("setSNSATitle".equalsIgnoreCase(action)) {
            String title = args.optString(0);
            mPluginInterface.setSATitle(title);
            return true;
        } else if ("openContact".equals(action)) {
            openContacts(callbackContext);
            return true;
        } else if ("showRightButtons".equals(action)) {
            String json = args.optString(0);
            showRightButtons(json);
            callbackContext.success("");
            return true;
        } else if ("setTitle".equals(action)) {
            String options = args.optString(0);
            setTitleFromJson(options);
            return true;
        } else if ("enableTitleShow".equals(action) || "hideTitle".equals(action)) {
            boolean show = args.optBoolean(0);
            setTitleVisible(show);
            return true;
        } else if ("enablePullRefresh".equals(action)) {
            boolean enable = args.optBoolean(0);
            setPullRefreshEnabled(enable);
            return true;
        } else if ("addDesktopShortcut".equals(action)) {

            String title = args.optString(0);
            String url = args.optString(1);
            String rootCode = args.optString(2);

            addDesktopShortcut(title, url, rootCode);
            return true;
        } else if ("takePhoto".equals(action)) {
            this.callbackContext = callbackContext;
            String url = args.optString(0);
            String title = args.optString(1);
            int size = args.optInt(2);
            takePhoto(url, title, size);
            return true;
        } else if ("callCustomBlock".equals(action)) {
            String id = args.optString(0);
            mPluginInterface.callCustomBlock(id);
            return true;
        } else if ("setNativeClickNo".equals(action)) {
            String clickNo = args.optString(0);
            StatisticsToolsUtil.setClickEvent(clickNo);
            return true;
        } else if ("dialNumber".equals(action)) {

            // Shows a confirmation dialog with the number as both title and message instead of
            // dialing at once. It returns false only when no activity is attached.
            String phone = args.optString(0);
            if (phone != null) {
                if (activity == null) {
                    return false;
                }
                FunctionUtil.telDialog(activity, phone, phone, activity.getResources().getString(R.string.app_dialog_cancel), "呼叫");
            }
            return true;
        } else if ("saveImage".equals(action)) {
            String url = args.optString(0);
            saveImageFromUrl(activity, url);
            return true;
        } else if ("goToScanBarCode".equals(action)) {
            goToScanBarCode(callbackContext);
            return true;
        } else if ("unionScanPay".equals(action)) {
            // The callback is stored, and result delivery is registered before the pay-way chooser
            // opens, so the chosen payment's result can reach onActivityResult.
            this.callbackContext = callbackContext;
            mWebviewInterface.setActivityResultCallback(this);
            unionScanPay(args);
            return true;
        }

        // From here on, each action is tested by a separate if rather than an else chain.
        if (TextUtils.equals("shareActivity", action)) {
            this.callbackContext = callbackContext;
            mWebviewInterface.setActivityResultCallback(this);
            openShareActivity(args);
        }
        if (TextUtils.equals("activityGoodsShared", action)) {
            this.callbackContext = callbackContext;
            mWebviewInterface.setActivityResultCallback(this);
            openActivityGoodsShare(args);
        }
        if (TextUtils.equals("purchaseOrderList", action)) {
            this.callbackContext = callbackContext;
            mWebviewInterface.setActivityResultCallback(this);
            purchaseOrderList(args);
        }
        if (TextUtils.equals("onStatusBarHeight", action)) {//状态栏高度
            this.callbackContext = callbackContext;
            mWebviewInterface.setActivityResultCallback(this);
            // The status bar height is converted from pixels to density-independent units before
            // being sent. For example, 72 px on a density-3 screen is reported as 24.
            int statusBarHeight = StatusBarCompat.getStatusBarHeight(activity);
            int statusBarHeightTrans = com.mivaro.mobile.lsy.base.util.GeneralUtils.px2dip(activity, statusBarHeight);
            callbackContext.success(statusBarHeightTrans);
        }
        if (TextUtils.equals("documentNavStyle", action)) {
            this.callbackContext = callbackContext;
            mWebviewInterface.setActivityResultCallback(this);
            handleDocumentNavStyle(args);
        }
        if (TextUtils.equals("timeClick", action)) {
            // Stores a preference flag that "timeClickCancel" below clears again. Nothing here
            // reads it.
            SuningSP.getInstance().putPreferencesVal("WEBVIEWTIMECLICK", true);
        }
        if (TextUtils.equals("timeClickCancel", action)) {
            SuningSP.getInstance().putPreferencesVal("WEBVIEWTIMECLICK", false);
        }
        if (TextUtils.equals("deviceready", action)) {
            this.callbackContext = callbackContext;
            mWebviewInterface.setActivityResultCallback(this);
        }
        if (TextUtils.equals("enableBackClose", action)) {
            // Forwards the boolean to the hosting web view interface as an "enableBackClose"
            // message.
            mWebviewInterface.onMessage("enableBackClose", args.optBoolean(0));
            mWebviewInterface.setActivityResultCallback(this);
        }
        if (TextUtils.equals("storeCodeToClient", action)) {
            BaseLoginManager.onChangeLocalStoreCode(args.optString(0));
        }
        // Monitor commands arrive as a "url" string inside the first argument's JSON object. When
        // a "?" is present, the text before it picks the command and the deviceId query value is
        // passed on. For example, "monitorSettings.audio.mute.on?deviceId=42" opens the mute route
        // with device id "42".
        if (TextUtils.equals("action", action)) {
            String url = args.getJSONObject(0).getString("url");
            int index;
            if (url.length() > 0) {
                index = url.indexOf("?");
                if (index >= 0) {
                    String temp = url.substring(0, index);
                    if (ObjectUtils.equals("monitorSettings.audio.register", temp)) {
                        // 语音注册
                        String id = Uri.parse(url).getQueryParameter("deviceId");
                        Bundle data = new Bundle();
                        data.putString("EXTRA_SELECT_DEVICE_ID", id);
                        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "10012", data);
                    } else if (ObjectUtils.equals("monitorSettings.audio.mute.on", temp)) {
                        // 静音
                        String id = Uri.parse(url).getQueryParameter("deviceId");
                        Bundle data = new Bundle();
                        data.putString("EXTRA_SELECT_DEVICE_ID", id);
                        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "10017", data);
                    } else if (ObjectUtils.equals("monitorSettings.audio.mute.off", temp)) {
                        // 取消静音
                        String id = Uri.parse(url).getQueryParameter("deviceId");
                        Bundle data = new Bundle();
                        data.putString("EXTRA_SELECT_DEVICE_ID", id);
                        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "10018", data);
                    }
                } else {
                    // URLs without a query switch the talk-back audio on or off. Switching on
                    // checks the microphone permission first, and otherwise shows an explanation
                    // dialog whose confirm button starts requestMicPermission.
                    if (ObjectUtils.equals("monitorSettings.audio.on", url)) {
                        // 开启对讲
                        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
                            BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "10013", null);
                        } else {
                            activity.displayDialog("\"零售云\"想访问你的麦克风", "零售云需要访问你的麦克风，已便您正常使用电话和对讲服务", false,
                                    "不允许", null,
                                    "好", v -> requestMicPermission(v));
                        }
                    } else if (ObjectUtils.equals("monitorSettings.audio.off", url)) {
                        // 关闭对讲
                        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "10015", null);
                    }
                }
            }
        }
        // Opens monitor settings with request code 1 and installs an activity-level result
        // listener that runs onMonitorResult. The share_trade_in command instead opens the
        // promotion share screen with the activity id and flag from the query.
        if (TextUtils.equals("navigateTo", action)) {
            String url = args.getJSONObject(0).getString("url");
            int index;
            if (url.length() > 0) {
                index = url.indexOf("?");
                String temp = url.substring(0, index);
                if (ObjectUtils.equals("monitorSettings", temp)) {
                    // 打开监控设置界面
                    String id = Uri.parse(url).getQueryParameter("deviceId");
                    Bundle data = new Bundle();
                    data.putString("EXTRA_SELECT_DEVICE_ID", id);
                    data.putBoolean("EXTRA_ISH5", true);
                    BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "10011", data, 1);
                    activity.setOnActivityResultListener((requestCode, resultCode, data1) -> onMonitorResult(requestCode, resultCode, data1));
                    this.callbackContext = callbackContext;
                    mWebviewInterface.setActivityResultCallback(this);
                } else if (ObjectUtils.equals("share_trade_in", temp)) {
                    //分享
                    Uri uri = Uri.parse(url);
                    String elementDesc = uri.getQueryParameter("activityId");
                    String trickPoint = uri.getQueryParameter("activityFlag");
                    Intent intent = new Intent();
                    intent.setClass(activity, SalesPromotionShareActivity.class);
                    intent.putExtra("constant_element_desc", elementDesc);
                    intent.putExtra("constant_trick_point", trickPoint);
                    activity.startActivity(intent);
                }
            }
        }
        // Replies with one role code from the comma-separated user role list, or with an error
        // when the list is empty. A list containing "null" yields "0", and a single character is
        // returned as is. Otherwise the codes are sorted as strings and the first one is taken:
        // "3,1,2" gives "1", and "10,9" gives "10".
        if (TextUtils.equals("getRoleid", action)) {
            this.callbackContext = callbackContext;
            mWebviewInterface.setActivityResultCallback(this);
            String roleCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleCode();
            if (TextUtils.isEmpty(roleCode)) {
                callbackContext.error("获取角色失败,角色值为空");
                return true;
            }

            String role;
            if (roleCode.contains("null")) {
                role = "0";
            } else if (roleCode.length() < 2) {
                role = roleCode;
            } else {
                roleCode = roleCode.replace("null", "0");
                String[] roleArr = roleCode.split(",");
                Arrays.sort(roleArr);
                role = roleArr[0];
            }
            callbackContext.success(role);
        }
        // Any action not returned from above ends here with an empty error and false.
        callbackContext.error("");
        return false;
    }

    private void handleDocumentNavStyle(Args args) {
    }

    public void toNewCommonScanPage(Args args, boolean isMarketTradingActivity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("handle_by_self", isMarketTradingActivity);
    }

    /**
     * Collects version code and name, device id, channel, customer number, and screen size as
     * "height*width", for example "2340*1080". The customer number is empty when no user info is
     * loaded. A JSON error is logged and leaves a partial object.
     */
    public JSONObject getClientInfo() {
        DeviceInfoService deviceInfoService = SuningApplication.getInstance()
                .getDeviceInfoService();
        UserService userService = SuningApplication.getInstance()
                .getUserService();
        JSONObject ret = new JSONObject();
        try {
            ret.put("versionCode", deviceInfoService.versionCode + "");
            ret.put("version", deviceInfoService.versionName);
            ret.put("imei", deviceInfoService.deviceId);
            ret.put("channelId", ChannelUtil.getChannelID(activity));
            ret.put("custNum", userService.getUserInfo() != null ? userService
                    .getUserInfo().custNum : "");
            ret.put("density", deviceInfoService.getScreenHeight(activity) + "*"
                    + deviceInfoService.getScreenWidth(activity));
        } catch (JSONException e) {
            SuningLog.e("JSONException", e);
        }
        return ret;
    }

    public JSONObject getCurrentStoreInfo() {
        JSONObject ret = new JSONObject();
        try {
            // Reads the current store code and name from the login manager.
            ret.put("storeCode", BaseLoginManager.getStoreCode());
            ret.put("storeName", BaseLoginManager.getStoreInfo().getStoreName());
        } catch (JSONException e) {
            SuningLog.e("JSONException", e);
        }
        return ret;
    }

    /**
     * 获取角色信息
     */
    public JSONObject getRoleInfo() {
        // The role code is reported as "8" when the main flag is "0", and otherwise comes from the
        // login manager.
        JSONObject ret = new JSONObject();
        try {
            ret.put("versionCode", ApkUtil.getVersionCode(activity));
            String role = BaseLoginManager.getMainFlag();
            ret.put("roleCode", TextUtils.equals(role, "0") ? "8" : BaseLoginManager.getRoleCode());
        } catch (JSONException e) {
            SuningLog.e("JSONException", e);
        }
        return ret;
    }

    /**
     * Builds "appVersion=<code>&mobileLicense=<encoded device id>&channel=0&timstamp=<millis>". It
     * encrypts the string with EncrypAES, Base64-encodes the bytes and returns them under "data".
     * Any failure before that put leaves an empty JSON object.
     */
    public JSONObject getIdentifier() {

        DeviceInfoService deviceInfoService = SuningApplication.getInstance()
                .getDeviceInfoService();
        StringBuilder data = new StringBuilder();
        data.append("appVersion=");
        data.append(deviceInfoService.versionCode + "");
        data.append("&");

        data.append("mobileLicense=");
        String imei = deviceInfoService.deviceId;

        JSONObject ret = new JSONObject();
        try {
            data.append(PBECoder.encode("PBE_PASSWORD_PLACEHOLDER", imei));
            data.append("&");
            data.append("channel=0&");
            data.append("timstamp=").append(System.currentTimeMillis());
            byte[] _crypt = EncrypAES.getInstance().Encrytor(data.toString());
            String base64Str = new String(Base64.encodeBase64(_crypt));
            ret.put("data", base64Str);
        } catch (JSONException e) {
            SuningLog.e("JSONException", e);
        } catch (Exception e) {
        }

        return ret;
    }

    /**
     * Shows a one-button dialog saying the store list could not be fetched.
     */
    public void getStoreListNone() {
        activity.displayDialog(null, activity.getResources().getString(R.string.login_main_getsstore_fail),
                activity.getResources().getString(R.string.login_action_iknow), null, null, null);
    }

    private boolean isNeedTicketUrl(String url) {
        return url.contains("isNeedTicket");
    }

    /**
     * Needs a logged-in user. Otherwise it stores the arguments and the current login generation,
     * then opens login. Only a successful result (1), while the activity is still alive and the
     * generation unchanged, re-enters this method with the stored values. When logged in, it opens
     * the chat screen for the configured channel.
     */
    public void gotoCustom(String custId, String custname) {
        if (!activity.isLogin()) {
            pendingCustomFlag = loginRequestGeneration;
            pendingCustomName = custId;
            pendingCustomParam = custname;
            activity.gotoLogin(new LoginListener() {

                @Override
                public void onLoginResult(int result) {

                    if (result == 1) {
                        if (activity.isFinishing()) {
                            return;
                        }
                        if (loginRequestGeneration == pendingCustomFlag) {
                            gotoCustom(pendingCustomName, pendingCustomParam);
                        }
                    }
                }
            });
        } else {
            YunXinUtils.launchChatActivityByChannelId(activity, com.mivaro.mobile.lsy.base.config.SuningUrl.LSY_YX_CHANNELID);
        }
    }

    /**
     * Starts a square (1:1) crop with the requested output size, writing the result to a new
     * millisecond-named file. The result returns as request 106, and onCutImageResult then uploads
     * cropImagePath.
     */
    public void gotoPictureCutting(Uri uri, int width, int height) {
        cropImagePath = getImageCacheDir() + System.currentTimeMillis() + ".jpg";
        SuningLog.d("PSCApp",
                "gotoPictureCutting=" + cropImagePath);

        // These device models use the in-app CropImageActivity. All others use the system
        // "com.android.camera.action.CROP" intent.
        if (Build.MODEL.startsWith("HUAWEI P") || Build.DEVICE.toLowerCase().startsWith("hwp")
                || Build.MODEL.equals("Nexus 4") || Build.DEVICE.equals("mako")) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.setData(uri);

            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", width);
            intent.putExtra("outputY", height);
            intent.putExtra("output", Uri.fromFile(new File(cropImagePath)));

            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

            mWebviewInterface.startActivityForResult(this, intent, 106);
        } else {
            Intent intent = new Intent("com.android.camera.action.CROP");
            // A content URI from FileProvider is readable by the crop app only with the read
            // grant.
            if (activity.isShouldDealKITKAT()) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            intent.setDataAndType(uri, "image/*");

            intent.putExtra("crop", "true");

            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);

            intent.putExtra("outputX", width);
            intent.putExtra("outputY", height);
            intent.putExtra("scale", true);
            intent.putExtra("scaleUpIfNeeded", true);

            intent.putExtra("output", Uri.fromFile(new File(cropImagePath)));

            mWebviewInterface.startActivityForResult(this, intent, 106);
        }
    }

    public void studyPageRouter(String url) {
        gotoStudy(activity, url);
    }

    /**
     * Extracts the snstoreTypeCode value and hands it, with the full URL, to the study router. For
     * "...?snstoreTypeCode=1002&x=1" the code is "1002", and without a following "&" the rest of
     * the URL is taken. URLs without the key are ignored.
     */
    public void gotoStudy(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.contains("snstoreTypeCode=")) {
            String[] matchResult = url.split("snstoreTypeCode=");
            String routeCode = "";
            if (matchResult.length > 1) {
                int docIndex = matchResult[1].indexOf("&");
                if (docIndex != -1) {
                    routeCode = matchResult[1].substring(0, docIndex);
                } else {
                    routeCode = matchResult[1].substring(0);
                }
            }

            DefaultPageRouter pageRouter = new DefaultPageRouter(context);
            pageRouter.studyRoutePage(routeCode, url);
        }
    }

    /**
     * Routes results by request code. Request 101 is the scan with a reply, 102 the camera, 103
     * the multi-picture gallery, 104 contacts and 105 the take-photo screen. Request 106 is the
     * crop, 107 the single-picture camera, 108 the document picker, 109 the direct scan and 110
     * cash payment. Each handler answers through the shared callbackContext.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        SuningLog.d("PSCApp",
                "onActivityResult requestCode=" + requestCode + " , resultCode= " + resultCode);

        // The direct scan reports with result code 200, so it is handled before the RESULT_OK
        // filter. Only the first entry of "codelist" is sent, with an empty type.
        if ((resultCode == 200) && (requestCode == 109)) {
            ScanResult scanResult = new ScanResult();
            ArrayList<String> codeLists = intent
                    .getStringArrayListExtra("codelist");
            if (codeLists != null && codeLists.size() > 0) {
                scanResult.setResult(codeLists.get(0));
            }
            scanResult.setType("");
            SuningLog.d(scanResult.toString());
            callbackContext.success(scanResult);
            return;
        }

        // Results other than RESULT_OK (-1) are dropped, except a cancelled contact pick, which
        // still tells the page "unselect".
        if (resultCode != -1) {
            if (requestCode == 104) {
                sendPhoneResult("unselect", "", null);
            }
            return;
        }

        if (requestCode == 101) {
            String result = intent.getStringExtra("barCode");
            callbackContext.success(result);
        } else if (requestCode == 102) {
            onCameraResult();
        } else if (requestCode == 103) {
            onPicsResult(intent);
        } else if (requestCode == 104) {
            onContactPicked(intent);
        } else if (requestCode == 105) {
            onPicPicked(intent);
        } else if (requestCode == 107) {
            onPhotoResult();
        } else if (requestCode == 108) {
            onGalleryResult(intent);
        } else if (requestCode == 106) {
            onCutImageResult();
        } else if (requestCode == 110) {
            // The payState extra is translated into a payResult call on the page.
            String tradeState = intent.getStringExtra("payState");
            onPayResult(tradeState);
        }
    }

    @Override
    public void onDestroy() {
        if (shakeApi != null) {
            shakeApi.stopShake();
        }
        // Resetting the static counter lets the next page start with a fresh allowance of
        // passport-login retries.
        loginRetryCount = 0;
        super.onDestroy();
    }

    /**
     * Tests the URL against a fixed sequence of patterns, and the first match wins, so the order
     * matters where patterns overlap. The return value tells the WebView whether native code
     * consumed the URL.
     */
    @Override
    public boolean onOverrideUrlLoading(String url) {
        SuningLog.e("onOverrideUrlLoading url: " + url);
        // Cleared first because checkLogon may set it to true for the auto-login case while
        // returning false. The URL then stays consumed unless a later branch changes the value.
        handled = false;
        if (isOfflineSuccessUrl(url)) {
            SuningApplication.getInstance().getUserService().logoutByWeb();
        } else if (isEppProviderUrl(url)) {
            HashMap<String, String> params = UrlUtil.getParamsInMap(url);
            String code = params.get("code");
            SuningLog.i("onOverrideUrlLoading code " + code + " params " + params);
            // The EppProvider URL is consumed even without a code. Only a non-empty code finishes
            // the page with RESULT_OK and a "code" extra.
            if (!TextUtils.isEmpty(code)) {
                Intent intent = new Intent();
                intent.putExtra("code", code);
                activity.setResult(Activity.RESULT_OK, intent);
                finishPage();
            }
            handled = true;
        } else if (checkLogon(url)) {
            handleUrlLogin(url);
            handled = true;
            webView.getSNWebViewClient().isLoadedOneFinish();
        } else if (isShareUrl(url)) {
            openShare(url);
            handled = true;
        } else if (isActiveSuccessUrl(url)) {
            finishWithActiveSuccess(url);
            handled = true;
        } else if (isBackUrl(url)) {
            finishPage();
            handled = true;
        } else if (isTelUrl(url)) {
            // Consumed only when the number was actually dialed.
            handled = dialTelUrl(url);
        } else if (isToMyCouponUrl(url)) {
            // Coupon-page URLs are swallowed without any action.
            onNoopAction();
            handled = true;
        } else if (isBindSuccessUrl(url)) {
            if (SuningApplication.getInstance().getUserService().getUserInfo() != null) {
                SuningApplication.getInstance().getUserService().getUserInfo().mobileNumStat = "1";
            }
            webView.loadUrl(url);
            handled = true;
        } else if (isNeedTicketUrl(url)) {
            // Reports false when the user is already logged in and the trust-login URL was loaded
            // directly, and true when native login was started.
            handled = trustLogin(url);
        } else if (isStudyUrl(url)) {
            handled = true;
        } else if (handlePageRouteUrl(url)) {
            handled = true;
        } else if (url.contains("forgetpwd")) {
            ToastUtil.showMessage(R.string.reset_password_success);
            activity.finish();
        } else if (url.contains("asc/wap/password/changesuccess_1.do")) {
            ToastUtil.showMessage(R.string.change_password_success);
            new SuningIntent(activity).toLogin();
            activity.finish();
        } else if (url.contains("snstoreTypeCode=3018")) {
            finishPage();
        } else if (isForgetPwdUrl(url)) {
            new SuningIntent(activity).toLogin();
            activity.finish();
            handled = true;
        } else if (url.startsWith("psclocation")) {
            if (url.contains("routeCode=1010")) {
                activity.finish();
            } else {
                SuningSP.getInstance().getPreferencesVal("fxOrderNo", "");
                String b2cOrderNo = SuningSP.getInstance().getPreferencesVal("b2cOrderNo", "");
                String cart4Type = SuningSP.getInstance().getPreferencesVal("cart4Type", "");
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                new SuningShopIntent(activity).pageRouterToOrderSuccess("", b2cOrderNo, "订单列表", cart4Type);
            }
            handled = true;
        } else if (url.contains("pschsrlocation") && url.contains("routeCode=9999")) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (url.startsWith("https://psclocal.retail-local.example")) {
            activity.finish();
            SuningApplication.getInstance().postEvent(new RefreshOrderListEvent());
            handled = true;
        } else if (isPcFrontNotifyUrl(url)) {
            String fxOrderNo = SuningSP.getInstance().getPreferencesVal("fxOrderNo", "");
            String b2cOrderNo = SuningSP.getInstance().getPreferencesVal("b2cOrderNo", "");
            String cart4Type = SuningSP.getInstance().getPreferencesVal("cart4Type", "");
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            new SuningShopIntent(activity).pageRouterToOrderSuccess(fxOrderNo, b2cOrderNo, "订单列表", cart4Type);
            handled = true;
        }
        return handled;
    }

    /**
     * Only a RESULT_OK for request 1 from monitor settings broadcasts a local video-list refresh
     * and closes this page.
     */
    private void onMonitorResult(int requestCode, int resultCode, Intent intent) {

        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("BROAD_CAST_REFRESH_VIDEO_LIST"));
            activity.finish();
        }
    }

    /**
     * Uploads the cached screenshot file under the disk cache root, using the endpoint just stored
     * by openPictureSelect. The emptiness check can only fail if the whole concatenation is empty.
     */
    private void onScreenshotCaptured() {
        String imagePath = ScreenShotBitmapUtils.getDiskCacheRootDir(SuningApplication.getInstance())
                + "/screenshot.jpg";
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        activity.showLoadingView();
        uploadImage(imagePath);
    }

    private void stopShake() {
        if (shakeApi != null) {
            shakeApi.stopShake();
        }
    }

    /**
     * Uploads one file to uploadServerUrl. The handler runs on the main looper, so it can hide the
     * loading view and touch UI. Message 1101 toasts the error text when there is one. Message
     * 1102 sends the returned URL list to the page and empties pendingImagePath.
     */
    private void uploadImage(String imagePath) {
        UploadUtils uoloadUtils = new UploadUtils();
        Set<String> images = new HashSet<String>();
        images.add(imagePath);
        uoloadUtils.uploadImage(uploadServerUrl, images, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                activity.hideLoadingView();
                switch (msg.what) {
                    case 1101:
                        if (msg.obj != null) {
                            String errorString = (String) msg.obj;
                            activity.displayToast(errorString);
                        }
                        break;

                    case 1102:
                        pendingImagePath = "";
                        String urlList = (String) msg.obj;
                        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, urlList));
                        break;
                }
            }
        });
    }

    /**
     * Same as uploadImage, but it uses the cropped-upload helper, which also sends deviceId, and
     * on success it empties both path fields.
     */
    private void uploadCutImage(String imagePath) {
        CUploadUtils cUoloadUtils = new CUploadUtils();
        Set<String> images = new HashSet<String>();
        images.add(imagePath);
        cUoloadUtils.uploadImage(uploadServerUrl, images, deviceId, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                activity.hideLoadingView();
                switch (msg.what) {
                    case 1101:
                        if (msg.obj != null) {
                            String errorString = (String) msg.obj;
                            activity.displayToast(errorString);
                        }
                        break;

                    case 1102:
                        cropImagePath = "";
                        pendingImagePath = "";
                        String urlList = (String) msg.obj;
                        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, urlList));
                        break;
                }
            }
        });
    }

    /**
     * Turns a captured file into a 400x400 crop request. It uses a FileProvider URI when the
     * activity requires the KitKat handling, and a file URI otherwise. Failures are logged, and
     * then no callback follows.
     */
    private void cropLocalImage(String imagePath) {
        try {
            File cameraFile = new File(imagePath);
            if (activity.isShouldDealKITKAT()) {
                gotoPictureCutting(FileProvider.getUriForFile(activity, BridgeFactory.getInstance().getApplicationContext().getPackageName() + ".fileprovider", cameraFile), 400, 400);
            } else {
                gotoPictureCutting(Uri.fromFile(cameraFile), 400, 400);
            }
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
    }

    /**
     * Called for request 106. Shows loading while the crop output at cropImagePath is uploaded.
     */
    private void onCutImageResult() {
        activity.showLoadingView();
        SuningLog.d("PSCApp",
                "onResultCutImg= " + cropImagePath);
        uploadCutImage(cropImagePath);
    }

    /**
     * Called for request 102. The normal camera flow uploads the capture directly, without
     * cropping.
     */
    private void onCameraResult() {
        if (TextUtils.isEmpty(pendingImagePath)) {
            return;
        }
        activity.showLoadingView();
        uploadImage(pendingImagePath);
    }

    /**
     * Called for request 107. The single-picture camera flow goes through cropping before upload.
     */
    private void onPhotoResult() {
        if (TextUtils.isEmpty(pendingImagePath)) {
            return;
        }
        cropLocalImage(pendingImagePath);
    }

    /**
     * The multi-picture screen has already uploaded the pictures, so only its server URL string is
     * forwarded.
     */
    private void onPicsResult(Intent intent) {
        String filePath = intent.getStringExtra("picsUrlOnServer");
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, filePath));
    }

    private void onPicPicked(Intent intent) {
        String picUrl = intent.getStringExtra("picUrl");
        // A missing picture URL is reported as an empty string rather than as an error.
        if (TextUtils.isEmpty(picUrl)) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, ""));
        } else {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, picUrl));
        }
    }

    /**
     * A null result intent returns silently. Otherwise the picked URI is cropped at 400x400, going
     * through handleKitkatPick first when the activity requires it.
     */
    private void onGalleryResult(Intent data) {
        if (data == null) {
            return;
        }
        if (activity.isShouldDealKITKAT()) {
            handleKitkatPick(data);
        } else {
            try {
                Uri photoUri = data.getData();
                gotoPictureCutting(photoUri, 400, 400);
            } catch (Exception e) {
                SuningLog.e(this, e);
            }
        }
    }

    /**
     * Reads the picked contact's display name and id, then queries all phone rows for that contact
     * id. Each number is reduced to its phone characters, and only those that pass the phone check
     * are kept. A null intent or an empty cursor still reports "selected", with an empty name and
     * no numbers.
     */
    private void onContactPicked(Intent receivedIntent) {
        String name = "";
        String cNumber = "";
        List<String> numberList = new ArrayList<String>();

        if (receivedIntent != null) {
            ContentResolver cr = activity.getContentResolver();
            Uri contactData = receivedIntent.getData();
            Cursor cur = activity.managedQuery(contactData, null, null, null,
                    null);
            if (null != cur && cur.moveToFirst()) {
                name = cur
                        .getString(cur
                                .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String id = cur.getString(cur
                        .getColumnIndex(ContactsContract.Contacts._ID));
                // The contact id is concatenated straight into the selection clause rather than
                // passed as a selection argument.
                Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                + " = " + id, null, null);
                if (phone != null && phone.getCount() > 0) {
                    while (phone.moveToNext()) {
                        cNumber = phone
                                .getString(phone
                                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        cNumber = StringUtil.filterPurePhoneNumber(cNumber);
                        if (StringUtil.isPhone(cNumber)) {
                            numberList.add(cNumber);
                        }
                    }
                }

            }
        }
        sendPhoneResult("selected", name,
                numberList.toArray(new String[numberList.size()]));
    }

    /**
     * Builds a reply like
     * {"operation":"selected","userName":"A","phoneNums":[{"phoneNum":"13800000000"}]}. A null or
     * empty number array gives an empty list. Nothing is sent when no callback is stored.
     */
    private void sendPhoneResult(String opera, String name, String[] numbers) {
        Map<String, Object> result = new HashMap<String, Object>();
        result.put("operation", opera);
        result.put("userName", name);
        List<Map<String, String>> phoneNums = new ArrayList<Map<String, String>>();
        if (numbers != null && numbers.length > 0) {
            for (int i = 0; i < numbers.length; i++) {
                Map<String, String> phoneMap = new HashMap<String, String>();
                phoneMap.put("phoneNum", numbers[i]);
                phoneNums.add(phoneMap);
            }
        }
        result.put("phoneNums", phoneNums);
        JSONObject json = new JSONObject(result);
        if (callbackContext != null)
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, json.toString()));
    }

    /**
     * Resolves a document-picker URI to a file path and sends it to cropping. On API 19 and later,
     * a document id such as "image:1234" is split on ":", and the id "1234" is looked up in
     * MediaStore's images table for its DATA path. Before 19 the URI itself is queried. The cursor
     * is always closed in finally.
     */
    @SuppressLint("InlinedApi")
    private void handleKitkatPick(Intent data) {
        Uri uri = data.getData();

        String imagePath = null;
        Cursor cursor = null;
        try {
            if (Build.VERSION.SDK_INT >= 19) {
                String docId = DocumentsContract.getDocumentId(uri);
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                String[] projection = {MediaStore.Images.Media.DATA};
                cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                        selection, selectionArgs, null);
                int columnIndex = cursor.getColumnIndex(projection[0]);
                if (cursor.moveToFirst())
                    imagePath = cursor.getString(columnIndex);
            } else {
                String[] projection = {MediaStore.Images.Media.DATA};
                cursor = activity.getContentResolver().query(uri, projection, null, null, null);
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                imagePath = cursor.getString(columnIndex);
            }
            // When no path is found, nothing is cropped and the page gets no reply.
            if (null != imagePath) {
                File file = new File(imagePath);
                Uri contentUri = FileProvider.getUriForFile(activity, BridgeFactory.getInstance().getApplicationContext().getPackageName() + ".fileprovider", file);
                gotoPictureCutting(contentUri, 400, 400);
            }
        } catch (Exception e) {
            SuningLog.e(this, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Opens the in-app multi-picture screen with the upload endpoint and the pick limit. That
     * screen uploads by itself, and its result returns as request 103.
     */
    private void openGallery() {
        SuningLog.d("PSCApp",
                "getBitmapFromImageStorage() ");
        Intent intent = new Intent(activity, PicFromFolders1Activity.class);
        intent.putExtra("serverUrl", uploadServerUrl);
        intent.putExtra("pic_max_num_can_choose", maxPickCount);
        mWebviewInterface.startActivityForResult(this, intent, 103);
    }

    /**
     * Passes activityCode and activityName from the JSON argument to the share route. A missing
     * key is printed, and the route still opens, with only the keys read before the failure.
     */
    private void openShareActivity(Args args) {
        String json = args.optString(0);
        Bundle bundle = new Bundle();
        if (GeneralUtils.isNotNullOrZeroLenght(json)) {
            try {
                JSONObject objectJson = new JSONObject(json);

                String activityCode = objectJson.getString("activityCode");
                String activityName = objectJson.getString("activityName");
                bundle.putString("activityCode", activityCode);
                bundle.putString("activityName", activityName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "1001001", bundle);
    }

    /**
     * Parses the JSON into a PromotionActivityVO and passes it on. A parse failure leaves a null
     * value under "activityShare", and the same share route still opens.
     */
    private void openActivityGoodsShare(Args args) {
        String json = args.optString(0);
        Bundle bundle = new Bundle();
        if (GeneralUtils.isNotNullOrZeroLenght(json)) {
            SuningLog.d(this, "" + (json == null ? "" : json.toString()));
            PromotionActivityVO activityVO = null;
            try {
                activityVO = JSON.parseObject(json.toString(), PromotionActivityVO.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            bundle.putSerializable("activityShare", activityVO);
        }
        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "1001001", bundle);
    }

    /**
     * Turns fromFlag into the order list's display label, for example "BePaid" into the
     * pending-payment label, while unknown flags give "". Both values are passed to the order-list
     * route. A missing orderType or fromFlag key skips both puts.
     */
    private void purchaseOrderList(Args args) {
        String json = args.optString(0);
        Bundle bundle = new Bundle();
        if (GeneralUtils.isNotNullOrZeroLenght(json)) {
            try {
                JSONObject objectJson = new JSONObject(json);
                String orderType = objectJson.getString("orderType");
                String fromFlag = objectJson.getString("fromFlag");
                String orderStatus = "";
                if (TextUtils.equals("BePaid", fromFlag)) {
                    orderStatus = "待支付";
                } else if (TextUtils.equals("BeShiped", fromFlag)) {
                    orderStatus = "待发货";
                } else if (TextUtils.equals("BeReceived", fromFlag)) {
                    orderStatus = "待收货";
                } else if (TextUtils.equals("Paid", fromFlag)) {
                    orderStatus = "已完成";
                } else if (TextUtils.equals("Canceled", fromFlag)) {
                    orderStatus = "已取消";
                }
                bundle.putString("fromFlag", orderStatus);
                bundle.putString("orderType", orderType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "17001", bundle);
    }

    public void showTip(String message) {
        activity.displayToast(message);
    }

    public void pageRouter(String url) {
        PageRouterParse.getInstance().gotoDestPage(activity, url);
    }

    /**
     * Expects a JSON array of button descriptions. Invalid JSON is only logged.
     */
    public void showRightButtons(String options) {
        try {
            JSONArray jsonArray = new JSONArray(options);
            mPluginInterface.setMenuButtonList(jsonArray);
        } catch (JSONException e) {
            SuningLog.e("showRightButtons", e);
        }
    }

    /**
     * Opens the system contact picker as request 104 only when the "openTeleBook" preference is
     * true. Otherwise the call returns without replying to the page.
     */
    private void openContacts(CallbackContext callbackContext) {
        this.callbackContext = callbackContext;
        activity.getResources();
        boolean isSelectedContacts = SuningSP.getInstance().getPreferencesVal("openTeleBook", false);
        Intent intent;
        intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        if (isSelectedContacts) {
            try {
                mWebviewInterface.startActivityForResult(this, intent, 104);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Differs from openCamera in three ways: it always uses a FileProvider URI whatever the API
     * level, it returns as request 107 so the capture is cropped, and it does not log the
     * exception.
     */
    private void openPpCamera() {
        SuningLog.d("PSCApp",
                "getPPBitmapFromCamera() ");

        try {
            pendingImagePath = getImageCacheDir() + "/" + System.currentTimeMillis() + ".jpg";
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("serverUrl", uploadServerUrl);
            Uri imageUri = FileProvider.getUriForFile(activity,
                    BridgeFactory.getInstance().getApplicationContext().getPackageName() + ".fileprovider", new File(pendingImagePath));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            mWebviewInterface.startActivityForResult(this, intent, 107);
        } catch (Exception e) {
            activity.displayToast(activity.getString(R.string.act_myebuy_camera_unabled));
        }
    }

    /**
     * Uses ACTION_OPEN_DOCUMENT when the activity requires KitKat handling, so that
     * onGalleryResult resolves a document URI, and ACTION_GET_CONTENT otherwise. The result
     * returns as request 108.
     */
    private void openGalleryPicker() {
        Intent picIntent = new Intent();
        if (activity.isShouldDealKITKAT()) {
            picIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            picIntent.addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            picIntent.setAction(Intent.ACTION_GET_CONTENT);
        }
        picIntent.setType("image/*");
        mWebviewInterface.startActivityForResult(this, picIntent, 108);
    }

    /**
     * 界面交互/图片选择/窗口
     */
    private android.view.View.OnClickListener pictureClickListener = new android.view.View.OnClickListener() {
        // Handles the normal picture dialog. The camera needs both camera and storage-read
        // permission, and the gallery needs storage read. When a permission is missing, an
        // explanation dialog is shown instead, and its button only requests the permission without
        // continuing into the picker.
        @Override
        public void onClick(View v) {
            //启动调起摄像头拍摄图片页面
            if (R.id.btn_picture_selectfrom_camera == v.getId()) {
                boolean writePermission = hasPermissions(new ArrayList<>(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)));
                if (writePermission) {
                    openCamera();
                } else {
                    activity.displayDialog("权限提示", "零售云将请求照相设备使用权限,需要使用您的相机进行拍照，以便于您正常进行图片上传操作，您可以在APP的隐私设置->系统权限或系统设置中进行管理", false, "", null,
                            "我知道了", new android.view.View.OnClickListener() {

                                @Override
                                public void onClick(android.view.View v) {
                                    requestCameraPermission();
                                }
                            });
                }
            }
            //调起手机图库
            else if (R.id.btn_picture_selectfrom_storage == v.getId()) {
                boolean readPermission = hasPermissions(getPermissionList());
                if (readPermission) {
                    openGallery();
                } else {
                    activity.displayDialog("权限提示", "零售云将请求外部设备读取权限,需要读取您的相册、缓存信息，以便于您正常进行图片上传操作，您可以在APP的隐私设置->系统权限或系统设置中进行管理", false, "", null,
                            "我知道了", new android.view.View.OnClickListener() {

                                @Override
                                public void onClick(android.view.View v) {
                                    requestStoragePermission();
                                }
                            });
                }
            }
            //取消调图 返回值为cancel
            else if (R.id.btn_picture_select_cancel == v.getId()) {
                sendCancelResult();
            }
            // The picture dialog is dismissed after any click, including clicks on permission
            // prompts.
            dismissDialog();
        }
    };
    /**
     * Same logic as pictureClickListener, but it leads into the crop-and-upload flow: the camera
     * uses openPpCamera (request 107) and the gallery uses the document picker (request 108).
     */
    private android.view.View.OnClickListener ppPictureClickListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (R.id.btn_picture_selectfrom_camera == v.getId()) {
                boolean writePermission = hasPermissions(new ArrayList<>(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)));
                if (writePermission) {
                    openPpCamera();
                } else {
                    activity.displayDialog("权限提示", "零售云将请求照相设备使用权限,需要使用您的相机进行拍照，以便于您正常进行图片上传操作，您可以在APP的隐私设置->系统权限或系统设置中进行管理", false, "", null,
                            "我知道了", new android.view.View.OnClickListener() {

                                @Override
                                public void onClick(android.view.View v) {
                                    requestCameraPermission();
                                }
                            });
                }
            } else if (R.id.btn_picture_selectfrom_storage == v.getId()) {
                boolean readPermission = hasPermissions(getPermissionList());
                if (readPermission) {
                    openGalleryPicker();
                } else {
                    activity.displayDialog("权限提示", "零售云将请求外部设备读取权限,需要读取您的相册、缓存信息，以便于您正常进行图片上传操作，您可以在APP的隐私设置->系统权限或系统设置中进行管理", false, "", null,
                            "我知道了", new android.view.View.OnClickListener() {

                                @Override
                                public void onClick(android.view.View v) {
                                    requestStoragePermission();
                                }
                            });
                }
            } else if (R.id.btn_picture_select_cancel == v.getId()) {
                sendCancelResult();
            }
            dismissDialog();
        }
    };

    /**
     * Tells the page the selection was cancelled by sending the string "cancel" with an OK status,
     * not as an error.
     */
    private void sendCancelResult() { // 返回值为cancel
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, "cancel"));
    }

    /**
     * Trims the text before copying it. Above API 10 it uses the content ClipboardManager class,
     * and otherwise the older text ClipboardManager.
     */
    public void copyToClipBoard(String text) {
        Object clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (Build.VERSION.SDK_INT > 10) {
            ((ClipboardManager) clipboard).setText(text.trim());
        } else {
            ((android.text.ClipboardManager) clipboard).setText(text.trim());
        }
    }

    /**
     * Decides whether a URL is a login page to be handled natively (true) or left to load (false).
     * Mobile logon views and redirect markers always count. An isSNMobileLogin URL counts only
     * while logged out.
     */
    public boolean checkLogon(String url) {
        SuningLog.i("BaseApi", "checkLogon  url :" + url);
        if (url.contains("mpre.retail-test.example/emall/SNMWLogonView")
                || url.contains("m.retail.example/emall/SNMWLogonView")
                || url.contains("msit.retail-test.example/emall/SNMWLogonView")
                || url.contains("suningredirect:login")
                || url.contains("redirect:login")
                || (url.contains("isSNMobileLogin") && !SuningApplication.getInstance().getUserService().isLogin())) {
            SuningLog.i("BaseApi", "checkLogon  url 高位用户验证完成:" + url);
            return true;
        }

        if (url.contains("//passportpre.retail-test.example/ids/login")
                || url.contains("//passportprexg.retail-test.example/ids/login")
                || url.contains("//passport.retail.example/ids/login")
                || url.contains("//passportsit.retail-test.example/ids/login")) {
            // A passport page carrying authCode and appCode starts the background auto-login. It
            // sets handled so that onOverrideUrlLoading still consumes the URL.
            if (url.contains("authCode") && url.contains("appCode")) {
                SuningLog.i("BaseApi", " id_rm_me authCode appCode:  url " + url);
                autoLoginAndRefresh(url);
                handled = true;
                return false;
            }
            // While an ids_r_me cookie exists, up to maxPickLimit (5) passport pages are let
            // through to load. The static counter counts them, so the sixth is handled natively.
            if (loginRetryCount < maxPickLimit && !TextUtils.isEmpty(SuningCaller.getInstance().getCookieValue("ids_r_me"))) {
                loginRetryCount++;
                return false;
            }
            if (url.contains("oauth_redirect")) {
                return false;
            }
            if (url.contains("gateway=true")) {
                return false;
            }
            // A passport page that matched none of the exceptions above is taken over by native
            // login.
            return true;
        } else if (url.contains("oauth_redirect")) {
            return false;
        } else {
            return false;
        }
    }

    /**
     * Encodes the text as a UTF-8 QR code of the given pixel size and returns an opaque bitmap. It
     * returns null for empty text or when encoding fails.
     */
    public Bitmap createQRImage(String url, final int width, final int height) {
        try {
            // 判断URL合法性
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 生成二维矩阵,编码时指定大小
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);

            // 二维矩阵转为一维像素数组
            int[] pixels = new int[width * height];
            // Pixels are stored row by row, black where the matrix bit is set and white elsewhere.
            // With width 500, the module at x=3, y=2 lands at index 2*500+3 = 1003.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }

                }
            }

            Bitmap Qrcodebitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // 通过像素数组生成bitmap
            Qrcodebitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return Qrcodebitmap;
        } catch (WriterException e) {
            return null;
        }

    }

    /**
     * State of the poster being drawn. It is kept in fields so that the background save task can
     * reach the bitmap after drawAndSaveBarcode returns.
     */
    private Bitmap barcodeBitmap = null;
    private Bitmap qrBitmap = null;
    private String[] barcodeParts;
    private String barcodeTitle;
    private String barcodeSubtitle;
    private String barcodeDetailFirst;
    private String barcodeDetailSecond;
    private String barcodeContent;
    ExecutorService saveExecutor;

    /**
     * Draws a share poster and saves it to the gallery. The poster is as wide as the screen and
     * 776 px tall, with a white rounded background, a title and subtitle, a 500x500 QR code of the
     * first argument, and two detail lines. Missing arguments, a wrong part count or a failed QR
     * encoding only show the QR error toast.
     */
    public void drawAndSaveBarcode(Args args) {
        if (args == null) {
            ToastUtil.showMessage(R.string.qrcode_error);
            return;
        }
        String argStr = args.optString(1);
        if (TextUtils.isEmpty(argStr)) {
            ToastUtil.showMessage(R.string.qrcode_error);
            return;
        }
        // The second argument must split on the literal "-*-" into exactly four parts. For
        // example, "Title-*-Sub-*-Line1-*-Line2" fills title, subtitle and the two detail lines in
        // that order.
        barcodeParts = argStr.split("-\\*-");

        barcodeContent = args.optString(0);

        if (TextUtils.isEmpty(barcodeContent) || barcodeParts.length != 4) {
            ToastUtil.showMessage(R.string.qrcode_error);
            return;
        }

        barcodeTitle = barcodeParts[0];
        barcodeSubtitle = barcodeParts[1];
        barcodeDetailFirst = barcodeParts[2];
        barcodeDetailSecond = barcodeParts[3];

        DisplayMetrics displayMetrics = SuningApplication.getInstance().getApplicationContext().getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        // 保存的图片高度为776，圆角弧度为20
        int height = 776;

        // The canvas is first filled with the transparent color. RGB_565 has no alpha, so the
        // corners outside the rounded rectangle come out opaque.
        barcodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas barcodeCanvas = new Canvas(barcodeBitmap);
        barcodeCanvas.drawColor(SuningApplication.getInstance().getApplicationContext().getResources().getColor(R.color.inventory_color_transparent_all));

        // bg
        Paint roundedBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        roundedBgPaint.setColor(SuningApplication.getInstance().getApplicationContext().getResources().getColor(R.color.pub_color_FFFFFF));
        RectF rectF = new RectF(0, 0, width, height);
        barcodeCanvas.drawRoundRect(rectF, 20.0f, 20.0f, roundedBgPaint);


        // 标题
        Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextSize(SuningApplication.getInstance().getApplicationContext().getResources().getDimension(R.dimen.public_text_size_36px));
        titlePaint.setColor(SuningApplication.getInstance().getApplicationContext().getResources().getColor(R.color.pub_color_333333));
        titlePaint.setTextAlign(Paint.Align.CENTER);

        // Text is centered on the poster's middle at fixed baselines: 80 for the title, 140 for
        // the subtitle, and 680 and 723 for the details.
        barcodeCanvas.drawText(barcodeTitle, rectF.centerX(), 80, titlePaint);

        // 副标题
        Paint subTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        subTitlePaint.setTextSize(SuningApplication.getInstance().getApplicationContext().getResources().getDimension(R.dimen.public_text_size_28px));
        subTitlePaint.setColor(SuningApplication.getInstance().getApplicationContext().getResources().getColor(R.color.pub_color_333333));
        subTitlePaint.setTextAlign(Paint.Align.CENTER);

        barcodeCanvas.drawText(barcodeSubtitle, rectF.centerX(), 140, subTitlePaint);


        // 二维码
        Paint qrPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        qrPaint.setColor(SuningApplication.getInstance().getApplicationContext().getResources().getColor(R.color.pub_color_333333));

        qrBitmap = createQRImage(barcodeContent, 500, 500);
        if (qrBitmap == null) {
            ToastUtil.showMessage(R.string.qrcode_error);
            return;
        }
        // The QR code is centered horizontally and drawn from y=168, so it ends at 668, above the
        // first detail line. On a 1080-px-wide screen, qrLeft is (1080-500)/2 = 290.
        float qrLeft = (width - qrBitmap.getWidth()) / 2;
        barcodeCanvas.drawBitmap(qrBitmap, qrLeft, 168, qrPaint);

        // description
        Paint descriptionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        descriptionPaint.setTextSize(SuningApplication.getInstance().getApplicationContext().getResources().getDimension(R.dimen.public_text_size_24px));
        descriptionPaint.setColor(SuningApplication.getInstance().getApplicationContext().getResources().getColor(R.color.pub_color_333333));
        descriptionPaint.setTextAlign(Paint.Align.CENTER);

        barcodeCanvas.drawText(barcodeDetailFirst, rectF.centerX(), 680, descriptionPaint);
        barcodeCanvas.drawText(barcodeDetailSecond, rectF.centerX(), 723, descriptionPaint);

        // Saving runs on a single-thread executor so that JPEG compression and file writing stay
        // off the UI thread. A new executor is created for each call.
        saveExecutor = ShadowExecutors.newOptimizedSingleThreadExecutor("\u200bcom.suning.mobile.goldshopkeeper.base.webview.logical.BaseApi");
        saveExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (saveImageToGallery(SuningApplication.getInstance().getApplicationContext(), barcodeBitmap)) {
                    ToastUtil.showMessage(R.string.qrcode_save_success);
                } else {
                    ToastUtil.showMessage(R.string.qrcode_save_fail);
                }
            }
        });
    }

    /**
     * Writes the bitmap as a quality-60 JPEG named after the current milliseconds, in a "qrcode"
     * folder at the external storage root, then broadcasts a media scan for it. It returns the
     * compress result, and false on any exception.
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        boolean bitmapSavedResult;
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qrcode";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmapSavedResult = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (bitmapSavedResult)
            return true;
        return false;
    }

    /**
     * Opens the native login screen with an empty result listener, showing the loading view first.
     * Logging in with a password-reset success URL passes isFixPwd so that the login screen can
     * treat it differently.
     */
    public void sendLoginMessage(String targetUrl, String url) {
        // The same URL reaching here twice in a row clears both login states and lastLoginUrl
        // before login is shown again.
        if (!TextUtils.isEmpty(lastLoginUrl) && lastLoginUrl.equals(url)) {
            SuningApplication.getInstance().getUserService().setLoginState(false);
            PSCUserService mUserService = (PSCUserService) BridgeFactory.getInstance().getServiceManager().
                    getService("lsy_account_info");
            mUserService.setPSCLoginState(false);
            lastLoginUrl = null;
        }
        // Only a user who is already logged in has the redirect target remembered, and it is what
        // the repeat check above later compares against.
        if (SuningApplication.getInstance().getUserService().isLogin()) {
            lastLoginUrl = targetUrl;
        }

        String curUrl = "curwholeUrl = " + url;
        // True only when the URL contains both "forgetpsw" and "successview_1.do".
        boolean isFixPwd = url.contains("forgetpsw") && url.contains("successview_1.do");
        activity.showLoadingView();
        activity.gotoLogin(new LoginListener() {

            @Override
            public void onLoginResult(int result) {
            }
        }, isFixPwd);
    }

    /**
     * Opens the scanner with request code 109. Its result arrives with result code 200 and is
     * handled at the top of onActivityResult.
     */
    private void goToScanBarCode(CallbackContext callbackContext) { // 扫一扫直接进入
        this.callbackContext = callbackContext;
        mWebviewInterface.setActivityResultCallback(this);
        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "10002", null, 109);
    }

    /**
     * Runs before any action, and takes the hosting activity from the web view interface. The cast
     * assumes it is a SuningLsyBaseActivity.
     */
    @Override
    protected void pluginInitialize() {
        activity = (SuningLsyBaseActivity) mWebviewInterface.getActivity();
    }

    /**
     * Consumes goods-detail, snstoreTypeCode and adTypeCode URLs. All of them are routed except
     * adTypeCode=1165, which is consumed without routing.
     */
    private boolean handlePageRouteUrl(String url) {
        SuningLog.e("页面路由-----------------" + url);
        if (PageRouterParse.isGoodsDetail(url) || url.contains("snstoreTypeCode=") || url.contains("adTypeCode=")) {
            if (!url.contains("adTypeCode=1165")) {
                pageRouter(url);
            }
            return true;
        }
        return false;
    }

    private void onNoopAction() {
    }

    private boolean isForgetPwdUrl(String url) {
        return url.contains("forgetpwd");
    }

    /**
     * Never changed in the code shown, so the generation check in gotoCustom compares against a
     * constant 1.
     */
    private static int loginRequestGeneration = 1;

    /**
     * Picks the bind-success page for the configured environment: "prd", then "pre", and any other
     * value falls back to the sit host. The match is case-insensitive.
     */
    private boolean isBindSuccessUrl(String url) {
        return url.contains(SuningUrl.ENVIRONMENT.equalsIgnoreCase("prd") ? "aq.retail.example/asc/wap/mobile/mobile/bindsuccess_1.do"
                : (SuningUrl.ENVIRONMENT.equalsIgnoreCase("pre") ? "aqpre.retail-test.example/asc/wap/mobile/bindsuccess_1.do"
                : "aqsit.retail-test.example/asc/wap/mobile/bindsuccess_1.do"));
    }

    /**
     * Uses the service parameter itself as the target, or its targetUrl query value when present.
     * It then wraps the target into a passport trustLogin URL with sysCode=epp and the URL-encoded
     * target, and loads it through loadUrlOrToast.
     */
    private void finishActivation(HashMap<String, String> params) {
        String service = null;
        if(params.containsKey("service")){
            service = params.get("service");
        }
        String targetUrl = service;
        if (!TextUtils.isEmpty(service)) {
            HashMap<String,String> serviceParams =  UrlUtil.getParamsInMap(service);
            if(serviceParams != null && serviceParams.containsKey("targetUrl")){
                targetUrl = serviceParams.get("targetUrl");
            }
        }
        if(!TextUtils.isEmpty(targetUrl)) {
            targetUrl = SuningUrl.PASSPORT_SUNING_COM + "ids/trustLogin?sysCode=epp&targetUrl="
                    + URLEncoder.encode(targetUrl) + "&mode=restrict&cancelOptimize=true&agentType=wap";
            loadUrlOrToast(targetUrl);
        }
    }

    /**
     * Wraps the page's targetUrl parameter into a trustLogin URL with sysCode=manzuowap. A
     * logged-in user loads it in place and the method returns false. Otherwise login is shown for
     * it and the method returns true.
     */
    private boolean trustLogin(String url) {
        HashMap<String, String> params = UrlUtil.getParamsInMap(url);
        String targetUrl = params.get("targetUrl");
        targetUrl = SuningUrl.PASSPORT_SUNING_COM + "ids/trustLogin?sysCode=manzuowap&targetUrl="
                + URLEncoder.encode(targetUrl) + "&mode=restrict" + "&cancelOptimize=true";
        if (!TextUtils.isEmpty(targetUrl)) {
            if (SuningApplication.getInstance().getUserService().isLogin()) {
                webView.loadUrlIns(targetUrl);
                return false;
            } else {
                sendLoginMessage(targetUrl, url);
                return true;
            }
        }
        return true;
    }

    /**
     * Loads only URLs that pass the prefix check, and toasts an update prompt for others. The
     * plugin manager gets the first chance to consume the URL. If it does not, a URL equal to the
     * current one is reloaded and any other is loaded fresh. Nothing happens without a plugin
     * manager.
     */
    private void loadUrlOrToast(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (UrlUtil.verifyUrlPrefix(url)) {
                PluginManager pluginManager = webView.getPluginManager();
                if (pluginManager != null && !pluginManager.onOverrideUrlLoading(url)) {
                    if (!TextUtils.isEmpty(webView.getCurLoadUrl()) && webView.getCurLoadUrl().equals(url)) {
                        webView.reload();
                    } else {
                        webView.loadUrlIns(url);
                    }
                }
            } else {
                activity.displayToast(R.string.act_webview_update);
            }
        }
    }

    /**
     * Each call creates a new detector bound to the latest callback and starts it. The previous
     * detector is only dropped from the field.
     */
    private void startShake2(CallbackContext callbackContext) {
        this.shakeApi = new ShakeApiForJS(activity, callbackContext);
        this.shakeApi.startShake();
    }

    /**
     * Matches "redirect:back" at the start or "snbookgoback:" anywhere in the URL.
     */
    private boolean isBackUrl(String url) {
        return url.startsWith("redirect:back") || url.contains("snbookgoback:");
    }

    private boolean isTelUrl(String url) {
        return url.startsWith("tel:");
    }

    private boolean isOfflineSuccessUrl(String url) {
        if (url.contains("offlinesucc_1.do")) {
            return true;
        }
        return false;
    }

    private boolean isEppProviderUrl(String url) {
        if (url.contains("oauth_provider=EppProvider")) {
            return true;
        }
        return false;
    }

    /**
     * Matches only the exact activation-success URL. As a side effect of the test, it marks the
     * user as activated, so the call order in onOverrideUrlLoading matters.
     */
    private boolean isActiveSuccessUrl(String url) {
        if (url != null && "https://mpay.retail.example/androidYFBActiveSuccess".equals(url)) {
            UserService userservice = SuningApplication.getInstance().getUserService();
            userservice.getUserInfo().eppActiveStat = "1";
            return true;
        }
        return false;
    }

    private boolean isToMyCouponUrl(String url) {
        if (url.contains("toMyCoupon=1")) {
            return true;
        }
        return false;
    }

    private boolean isShareUrl(String url) {
        return url.contains("/suningwapactivityshare.do?");
    }

    /**
     * Has a side effect: in study mode it already routes the URL before reporting the match.
     */
    private boolean isStudyUrl(String url) {
        if (WebViewActivity.isFromStudy && url.contains("snstoreTypeCode=")) {
            studyPageRouter(url);
            return true;
        }
        return false;
    }

    /**
     * Passes share fields from the URL's query parameters to the share screen. A shareFrom of
     * "1103" is kept as the number 1103, and any other value becomes 1000.
     */
    private void openShare(String url) {
        Bundle bundle = UrlUtil.getParamsInBundle(url);
        Intent intent = new Intent(activity, ShareActivity.class);
        String shareFromStr = bundle.getString("shareFrom");
        if (!TextUtils.isEmpty(shareFromStr) && shareFromStr.equals("1103")) {
            intent.putExtra("shareFrom", 1103);
        } else {
            intent.putExtra("shareFrom", 1000);
        }
        intent.putExtra("title", bundle.getString("title"));
        intent.putExtra("content", bundle.getString("content"));
        intent.putExtra("imgUrl", bundle.getString("iconpath"));
        intent.putExtra("webpageUrl", bundle.getString("targeturl"));
        activity.startActivity(intent);
    }

    /**
     * Builds the pay-notify host from the environment name. "prd" uses the plain trade host, while
     * "pre", for example, gives "tradepre.retail.example/...". The URL matches if it contains that
     * text.
     */
    private boolean isPcFrontNotifyUrl(String url) {
        String ret = "prd".equals(SuningUrl.ENVIRONMENT) ? "trade.retail.example/spps-web/merchant/epp/pcFrontNotify.htm" : "trade" + SuningUrl.ENVIRONMENT + ".retail.example/spps-web/merchant/epp/pcFrontNotify.htm";
        if (url.contains(ret)) {
            return true;
        }
        return false;
    }

}
