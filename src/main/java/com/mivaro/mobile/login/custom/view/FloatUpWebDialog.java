/*
 * Shows a web page in a dialog pinned to the bottom of the screen, and builds everything in
 * onCreate. It inflates a layout holding a WebView and a close button, loads the constructor's URL
 * through WebviewStatisticsUtils, and sets the window height to nine tenths of the screen height.
 * The page can be closed with the button or by touching outside the dialog.
 */
package com.mivaro.mobile.login.custom.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import com.mivaro.mobile.ebuy.snsdk.statistics.WebviewStatisticsUtils;
import com.mivaro.mobile.login.R;

public class FloatUpWebDialog extends Dialog {
    /**
     * Kept for inflating the layout and reading string and display resources after construction.
     */
    private Context context;
    private String url;

    public FloatUpWebDialog(Context context, String url) {
        super(context, R.style.dialog_float_up);
        this.context = context;
        this.url = url;
    }

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflat = LayoutInflater.from(context);
        View conentView = inflat.inflate(R.layout.dialog_float_up_webview, null, false);
        WebView webView = (WebView) conentView.findViewById(R.id.wv_dialog_float_up);
        // The interface under this name is removed before the URL is loaded, so the loaded page is
        // never given it.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        WebviewStatisticsUtils.loadUrl(webView,url);
        Button closeBtn = (Button) conentView.findViewById(R.id.btn_dialog_float_up_close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        closeBtn.setContentDescription(context.getResources().getString(R.string.register_close_user_rule));
        setContentView(conentView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // The multiplication happens before the integer division, so a 1920-pixel screen gives
        // 1920 * 9 / 10 = 1728.
        lp.height = d.heightPixels * 9 / 10;
        // Unlike RebindWarnDialog, a tap outside the window dismisses this dialog.
        setCanceledOnTouchOutside(true);
    }

}
