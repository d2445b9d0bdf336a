package com.mivaro.mobile.paysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.CashierPrepareActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.DirectPayPrepareActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.FrontSmsCheckActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.DirectPayEnteryActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.directPay.DirectPayDenseFragment;
import com.mivaro.mobile.paysdk.pay.fastpay.newui.FastPayNewActivity;
import com.mivaro.mobile.paysdk.pay.password.fingerprint.FingerPrintGuideActivity;
import com.mivaro.mobile.paysdk.kernel.view.DenseSecurityPasswordEditText;
import com.mivaro.mobile.paysdk.kernel.wap.PayPwdWapActivity;
import com.mivaro.mobile.paysdk.kernel.wap.SimpleH5WapActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.NewPayEntryActivity;
import com.mivaro.mobile.user.payment.util.server.PayAssistant;
import com.sensetime.liveness.activity.STLivePreCheckActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/**
 * The payment SDK as the app calls it (PayAssistant: the cashier as the to-be-paid screens start it, the direct pay
 * as the instalment screens do, the credit pay query of the order screens), each against the payment service's
 * stand-in: pay with the password or an SMS code, open fast pay, set the password, complete the real-name details,
 * the face check (epa's, to the liveness check), and their refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class PaySdkJobsTest {
    private static final File LOG = new File("target/backend-requests.log");
    private BackendStandIn backend;
    private final List<String> results = new ArrayList<>();
    /** The direct pay's password sheet, as the device runs it (paused while another screen is over it). */
    private ActivityController<? extends Activity> sheetScreen;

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
        return pay(scenario, orderInfo, false);
    }

    /** As above; direct: the app's direct pay (PayAssistant.turnToleyeSDK, as the instalment screens call it). */
    private Activity pay(String scenario, String orderInfo, boolean direct) throws Exception {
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
        if (direct) {
            assistant.turnToleyeSDK(orderInfo, from, "orderId=P100");
        } else {
            assistant.turnToyfbSDK(orderInfo, from, "orderId=P100");
        }
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals((direct ? DirectPayPrepareActivity.class : CashierPrepareActivity.class).getName(),
                started.getComponent().getClassName());
        assertEquals(orderInfo, started.getStringExtra("orderInfo"));
        Activity prepare = AppRun.start(started).get();
        // the stand-in's answer comes over TLS (the SDK's own queue)
        waitFor(() -> prepare.isFinishing() || AppRun.showingDialog() != null);
        return prepare;
    }

    /** The direct pay's password sheet, after its cashier: the user types the password and pays. */
    private Activity payWithPassword(Activity prepare, String password) throws Exception {
        Intent next = shadowOf(prepare).getNextStartedActivity();
        assertEquals(DirectPayEnteryActivity.class.getName(), next.getComponent().getClassName());
        sheetScreen = AppRun.start(next);
        Activity sheet = sheetScreen.get();
        AppRun.settle(1000);
        assertTrue(AppRun.visibleTexts(sheet).contains(sheet.getString(R.string.paysdk2_pay_title_hint)));
        ((DenseSecurityPasswordEditText) sheet.findViewById(R.id.sheet_pay_dense_edit)).getSecurityEdit().setText(password);
        sheet.findViewById(R.id.sheet_pay_dense_btn).performClick();
        return sheet;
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
    public void cashierShowsTheOrderTakesAnotherPayModeChecksTheProtocolAndPays() throws Exception {
        Activity prepare = pay("paysdk", "orderNo=P100&totalFee=1250");
        assertTrue(sent("POST https://mpaysit.shop-test.example/epps-pwg/showNewCashier/sdkShowNewCashierAndCoupons.do"));
        assertTrue(prepare.isFinishing());
        Intent next = shadowOf(prepare).getNextStartedActivity();
        assertEquals(NewPayEntryActivity.class.getName(), next.getComponent().getClassName());
        Activity cashier = AppRun.start(next).get();
        AppRun.settle(1000);
        List<String> texts = AppRun.visibleTexts(cashier);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("12.50")));

        assertTrue(texts.contains(cashier.getString(R.string.paysdk2_str_pay_tip_new, "Balance")));

        // the user picks another of the order's pay modes: the cashier pays with it
        cashier.findViewById(R.id.sheet_pay_main_changeChannel_ll).performClick();
        AppRun.settle(1000);
        ListView modes = cashier.findViewById(R.id.sheet_pay_channel_listView);
        assertEquals(2, modes.getCount());
        assertTrue(AppRun.visibleTexts(cashier).containsAll(Arrays.asList("Balance", "Bank card 6222")));
        modes.performItemClick(modes.getAdapter().getView(1, null, modes), 1, 1);
        AppRun.settle(1000);
        assertTrue(AppRun.visibleTexts(cashier).contains(cashier.getString(R.string.paysdk2_str_pay_tip_new, "Bank card 6222")));

        // the protocol box not ticked: nothing is sent
        cashier.findViewById(R.id.sheet_pay_main_btn).performClick();
        AppRun.settle(300);
        assertEquals(cashier.getString(R.string.paysdk_stage_protol_check), ShadowToast.getTextOfLatestToast());
        assertFalse(sent("validatePay.do"));

        ((CheckBox) cashier.findViewById(R.id.sheet_pay_delegate_protocol_checkbox)).setChecked(true);
        cashier.findViewById(R.id.sheet_pay_main_btn).performClick();
        waitFor(() -> AppRun.visibleTexts(cashier).contains(cashier.getString(R.string.paysdk2_pay_title_hint)));
        assertTrue(sent("POST https://mpaysit.shop-test.example/epps-pwg/pays/validatePay.do data="));
        assertTrue(AppRun.visibleTexts(cashier).contains(cashier.getString(R.string.paysdk2_pay_title_hint)));

        // the user backs out of the password sheet to the cashier, pays again and types the password: paid
        cashier.onBackPressed();
        AppRun.settle(500);
        assertFalse(AppRun.visibleTexts(cashier).contains(cashier.getString(R.string.paysdk2_pay_title_hint)));
        assertTrue(results.isEmpty());
        cashier.findViewById(R.id.sheet_pay_main_btn).performClick();
        waitFor(() -> AppRun.visibleTexts(cashier).contains(cashier.getString(R.string.paysdk2_pay_title_hint)));
        ((DenseSecurityPasswordEditText) cashier.findViewById(R.id.sheet_pay_dense_edit)).getSecurityEdit().setText("135790");
        cashier.findViewById(R.id.sheet_pay_dense_btn).performClick();
        waitFor(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        assertTrue(sent("POST https://mpaysit.shop-test.example/epps-pwg/pays/submitPays.do"));

        // paid, the service offers fingerprint pay: its terms to be ticked first; the device's fingerprint service
        // (a stand-in) refuses, the user lets it be: the app hears of the success
        Intent offer = shadowOf(cashier).getNextStartedActivity();
        assertEquals(FingerPrintGuideActivity.class.getName(), offer.getComponent().getClassName());
        Activity guide = AppRun.start(offer).get();
        AppRun.settle(500);
        View open = guide.findViewById(R.id.paysdk_fingerprint_btn);
        assertFalse(open.isEnabled());
        guide.findViewById(R.id.protocol_cb_checke).performClick();
        assertTrue(open.isEnabled());
        int toasts = ShadowToast.shownToastCount();
        open.performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertTrue(sent("GET https://mpaysit.shop-test.example/epps-pwg/trustLogin/trustLoginToEpp.do"));
        assertEquals("开启失败", ShadowToast.getTextOfLatestToast()); // "could not be opened"
        assertTrue(results.isEmpty());
        guide.findViewById(R.id.paysdk_cancle_lab).performClick();
        AppRun.settle(300);
        assertEquals(Collections.singletonList("success"), results);

        // the order screens ask the same service whether the credit pay may be offered
        assertEquals(Collections.singletonList("usable 800.00"), queryPayModes("SIGN7"));
        assertTrue(sent("POST https://mpaysit.shop-test.example/epps-pwg/frontCashier/queryPayMode.do"));
    }

    @Test
    public void directPayAsksForThePasswordThenOpensFastPay() throws Exception {
        Activity prepare = pay("paysdk-direct", "orderNo=P200&totalFee=4200", true);
        assertTrue(sent("POST https://mpaysit.shop-test.example/epps-pwg/frontCashier/showCashier.do"));
        assertTrue(prepare.isFinishing());
        Activity sheet = payWithPassword(prepare, "135790");
        waitFor(() -> shadowOf(sheet).peekNextStartedActivity() != null);
        assertTrue(sent("POST https://mpaysit.shop-test.example/epps-pwg/pays/submitPays.do"));
        assertTrue(results.isEmpty());

        // paid, the service offers fast pay: its page shows the terms; opening it ends the pay, the app hears of the success
        Intent offer = shadowOf(sheet).getNextStartedActivity();
        assertEquals(FastPayNewActivity.class.getName(), offer.getComponent().getClassName());
        Activity fastPay = AppRun.start(offer).get();
        AppRun.settle(500);
        List<String> texts = AppRun.visibleTexts(fastPay);
        assertTrue(texts.toString(), texts.contains(fastPay.getString(R.string.paysdk_first_protal, "Fast Pay Terms")));
        Button open = fastPay.findViewById(R.id.paysdk_fastpay_btn);
        assertEquals(fastPay.getString(R.string.paysdk_app_fastpay_new_open_text), open.getText().toString());
        open.performClick();
        waitFor(() -> !results.isEmpty());
        assertTrue(sent("POST https://mpaysit.shop-test.example/epps-pwg/singleClickPay/openSingleClickPay.do"));
        assertEquals(Collections.singletonList("success"), results);
    }

    /**
     * The SDK's H5 page: it logs the user in to the pay site first and loads the page with the ticket; the page the
     * user finishes (a stand-in web view loads nothing) goes on to the address it was given to end on.
     */
    private static void finishPage(Activity page) throws Exception {
        String url = page.getIntent().getStringExtra("url");
        String backUrl = URLDecoder.decode(Uri.parse(url).getQueryParameter("backUrl"), "UTF-8");
        WebView web = webView(page.getWindow().getDecorView());
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(sent("GET https://mpaysit.shop-test.example/epps-pwg/trustLogin/trustLoginToEpp.do"));
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("ticket=TK9"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, backUrl + "?result=ok");
        AppRun.settle(500);
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void directPayWithoutAPasswordSetsOneOnThePasswordPage() throws Exception {
        Activity prepare = pay("paysdk-direct-nopwd", "orderNo=P201&totalFee=4200", true);
        Dialog dialog = AppRun.showingDialog();
        assertTrue(AppRun.visibleTexts(dialog).contains(prepare.getString(R.string.paysdk_nopwd_setpwd)));
        AppRun.tap(dialog, "dd_right");
        AppRun.settle(300);
        Intent page = shadowOf(prepare).getNextStartedActivity();
        assertEquals(PayPwdWapActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith("https://mpaysit.shop-test.example/epwm/findPayPwd/index.htm?source="));
        assertTrue(results.isEmpty());

        // the password set, the page ends: the pay is to be started again, the app hears of a cancel
        finishPage(AppRun.start(page).get());
        assertEquals(Collections.singletonList("cancel"), results);
    }

    @Test
    public void realNameDetailsMissingLeadToTheirPageOrEndThePay() throws Exception {
        Activity prepare = pay("paysdk-direct-lead", "orderNo=P202&totalFee=4200", true);
        Dialog dialog = AppRun.showingDialog();
        assertTrue(AppRun.visibleTexts(dialog).containsAll(Arrays.asList("Complete your real-name details to pay",
                prepare.getString(R.string.paysdk_cancel), "Complete details")));
        AppRun.tap(dialog, "dd_right");
        AppRun.settle(300);
        Intent page = shadowOf(prepare).getNextStartedActivity();
        assertEquals(SimpleH5WapActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith("https://mpaysit.shop-test.example/epwm/realName/index.htm?source="));
        finishPage(AppRun.start(page).get());
        assertEquals(Collections.singletonList("cancel"), results);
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

    @Test
    public void fastPayFailedWithoutDetailsTellsTheAppItFailed() throws Exception {
        // the service's fast pay failed and it sends no failure details: the SDK ends the pay as failed
        pay("paysdk-fastpay-failed", "orderNo=P104&totalFee=990");
        waitFor(() -> !results.isEmpty());
        assertEquals(1, results.size());
        assertTrue(results.get(0), results.get(0).startsWith("fail"));
    }

    @Test
    public void wrongPasswordIsToldAndMayBeTypedAgainOrFoundAgain() throws Exception {
        Activity prepare = pay("paysdk-direct-refused", "orderNo=P203&totalFee=4200", true);
        Activity sheet = payWithPassword(prepare, "135791");
        EditText password = ((DenseSecurityPasswordEditText) sheet.findViewById(R.id.sheet_pay_dense_edit)).getSecurityEdit();
        waitFor(() -> AppRun.showingDialog() != null);
        assertTrue(sent("POST https://mpaysit.shop-test.example/epps-pwg/pays/submitPays.do"));
        Dialog dialog = AppRun.showingDialog();
        assertTrue(AppRun.visibleTexts(dialog).containsAll(Arrays.asList("Wrong pay password, 2 tries left",
                sheet.getString(R.string.paysdk_retry), sheet.getString(R.string.paysdk_forget_pwd))));
        // the sheet stays, its field emptied for the next try; the app hears nothing yet
        assertEquals("", password.getText().toString());
        assertTrue(password.isEnabled());
        AppRun.tap(dialog, "dd_left");
        AppRun.settle(300);
        assertFalse(dialog.isShowing());
        assertTrue(results.isEmpty());
        assertFalse(sheet.isFinishing());

        // wrong again: the user has the password found again on its page, and is back at the sheet to type it
        password.setText("135792");
        sheet.findViewById(R.id.sheet_pay_dense_btn).performClick();
        waitFor(() -> AppRun.showingDialog() != null && AppRun.showingDialog() != dialog);
        AppRun.tap(AppRun.showingDialog(), "dd_right");
        AppRun.settle(300);
        Intent page = shadowOf(sheet).getNextStartedActivity();
        assertEquals(PayPwdWapActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith("https://mpaysit.shop-test.example/epwm/findPayPwd/index.htm?source="));
        List<Fragment> before = new ArrayList<>(((FragmentActivity) sheet).getSupportFragmentManager().getFragments());
        sheetScreen.pause();
        finishPage(AppRun.start(page).get());
        sheetScreen.resume();
        AppRun.settle(500);
        List<Fragment> shown = ((FragmentActivity) sheet).getSupportFragmentManager().getFragments();
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof DirectPayDenseFragment);
        assertFalse(before.contains(shown.get(0))); // a new sheet, its field empty
        assertTrue(results.isEmpty());
    }

    @Test
    public void directPayWithoutAPasswordPaysWithAnSmsCode() throws Exception {
        Activity prepare = pay("paysdk-direct-sms", "orderNo=P204&totalFee=4200", true);
        // set a password, pay with an SMS code, or cancel: the second
        List<Button> choices = new ArrayList<>();
        buttons(AppRun.showingDialog().getWindow().getDecorView(), choices);
        assertEquals(3, choices.size());
        choices.get(1).performClick();
        waitFor(() -> shadowOf(prepare).peekNextStartedActivity() != null);
        assertTrue(sent("POST https://mpaysit.shop-test.example/epps-pwg/sdkSendSms/sendSms.do"));
        Intent next = shadowOf(prepare).getNextStartedActivity();
        assertEquals(FrontSmsCheckActivity.class.getName(), next.getComponent().getClassName());
        Activity sms = AppRun.start(next).get();
        AppRun.settle(500);
        assertTrue(AppRun.visibleTexts(sms).contains("138****0001"));

        // a code of letters is refused before anything is sent; the code the SMS brought pays
        EditText code = sms.findViewById(R.id.epp_sms_code);
        code.setText("12ab");
        sms.findViewById(R.id.next).performClick();
        assertEquals(sms.getString(R.string.paysdk_sms_error_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(sent("validateSmsAndPays.do"));
        code.setText("246810");
        sms.findViewById(R.id.next).performClick();
        waitFor(() -> !results.isEmpty());
        assertTrue(sent("POST https://mpaysit.shop-test.example/epps-pwg/pays/validateSmsAndPays.do"));
        assertEquals(Collections.singletonList("success"), results);
    }

    private static void buttons(View view, List<Button> found) {
        if (view instanceof Button) {
            found.add((Button) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            buttons(((ViewGroup) view).getChildAt(i), found);
        }
    }

    @Test
    public void faceCheckAskedForByTheServiceStartsTheLivenessCheck() throws Exception {
        Activity prepare = pay("paysdk-direct-face", "orderNo=P205&totalFee=4200", true);
        Activity sheet = payWithPassword(prepare, "135790");
        waitFor(() -> AppRun.showingDialog() != null);
        Dialog dialog = AppRun.showingDialog();
        assertTrue(AppRun.visibleTexts(dialog).containsAll(Arrays.asList(sheet.getString(R.string.paysdk_continue_dailig_otherway),
                sheet.getString(R.string.paysdk_face_verify_start))));
        AppRun.tap(dialog, "dd_right");
        waitFor(() -> shadowOf(sheet).peekNextStartedActivity() != null);
        Intent check = shadowOf(sheet).getNextStartedActivity();
        assertEquals(STLivePreCheckActivity.class.getName(), check.getComponent().getClassName());

        // the user declines the camera for the check: the pay ends, the app hears of a cancel
        Activity preCheck = AppRun.start(check).get();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(preCheck.getString(R.string.st_interactive_permission_collect_information_content),
                shadowOf(ask).getMessage().toString());
        assertTrue(results.isEmpty());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.settle(500);
        assertTrue(preCheck.isFinishing());
        assertEquals(Collections.singletonList("cancel"), results);
    }
}
