/*
 * Fills a right-hand pane that holds both a WebView and an FSRecommendNewView, showing one of them
 * and hiding the other. initRecommendView starts a recommendation load with an empty product list.
 * initWebview configures the WebView, sends every link click to BaseModule.homeBtnForward, adds
 * app markers to the user agent and loads a fixed page. Each constructor fills a different set of
 * fields. The web client uses baseActivity when it is set and activity otherwise.
 */
package com.mivaro.mobile.foldingscreen;

import android.app.Activity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivaro.mobile.R;
import com.mivaro.mobile.SuningBaseActivity;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.BaseModule;

import java.util.ArrayList;

public class FSRightContentPresenter {

    WebView webView;
    FSRecommendNewView recommendView;
    /**
     * Set only by the first constructor, together with pageType. Null when the second constructor
     * is used.
     */
    private Activity activity;
    private int pageType;
    /**
     * Set only by the second constructor. When set, it supplies the version code for the user
     * agent.
     */
    private SuningBaseActivity baseActivity;

    public FSRightContentPresenter(Activity activity, int pageType) {
        this.activity = activity;
        this.pageType = pageType;
    }

    public FSRightContentPresenter(SuningBaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /**
     * The given view must contain both ids. CART1_RECOMMAND becomes the recommend view's page
     * type.
     */
    public void initRecommendView(View view) {
        webView = view.findViewById(R.id.wv_right_content);
        recommendView = view.findViewById(R.id.cawb_right_recommendview);
        webView.setVisibility(View.GONE);
        recommendView.setVisibility(View.VISIBLE);
        recommendView.setParams(FSRecommendNewView.PageSource.CART1_RECOMMAND, new ArrayList<String>());
    }

    public void initWebview(View view) {
        webView = view.findViewById(R.id.wv_right_content);
        recommendView = view.findViewById(R.id.cawb_right_recommendview);
        webView.setVisibility(View.VISIBLE);
        recommendView.setVisibility(View.GONE);

        /**URL跳转拦截*/
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true below stops the WebView from loading the URL itself. Every
                // navigation is handed to the app instead.
                if (baseActivity != null) {
                    BaseModule.homeBtnForward(baseActivity, url);
                } else {
                    BaseModule.homeBtnForward(activity, url);
                }
                return true;
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);// 设置运行js脚本
        settings.setUseWideViewPort(true); //设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);// 支持缩放
        settings.setBuiltInZoomControls(true);// 设置出现缩放工具
        settings.setDisplayZoomControls(false);//不显示缩放按钮
        // Cached content is used even when expired, and the network is used only when nothing is
        // cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 缓存模式
        settings.setAllowFileAccess(true);//可以读取文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        String agent = settings.getUserAgentString();
        // Inserts the markers at the first semicolon of the default agent. The version part is the
        // device versionCode when baseActivity is set, otherwise pageType. For example, "A;B" with
        // pageType 8 becomes "A;SNEBUY-APP;SNEBUY-APP 8;SNCLIENT-WAP;B".
        agent = agent.replaceFirst(";", new StringBuilder().append(";SNEBUY-APP;").append("SNEBUY-APP ")
                .append(null != baseActivity ? baseActivity.getDeviceInfoService().versionCode : pageType)
                .append(";SNCLIENT-WAP;").toString());
        SuningLog.e("UCWV ConfigManager", "UserAgent = " + agent);
        settings.setUserAgentString(agent);
        // Loaded only after the client, settings and user agent above are in place, so the first
        // request already carries them.
        webView.loadUrl("https://oss.example/cms/staticfilebucket/resource/page/pdgc/channel.html?155592186431232");
    }


}
