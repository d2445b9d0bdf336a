package com.mivaro.mobile.goldshopkeeper.base.webview.logical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.base.webview.ui.ScanPayWayDialog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.ucwv.plugin.Args;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

/** The pay-way dialog that the page's "unionScanPay" shows, kept on the bridge between requests. */
@RunWith(RobolectricTestRunner.class)
public class ScanPayWayShowerTest {

    private BackendStandIn backend;

    @Before
    public void startApp() throws Exception {
        backend = AppRun.backend("empty");
        AppRun.initialized();
        AppRun.settle(500);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void secondRequestPaysItsOwnOrder() throws Exception {
        new SuningIntent(AppRun.app()).toHtmlWebview("https://srcmfsit.store-test.example/h5/pay.html", "Pay");
        BaseApi api = new BaseApi();
        api.activity = (SuningLsyBaseActivity) AppRun.start(AppRun.nextStarted()).get();
        while (AppRun.nextStarted() != null) { }

        new ScanPayWayShower(api, order("A1", "10.00")).run();
        AppRun.settle(200);
        api.scanPayWayDialog.dismiss();
        new ScanPayWayShower(api, order("B2", "25.00")).run();
        AppRun.settle(200);
        // the user picks cash and pays, as the dialog's pay button reports it
        ReflectionHelpers.<ScanPayWayDialog.OnSelectedListener>getField(api.scanPayWayDialog, "selectedListener").onSelected("CASH");

        Intent paid = AppRun.nextStarted();
        assertTrue("nothing started", paid != null);
        assertEquals("B2", paid.getStringExtra("order_code"));
        assertEquals("25.00", paid.getStringExtra("price"));
    }

    private static Args order(String orderCode, String amount) throws Exception {
        return new Args(new JSONArray().put(new JSONObject().put("orderCode", orderCode).put("tradeAmount", amount).toString()));
    }
}
