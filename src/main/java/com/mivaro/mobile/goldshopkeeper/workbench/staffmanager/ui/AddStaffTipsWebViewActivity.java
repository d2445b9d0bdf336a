/*
 * Shows a web page in a BusyWebView, with a native button that opens a QR scan page for adding
 * staff. onCreate sets up the views, reads the intent extras into fields, configures the title
 * bar, checks the URL and loads it; onNewIntent repeats the read, check and load steps for a new
 * intent. loadPage wipes every cookie and writes fresh session cookies for the target URL before
 * loading. The page drives progress, titles, menu buttons, share data and closing through the
 * SNPluginInterface callbacks. onActivityResult routes file-chooser, camera and picture-upload
 * results back to the page.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.util.SuningImageUtil;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.base.webview.customview.MenuManager;
import com.mivaro.mobile.lsy.base.webview.model.ShareInfo;
import com.mivaro.mobile.goldshopkeeper.base.webview.model.TitleInfo;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityWebviewAddStaffTipsBinding;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.webview.customview.BusyWebView;
import com.mivaro.mobile.ucwv.SNPluginInterface;
import com.mivaro.mobile.ucwv.model.UFile;
import com.mivaro.mobile.ucwv.utils.UploadUtils;
import com.mivaro.mobile.ucwv.utils.Utils;
import com.mivaro.mobile.ucwv.view.SelectPicture;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.base.event.WebViewEvent;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.service.user.UserService;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddStaffTipsWebViewActivity extends SuningLsyBaseActivity implements SNPluginInterface, View.OnClickListener {
    public static String TAG = "WebViewActivity";
    /**
     * Request codes handled in onActivityResult; results for any other code go to the web view.
     */
    public static final int FILECHOOSER_RESULTCODE = 1014;//文件选择返回
    public static final int FILECHOOSER_CAMEAR = 1015;// 相机
    public static final int FILECHOOSER_NATIVE = 1016;
    /**
     * Request code passed to the scan page that the add-staff button opens.
     */
    public static final int REQUEST_ADD_STAFF_SCAN_QR = 222; // 添加员工扫码二维码

    /**
     * Taken from the pull-to-refresh container in initView, so initView must run before any method
     * that uses it.
     */
    protected BusyWebView mBusyWebView;
    public String mLoadUrl = ""; // 被加载的URL地址,或被加载的code内容
    private boolean shortCutFlag = false; // 是否是快捷方式
    public String mWapTitle = ""; // WebView webView页面title
    protected String mLoadParam = ""; // 被加载的URL地址的参数
    private boolean showTitleFlag = true; // 是否显示title
    private boolean isPost = false; // 后台URL是否POST请求方式
    private MenuManager menuManager;
    private boolean clearTop; // 是否清栈
    private String pageSource; // 页面来源
    /**
     * When true, finishSelf does nothing, and initTitle hides the back and close buttons, so the
     * page can leave only through callCustomBlock or the scan button, both of which call finish
     * directly.
     */
    private boolean notCloseFlag = false;
    private String activityName; // 页面title的内容
    /**
     * Only setSATitle writes this, and only with a non-empty title.
     */
    private String saTitle;
    private String backActivityName;
    /**
     * Set to a fixed file in the image folder whenever a chooser or camera result is handled while
     * mSelectPicture is non-null; the request-241 branch reads it.
     */
    private String picPath;
    /**
     * This class never assigns it; while it is null, chooser results skip the picture-file
     * handling.
     */
    public SelectPicture mSelectPicture;
    /**
     * Set by setSmarketFlag and cleared on the next onResume.
     */
    private boolean smarketFlag;

    private ActivityWebviewAddStaffTipsBinding binding;
    public int bestieCount;
    public String bestieContent;
    public String bestieHeadUrl;
    /**
     * When non-empty, a picture from request 241 is uploaded to this address; otherwise it goes to
     * toBestieFileChooser.
     */
    public String mImageServiceUrl;

    private void showProgressBar() {
        binding.webviewProgressbar.setVisibility(View.VISIBLE);
    }

    private void getData(Intent intent){
        // A null intent leaves every field as it was. Missing extras fall back to defaults: the
        // title shows, the request is a GET, and clearTop is true.
        if(null == intent){
            return;
        }
        activityName = intent.getStringExtra("activityName");
        mLoadUrl = intent.getStringExtra("background");
        shortCutFlag = intent.getBooleanExtra("param_shortcut", false);
        mLoadParam = intent.getStringExtra("param");
        showTitleFlag = intent.getBooleanExtra("isShowTitle", true);
        isPost = intent.getBooleanExtra("isPost", false);
        clearTop = intent.getBooleanExtra("isNeedClearTop", true);
        pageSource = intent.getStringExtra("webview_source");
        backActivityName = intent.getStringExtra("activity_name_on_back");
        notCloseFlag = intent.getBooleanExtra("webview_isnotclose", false);
        intent.getStringExtra("isShowCart");

    }
    // 初始化页面标题titile
    private void initTile(String url) {
        // The bar shows only when titles are enabled and the URL lacks "SNMWCshopInfoView"; a null
        // URL counts as lacking it. For example, a URL containing that marker hides the bar even
        // when isShowTitle is true.
        if (showTitleFlag && (url == null || !url.contains("SNMWCshopInfoView"))) {
            binding.webviewTitleBar.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(activityName)) {
                binding.webviewTitleBar.showTitleTxt(activityName);
            }
        } else {
            binding.webviewTitleBar.setVisibility(View.GONE);
        }
    }

    // 初始化titleBar内的控件
    private void initTitle() {
        // Relies on notCloseFlag, so getData must have run first.
        if (isNotClose()) {
            binding.webviewTitleBar.enableShowClose(false);
            binding.webviewTitleBar.hideBack();
        } else {
            binding.webviewTitleBar.setCloseListener(view -> onCloseClicked(view));
            binding.webviewTitleBar.setBackListener(view -> onBackClicked(view));
        }
        // Close is hidden in both branches; onBackKeyPressed shows it again after the web view
        // steps back in its history.
        binding.webviewTitleBar.hideClose();
        binding.webviewTitleBar.setMenuListener(view -> onMenuClicked(view));
        binding.webviewTitleBar.hideMenu();
    }

    @SuppressLint({"SetJavaScriptEnabled", "SdCardPath"})
    private void initView() {
        // 初始化WebView
        binding.webview.setPullRefreshEnabled(false);
        mBusyWebView = binding.webview.getRefreshableView();
        mBusyWebView.setPluginInterface(this);
        //添加员工，跳转二维码扫描
        binding.rlToScanAddStaff.setOnClickListener(this);

        WebSettings webSettings = mBusyWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(true);
        webSettings.setGeolocationEnabled(true);
        // The geolocation database lives in an app-private directory named database.
        webSettings.setGeolocationDatabasePath(getDir("database", MODE_PRIVATE).getPath());
        webSettings.setDomStorageEnabled(true);

        menuManager = new MenuManager(this, mBusyWebView);
        // The "wapfinish80" switch defaults to "0", and only the value "1" turns on ending the
        // loading animation at 80 percent.
        String switchValue = SwitchManager.getInstance(BridgeFactory.getInstance().getApplicationContext())
                .getSwitchValue("wapfinish80", "0");
        mBusyWebView.setEnableFinishWhen80Percent("1".equals(switchValue));// 用于控制80%加载完成干掉loading动画的开关
    }

    /**
     * 从页面获取分享的信息
     */
    private void obtainShareInfo() {
        // Runs the page-defined doShareURL function; nothing is returned to this method.
        mBusyWebView.loadUrl("javascript:doShareURL()");
    }

    // 隐藏进度条
    private void hideProgressBar() {
        binding.webviewProgressbar.setVisibility(View.GONE);
    }

    private void onCloseClicked(View view) {
        finishSelf();
    }

    private void onBackClicked(View view) {
        onBackKeyPressed();
    }

    // 更新View
    private void updateView() {
        // A null or empty URL shows a toast and finishes, unless notCloseFlag keeps the activity
        // open.
        if (TextUtils.isEmpty(mLoadUrl)) {
            super.displayToast(R.string.request_no_data);
            finishSelf();
            return;
        }
        initTile(mLoadUrl);
        // Hands the page title, source and clear-stack choice from the intent to the web view.
        mBusyWebView.setPageTitle(activityName);
        mBusyWebView.setPageSource(pageSource);
        mBusyWebView.setClearTop(clearTop);
    }

    /**
     * 上传图片
     */
    private String upload(String action, List<UFile> files) {
        // Returns the uploaded image URL, or null. A RuntimeException from the upload leaves the
        // response null and shows the failure toast. An errorCode of "1" (any case) shows
        // errorMessage, or the default text if that is empty. A missing key raises JSONException,
        // which is logged, and the method returns null.
        String response = null;
        try {
            response = UploadUtils.uploadFile(action, null, files);
            SuningLog.d(" = UploadPicActivity upload = ", response);
        } catch (RuntimeException e) {
            SuningLog.e(TAG, e);
        }
        if (response != null) {
            try {
                JSONObject jo = new JSONObject(response);
                if (!"1".equalsIgnoreCase(jo.getString("errorCode"))) {
                    return jo.getString("url");
                } else {
                    String errMsg = jo.getString("errorMessage");
                    SuningToast.showMessage(this, TextUtils.isEmpty(errMsg)? getString(R.string.bestie_upload_fail) : errMsg);
                }
            } catch (JSONException e) {
                SuningLog.e(TAG, e);
            }
        } else {
            SuningToast.showMessage(this, R.string.bestie_upload_fail);
        }
        return null;
    }

    /**
     * 本地代码含有自定义js调用的情况下，上传图片
     *
     * @param action 向这个地址POST数据
     */
    private void uploadImage(final String action, final List<UFile> files) {
        // The upload is blocking network I/O, so it runs on its own thread, and the result is
        // passed to the page's uploadSuccess function.
        new Thread() {

            @Override
            public void run() {
                String imgUrl = upload(action, files);
                mBusyWebView.loadUrl("javascript:uploadSuccess('" + imgUrl + "')");
            }
        }.start();
    }

    private void onMenuClicked(View view) {
        // Reads the current URL and title from the web view before asking for share info, so the
        // share data built in setShareInfoStr reflects the page now shown rather than the first
        // URL.
        mLoadUrl = mBusyWebView.getUrl();
        mWapTitle = mBusyWebView.getTitle();
        obtainShareInfo();
        menuManager.showMenu(binding.webviewTitleBar.mBtnMenu, mWapTitle, mLoadUrl);
    }

    // 隐藏进度条
    private void hideProgressBarSoon() {
        binding.webviewProgressbar.setVisibility(View.GONE);
    }

    @Override
    public void callCustomBlock(String protocolStr) {
        SuningLog.e("WebViewActivity", "into callCustomBlock\nprotocolStr = " + protocolStr);
        // Protocol strings match without regard to case; any string other than these two is
        // ignored.
        if ("PP:close".equalsIgnoreCase(protocolStr)) {
            finish();
        } else if ("PP:home".equalsIgnoreCase(protocolStr)) {
            SuningIntent suningIntent = new SuningIntent(this);
            suningIntent.toHome(null);
            finish();
        }
    }

    @Override
    public void enablePullRefresh(boolean isEnable) {
        binding.webview.setPullRefreshEnabled(isEnable);

    }

    @Override
    public void enableTitleShow(boolean isShow) {
        if (isShow) {
            binding.webviewTitleBar.setVisibility(View.VISIBLE);
        } else {
            binding.webviewTitleBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void finishSelf() {
        // With notCloseFlag set, the activity stays open and the call has no effect.
        if (!notCloseFlag) {
            if (!TextUtils.isEmpty(backActivityName)) {

            }
            finish();
        }
    }

    @Override
    public String getPageTitle() {
        return mBusyWebView.getPageTitle();
    }

    public BusyWebView getWebView() {
        return mBusyWebView;
    }

    @Override
    public void hideLoadingProgress() {
        // Posting to the main looper lets the page call this from any thread.
        new Handler(Looper.getMainLooper()).post(() -> hideProgressBar());
    }

    @Override
    public boolean isNotClose() {
        return notCloseFlag;
    }

    @Override
    public boolean isShortCut() {
        return shortCutFlag;
    }

    /**
     * 加载页面(外部不应直接调用此方法，此方法会删除所有cookie，如果外部调用此方法，又没有重新添加相应的cookie，就会出现问题）
     */
    @SuppressWarnings("deprecation")
    protected void loadPage(boolean isPost, String loadUrl, String loadParam) {
        // A URL containing "manzuo" is wrapped in a trust-login URL on the passport host, with the
        // original URL-encoded as targetUrl.
        if (loadUrl.contains("manzuo")) {
            loadUrl = SuningUrl.PASSPORT_SUNING_COM + "ids/trustLogin?sysCode=manzuowap&targetUrl=" + URLEncoder.encode(loadUrl)
                    + "&mode=restrict&cancelOptimize=true";
        }
        SuningLog.e("---webview---", "url = " + loadUrl);
        UserService userService = getUserService();
        SuningLog.e("---webview---", "isLogin = " + userService.isLogin());
        // 页面需要登录而用户未登录时，跳转到登录页面
        if (loadUrl.contains("isSNMobileLogin") && !userService.isLogin()) {
            gotoLogin();
        } else {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Removing every cookie first means only the values set below are sent, each scoped to
            // loadUrl; flush then persists them before the load starts.
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            // 添加userAgent
            cookieManager.setCookie(loadUrl, "User-Agent=" + SuningCaller.getInstance().getUserAgent());
            cookieManager.setCookie(loadUrl, "token=" + BridgeFactory.getInstance().getServiceManager().getPSCUserService().getLoginToken());
            cookieManager.setCookie(loadUrl, "appkey=" + BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getAppkey());
            cookieManager.setCookie(loadUrl, "apptype=" + BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getApptype());
            cookieManager.setCookie(loadUrl, "cityCode=" + BridgeFactory.getInstance().getServiceManager().getPSCUserService().getVisitorCityCode());
            cookieManager.setCookie(loadUrl, "authId=" + SuningCaller.getInstance().getCookie("authId").getValue());
            cookieManager.setCookie(loadUrl, "Cookie=" + Utils.getCookieStr());
            cookieManager.flush();
            // For POST, loadParam is encoded as UTF-8 and sent as the body; callers pass an empty
            // string in place of null.
            if (isPost) {
                mBusyWebView.postUrl(loadUrl, EncodingUtils.getBytes(loadParam, "utf-8"));
            } else {
                mBusyWebView.loadUrlIns(loadUrl);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE || requestCode == FILECHOOSER_CAMEAR ||
                requestCode == 241 || requestCode == FILECHOOSER_NATIVE) {
            // For the four handled request codes, any result code other than 200 ends handling
            // with nothing delivered.
            if (resultCode != 200) {
                return;
            }
            if (requestCode != 241) {
                switch (requestCode) {
                    case FILECHOOSER_RESULTCODE:
                    case FILECHOOSER_CAMEAR:
                        ValueCallback<Uri> mUploadMessage = mBusyWebView.getWebChromeClient().getValueCallback();
                        if (null != mUploadMessage) {
                            // With no intent, the result falls back to the file named by
                            // getFileName in a fixed folder on external storage, and is used only
                            // if that file exists.
                            Uri result = (intent == null || resultCode != -1) ? null : intent.getData();
                            if (result == null && intent == null) {
                                String actPath = String.valueOf(Environment.getExternalStorageDirectory())
                                        + File.separator + "Suning" + File.separator;
                                String actFileName = actPath + mBusyWebView.getFileName();
                                File f = new File(actFileName);
                                if (f.exists()) {
                                    Uri u = Uri.fromFile(f);
                                    result = u;
                                }
                            }
                            // The page's file callback receives a value only when a URI was found.
                            if (result != null) {
                                mUploadMessage.onReceiveValue(result);
                            }
                        }

                        if (null != mSelectPicture) {
                            File path = Utils.getImageFilePath(this);
                            // Each result overwrites the same pic_6.jpg file, which the picture
                            // helper then fills from the result.
                            picPath = new File(path, "pic_6.jpg").getPath();
                            mSelectPicture.setFileOutPath(picPath);
                            mSelectPicture.handlePicResult(resultCode, intent);
                        }
                        break;
                    case FILECHOOSER_NATIVE:
                        // The native chooser code only notifies the page through
                        // sendGuiMiShowSuccess.
                        mBusyWebView.loadUrl("javascript:sendGuiMiShowSuccess()");
                        break;
                }
            } else if (picPath == null) {
                return;
            } else if (TextUtils.isEmpty(mImageServiceUrl)) {
                toBestieFileChooser(bestieContent, bestieCount, bestieHeadUrl, picPath);
            } else {
                // The picture is decoded from picPath and named by its bitmap hashCode, then
                // uploaded as a single file under the form name images.
                UFile ufile = new UFile();
                ufile.setFormName("images");
                Bitmap sltBitmap = SuningImageUtil.getBitmapFromSd(picPath);
                ufile.setFileName(sltBitmap .hashCode() + ".jpg");
                ufile.setData(Utils.bitmap2byteArr(sltBitmap));

                List<UFile> fileList = new ArrayList<UFile>();
                fileList.add(ufile);
                uploadImage(mImageServiceUrl, fileList);
            }
        } else {
            mBusyWebView.onActivityResult(requestCode, resultCode, intent);
        }
    }

    private void toBestieFileChooser(String content, int bestieCount, String bestieHeadUrl, final String filePath) {
    }

    @Override
    public boolean onBackKeyPressed() {
        // Back first steps through the web history and reveals the close button; with no history,
        // it falls to finishSelf. It always returns true, so the back key is consumed even when
        // notCloseFlag keeps the page open.
        if (null != mBusyWebView && mBusyWebView.canGoBack()) {
            mBusyWebView.goBack();
            binding.webviewTitleBar.showClose();
            return true;
        }

        finishSelf();
        return true;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.rl_to_scan_add_staff){
            // Opens the scan page with request code 222, records a click statistic, and then
            // closes this activity.
            SuningIntent suningIntent = new SuningIntent(this, true);
            suningIntent.toCommonScanPage(REQUEST_ADD_STAFF_SCAN_QR, false);
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_STAFF_LIST_SCAN);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_add_staff_tips);
        setContentView(binding.getRoot(), true);
        setSatelliteMenuVisible(false);
        setHeaderTitle(getString(R.string.add_staff_tips));

        // initView must come first because updateView and loadPage use mBusyWebView, and getData
        // must precede initTitle because the title setup reads notCloseFlag.
        initView();
        getData(getIntent());
        initTitle();
        updateView();
        // loadPage receives an empty string instead of a null parameter.
        this.loadPage(isPost, mLoadUrl, mLoadParam == null ? "" : mLoadParam);
    }

    @Override
    protected void onDestroy() {
        if (null != mBusyWebView) {
            try {
                // The web view is detached from its parent before destroy. Any exception is
                // logged, so the title bar cleanup and super.onDestroy still run.
                mBusyWebView.handleDestroy();
                ((ViewGroup) mBusyWebView.getParent()).removeAllViews();
                mBusyWebView.removeAllViews();
                mBusyWebView.destroy();
            } catch (Exception e) {
                SuningLog.e(TAG, e);
            }
        }
        if (null != binding.webviewTitleBar) {
            binding.webviewTitleBar.destory();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event goes to onBackKeyPressed; auto-repeats fall through to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            return onBackKeyPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        SuningLog.d(TAG, "onNewIntent");
        super.onNewIntent(intent);
        // initTitle is not run again here, so the back and close buttons keep their setup from
        // onCreate even if the new intent changes notCloseFlag.
        getData(intent);
        updateView();
        this.loadPage(isPost, mLoadUrl, mLoadParam == null ? "" : mLoadParam);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBusyWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mBusyWebView) {
            mBusyWebView.onResume();
        }
        if (true == smarketFlag) {
            smarketFlag = false;
        }
    }

    public void onSuningEvent(WebViewEvent event) {
        // Only refresh events are handled; they reload the current page.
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
    public void setIsShotCut(boolean isShotCut) {
        shortCutFlag = isShotCut;
    }

    @Override
    public void setLoadingProgress(int newProgress) {
        binding.webviewProgressbar.setProgress(newProgress);
        // At 80 percent or more the bar is hidden. For example, progress 85 sets the bar to 85 and
        // then posts the hide to the main thread.
        if (newProgress >= 80) {
            new Handler(Looper.getMainLooper()).post(() -> hideProgressBarSoon());
        }
    }

    @Override
    public void setMenuButtonList(JSONArray btnes) {
        // A null array clears the menu buttons. Otherwise each element becomes a MenuButton built
        // through a temporary manager, and a JSONException leaves the previous list in place.
        if (null == btnes) {
            menuManager.setMenuButtonList(null);
        } else {
            try {
                int count = btnes.length();
                MenuManager tempMgr = new MenuManager(this, mBusyWebView);
                List<MenuManager.MenuButton> menuButtonList = new ArrayList<MenuManager.MenuButton>();
                for (int i = 0; i < count; i++) {
                    JSONObject jsonBtn = (JSONObject) btnes.get(i);
                    menuButtonList.add(tempMgr.new MenuButton(jsonBtn));
                }
                menuManager.setMenuButtonList(menuButtonList);
            } catch (JSONException e) {
                SuningLog.e("showRightButtons", e);
            }
        }
    }

    @Override
    public void setSATitle(String title) {
        if (TextUtils.isEmpty(saTitle)) {
        }
        // An empty title never overwrites a stored one.
        if (!TextUtils.isEmpty(title)) {
            saTitle = title;
        }
    }

    @Override
    public void setShareInfoStr(String shareInfo) {
        ShareInfo shareInfoBean = new ShareInfo();
        // Null URL and title become empty strings. Every "_1." in the URL becomes "_0.", so
        // "page_1.html" is shared as "page_0.html".
        String url = mLoadUrl == null ? "" : mLoadUrl;
        String title = mWapTitle == null ? "" : mWapTitle;
        if (null != shareInfo) {
            shareInfoBean.shareurl = url.replace("_1.", "_0.");

            // The string holds appType, title, context and shareimg in that order, separated by
            // commas, and empty or "undefined" entries fall back to defaults. split drops trailing
            // empty entries, so "1,,hi,undefined" gives appType "1", the page title, "hi" and an
            // empty image, while "1,T,," yields only two fields.
            String[] params = shareInfo.split(",");
            int length = params.length;
            if (length > 0) {
                shareInfoBean.appType = params[0];
                SuningLog.d("==webview saveShareInfo== appType", shareInfoBean.appType);
                if (TextUtils.isEmpty(shareInfoBean.appType) || "undefined".equalsIgnoreCase(shareInfoBean.appType)) {
                    shareInfoBean.appType = "0";
                }
            }
            if (length > 1) {
                shareInfoBean.title = params[1];
                SuningLog.d("==webview saveShareInfo== title ", shareInfoBean.title);
                if (TextUtils.isEmpty(shareInfoBean.title) || "undefined".equalsIgnoreCase(shareInfoBean.title)) {
                    shareInfoBean.title = title;
                }
            }
            if (length > 2) {
                shareInfoBean.context = params[2];
                SuningLog.d("==webview saveShareInfo== context", shareInfoBean.context);
                if (TextUtils.isEmpty(shareInfoBean.context) || "undefined".equalsIgnoreCase(shareInfoBean.context)) {
                    shareInfoBean.context = getString(R.string.act_webview_shareinfo_default);
                }
            }
            if (length > 3) {
                shareInfoBean.shareimg = params[3];
                SuningLog.d("==webview saveShareInfo== shareimg", shareInfoBean.shareimg);
                if ("undefined".equalsIgnoreCase(shareInfoBean.shareimg) || "null".equals(shareInfoBean.shareimg) || TextUtils.isEmpty(shareInfoBean.shareimg)) {
                    shareInfoBean.shareimg = "";
                }
            }

        }
        // With a null string, the bean is passed on with none of its fields set here.
        menuManager.setShareInfo(shareInfoBean);
    }

    @Override
    public void setSmarketFlag(boolean value) {
        smarketFlag = value;
    }

    @Override
    public void showLoadingProgress() {
        // Like hideLoadingProgress, this posts to the main looper so the page can call it from any
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> showProgressBar());
    }

    @Override
    public void showTitle(String title) {
        binding.webviewTitleBar.showTitleTxt(title);
    }

    @Override
    public void showTitleFromJsonStr(JSONObject object) {
        TitleInfo titleInfo = new TitleInfo(object);
        binding.webviewTitleBar.showTitle(titleInfo);
    }
}
