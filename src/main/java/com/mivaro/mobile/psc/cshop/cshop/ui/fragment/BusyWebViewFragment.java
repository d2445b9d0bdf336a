/*
 * Shows a web page inside a ShopWebView hosted by this fragment. initViews inflates the layout and
 * calls initView, which finds the web view and container and passes them the host activity and
 * decor view, so onAttach and setDecorView must run before the view is created. initData then
 * hides the container, reads the "htmlUrl" argument, appends watermark query parameters and loads
 * the result. Pause, resume and destroy are forwarded to the web view.
 */
package com.mivaro.mobile.psc.cshop.cshop.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.watermark.LineEncryption;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.ui.Base.BaseLazyFragment;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.widget.webview.ShopWebView;

/**
 * 嵌套webview
 */

public class BusyWebViewFragment extends BaseLazyFragment {

    private ShopWebView webView;

    private CShopBaseActivity baseActivity;

    private View contentView;

    private FrameLayout webViewContainer;

    private FrameLayout decorView;

    public static BusyWebViewFragment newInstance() {
        return new BusyWebViewFragment();
    }

    @Override
    public View getScrollableView() {
        return webView.getmBusyWebView() != null ? webView.getmBusyWebView() : null;
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {
    }

    @Override
    protected void initData() {
        // A missing or empty URL ends the method before anything loads, but the container is still
        // hidden.
        String htmlUrl = getArguments().getString("htmlUrl");
        getArguments().getString("htmlType");
        webViewContainer.setVisibility(View.GONE);
        if (TextUtils.isEmpty(htmlUrl)) {
            return;
        }
        if (webView != null) {
            SuningLog.d("BusyWebViewFragment===", htmlUrl);

            // The separator depends on an existing query, e.g. "a?x=1" becomes "a?x=1&pricemark=…"
            // while "a" becomes "a?pricemark=…". linemark is the same watermark text passed
            // through LineEncryption.getBinaryString.
            if (htmlUrl.contains("?")) {
                webView.loadUrl(htmlUrl + "&pricemark=" + WaterMarkUtils.getWaterMarkTxt() + "&linemark=" + LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt()));
            } else {
                webView.loadUrl(htmlUrl + "?pricemark=" + WaterMarkUtils.getWaterMarkTxt() + "&linemark=" + LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt()));
            }
        }
    }

    @Override
    public void initView() {
        webView = (ShopWebView) contentView.findViewById(R.id.shop_webview);
        webViewContainer = (FrameLayout) contentView.findViewById(R.id.busy_webview_cotainer);
        if (webView != null) {
            // Uses whatever decorView setDecorView stored earlier, or null if it was never called.
            webView.setScreenCilck(baseActivity, decorView);
        }
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the base class
        // returns it to the framework.
        contentView = inflater.inflate(R.layout.cshop_fragment_busy_webview, container, false);
        initView();
        return contentView;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host is not a CShopBaseActivity, the cast throws, the exception is only printed,
        // and baseActivity stays null.
        try {
            if (context instanceof CShopBaseActivity) {
                baseActivity = (CShopBaseActivity) context;
            } else {
                baseActivity = (CShopBaseActivity) getActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The web view is released in onDestroy, not when the view is torn down, so it lives
            // as long as the fragment.
            webView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    public void setDecorView(FrameLayout decorView) {
        this.decorView = decorView;
    }

    /**
     * The older Activity overload applies the same assignment rule as the Context version.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if (activity instanceof CShopBaseActivity) {
                baseActivity = (CShopBaseActivity) activity;
            } else {
                baseActivity = (CShopBaseActivity) getActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
