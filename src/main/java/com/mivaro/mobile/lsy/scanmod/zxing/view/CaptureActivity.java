package com.mivaro.mobile.lsy.scanmod.zxing.view;

/**
 * Scan screen of page code 10002: the goldshopkeeper capture screen (extras "QR_flag": accept
 * only QR codes, "continuity" "yes": keep scanning); a code is returned with result code 200 in
 * the "codelist" string list extra.
 */
public class CaptureActivity extends com.mivaro.mobile.goldshopkeeper.common.zxing.view.CaptureActivity {
}
