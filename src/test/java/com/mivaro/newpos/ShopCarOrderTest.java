package com.mivaro.newpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.newpos.activity.BalanceActivity;
import com.mivaro.newpos.activity.ShopCarActivity;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.activity.PaySuccessActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/** An order placed from the POS cart: the cart is submitted by its number, the balance screen places the order and payment opens. */
@RunWith(RobolectricTestRunner.class)
public class ShopCarOrderTest {

    private static final String CART = "src/test/resources/backend/pos-cart/postssit.store-test.example/posts-web/cart1/query.do.GET.json";

    private BackendStandIn backend;

    @Before
    public void startApp() throws Exception {
        backend = AppRun.backend("pos-cart"); // before the app makes its HTTP clients
        AppRun.initialized();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The cart screen as MController.switchTo opens it, with the cart of the answer on file. */
    private Activity cartScreen(boolean withAddress, String memberName) throws Exception {
        Activity home = OrderSession.posHome();
        OrderResult cart = new Gson().fromJson(new String(Files.readAllBytes(new File(CART).toPath()), StandardCharsets.UTF_8), OrderResult.class);
        if (!withAddress) {
            cart.data.addressInfo = null;
        }
        PluginIntent intent = new PluginIntent(home, ShopCarActivity.class.getName());
        intent.putExtra(OrderResult.class.getSimpleName(), cart);
        QryMemberResult.MemberInfo member = new QryMemberResult.MemberInfo();
        member.custNum = "M100";
        member.partyName = memberName;
        intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), member);
        Activity screen = AppRun.start(intent).get();
        AppRun.settle(500);
        return screen;
    }

    private String sent(String pathEnd) {
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.endsWith(pathEnd)) {
                return r.body;
            }
        }
        return null;
    }

    /** Starts the balance screen from the intent the cart screen built and taps its submit button. */
    private Activity tapSubmit(Intent balanceIntent) throws Exception {
        Activity balance = AppRun.start(balanceIntent).get();
        AppRun.settle(1000);
        balance.findViewById(R.id.activity_balance_btn).performClick();
        return balance;
    }

    /** The order placed from the balance screen by the settle-cart number opens the pay plug-in with the order of the answer. */
    @Test
    public void submittingTheCartAndTheBalancePlacesTheOrderAndOpensPayment() throws Exception {
        Activity screen = cartScreen(true, "Li Ming");
        screen.findViewById(R.id.clearBt).performClick();
        Intent next = OrderSession.started(BalanceActivity.class);
        String body = sent("/cart1/submit.do");
        assertTrue(body, body.contains("cart1No=C1-5001") && body.contains("customerNo=M100"));
        SubmitCarResult settle = next.getParcelableExtra(SubmitCarResult.class.getSimpleName());
        assertEquals("S2-7001", settle.data.cartHeaderInfo.cart2No);

        tapSubmit(next);
        // The host is the clerk app (FROM 2): a placed order opens the plug-in's pay-success screen.
        Intent pay = OrderSession.started(PaySuccessActivity.class);
        String order = sent("/cart2/submit.do");
        assertTrue(order, order.contains("\"settleCartNo\":\"S2-7001\"") && order.contains("\"customerNo\":\"M100\""));
        assertEquals("PM-9001", pay.getStringExtra("posMergeId"));
        assertEquals("M100", pay.getStringExtra("memInCardNo"));
    }

    /** Goods to be delivered and no address: the cart asks for one and sends nothing. */
    @Test
    public void deliveryWithoutAddressIsAskedForBeforeAnySubmit() throws Exception {
        Activity screen = cartScreen(false, "Li Ming");
        screen.findViewById(R.id.clearBt).performClick();
        AppRun.settle(500);
        String tip = screen.getString(R.string.select_submit_add_tip);
        assertTrue(AppRun.visibleTexts(AppRun.showingDialog()).toString(), AppRun.visibleTexts(AppRun.showingDialog()).contains(tip));
        assertFalse(backend.requests().toString(), sent("/cart1/submit.do") != null);
    }

    /** A settle cart with no invoice title and a member without a name: the balance screen asks for a title and places no order. */
    @Test
    public void balanceWithoutInvoiceTitlePlacesNoOrder() throws Exception {
        cartScreen(true, null).findViewById(R.id.clearBt).performClick();
        Activity balance = tapSubmit(OrderSession.started(BalanceActivity.class));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals(balance.getString(R.string.fee_input_header), toast.getText().toString());
        AppRun.settle(500);
        assertNull(backend.requests().toString(), sent("/cart2/submit.do"));
    }
}
