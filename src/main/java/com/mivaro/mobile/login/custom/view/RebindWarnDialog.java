/*
 * Bottom-pinned web dialog that shows a page loaded from the given URL and asks the user to agree
 * or refuse. Agreeing records a click event and dismisses the dialog. Refusing, from the disagree
 * text or from the close button, records that control's own click event and reports through
 * WarnCallback.onRejected. Only the close button also dismisses the dialog. Touches outside are
 * ignored, so the dialog stays up until one of these controls acts or the owner dismisses it.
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
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.statistics.WebviewStatisticsUtils;
import com.mivaro.mobile.login.R;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

public class RebindWarnDialog extends Dialog {
    private Context context;
    private String url;
    /**
     * Must be non-null by the time the disagree text or close button is tapped, because both call
     * it without a check.
     */
    WarnCallback callback;

    public RebindWarnDialog(Context context, String url , WarnCallback callback) {
        super(context, R.style.dialog_float_up);
        this.context = context;
        this.url = url;
        this.callback = callback;
    }

    /**
     * Implemented by the owner to react when the user declines; the dialog only reports the
     * refusal.
     */
    public interface  WarnCallback{
        void onRejected();
    }

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflat = LayoutInflater.from(context);
        View contentView = inflat.inflate(R.layout.dialog_rebind_warn_webview, null, false);
        WebView webView = (WebView) contentView.findViewById(R.id.wv_rebind_warn);
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        WebviewStatisticsUtils.loadUrl(webView,url);
        TextView cancle = (TextView) contentView.findViewById(R.id.tv_rebind_disagree);
        TextView confirm = (TextView) contentView.findViewById(R.id.tv_rebind_agree);
        // This handler leaves the dialog showing, so closing it after a refusal is up to the
        // onRejected implementation.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsTools.setClickEvent("899003002");
                callback.onRejected();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsTools.setClickEvent("899003001");
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        // The close button counts as a refusal: it reports onRejected first and then dismisses.
        Button closeBtn = (Button) contentView.findViewById(R.id.btn_rebind_close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsTools.setClickEvent("899003003");
                callback.onRejected();
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        closeBtn.setContentDescription(context.getResources().getString(R.string.register_close_user_rule));
        setContentView(contentView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Same sizing as FloatUpWebDialog, nine tenths of the screen height rounded down.
        lp.height = d.heightPixels * 9 / 10;
        setCanceledOnTouchOutside(false);
    }

}
