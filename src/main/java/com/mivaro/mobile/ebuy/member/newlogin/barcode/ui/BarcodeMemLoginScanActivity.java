package com.mivaro.mobile.ebuy.member.newlogin.barcode.ui;

public class BarcodeMemLoginScanActivity {
}
