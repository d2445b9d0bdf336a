/*
 * Hosts a WebView page that loads a URL taken from the launching intent, with an intent flag that
 * controls the header and a name for the error screen. initView must run first: it binds the views
 * and configures the WebView. It turns on JavaScript, turns off caching, allows mixed content on
 * Lollipop and later, and exposes a JavaScript bridge under the name "Inter". It also installs
 * clients that drive the progress bar, the title and the error screen. initData then reads the
 * extras and starts the load. Back presses and the header back button move through the WebView
 * history before closing, and certain URLs close the page or open login.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.ui;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.webview.ui.MobileJavaScript;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;

/**
 * 通用WebView加载页面
 */
public class WebViewBaseActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private WebView webView;

    private String backgroundUrl;

    private TextView titleView;

    private ImageView backButton;

    private RelativeLayout headerLayout,headerContainer;

    /**
     * initData overwrites this default with the "isShowTitle" extra.
     */
    private String showTitle = "yes";

    private Context context;

    private ProgressBar progressBar;

    /**
     * Read only by the error screen, which uses it as its title when it is not null or empty.
     */
    private String activityName = "";

    private TextView emptyTitleView;
    private ImageView emptyBackButton;
    private LinearLayout emptyLayout;

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return false;
    }

    @Override
    public boolean onBackKeyPressed() {
        // The key is always consumed. It steps back in page history when there is any, otherwise
        // it closes the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_base_url, false);
        StatusBarCompat.setRootViewFitsSystemWindows(this, true);

        setSatelliteMenuVisible(false);

        context = this;
        // initData uses views bound by initView, so this order must stay.
        initView();
        initData();
    }

    private void initData() {
        // Only reading the extras is guarded; the field checks after the block run either way.
        try {
            backgroundUrl = getIntent().getStringExtra("background");
            showTitle = getIntent().getStringExtra("isShowTitle");
            activityName = getIntent().getStringExtra("activityName");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The header shows only for exactly "yes"; any other value hides it.
        if (showTitle.equals("yes")) {
            headerLayout.setVisibility(View.VISIBLE);

        } else {
            headerLayout.setVisibility(View.GONE);
        }
        // With an empty or missing URL nothing is loaded and the page stays blank.
        if (!TextUtils.isEmpty(backgroundUrl)) {
            SuningLog.e("webview------------------------" + backgroundUrl);
            webView.loadUrl(backgroundUrl);

        }
    }

    private void initView() {
        titleView = (TextView) findViewById(R.id.tv_title);
        backButton = (ImageView) findViewById(R.id.iv_back);
        webView = (WebView) findViewById(R.id.webview);
        headerLayout = (RelativeLayout) findViewById(R.id.serviceheader);
        headerContainer = (RelativeLayout) findViewById(R.id.rl_header);

        emptyTitleView = (TextView) findViewById(R.id.iv_empty_title);
        emptyBackButton = (ImageView) findViewById(R.id.iv_empty_back);

        progressBar = (ProgressBar) findViewById(R.id.webview_progressbar);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty_view);

        backButton.setOnClickListener(this);
        emptyBackButton.setOnClickListener(this);

        WebSettings webSettings = webView.getSettings();
        // Wide viewport together with overview mode shrinks a page laid out for a wider viewport
        // so that it fits the screen width.
        webSettings.setUseWideViewPort(true); //关键点
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        // Every load goes to the network instead of using cached responses.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load http subresources; the constant exists only from API 21,
            // hence the guard.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // 让Html5也可以调用Android中的代码,Inter为注入的对象名
        webView.addJavascriptInterface(new MobileJavaScript(WebViewBaseActivity.this), "Inter");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // 网页加载完成之后，修改标题
                super.onPageFinished(view, url);
                // The title is also set in onReceivedTitle; whichever callback runs last decides
                // the shown text.
                titleView.setText(view.getTitle());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the main document switches to the error screen; failed images,
                // scripts and other subresources are ignored.
                if (!request.isForMainFrame()) {
                    return;
                }
                emptyLayout.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                headerLayout.setVisibility(View.GONE);
                // Hides the serviceheader layout and shows the rl_header container, which holds
                // the error screen's own title and back button.
                headerContainer.setVisibility(View.VISIBLE);
                if (activityName != null && !activityName.isEmpty()) {
                    emptyTitleView.setText(activityName);
                }
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // In the "prd" environment a certificate error stops the load and shows a toast.
                // In every other environment the load continues past the error.
                if ("prd".equals(SuningUrl.ENVIRONMENT)) {//如果是生产环境
                    handler.cancel();//取消加载
                    displayToast(R.string.goods_info_webview_error);
                } else {
                    handler.proceed();//忽略证书的错误继续访问
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Checks are plain substring matches tested in this order, and only the first
                // match acts.
                if (url.contains("snstoreTypeCode=3018")) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }
                else if (url.contains("forgetpwd")) {
                   ToastUtil.showMessage(R.string.reset_password_success);
                    finish();
                } else if (url.contains("asc/wap/password/changesuccess_1.do")) {
                    ToastUtil.showMessage(R.string.reset_password_success);
                    // Opens login before finishing this page after a changed password.
                    new SuningIntent(context).toLogin();
                    finish();
                }

                // Returning false lets the WebView still load the URL itself, even when the
                // branches above have gone back or finished the activity.
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // The bar hides only at exactly 100; any other value shows it with that progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleView.setText(title);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_empty_back:
                // The error screen's back button closes the page outright without checking the
                // WebView history.
                finish();

                break;
            default:
                break;
        }
    }
}
