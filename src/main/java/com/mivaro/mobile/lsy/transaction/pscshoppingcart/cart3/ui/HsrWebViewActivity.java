/*
 * Extends the shared web view screen to carry an HsrPaySignReq passed in the launching intent
 * under "hsrPayData", and sends network results through the base handler before switching on the
 * task id.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui;

import android.os.Bundle;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.HsrPaySignReq;

public class HsrWebViewActivity extends WebViewActivity {
    private HsrPaySignReq payData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base setup runs first, so the web view is ready before the pay data is read.
        super.onCreate(savedInstanceState);
        payData = (HsrPaySignReq) getIntent().getSerializableExtra("hsrPayData");
        // initData runs only when the extra was supplied, and a missing extra leaves payData null.
        if (payData != null)
            initData();
    }

    private void initData() {

    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        switch (task.getId()){

        }
    }
}
