package com.mivaro.mobile.ebuy.member.newlogin.barcode.ui;

import android.os.Bundle;

/**
 * 扫码登录 of a WeChat QR code (page 280005 with "wxQrToken"): its token is confirmed as the QR
 * token of the scan login.
 */
public class BarcodeMemLoginScanActivity extends BarcodeMemLoginActivity {

    @Override
    protected void onCreate(Bundle icicle) {
        getIntent().putExtra("qrToken", getIntent().getStringExtra("wxQrToken"));
        super.onCreate(icicle);
    }
}
