/*
 * Shows the barcode usage rules: the bundled mybarcode_rule.html asset is read and rendered in a
 * WebView with zoom and password saving off, then the page statistics are set.
 */
package com.mivaro.mobile.ebuy.member.myebuy.mybarcode.ui;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.AssetReader;
import com.mivaro.mobile.snbase.SNBaseActivity;

/**
 * 易购显示条码使用规则
 *
 */
public class MyBarcodeRuleActivity extends SNBaseActivity {
    @Override
    public String getStatisticsTitle() {
        return getString(R.string.myebuy_mybarcode_rule_statistic_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myebuy_layout_mybarcode_rule, true);
        setSatelliteMenuVisible(false);
        setHeaderTitle(R.string.myebuy_barcode_rule_new);
        setHeaderBackVisible(true);

        WebView webView = (WebView) findViewById(R.id.rule_webView);
        WebSettings webSettings = webView.getSettings();

        // The rules page cannot be zoomed, neither by gesture nor by controls.
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // 不保存密码
        webSettings.setSavePassword(false);

        // 加载mybarcode_rule.html规则页面
        String rule = AssetReader.readAssetText(this, "mybarcode_rule.html");
        // A null base URL loads the text as utf-8 HTML with no origin of its own.
        webView.loadDataWithBaseURL(null, rule, "text/html", "utf-8", null);

        // 移除webView的js接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // This call and its neighbours drop objects that some older Android WebView versions
        // register on their own, so page script cannot call them.
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.removeJavascriptInterface("accessibility");
        // 统计
        getPageStatisticsData().setPageName(getStatisticsTitle());
        getPageStatisticsData().setLayer1(getString(R.string.myebuy_cuscard_page_layer1));
        getPageStatisticsData().setLayer3(getString(R.string.myebuy_cuscard_page_layer3));
        getPageStatisticsData().setLayer4(getString(R.string.myebuy_mybarcode_rule_layer));
    }
}
