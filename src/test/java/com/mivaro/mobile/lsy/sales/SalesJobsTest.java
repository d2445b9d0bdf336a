package com.mivaro.mobile.lsy.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;

import com.mivaro.mobile.lsy.sales.achievements.ui.CommissionDetailsActivity;
import com.mivaro.mobile.lsy.sales.achievements.ui.RewardDetailsActivity;
import com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.PSCOpenInvoiceNewActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.RebateAccountDetailActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.RuleAndLogisticsRebateActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/** Jobs of lsy.sales, each from its tile of the home grid (GSCommonUtil.jumpPage code). */
@RunWith(RobolectricTestRunner.class)
public class SalesJobsTest {

    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** A returning user logs in with the kept cookies and taps the tile of the code on the main screen. */
    private Activity openFromTile(String code) throws Exception {
        return openFromTile("sales-jobs", code);
    }

    private Activity openFromTile(String scenario, String code) throws Exception {
        Activity main = loggedIn(scenario);
        GSCommonUtil.jumpPage(main, code);
        AppRun.settle(300);
        Intent started = AppRun.nextStarted();
        assertNotNull(started);
        Activity screen = AppRun.start(started).get();
        AppRun.settle(1000);
        return screen;
    }

    /** The main screen after a returning user's auto-login. */
    private Activity loggedIn(String scenario) throws Exception {
        backend = AppRun.backend(scenario);
        AppRun.laterStart();
        AppRun.rememberedLogin("demo01");
        AppRun.launch();
        AppRun.settle(2000);
        Intent next = AppRun.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = AppRun.start(next).get();
        AppRun.settle(800);
        while (AppRun.nextStarted() != null) {
        }
        return main;
    }

    /** The first shown view of the id name (as in R.id) on the screen. */
    private static View shown(Activity screen, String idName) {
        int id = screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
        return find(screen.getWindow().getDecorView(), id);
    }

    private static View find(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View ofType(View view, Class<?> type) {
        if (type.isInstance(view) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = ofType(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private BackendStandIn.Request sent(String pathEnd) {
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.endsWith(pathEnd)) {
                return r;
            }
        }
        throw new AssertionError(pathEnd + " not sent: " + backend.requests());
    }

    /** Invoices (FPGL): the orders that can be invoiced; "invoice" on one checks the switch and opens the new invoice page for it. */
    @Test
    public void invoiceTileListsOrdersAndOpensTheInvoicePageOfOne() throws Exception {
        Activity screen = openFromTile("FPGL");
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("Air conditioner KF-35"));
        shown(screen, "go_invoice").performClick();
        AppRun.settle(500);
        assertTrue(sent("/common/getSwitch.tk").query.contains("storeCode=7001"));
        Intent open = AppRun.nextStarted();
        assertEquals(PSCOpenInvoiceNewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Arrays.asList("30012345601"), open.getStringArrayListExtra("orderList"));
    }

    /** A refused invoice list shows the error view in place of the list. */
    @Test
    public void invoiceListRefusedShowsTheError() throws Exception {
        Activity screen = openFromTile("sales-jobs-refused", "FPGL");
        assertNotNull(shown(screen, "invoice_error"));
        assertEquals(null, shown(screen, "lv_invoice_info"));
    }

    /** Purchase list (CGQD): the goods bought before; a tap on one opens its detail page. */
    @Test
    public void purchaseListTileShowsBoughtGoodsAndOpensTheDetailOfOne() throws Exception {
        Activity screen = openFromTile("CGQD");
        assertTrue(sent("/oftenbuy/getProductInfoList.tk").query.contains("storeCode=7001"));
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("Washer XQB80") && texts.contains("Demo Supplier"));
        shown(screen, "item_list_view").performClick();
        AppRun.settle(300);
        Intent detail = AppRun.nextStarted();
        assertEquals("000000010123456789", detail.getStringExtra("cmmdtyCode"));
        assertEquals("0010001234", detail.getStringExtra("distributorCode"));
    }

    /** A refused list shows the network error state; its retry button asks again. */
    @Test
    public void purchaseListRefusedShowsTheErrorAndRetries() throws Exception {
        Activity screen = openFromTile("sales-jobs-refused", "CGQD");
        TextView retry = (TextView) shown(screen, "btn_cart1_load_retry");
        assertEquals(screen.getString(R.string.lsy_sales_purchase_content_click_to_retry), retry.getText().toString());
        int before = backend.requests().size();
        retry.performClick();
        AppRun.settle(300);
        assertTrue(backend.requests().subList(before, backend.requests().size()).toString().contains("/oftenbuy/getProductInfoList.tk"));
    }

    /** Cloud-warehouse self pick-up (MDYCZT): the store's cloud stock; "+" on a good adds one to the pick-up list, and the list reloads. */
    @Test
    public void selfPickupTileListsCloudStockAndAddsOneToThePickupList() throws Exception {
        Activity screen = openFromTile("MDYCZT");
        assertTrue(sent("/inventory/queryCloudStorageList.tk").query.contains("storeCode=7001"));
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("Fridge BCD-500") && texts.contains("商品编码：000000010987654321"));
        int before = backend.requests().size();
        shown(screen, "tv_cur_standard_add").performClick();
        AppRun.settle(800);
        String body = sent("/inventory/addCloudStorageDetail.tk").body;
        assertTrue(body, body.contains("snCmmdtyCode=000000010987654321") && body.contains("addNumber=1") && body.contains("storeCode=7001"));
        List<BackendStandIn.Request> after = backend.requests().subList(before, backend.requests().size());
        assertTrue(after.toString(), after.get(after.size() - 1).path.endsWith("/inventory/queryCloudStorageList.tk"));
    }

    /** Major rewards (ZTJL01): the store's reward of this quarter; "details" opens the reward details of that quarter. */
    @Test
    public void majorRewardTileShowsTheQuarterAndOpensItsDetails() throws Exception {
        Activity screen = openFromTile("ZTJL01");
        assertTrue(sent("/performance/getPromoteRewardSummaryByStore.tk").query.contains("storeCode=7001"));
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("¥4321.50") && texts.contains("*以上数据更新时间：2026-12-14 08:00"));
        shown(screen, "estimate_reward_detail").performClick();
        Intent details = AppRun.nextStarted();
        assertEquals(RewardDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Q4", details.getStringExtra("quarter"));
        assertEquals("第四季度", details.getStringExtra("quarterName"));
    }

    /** Compensatory pool (DCC): the orders in the pool; "repay" locks the order, then opens the repay page for it. */
    @Test
    public void compensatoryPoolTileLocksAnOrderAndOpensItsRepayPage() throws Exception {
        Activity screen = openFromTile("DCC");
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("TV 65 inch") && texts.contains("oms行号：OMS900"));
        shown(screen, "item_repay").performClick();
        AppRun.settle(500);
        assertTrue(sent("/daichang/lockDcOrder.tk").query.contains("dcOrderNo=DC7001001"));
        Intent repay = AppRun.nextStarted();
        assertTrue(repay.getExtras().toString(), repay.getStringExtra("background").contains("B2C900"));
    }

    /** A pool row whose order has no amounts shows none, not those of the order its view showed before. */
    @Test
    public void compensatoryRowWithoutAmountsShowsNoneOfTheOrderBefore() throws Exception {
        Activity screen = openFromTile("DCC");
        AppCompatTextView info = new AppCompatTextView(screen);
        CompensatoryPoolActivity.bindCompensatoryLoanInfo(info, "100", "", "5");
        assertEquals("贷款¥100 | 仓储费¥5", info.getText().toString());
        CompensatoryPoolActivity.bindCompensatoryLoanInfo(info, "", "", "");
        assertEquals("", info.getText().toString());
    }

    /** A lock the backend refuses shows its message and opens nothing. */
    @Test
    public void compensatoryLockRefusedShowsTheMessage() throws Exception {
        Activity screen = openFromTile("sales-jobs-refused", "DCC");
        shown(screen, "item_repay").performClick();
        AppRun.settle(500);
        assertEquals("该订单正在还款中", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppRun.nextStarted());
    }

    /** My rebates (WDFL): the suppliers' rebates of the store with the total; a supplier's row opens its rebate account. */
    @Test
    public void rebateTileListsSupplierRebatesAndOpensOnesAccount() throws Exception {
        Activity screen = openFromTile("WDFL");
        assertTrue(sent("/activity/rebate/getTotalRebate.tk").query.contains("storeCode=7001"));
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("Demo Supplier Co"));
        View row = shown(screen, "tv_store_name");
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent account = AppRun.nextStarted();
        assertEquals(RebateAccountDetailActivity.class.getName(), account.getComponent().getClassName());
        assertEquals("0010009999", account.getStringExtra("wholesalerCode"));
        assertEquals("7001", account.getStringExtra("storeId"));
    }

    /** Rebates (WDFL): the estimate's rule rebates entry opens the store's rule rebates as rows. */
    @Test
    public void rebateTileOpensTheRuleRebatesOfTheStore() throws Exception {
        Activity screen = openFromTile("WDFL");
        shown(screen, "rl_button_1").performClick();
        Intent rules = AppRun.nextStarted();
        assertEquals(RuleAndLogisticsRebateActivity.class.getName(), rules.getComponent().getClassName());
        Activity list = AppRun.start(rules).get();
        AppRun.settle(1000);
        assertTrue(sent("/activity/rebate/getRuleExpectedRebateList.tk").query.contains("storeCode=7001"));
        assertTrue(AppRun.visibleTexts(list).toString(), AppRun.visibleTexts(list).contains("Q4 kitchen appliance purchase rebate"));
    }

    /** Invoice settings (FPSZ): the store's invoice title and receiver; a changed address is saved, and the page closes. */
    @Test
    public void invoiceSettingTileShowsTheConfigAndSavesTheChangedAddress() throws Exception {
        Activity screen = openFromTile("FPSZ");
        assertTrue(sent("/srcmf/invoice/getInvoiceConfigInfo.tk").query.contains("scene=1"));
        assertEquals("Demo Store Ltd", ((TextView) shown(screen, "et_tai_tou")).getText().toString());
        assertEquals("Wang Fang", ((TextView) shown(screen, "et_name")).getText().toString());
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("普通发票", "不开发票")));
        TextView name = (TextView) shown(screen, "et_name");
        name.setText(" ");
        assertFalse(shown(screen, "btn_save").isEnabled());
        name.setText("Wang Fang");
        ((TextView) shown(screen, "et_address")).setText("NewRoad8");
        shown(screen, "btn_save").performClick();
        AppRun.settle(800);
        String body = sent("/srcmf/invoice/saveInvoiceConfigInfo.tk").body;
        assertTrue(body, body.contains("invoiceAbleType=0") && body.contains("receiveAddress=NewRoad8") && body.contains("cityCode=025"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    /** A refused invoice config shows the backend's message. */
    @Test
    public void invoiceSettingRefusedShowsTheMessage() throws Exception {
        openFromTile("sales-jobs-refused", "FPSZ");
        assertEquals("发票配置查询失败", ShadowToast.getTextOfLatestToast());
    }

    /** Main-push commission (ZTJL, route 21013): the quarter's commission summary and its orders; "details" opens the commission details. */
    @Test
    public void mainPushCommissionTileShowsTheSummaryAndOrdersAndOpensTheDetails() throws Exception {
        Activity screen = openFromTile("ZTJL");
        String asked = sent("/performance/getPromoteOrderList.tk").query;
        assertTrue(asked, asked.contains("storeCode=7001") && asked.contains("pageSize=20"));
        assertTrue(sent("/performance/getPromoteRewardSummaryByStore.tk").query.contains("storeCode=7001"));
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("3210.00", "1.2万", "Washer XQB80")));
        assertEquals(null, shown(screen, "txt_lshmpc_empty"));
        shown(screen, "txt_lshmpc_estimated_reward_details").performClick();
        assertEquals(CommissionDetailsActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    /** Commission orders the backend does not give show the empty hint. */
    @Test
    public void mainPushCommissionRefusedShowsTheEmptyHint() throws Exception {
        Activity screen = openFromTile("sales-jobs-refused", "ZTJL");
        assertNotNull(shown(screen, "txt_lshmpc_empty"));
    }

    /** Service orders (FWDD): the service-order page of the service market; the invoice tab asks for the invoices to open. */
    @Test
    public void serviceOrderTileShowsTheServiceOrdersAndSwitchesToInvoices() throws Exception {
        Activity screen = openFromTile("FWDD");
        android.webkit.WebView web = (android.webkit.WebView) ofType(screen.getWindow().getDecorView(), android.webkit.WebView.class);
        assertEquals("http://servicemarketsit.store-test.example/market/index.html", org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
        shown(screen, "tv_right_title").performClick();
        AppRun.settle(1000);
        String asked = sent("/payment/invoice/getServiceInvoiceList.tk").query;
        assertTrue(asked, asked.contains("paymentStatus=2") && asked.contains("queryInvoiceType=1"));
    }

    /** Self pick-up records, from the cloud-warehouse pick-up screen (MDYCZT): the store's pick-up orders of every state. */
    @Test
    public void selfPickupRecordsOpenFromThePickupScreenAndListTheOrders() throws Exception {
        Activity screen = openFromTile("MDYCZT");
        shown(screen, "tv_go_self_pickup_record").performClick();
        AppRun.settle(300);
        Activity records = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(2000);
        assertTrue(sent("/selfPickup/querySelfPickupRecord.tk").query.contains("pageNum=1"));
        List<String> texts = AppRun.visibleTexts(records);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("全部", "待自提", "单号：DB7001001", "Nanjing cloud warehouse")));
    }

    /** Attention (GZ, route 14110): the follow tab's price-drop notices, its pages' loading shown without a fragment error, the arrival notices' goods with the price a manager may see; "delete" cancels one notice. */
    @Test
    public void attentionTileListsPriceDropNoticesAndCancelsOne() throws Exception {
        java.io.PrintStream err = System.err;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setErr(new java.io.PrintStream(printed, true));
        Activity screen;
        try {
            screen = openFromTile("GZ");
            AppRun.settle(1000);
        } finally {
            System.setErr(err);
        }
        assertFalse(printed.toString().contains("FragmentManager is already executing transactions"));
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("降价通知", "Oven KX-30", "Oven Supplier", "Toaster TS-8", "¥259.00")));
        int before = backend.requests().size();
        shown(screen, "sidelslip_delete_view").performClick();
        AppRun.settle(1000);
        String body = sent("/reductionNotice/cancelPriceReductionNotice.tk").body;
        assertTrue(body, body.contains("distributorCode=0010005555") && body.contains("cmmdtyCode=000000010555555555") && body.contains("storeCode=7001"));
        List<BackendStandIn.Request> after = backend.requests().subList(before, backend.requests().size());
        assertTrue(after.toString(), after.get(after.size() - 1).path.endsWith("/reductionNotice/queryPriceReductionNoticeList.tk"));

        // a finger pulls the notices down (their tab chosen): their refresh layout asks for the first page again
        java.util.ArrayList<View> tab = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(tab, "降价通知", View.FIND_VIEWS_WITH_TEXT);
        tab.get(0).performClick();
        AppRun.settle(1000);
        View list = ((View) shown(screen, "smartRefreshLayout").getParent()).findViewById(R.id.mRecyclerView);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        int pulled = backend.requests().size();
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + 100, at[1] + 20, 0));
        for (int i = 1; i <= 20; i++) {
            AppRun.settle(16);
            screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), i < 20 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, at[0] + 100, at[1] + 20 + i * 40, 0));
        }
        AppRun.settle(2000);
        AppRun.settle(1000); // the refresh's request leaves on a worker thread once the release's frames have run
        List<BackendStandIn.Request> again = backend.requests().subList(pulled, backend.requests().size());
        assertTrue(again.toString(), again.stream().anyMatch(r -> r.path.endsWith("/reductionNotice/queryPriceReductionNoticeList.tk") && r.body.contains("pageNum=1")));
    }

    /** Booked goods, from a push message as the push handling routes it (route 2022 with the booking's number): the booking's goods; a tap on one opens its detail. */
    @Test
    public void bookedGoodsPushListsTheBookingsGoodsAndOpensOne() throws Exception {
        Activity main = loggedIn("sales-jobs");
        com.mivaro.mobile.ebuy.snsdk.database.SuningSP.getInstance().putPreferencesVal("yxOfflineMessage",
                "{\"actionType\":\"2\",\"action\":\"https://m.store.example/push?snstoreTypeCode=2022&addId=SOA7001\"}");
        com.mivaro.mobile.goldshopkeeper.common.utils.LsyYxUtils.analysisYxOffLine(main);
        Activity screen = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(1000);
        String asked = sent("/activity/queryBookActDetail.tk").query;
        assertTrue(asked, asked.contains("soaNo=SOA7001") && asked.contains("storeCode=7001"));
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Heater NSB-200", "Heater Supplier")));
        shown(screen, "item_list_view").performClick();
        AppRun.settle(300);
        Intent detail = AppRun.nextStarted();
        assertEquals("000000010777777777", detail.getStringExtra("cmmdtyCode"));
        assertEquals("0010007777", detail.getStringExtra("distributorCode"));
    }
}
