package com.mivaro.payment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.icbc.smartpos.transservice.aidl.ITransService;
import com.icbc.smartpos.transservice.aidl.TransHandler;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.config.Configs;


import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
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
        Common.ENV = "SIT";
        Configs.fitOutRentServerUrl();
        new PreferencesHelper(AppRun.app(), "IMClerk").setString("current_store_info", "{\"storeCode\":\"D7001\",\"userId\":\"10001\"}");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The pay screen with the extras BalanceActivity passes (merge id, member card, PluginBean), order loaded. */
    private Activity payScreen(String scenario) throws Exception {
        backend = AppRun.backend(scenario); // before the app makes its HTTP clients
        AppRun.initialized();
        PluginIntent intent = new PluginIntent(AppRun.app(), "com.mivaro.payment.activity.PayActivity");
        intent.putExtra("posMergeId", "M100");
        intent.putExtra("memInCardNo", "6000001");
        intent.putExtra("PluginBean", "{\"ENV\":\"SIT\",\"FROM\":1,\"PROTOCOL\":1}");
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

    /** Opens the cash dialog; tendered: the text typed into it, or null for the amount it proposes. */
    private Dialog cashDialog(Activity pay, String tendered) {
        pay.findViewById(R.id.ll_cash_pay).performClick();
        AppRun.settle(1000);
        AppRun.settle(1000);
        Dialog cash = AppRun.showingDialog();
        if (tendered != null) {
            ((EditText) cash.findViewById(R.id.editText)).setText(tendered);
        }
        return cash;
    }

    private void takeCash(Dialog cash) {
        AppRun.tap(cash, "okBtn");
        AppRun.settle(1000);
        AppRun.settle(2500); // the success is handed on 2 s after the answer
    }

    /** The terminal app of the bank's POS on the device. */
    private static void icbcTerminal() {
        PackageInfo icbcPos = new PackageInfo();
        icbcPos.packageName = "com.icbc.smartpos.bankpay";
        shadowOf(AppRun.app().getPackageManager()).installPackage(icbcPos);
    }

    /**
     * Stand-in for the bank terminal's transaction service (with its printer), bound as the app binds
     * it: keeps the text lines of each print job in order and reports every transaction done.
     */
    private static final class Terminal extends ITransService.Stub {
        final List<String> transTypes = new ArrayList<>();
        final List<String> printedLines = new ArrayList<>();

        static Terminal bound() {
            Terminal service = new Terminal();
            Intent intent = new Intent("com.icbc.smartpos.transservice.TransService").setPackage("com.icbc.smartpos.bankpay");
            shadowOf(AppRun.app()).setComponentNameAndServiceForBindServiceForIntent(intent,
                    new ComponentName("com.icbc.smartpos.bankpay", "TransService"), service);
            return service;
        }

        @Override
        public void startTrans(String transType, Bundle appInfo, Bundle transData, TransHandler handler) throws RemoteException {
            transTypes.add(transType);
            List<String> entries = transData.getStringArrayList("PRINT_DATA");
            try {
                for (int i = 0; entries != null && i < entries.size(); i++) {
                    JSONArray text = new JSONObject(entries.get(i)).optJSONArray("text");
                    for (int j = 0; text != null && j < text.length(); j++) {
                        printedLines.add(text.getJSONObject(j).optString("data"));
                    }
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            Bundle result = new Bundle();
            result.putLong("RESULT", 0);
            handler.onFinish(result, new Bundle(), new Bundle());
        }
    }

    @Test
    public void cashPaymentEndsOnSuccessScreen() throws Exception {
        Activity pay = payScreen("pay-cash");
        takeCash(cashDialog(pay, null)); // cash taken: the amount due, as the dialog proposes

        String effect = request("/commodity/postsOrderEffect.do");
        assertTrue(effect, effect.contains("\"payId\":\"1001\",\"payMoney\":\"128.50\""));
        assertTrue(AppRun.visibleTexts(pay).toString(), AppRun.visibleTexts(pay).contains(pay.getString(R.string.payment_success)));
    }

    @Test
    public void cardPaymentWithoutTerminalServiceSaysSoAndStaysUnpaid() throws Exception {
        icbcTerminal();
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

    @Test
    public void paidOrderPrintsItsReceiptOnTheTerminal() throws Exception {
        icbcTerminal();
        Terminal terminal = Terminal.bound();
        Activity pay = payScreen("pay-print"); // the order's detail after its payment: status 30
        AppRun.settle(1000);

        assertTrue(terminal.transTypes.toString(), terminal.transTypes.contains("START_PRINT"));
        String receipt = String.join("\n", terminal.printedLines);
        assertTrue(receipt, receipt.contains("Kettle \"Classic\"")); // a name with quote marks prints as written
        assertTrue(receipt, receipt.contains(pay.getString(R.string.order_num_no, "P7001")));
        assertTrue(receipt, receipt.contains(pay.getString(R.string.print_actual_money) + "  128.50"));
        assertTrue(receipt, receipt.contains(pay.getString(R.string.print_sum_money) + "  140.00"));
    }

    @Test
    public void cashBelowTheAmountDueIsRefused() throws Exception {
        Activity pay = payScreen("pay-cash");
        Dialog cash = cashDialog(pay, "\u00a5 100.00");
        AppRun.tap(cash, "okBtn");
        AppRun.settle(1000);

        assertEquals(pay.getString(R.string.pay_money_bz), lastToast());
        assertTrue(cash.isShowing());
        assertNull(request("/commodity/postsOrderEffect.do"));
    }

    @Test
    public void cashAboveTheAmountDueShowsTheChangeAndChargesTheDue() throws Exception {
        Activity pay = payScreen("pay-cash");
        Dialog cash = cashDialog(pay, "\u00a5 200.00");
        String change = ((TextView) cash.findViewById(R.id.returnCashTV)).getText().toString();
        takeCash(cash);

        assertTrue(change, change.endsWith(" 71.50"));
        assertTrue(request("/commodity/postsOrderEffect.do").contains("\"payMoney\":\"128.50\""));
    }

    /** Amounts already received count against the total, except the 6101/6901 entries. */
    @Test
    public void partlyPaidOrderCollectsOnlyTheRest() throws Exception {
        Activity pay = payScreen("pay-amount-split");
        takeCash(cashDialog(pay, null));

        String effect = request("/commodity/postsOrderEffect.do");
        assertTrue(effect, effect.contains("\"payMoney\":\"100.00\""));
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
