/*
 * Returns a single scanned or typed code to the caller as the code extra with result code 200,
 * then finishes. Blank input is only logged and the screen stays open. The scanning and input
 * screen comes from NewScanActivity, and the two overrides here decide what happens to the code.
 */
package com.mivaro.mobile.lsy.posscan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.scanmod.statistics.LsyScanCodeCfg;

import java.util.List;

public class MSTNewConfirmOrderScanActivity extends NewScanActivity<PSCBaseActivityPresenter> {
    /**
     * The caller must check for 200, not Activity.RESULT_OK (-1), before reading the SCAN_CODE
     * extra.
     */
    public static final int RESULT_SUCCESS_CODE = 200;
    public static final String SCAN_CODE = "code";
    public static final int COUPONS_VALIDATION_RESULT_OK = 200;
    public static final int COUPONS_VALIDATION_RESULT_FAIL = 100;
    public static final int COUPONS_VALIDATION_RESULT_USER_CANCEL = 300;

    @Override
    protected PSCBaseActivityPresenter onCreatePresenter() {
        // Returns null, so this screen runs without a presenter.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void handleInputCode(String inputCode) {
        StatisticsToolsUtil.setClickEvent(LsyScanCodeCfg.SHOP_CART2_CLICK_CONFIRM_COUPONS_CODE);

        SuningLog.i(TAG, "handleInputCode: " + inputCode);

        //判断输入的码是否为空
        if (TextUtils.isEmpty(inputCode)) {
            SuningLog.i(TAG, "handleScanResult, invalid code: " + inputCode);
            return;
        }

        Intent resultData = new Intent();
        resultData.putExtra(SCAN_CODE, inputCode);
        setResult(RESULT_SUCCESS_CODE, resultData);
        finish();
    }

    @Override
    protected void handleScanResult(List<String> scanResult) {
        SuningLog.i(TAG, "handleScanResult: " + scanResult);
        String code = "";
        // Only the first entry is used: for ["A","B"] the result is A. A null or empty list leaves
        // code empty, and the code is then ignored.
        if (GeneralUtils.isNotNullOrZeroSize(scanResult)) {
            code = scanResult.get(0);
        }

        //判断扫描到的码是否为空
        if (TextUtils.isEmpty(code)) {
            SuningLog.i(TAG, "handleScanResult, invalid code: " + code);
            return;
        }

        Intent resultData = new Intent();
        resultData.putExtra(SCAN_CODE, code);
        setResult(RESULT_SUCCESS_CODE, resultData);
        finish();
    }
}
