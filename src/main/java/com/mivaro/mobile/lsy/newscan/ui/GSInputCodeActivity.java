package com.mivaro.mobile.lsy.newscan.ui;

/**
 * Barcode scan / input screen of page code 10003: the rebate module's one (a scanned or typed
 * code is returned with RESULT_OK in the one-element "codelist" string list extra).
 */
public class GSInputCodeActivity extends com.mivaro.mobile.lsy.sales.rebate.ui.GSInputCodeActivity {
}
