/*
 * Dialog that shows a titled web page rising from the bottom and covering nine tenths of the
 * screen height. The constructor only stores the title and URL. The real work happens in onCreate,
 * which the dialog runs before it is first shown: it builds the view, loads the page through
 * WebviewStatisticsUtils and sets the window gravity and height.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view;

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
import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 从底部网页弹出对话框
 */
public class FloatUpWebViewDialog extends Dialog {

    private Context context;
    private String url;
    private String title;

    public FloatUpWebViewDialog(Context context, String title, String url) {
        super(context, R.style.dialog_float_up);
        this.context = context;
        this.url = url;
        this.title = title;
    }

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With a null parent the inflated root gets no layout params from a container;
        // setContentView attaches it below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_float_up_left_webview, null, false);
        WebView webView = (WebView) contentView.findViewById(R.id.wv_dialog_float_up);
        TextView titleTv = (TextView) contentView.findViewById(R.id.tv_title);

        titleTv.setText(title);

        if (Build.VERSION.SDK_INT >= 11) {
            // removeJavascriptInterface exists from API 11, hence the version check; it drops the
            // named bridge object from the WebView.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }

        WebviewStatisticsUtils.loadUrl(webView, url);
        contentView.findViewById(R.id.btn_dialog_float_up_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avoids dismissing a dialog that is no longer showing.
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        setContentView(contentView);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Multiplying before dividing keeps integer precision: a 1920-pixel screen gives 1920 * 9
        // / 10 = 1728, whereas 9 / 10 alone would be 0.
        params.height = context.getResources().getDisplayMetrics().heightPixels * 9 / 10;
        setCanceledOnTouchOutside(true);
    }

}
