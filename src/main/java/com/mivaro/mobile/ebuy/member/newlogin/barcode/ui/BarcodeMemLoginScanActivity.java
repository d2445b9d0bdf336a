package com.mivaro.mobile.ebuy.member.newlogin.barcode.ui;
// SKELETON (member helper, to be written)

public class BarcodeMemLoginScanActivity {
}
