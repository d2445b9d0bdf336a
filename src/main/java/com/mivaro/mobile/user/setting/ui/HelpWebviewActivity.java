/*
 * Loads a help page into a web view, taking its address from the help_html_url intent extra.
 * JavaScript is enabled and may open windows. onCreate sets the layout and header, then initView
 * finds the web view before initData uses it.
 */
package com.mivaro.mobile.user.setting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.user.R;

/**
 * 帮助中心详情页面
 */
public class HelpWebviewActivity extends SuningLsyBaseActivity {

    private WebView webView;


    private void initData() {
        Intent intent = getIntent();
        // Null if the starting intent carried no extra under this key.
        String helpUrl = intent.getStringExtra("help_html_url");
        WebSettings webSettings = webView.getSettings();
        webView.canGoForward();
        //开启JS支持
        webSettings.setJavaScriptEnabled(true);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadUrl(helpUrl);

    }


    private void initView() {
        webView = (WebView) findViewById(R.id.webView);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_help_webview, true);
        setHeaderBackVisible(true);
        setHeaderTitle(R.string.user_check_solution);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        // Page statistics are turned off for this screen.
        return false;
    }
}
