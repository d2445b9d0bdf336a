/*
 * Hosts a WebView that renders a product's specification parameters HTML, taken from the goods
 * detail bean. The WebView is configured once in the constructor, and each onLoadViewListener call
 * with non-empty HTML replaces its page content.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.ui;

import android.app.Activity;
import android.content.Context;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsDetailBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.ILoadChildViewListener;

public class ProductDetailParamsView extends LinearLayout implements ILoadChildViewListener{

    private Activity activity;
    private WebView webView;
    private LayoutInflater inflater;

    public ProductDetailParamsView(Context context) {
        super(context);
        // The context must be an Activity or this cast throws ClassCastException; the activity is
        // also needed later for the error toast.
        this.activity = (Activity) context;
        inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.pos_layout_commodity_webview, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        addView(view, params);

        webView = (WebView) view.findViewById(R.id.webview);

        WebSettings webSettings = webView.getSettings();
        // Wide viewport with overview mode fits the page to the view width. Pinch zoom stays on
        // while the on-screen zoom buttons are hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSupportZoom(true);// 设定支持缩放
        webSettings.setBuiltInZoomControls(true);// 设定支持缩放
        webSettings.setDisplayZoomControls(false);// 隐藏缩放控件
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不开启缓存

        webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops loading the page that has the certificate error, and an error
                // toast is shown on the activity.
                handler.cancel();
                SuningToast.showMessage(activity, activity.getString(R.string.goods_info_webview_error));
            }
        });
    }

    /**
     * 获取详情webview
     */
    public View getWebView() {
        return webView;
    }

    @Override
    public void onLoadViewListener(GoodsDetailBean goodsDetailBean) {
        if (goodsDetailBean != null) {
            //显示规格与参数
            if (goodsDetailBean.getSpecParamsHtml() != null && !TextUtils.isEmpty(goodsDetailBean.getSpecParamsHtml())) {
                webView.loadDataWithBaseURL(null, goodsDetailBean.getSpecParamsHtml(), "text/html", "utf-8", null);
            }
        }
    }

    @Override
    public void clearFlag() {

    }
}
