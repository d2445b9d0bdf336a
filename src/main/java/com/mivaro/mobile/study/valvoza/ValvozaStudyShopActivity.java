/*
 * Hosts the ValvoZa web shop in an activity with a header of back, close, reload and share
 * buttons. onCreate runs init, which reads the start URL from the intent and then builds the web
 * view in resetValvoza. resetValvoza loads that URL or the default shop URL, registers the JS
 * bridge listener and calls login. login fetches a token, syncs it into the web view, and then
 * starts a network task whose result becomes valvozaId for the share dialogs. Page callbacks drive
 * sharing, re-login, the header title and cookie-synced native routing. Lifecycle and activity
 * results are forwarded to the web holder.
 */
package com.mivaro.mobile.study.valvoza;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.rxhttp.LoadType;
import com.mivaro.mobile.lsy.base.network.rxhttp.RxHttp;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.utils.CommonUtil;
import com.mivaro.mobile.lsy.base.util.NetConnectionUtils;
import com.mivaro.mobile.study.databinding.LsystudyFragmentValvozaStudyShopBinding;
import com.mivaro.mobile.study.valvoza.bean.TokenInfo;
import com.mivaro.mobile.study.valvoza.bean.ValvozaShareInfo;
import com.mivaro.mobile.study.valvoza.conf.AndroidBug5497Workaround;
import com.mivaro.mobile.study.valvoza.conf.ValvozaManager;
import com.mivaro.mobile.study.valvoza.task.ObtainValvozaUserTask;
import com.mivaro.mobile.study.valvoza.widget.ValvoZaTongShareDialog;
import com.valvoza.shop.webcore.core.XEToken;
import com.valvoza.shop.webcore.core.ValvoZaWeb;
import com.valvoza.shop.webcore.core.bridge.JsCallbackResponse;
import com.valvoza.shop.webcore.core.webview.CustomAndroidWebView;
import com.valvoza.shop.webcore.core.webview.CustomX5WebView;
import com.valvoza.shop.webcore.core.webview.ICustomWebView;

public class ValvozaStudyShopActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate and cleared in onDestroy, so it is only usable between those two calls.
     */
    private LsystudyFragmentValvozaStudyShopBinding binding;

    /**
     * Built by resetValvoza; every use outside the setup path checks it for null.
     */
    private ValvoZaWeb valvoZaWeb;
    /**
     * An empty value makes resetValvoza load the default shop URL instead.
     */
    private String url = "";
    /**
     * Empty until onNetResult handles task 100033, and null if that result has no data. Every
     * share dialog receives it as is.
     */
    private String valvozaId = "";//小鹅通用户id

    /**
     * Dispatches bridge callbacks by type code: 1 shares, 2 logs in again, 4 sets the header
     * title, and 5 syncs cookies and routes. Any other type does nothing.
     */
    private void handleJsCallback(int type, JsCallbackResponse jsCallbackResponse) {
        switch (type) {
            case 1:
                // 分享回调
                if (!(jsCallbackResponse == null || TextUtils.isEmpty(jsCallbackResponse.getResponseData()))) {
                    // The response data is JSON whose share_link and share_title fill the dialog.
                    // This differs from the header share button, which uses the current page URL
                    // and title.
                    ValvozaShareInfo valvozaShareInfo = JSON.parseObject(jsCallbackResponse.getResponseData(), ValvozaShareInfo.class);
                    if (valvozaShareInfo != null) {
                        ValvoZaTongShareDialog mShareDialog = new ValvoZaTongShareDialog(this, R.style.alert_dialog);
                        mShareDialog.setOwnerActivity(this);
                        mShareDialog.setLinkUrl(valvozaShareInfo.getShare_link());
                        mShareDialog.setSubTitle(valvozaShareInfo.getShare_title());
                        mShareDialog.setValvozaId(valvozaId);
                        mShareDialog.show();
                    }

                }
                break;
            case 2:
                // 需要登录时获取 token 用于用户信息同步
                login();
                break;
            case 4:
                // 获取标题
                String title = "";
                if (jsCallbackResponse != null) {
                    // Data that parses as a URL clears the header title instead of showing the
                    // address; any other text is shown as the title.
                    if (URLUtil.isValidUrl(jsCallbackResponse.getResponseData())) {
                        binding.valvozaHeader.valvozaHeaderTitle.setText("");
                    } else {
                        binding.valvozaHeader.valvozaHeaderTitle.setText(jsCallbackResponse.getResponseData());
                    }
                }
                if (jsCallbackResponse != null) {
                    title = jsCallbackResponse.getResponseData();
                }
                String url = this.valvoZaWeb != null ? this.valvoZaWeb.getUrl() : "";
                url.contains(ValvozaManager.obtainPageId());
                break;
            case 5:
                // 同步登录Cookie后跳转到目标页面
                String data = jsCallbackResponse == null ? null : jsCallbackResponse.getResponseData();
                // A null response or null data ends this case without routing.
                if (data == null) {
                    break;
                }
                // The target is everything after "target=". For data "a?target=b", index is 2 and
                // substring(9) is "b".
                int index = data.indexOf("target=");
                if (index < 0) {
                    // 没有 target 时不同步 Cookie，直接跳转
                    PageRouterParse.getInstance().gotoDestPage(this, data);
                    break;
                }
                String url1 = data.substring(index + 7);

                // Copies five session cookie values held by SuningCaller onto the target URL in
                // the WebView cookie store, before the page is opened.
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.setCookie(url1, "ids_r_me=" + SuningCaller.getInstance().getCookieValue("ids_r_me"));

                cookieManager.setCookie(url1, "TGC=" + SuningCaller.getInstance().getCookieValue("TGC"));
                cookieManager.setCookie(url1, "authId=" + SuningCaller.getInstance().getCookieValue("authId"));
                cookieManager.setCookie(url1, "tradeMA=" + SuningCaller.getInstance().getCookieValue("tradeMA"));
                cookieManager.setCookie(url1, "rolloutLdc=" + SuningCaller.getInstance().getCookieValue("rolloutLdc"));
                // 手动同步Cookie的改变
                cookieManager.flush();
                // Routing gets the whole data string, not just the extracted target.
                PageRouterParse.getInstance().gotoDestPage(this, data);
                break;
        }
    }

    /**
     * Steps back inside the page history when possible, and otherwise closes the page. Without a
     * web holder it falls back to the base activity's back handling.
     */
    private void back() {
        if (this.valvoZaWeb != null) {
            String title = binding.valvozaHeader.valvozaHeaderTitle.getText().toString();
            String url = this.valvoZaWeb.getUrl();
            if (!this.valvoZaWeb.canGoBack()) {
                close();
            } else {
                this.valvoZaWeb.handlerBack();
            }
        } else {
            super.onBackKeyPressed();
        }

    }

    /**
     * finish is reached only when both the web holder and its real view exist, so otherwise the
     * close button leaves the activity open.
     */
    private void close() {
        // 清除网页历史并关闭页面
        if (this.valvoZaWeb != null) {
            ICustomWebView icustomWebView = (ICustomWebView) this.valvoZaWeb.getRealWebView();
            if (icustomWebView != null) {
                if (icustomWebView instanceof CustomAndroidWebView) {
                    ((CustomAndroidWebView) icustomWebView).clearHistory();
                } else if (icustomWebView instanceof CustomX5WebView) {
                    ((CustomX5WebView) icustomWebView).clearHistory();
                }

                finish();
            }
        }
    }

    /**
     * The order matters: the X5 check runs before the web is built, and initExtras must set url
     * before initView calls resetValvoza, which loads it.
     */
    private void init() {
        ValvoZaWeb.isX5Inited(this, true);
        initExtras();
        initView();
    }

    /**
     * Must run after valvoZaWeb is built; resetValvoza calls it right after buildWeb.
     */
    private void initEvent() {
        /**
         * 和app交互的事件回调
         */
        this.valvoZaWeb.setJsBridgeListener((type, jscallbackResponse) -> handleJsCallback(type, jscallbackResponse));
    }

    /**
     * Decodes only when the text is judged URL-encoded, and a null or empty result becomes "" so
     * the default shop URL is used.
     */
    private void initExtras() {
        String urldecode = parseArg();
        if (CommonUtil.verifyURLEncoding(urldecode)) {
            urldecode = CommonUtil.urlDecode(urldecode);
        }
        this.url = TextUtils.isEmpty(urldecode) ? "" : urldecode;
    }


    private void initView() {
        binding.valvozaHeader.valvozaHeaderBack.setOnClickListener(this);
        binding.valvozaHeader.valvozaHeaderClose.setOnClickListener(this);
        binding.valvozaHeader.valvozaHeaderShare.setOnClickListener(this);
        binding.valvozaHeader.valvozaHeaderReload.setOnClickListener(this);
        resetValvoza();
    }

    /**
     * The id 100033 is what onNetResult matches to store the result as valvozaId.
     */
    private void obtainValvozaUser() {
        //请求接口
        ObtainValvozaUserTask obtainValvozaUserTask = new ObtainValvozaUserTask();
        obtainValvozaUserTask.setId(100033);
        obtainValvozaUserTask.setLoadingType(0);
        executeNetTask(obtainValvozaUserTask);

    }

    /**
     * Intent data takes precedence: its addId query parameter is used even when absent, and
     * getQueryParameter then gives null. Only without data are the extras read, with "" as the
     * default.
     */
    private String parseArg() {
        String url = "";
        Uri uri = getIntent().getData();
        if (uri != null) {
            String snstoreTypeCode = uri.getQueryParameter("snstoreTypeCode");
            url = uri.getQueryParameter("addId");
        } else {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                url = bundle.getString("addId", "");
            }
        }

        return url;
    }

    /**
     * Both web kernels get compatibility mixed-content mode on API 21 and above. Then the bridge
     * listener is registered, a login starts, and the back and close buttons are shown.
     */
    private void resetValvoza() {
        this.valvoZaWeb = ValvoZaWeb.with(this)
                .setWebParent(binding.valvozaWebLayout, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT))//必传
                .useDefaultUI()
                .useDefaultTopIndicator(getResources().getColor(R.color.colorPrimaryDark))
                .buildWeb()
                .loadUrl(TextUtils.isEmpty(url) ? ValvozaManager.obtainShopUrl() : url);
        ICustomWebView icustomWebView = (ICustomWebView) this.valvoZaWeb.getRealWebView();
        if (icustomWebView instanceof CustomAndroidWebView) {
            WebSettings webSettings = (WebSettings) icustomWebView.getWebSetting();
            if (Build.VERSION.SDK_INT >= 21) {
                if (webSettings != null) {
                    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }
            }

        } else if (icustomWebView instanceof CustomX5WebView) {
            com.tencent.smtt.sdk.WebSettings webSettings = (com.tencent.smtt.sdk.WebSettings) icustomWebView.getWebSetting();
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                if (webSettings != null) {
                    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("standardFullScreen", true);
            bundle.putBoolean("supportLiteWnd", true);
        }
        initEvent();
        login();
        binding.valvozaHeader.valvozaHeaderBack.setVisibility(View.VISIBLE);
        binding.valvozaHeader.valvozaHeaderClose.setVisibility(View.VISIBLE);
    }

    /**
     * 获取耕读用户token
     */
    public void login() {
        // The head image URL is sent as imgUrl, or "" when no user service is available.
        PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        // Sets the base URL before the request is built, so the relative path below is resolved
        // against it.
        RxHttp.initRxHttp(SuningUrl.HOME_NOTICE_BASE_URL);
        new RxHttp.Builder<BaseRespDataBean<TokenInfo>>() {
        }.get("xiaoetong/userLogin.tk")
                .add("imgUrl", GeneralUtils.isNotNull(pscUserService) ? pscUserService.getHeadImgUrl() : "")
                .setShowLoading(this, LoadType.SHOW_LOAD)
                .subscribe(new RxHttp.Builder.Consumers<BaseRespDataBean<TokenInfo>>() {
                    @Override
                    public void error(String errorCode, String msg) {
                        ToastUtil.showMessage(errorCode + msg);
                        obtainValvozaUser();

                    }

                    @Override
                    public void accept(BaseRespDataBean<TokenInfo> tokenInfoBaseRespDataBean) {
                        // A token is synced only for a successful response with data. Each other
                        // outcome shows a message, except a null response, which shows nothing.
                        if (GeneralUtils.isNotNull(tokenInfoBaseRespDataBean) && tokenInfoBaseRespDataBean.isSuccess()) {
                            TokenInfo info = tokenInfoBaseRespDataBean.getData();
                            if (GeneralUtils.isNotNull(info)) {
                                //同步Token
                                XEToken token = new XEToken(info.getToken_key(), info.getToken_value());
                                valvoZaWeb.sync(token);
                            } else {
                                ToastUtil.showMessage("获取小鹅通登录数据失败!");
                            }

                        } else {
                            if (GeneralUtils.isNotNull(tokenInfoBaseRespDataBean)) {
                                ToastUtil.showMessage(tokenInfoBaseRespDataBean.getMsg());
                            }
                        }
                        // Runs on every successful delivery, whether or not the token was synced.
                        obtainValvozaUser();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded so results of pages started from the web view reach the web holder.
        super.onActivityResult(requestCode, resultCode, data);
        if (this.valvoZaWeb != null) {
            this.valvoZaWeb.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public boolean onBackKeyPressed() {
        if (this.valvoZaWeb != null) {
            // canGoBack is read before back() runs, because back() may change the history. The
            // return is true only when the web stepped back, not when the page was closed.
            boolean canBack = this.valvoZaWeb.canGoBack();
            back();
            return canBack;
        } else {
            return super.onBackKeyPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // When offline, only back and close still work; reload and share show a message and stop.
        if (!NetConnectionUtils.isNetworkConnected(this) && view.getId() != R.id.valvoza_header_back
                && view.getId() != R.id.valvoza_header_close) {
            com.mivaro.mobile.study.common.utils.ToastUtil.showMessage(this, "服务器开小差了，请稍后再试");
            return;
        }
        int id = view.getId();
        if (id == R.id.valvoza_header_back) {
            back();
        } else if (id == R.id.valvoza_header_close) {
            close();
        } else if (id == R.id.valvoza_header_reload) {
            if (this.valvoZaWeb != null) {
                this.valvoZaWeb.reload();
            }
        } else if (id == R.id.valvoza_header_share) {
            if (this.valvoZaWeb != null) {
                // The header text is used as the title only when the real view is neither custom
                // type. Otherwise the web view's own page title replaces it.
                String title = binding.valvozaHeader.valvozaHeaderTitle.getText().toString();
                ICustomWebView webView = (ICustomWebView) this.valvoZaWeb.getRealWebView();
                if (webView != null) {
                    if (webView instanceof CustomAndroidWebView) {
                        title = ((CustomAndroidWebView) webView).getTitle();
                    } else if (webView instanceof CustomX5WebView) {
                        title = ((CustomX5WebView) webView).getTitle();
                    }
                }
                String url = this.valvoZaWeb.getUrl();

                ValvoZaTongShareDialog mShareDialog = new ValvoZaTongShareDialog(this, R.style.alert_dialog);
                mShareDialog.setOwnerActivity(this);
                mShareDialog.setLinkUrl(url);
                mShareDialog.setSubTitle(title);
                mShareDialog.setValvozaId(valvozaId);
                mShareDialog.show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because initView and resetValvoza reach the header
        // and web layout through it.
        binding = DataBindingUtil.setContentView(this, R.layout.lsystudy_fragment_valvoza_study_shop);
        binding.setLifecycleOwner(this);
        // Applied before init builds the web view.
        AndroidBug5497Workaround.assistActivity(this);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web holder is destroyed before the binding is dropped.
        if (this.valvoZaWeb != null) {
            this.valvoZaWeb.onDestroy();
        }
        binding = null;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Results that arrive while the activity is finishing are ignored.
        if (result == null || isFinishing()) return;
        if (task.getId() == 100033) {
            // A result with null data stores null, not an empty string.
            valvozaId = (result != null && result.getData() != null) ? (String) result.getData() : null;
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces the stored intent. The page URL was read in onCreate, and it is not
        // reloaded here.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming are forwarded so the web holder follows the activity's lifecycle.
        if (this.valvoZaWeb != null) {
            this.valvoZaWeb.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.valvoZaWeb != null) {
            this.valvoZaWeb.onResume();
        }
    }
}
