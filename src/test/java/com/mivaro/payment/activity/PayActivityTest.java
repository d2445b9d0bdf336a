package com.mivaro.payment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.config.Configs;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/** Paying an order on the plug-in's pay screen, as the POS balance screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    private BackendStandIn backend;

    @Before
    public void startApp() {
        AppRun.initialized();
        Common.ENV = "SIT";
        Common.PROTOCOL = 0;
        Configs.fitOutRentServerUrl();
        new PreferencesHelper(AppRun.app(), "IMClerk").setString("current_store_info", "{\"storeCode\":\"D7001\",\"userId\":\"10001\"}");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The pay screen with the extras BalanceActivity passes (merge id, member card, PluginBean), order loaded. */
    private Activity payScreen(String scenario) throws Exception {
        backend = AppRun.backend(scenario);
        PluginIntent intent = new PluginIntent(AppRun.app(), "com.mivaro.payment.activity.PayActivity");
        intent.putExtra("posMergeId", "M100");
        intent.putExtra("memInCardNo", "6000001");
        intent.putExtra("PluginBean", "{\"ENV\":\"SIT\",\"FROM\":1,\"PROTOCOL\":0}");
        Activity pay = AppRun.start(intent).get();
        AppRun.settle(1000); // the detail request leaves 700 ms after the start
        AppRun.settle(1000);
        return pay;
    }

    private String request(String pathEnd) {
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.endsWith(pathEnd)) {
                return String.valueOf(r.body);
            }
        }
        return null;
    }

    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    @Test
    public void cashPaymentEndsOnSuccessScreen() throws Exception {
        Activity pay = payScreen("pay-cash");
        pay.findViewById(R.id.ll_cash_pay).performClick();
        AppRun.settle(1000);
        AppRun.settle(1000);
        AppRun.tap(AppRun.showingDialog(), "okBtn"); // cash taken: the amount due, as the dialog proposes
        AppRun.settle(1000);
        AppRun.settle(2500); // the success is handed on 2 s after the answer

        String effect = request("/commodity/postsOrderEffect.do");
        assertTrue(effect, effect.contains("\"payId\":\"1001\",\"payMoney\":\"128.50\""));
        assertTrue(AppRun.visibleTexts(pay).toString(), AppRun.visibleTexts(pay).contains(pay.getString(R.string.payment_success)));
    }

    @Test
    public void cardPaymentWithoutTerminalServiceSaysSoAndStaysUnpaid() throws Exception {
        PackageInfo icbcPos = new PackageInfo();
        icbcPos.packageName = "com.icbc.smartpos.bankpay";
        shadowOf(AppRun.app().getPackageManager()).installPackage(icbcPos);
        shadowOf(AppRun.app()).declareActionUnbindable("com.icbc.smartpos.transservice.TransService");
        Activity pay = payScreen("pay-card");
        pay.findViewById(R.id.ll_union_pay).performClick();
        AppRun.settle(1000);
        AppRun.tap(AppRun.showingDialog(), "btn_ok");
        AppRun.settle(1000);
        AppRun.settle(1000);

        assertTrue(request("/misPay/misTransParam.do").contains("\"payCode\":\"2133\""));
        assertEquals(pay.getString(R.string.use_icbc_pos), lastToast());
        assertFalse(AppRun.visibleTexts(pay).contains(pay.getString(R.string.payment_success)));
    }

    /** A card-paid order asks for its coupon's password; returns the screen after the password was typed. */
    private Activity couponEntered(String scenario) throws Exception {
        Activity pay = payScreen(scenario);
        AppRun.settle(1000);
        EditText password = AppRun.showingDialog().findViewById(R.id.password_view);
        password.setText("123456");
        AppRun.settle(1000);
        AppRun.settle(1000);
        return pay;
    }

    @Test
    public void verifiedCouponGoesOnToThePosOrder() throws Exception {
        couponEntered("pay-coupon");
        assertTrue(request("/pay/createPosOrder.do").contains("\"orderNo\":\"M100\""));
    }

    @Test
    public void refusedCouponShowsTheReason() throws Exception {
        couponEntered("pay-coupon-refused");
        assertNull(request("/pay/createPosOrder.do"));
        assertEquals("Coupon password wrong", lastToast());
    }
}
