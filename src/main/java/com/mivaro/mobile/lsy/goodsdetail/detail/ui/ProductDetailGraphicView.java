/*
 * Shows a product's HTML description in an embedded WebView, with an optional video view above it.
 * The constructor inflates the layout and configures the WebView. onLoadViewListener then loads
 * the HTML, prefixing a run of line breaks when a video URL exists, and calls showVideo, which
 * reveals or hides the video. stopVideo pauses playback once it has started; it and getWebView are
 * exposed to callers.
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

import com.mivaro.mobile.components.media.ppvideo.SuningVideoView;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsDetailBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.ILoadChildViewListener;
import com.mivaro.mobile.lsy.goodsdetail.pageroute.SuningIntent;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.NetUtils;

/**
 * @spm_modular 商品详情页—图文详情
 */
public class ProductDetailGraphicView extends LinearLayout implements ILoadChildViewListener {
    private WebView webView;
    private SuningVideoView videoView;
    private Activity activity;
    private LayoutInflater inflater;

    public ProductDetailGraphicView(Context context) {
        super(context);
        // The context must be an Activity; any other context throws ClassCastException here.
        this.activity = (Activity) context;
        inflater = LayoutInflater.from(activity);
        // Inflated with no parent, so match-parent params are given when it is added.
        View view = inflater.inflate(R.layout.pos_layout_commodity_webview, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        this.addView(view, layoutParams);
        webView = (WebView) view.findViewById(R.id.webview);
        videoView = (SuningVideoView) view.findViewById(R.id.video_detail);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);  //将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        // Pages are fetched from the network each time instead of from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(true);  //支持缩放
        settings.setBuiltInZoomControls(true); //设置缩放控件
        // Pinch zoom stays available through the built-in controls while their on-screen buttons
        // are hidden.
        settings.setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            // 生产环境下证书错误时取消加载，其他环境调用proceed()忽略证书错误
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            	if ("prd".equals(SuningUrl.ENVIRONMENT)){
					handler.cancel();
                    ToastUtil.showMessage(activity, activity.getString(R.string.goods_info_webview_error));
				} else {
					handler.proceed();
				}

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps navigation inside this WebView instead of handing links to
                // another app.
                return false;
            }
        });

    }

    public WebView getWebView() {
        return webView;
    }


    @Override
    public void onLoadViewListener(GoodsDetailBean goodsDetailBean) {
        // When the bean is null or its HTML is null or empty, nothing loads and the video is left
        // as it is.
        if (goodsDetailBean != null && goodsDetailBean.getDetailHtml() != null && !TextUtils.isEmpty(goodsDetailBean.getDetailHtml())) {
            if(!TextUtils.isEmpty(goodsDetailBean.getDetailPartVedioUrl())){
                // 顶部占位
                String placeholder = "<br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/>";
                // A null base URL makes the page load as about:blank.
                webView.loadDataWithBaseURL(null, placeholder + goodsDetailBean.getDetailHtml(),
                        "text/html", "UTF-8", null);
            }
            else {
                webView.loadDataWithBaseURL(null, goodsDetailBean.getDetailHtml(), "text/html",
                        "UTF-8", null);
            }
            showVideo(goodsDetailBean.getDetailPartVedioUrl());
        }

    }

    @Override
    public void clearFlag() {

    }

    /**
     * 图文详情上部展示视频
     * @param videoUrl
     */
    public void showVideo(String videoUrl){
        // An empty or null URL hides the video view instead.
        if(!TextUtils.isEmpty(videoUrl)) {
            videoUrl = videoUrl.replace("\\","");
            videoView.setVisibility(VISIBLE);
            videoView.setFullScreenEnable(true);
            videoView.setVideoPath(videoUrl);
            // Only a hint: playback is still set up when the device is not on Wi-Fi.
            if (!NetUtils.isWifi(activity))
                ToastUtil.showMessage(activity, activity.getResources().getString(R.string.act_commodity_flow_video_view_wifi_hint));
            videoView.setOnFullScreenListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A full-screen request opens a separate player screen with the current
                    // video's info instead of expanding in place.
                    new SuningIntent(activity).toVideoPlayer(videoView.getVideoInfo(), 259);
                }
            });

        }
        else {
            videoView.setVisibility(GONE);
        }
    }

    public void stopVideo(){
        if(videoView != null){
            SuningLog.e("shipin","stopVideo: 存在videoView");
            // Pauses only once playback has started; a video that never started is left alone.
            if(videoView.hasStart()){
                SuningLog.e("shipin","stopVideo: 执行videoView.pause();");
                videoView.pause();
            }
        }
    }
}
