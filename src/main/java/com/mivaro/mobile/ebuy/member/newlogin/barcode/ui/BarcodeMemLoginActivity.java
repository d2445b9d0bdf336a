package com.mivaro.mobile.ebuy.member.newlogin.barcode.ui;

import com.mivaro.mobile.lsy.posscan.barcodelogin.ui.MSTBarcodeLoginActivity;

/**
 * 扫码登录 (page 280005): confirms on the phone the sign-in of the scanned QR code whose "qrToken"
 * (or "uuid") the intent carries. Page, requests and failure handling are those of the POS scan
 * login.
 */
public class BarcodeMemLoginActivity extends MSTBarcodeLoginActivity {
}
