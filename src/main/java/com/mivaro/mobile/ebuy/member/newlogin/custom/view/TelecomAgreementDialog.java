package com.mivaro.mobile.ebuy.member.newlogin.custom.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.BaseDialog;

/**
 * Shows the carrier's one-click login agreement page in a web view.
 */
public class TelecomAgreementDialog extends BaseDialog {

    private final String url;

    public TelecomAgreementDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.login_telecom_agreement_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = findViewById(R.id.wv_agreement);
        webView.loadUrl(url);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
