/*
 * Bottom-anchored dialog showing a title above a WebView loaded from the given URL. It is sized to
 * nine tenths of the screen height and closes through its close button or a touch outside. The
 * constructor only stores the context, title and URL; all views are built in onCreate.
 */
package com.mivaro.mobile.lsy.sales.common.view.generalview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.statistics.WebviewStatisticsUtils;
import com.mivaro.mobile.lsy.sales.R;

public class FloatUpWebViewDialog extends Dialog {
    private Context mContext;
    private String mUrl;
    private String title;

    public FloatUpWebViewDialog(Context context, String title, String url) {
        super(context, R.style.lsy_sales_dialog_float_up);
        mContext = context;
        mUrl = url;
        this.title = title;
    }

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_dialog_float_up_webview, null, false);
        WebView webView = contentView.findViewById(R.id.wv_dialog_float_up);
        TextView titleTv = contentView.findViewById(R.id.tv_title);
        titleTv.setText(title);
        if (Build.VERSION.SDK_INT >= 11) {
            // The named JavaScript bridge object is removed from the WebView before any page is
            // loaded.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
        // Loading goes through WebviewStatisticsUtils rather than through webView.loadUrl
        // directly.
        WebviewStatisticsUtils.loadUrl(webView, mUrl);
        contentView.findViewById(R.id.btn_dialog_float_up_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check skips dismiss when the dialog is already gone.
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        setContentView(contentView);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // Multiplying before dividing keeps integer precision: a 2000 px tall screen gives 2000 *
        // 9 / 10 = 1800 px, whereas 9 / 10 alone would be 0.
        layoutParams.height = mContext.getResources().getDisplayMetrics().heightPixels * 9 / 10;
        setCanceledOnTouchOutside(true);
    }
}
