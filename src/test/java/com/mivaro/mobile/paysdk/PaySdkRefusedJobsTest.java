package com.mivaro.mobile.paysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.CashierPrepareActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.NewPayEntryActivity;
import com.mivaro.mobile.user.payment.util.server.PayAssistant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/**
 * The payment SDK as the app calls it (PayAssistant, as the to-be-paid screens use it): the cashier asks the
 * payment service (its stand-in) for the order's pay modes and shows them.
 */
@RunWith(RobolectricTestRunner.class)
// a class of its own: the SDK keeps connections to the first stand-in of a process in its statics
public class PaySdkRefusedJobsTest {
    private static final File LOG = new File("target/backend-requests.log");
    private BackendStandIn backend;
    private final List<String> results = new ArrayList<>();

    @After
    public void stopBackend() throws Exception {
        backend.stop();
        // the SDK's request queues keep their connections (and TLS trust) to this test's stand-in
        Field instance = VolleyRequestController.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // a pay that a failed test left open would keep the SDK from starting again ("multi pay start")
        Field pay = SNPay.class.getDeclaredField("instance");
        pay.setAccessible(true);
        pay.set(null, null);
    }

    /** The app's own call into the SDK from a screen of the app; the SDK's first screen. */
    private Activity pay(String scenario, String orderInfo) throws Exception {
        LOG.delete();
        backend = AppRun.backend(scenario);
        AppRun.initialized();
        AppRun.settle(500);
        Activity from = Robolectric.setupActivity(Activity.class);
        PayAssistant assistant = new PayAssistant(from);
        assistant.setOnPayResultListener(new PayAssistant.OnPayResultListener() {
            @Override
            public boolean onPaySuccess(PayAssistant payAssistant) {
                results.add("success");
                return true;
            }

            @Override
            public void onPayFail(PayAssistant payAssistant, String payResultInfo, String pram) {
                results.add("fail " + payResultInfo);
            }

            @Override
            public void onPayFail(PayAssistant payAssistant, String s, String orderInfo, Object e) {
                results.add("fail " + s);
            }

            @Override
            public void onPayCancel(PayAssistant payAssistant) {
                results.add("cancel");
            }
        });
        assistant.turnToyfbSDK(orderInfo, from, "orderId=P100");
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(CashierPrepareActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(orderInfo, started.getStringExtra("orderInfo"));
        Activity prepare = AppRun.start(started).get();
        // the stand-in's answer comes over TLS (the SDK's own queue)
        waitFor(() -> prepare.isFinishing() || AppRun.showingDialog() != null);
        return prepare;
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            AppRun.settle(200);
        }
    }

    /** The order screens' query of the credit pay (PayAssistant.getPayModesRequest, its listener set after the call). */
    private List<String> queryPayModes(String unifiedSign) {
        List<String> heard = new ArrayList<>();
        PayAssistant assistant = new PayAssistant(Robolectric.setupActivity(Activity.class));
        assistant.getPayModesRequest(unifiedSign);
        assistant.setQueryPayModeResultListener(new PayAssistant.QueryPayModeResultListener() {
            @Override
            public void leyePayUsable(String surplusLimitStr) {
                heard.add("usable " + surplusLimitStr);
            }

            @Override
            public void leyePayUnusable(String message) {
                heard.add("unusable " + message);
            }

            @Override
            public void leyePayUnShow() {
                heard.add("unshown");
            }

            @Override
            public void queryFail() {
                heard.add("fail");
            }
        });
        waitFor(() -> !heard.isEmpty());
        return heard;
    }

    private static boolean sent(String part) throws Exception {
        return Files.readAllLines(LOG.toPath(), StandardCharsets.UTF_8).stream().anyMatch(line -> line.contains(part));
    }

    @Test
    public void refusedOrderShowsTheServicesMessageAndTellsTheAppItFailed() throws Exception {
        Activity prepare = pay("paysdk-refused", "orderNo=P101&totalFee=990");
        Dialog dialog = AppRun.showingDialog();
        assertEquals(Arrays.asList("Order already paid", prepare.getString(R.string.paysdk_confrim)), AppRun.visibleTexts(dialog));
        assertTrue(results.isEmpty());
        AppRun.tap(dialog, "dd_left");
        AppRun.settle(300);
        assertEquals(1, results.size());
        assertTrue(results.get(0), results.get(0).startsWith("fail"));

        // the credit pay refused for this order: the order screens get the service's tips
        assertEquals(Collections.singletonList("unusable Credit limit used up"), queryPayModes("SIGN8"));
    }
}
