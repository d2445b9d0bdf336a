package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.JobRun;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoNewActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.newest.NewestPSCDeliveryInfoListActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.emtransaction.ui.EMShopcartActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.ui.MSTCashCollectionActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.ui.MSTScanPaySuccessActivity;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.backend.BackendStandIn;

/** Cart 1 of the mall (route 1023): the goods in the cart and their settlement. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartTest {

    private BackendStandIn backend;
    private Activity main;

    private void logIn(String scenario) throws Exception {
        backend = AppRun.backend(scenario);
        AppRun.laterStart();
        AppRun.rememberedLogin("demo01");
        AppRun.launch();
        AppRun.settle(1500);
        main = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(800);
        while (AppRun.nextStarted() != null) {
            // what the main screen started on its own
        }
    }

    private Activity openCart() throws Exception {
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "1023", null);
        Intent toCart = AppRun.nextStarted();
        assertEquals(PSCShopcartActivity.class.getName(), toCart.getComponent().getClassName());
        Activity cart = AppRun.start(toCart).get();
        AppRun.settle(1500);
        return cart;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The query and body of the last request to the path. */
    private String asked(String path) {
        String found = null;
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.equals(path)) {
                found = r.query + " " + r.body;
            }
        }
        return found;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as a device measures them: a line of views wider than the window
    public void cartShowsItsGoodsAndSettlingOpensTheOrderConfirmationOfTheCart() throws Exception {
        logIn("order");
        Activity cart = openCart();
        List<String> texts = AppRun.visibleTexts(cart);
        assertTrue(texts.toString(), texts.contains("Washer W7 8kg"));
        assertTrue(asked("/srccf/cart1/showCartOne.tk").contains("&storeCode=7001&"));

        cart.findViewById(R.id.tv_cart1_settle_button).performClick();
        AppRun.settle(1500);
        assertTrue(asked("/srccf/cart1/v1/goSettlement.tk").endsWith("storeCode=7001&mobile=&custNo=7000000001&employeeStore=&prototypeFlag=0"));
        Intent toConfirm = AppRun.nextStarted();
        assertEquals(PSCConfirmOrderInfoNewActivity.class.getName(), toConfirm.getComponent().getClassName());
        assertEquals("0", toConfirm.getBundleExtra("CART_BUNDLE").getString("prototype_flag"));

        Activity confirm = AppRun.start(toConfirm).get();
        AppRun.settle(1500);
        assertTrue(asked("/srccf/cart2/mall/v3/showMallCartTwo.tk").contains("&cartHeadId=CH9001&"));
        assertTrue(JobRun.inWidth(confirm.findViewById(R.id.tv_cart2_submit)));
    }

    @Test
    public void refusedSettlementShowsTheBackendMessageAndStaysInTheCart() throws Exception {
        logIn("order-refused");
        Activity cart = openCart();
        cart.findViewById(R.id.tv_cart1_settle_button).performClick();
        AppRun.settle(1500);
        assertTrue(AppRun.visibleTexts(AppRun.showingDialog()).contains("Over the store credit limit"));
        assertNull("no order confirmation", AppRun.nextStarted());
    }

    @Test
    public void settlementOfACartTheBackendFindsEmptyStaysInTheCart() throws Exception {
        logIn("order-cart-emptied");
        Activity cart = openCart();
        cart.findViewById(R.id.tv_cart1_settle_button).performClick();
        AppRun.settle(1500);
        assertNotNull(asked("/srccf/cart1/v1/goSettlement.tk"));
        assertNull("no order confirmation", AppRun.nextStarted());
        assertTrue(AppRun.visibleTexts(cart).contains("Washer W7 8kg"));
    }

    @Test
    public void submittingTheConfirmedOrderChecksItAndSubmitsIt() throws Exception {
        logIn("order-submitted");
        openCart().findViewById(R.id.tv_cart1_settle_button).performClick();
        AppRun.settle(1500);
        Activity confirm = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(1500);
        confirm.findViewById(R.id.tv_cart2_submit).performClick();
        AppRun.settle(1500);
        // the order goes out only once the check has answered, which a loaded machine can delay
        for (int i = 0; i < 25 && asked("/srccf/cart2/v1/submitOrder.tk") == null; i++) {
            AppRun.settle(200);
        }
        assertTrue(asked("/srccf/cart2/checkBeforeSubmit.tk").contains("cartHeadId=CH9001"));
        assertNotNull("the order is submitted", asked("/srccf/cart2/v1/submitOrder.tk"));
    }

    @Test
    public void cashCollectionRefusesLessThanTheAmountDueAndCollectsTheDueShowingTheChange() throws Exception {
        logIn("order");
        new PosOrderSuningIntent(main).goToCashPayActivity("SO9001", "100.00");
        Intent toCash = AppRun.nextStarted();
        assertEquals(MSTCashCollectionActivity.class.getName(), toCash.getComponent().getClassName());
        Activity cash = AppRun.start(toCash).get();
        AppRun.settle(800);
        EditText amount = cash.findViewById(R.id.edit_amount);
        amount.setText("80");
        cash.findViewById(R.id.tv_save).performClick();
        AppRun.settle(800);
        assertEquals("收款金额不能小于应收金额哦~", ShadowToast.getTextOfLatestToast());
        assertNull("nothing paid", asked("/mst-web/pos-order/pay/payOnline.tk"));

        amount.setText("150");
        assertTrue(AppRun.visibleTexts(cash).toString(), AppRun.visibleTexts(cash).toString().contains("50.00"));
        cash.findViewById(R.id.tv_save).performClick();
        AppRun.settle(2000); // the payment is sent, then its result asked for
        AppRun.settle(2000);
        String paid = java.net.URLDecoder.decode(asked("/mst-web/pos-order/pay/payOnline.tk"), "UTF-8");
        assertTrue(paid, paid.contains("\"orderCode\":\"SO9001\"") && paid.contains("\"payTypeCode\":\"CASH\",\"tradeAmount\":\"100.00\""));
        assertEquals("serialNo=PAY77001&payType=CASH&storeCode=7001 ", asked("/mst-web/pos-order/pay/queryPayResult.tk"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Intent toDone = AppRun.nextStarted();
        assertEquals(MSTScanPaySuccessActivity.class.getName(), toDone.getComponent().getClassName());
        assertEquals("150", toDone.getStringExtra("REAL_PAY"));
        assertTrue(cash.isFinishing());
    }

    @Test
    public void projectCartShowsTheGoodsOfItsProjectAndItsSettlementOverBudgetIsRefused() throws Exception {
        logIn("order");
        Bundle project = new Bundle();
        project.putString("boCode", "BO100");
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "2049", project);
        Intent toCart = AppRun.nextStarted();
        assertEquals(EMShopcartActivity.class.getName(), toCart.getComponent().getClassName());
        Activity cart = AppRun.start(toCart).get();
        AppRun.settle(1500);
        List<String> texts = AppRun.visibleTexts(cart);
        assertTrue(texts.toString(), texts.contains("Lakeside Mall fit-out") && texts.contains("Oven O2 30L"));
        assertTrue(asked("/srccf/projectCart1/showCartOne.tk").contains("businessNo=BO100"));

        cart.findViewById(R.id.tv_cart1_settle_button).performClick();
        AppRun.settle(1500);
        assertTrue(asked("/srccf/projectCart1/goSettlement.tk").contains("businessNo=BO100"));
        assertTrue(AppRun.visibleTexts(AppRun.showingDialog()).contains("Over the project budget"));
        assertNull("no order confirmation", AppRun.nextStarted());
    }

    @Test
    public void deliveryInfoOfASupplierInTheOrderConfirmationIsSavedAndTheConfirmationReloads() throws Exception {
        logIn("order");
        openCart().findViewById(R.id.tv_cart1_settle_button).performClick();
        AppRun.settle(1500);
        Activity confirm = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(1500);
        List<String> texts = AppRun.visibleTexts(confirm);
        assertTrue(texts.toString(), texts.contains("Riverside Supply") && texts.contains("Supplier delivery") && texts.contains("2026-12-20"));

        confirm.findViewById(R.id.delivery_info).performClick();
        Intent toDelivery = AppRun.nextStarted();
        assertEquals(NewestPSCDeliveryInfoListActivity.class.getName(), toDelivery.getComponent().getClassName());
        Activity delivery = AppRun.start(toDelivery).get();
        AppRun.settle(1500);
        assertEquals("storeCode=7001&supplierCode=0070000001&cartHeadId=CH9001", asked("/srccf/cart2/getDeliveryInfoListNew.tk").trim());
        assertTrue(AppRun.visibleTexts(delivery).toString(), AppRun.visibleTexts(delivery).contains("Expected arrival"));

        delivery.findViewById(R.id.tv_save).performClick();
        AppRun.settle(1500);
        assertEquals("null deliveryInfoVOs=[{\"commodityFundProvider\":\"F01\",\"deliveryCode\":\"1\",\"itemNoList\":[\"C2I001\"]}]",
                java.net.URLDecoder.decode(asked("/srccf/cart2/updateDelivery.tk"), "UTF-8"));
        assertTrue(delivery.isFinishing());
        int shown = 0;
        for (BackendStandIn.Request r : backend.requests()) {
            shown += r.path.equals("/srccf/cart2/mall/v3/showMallCartTwo.tk") ? 1 : 0;
        }
        shadowOf(confirm).receiveResult(toDelivery, shadowOf(delivery).getResultCode(), shadowOf(delivery).getResultIntent());
        AppRun.settle(1500);
        int after = 0;
        for (BackendStandIn.Request r : backend.requests()) {
            after += r.path.equals("/srccf/cart2/mall/v3/showMallCartTwo.tk") ? 1 : 0;
        }
        assertEquals("the confirmation asks its cart again", shown + 1, after);
    }
}
