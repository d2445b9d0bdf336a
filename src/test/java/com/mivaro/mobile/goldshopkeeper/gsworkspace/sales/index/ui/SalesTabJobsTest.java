package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.base.pagerouter.DefaultPageRouter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.JobRun;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.ui.GsCommissionDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui.GSReturnAuditConfirmActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui.GSReturnAuditDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.ui.GSSalesDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.ui.GSSalesSearchInfoActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.ui.CpsMonthListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.ui.GSUnderWritingListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.ui.StoreCommissionRecordActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.ui.StorePayBackRecordActivity;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/** The jobs of the Sales tab, each opened by the code of its entry as the tab opens it (answers: backend/sales). */
@RunWith(RobolectricTestRunner.class)
public class SalesTabJobsTest {

    private BackendStandIn backend;
    private Activity main;

    /** The owner logged in again with the answers of the scenario; the main screen shown. */
    private void logIn(String scenario) throws Exception {
        backend = AppRun.backend(scenario);
        AppRun.laterStart();
        AppRun.rememberedLogin("demo01");
        AppRun.launch();
        AppRun.settle(1500);
        main = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(800);
        while (AppRun.nextStarted() != null) {
            // the main screen's own starts
        }
    }

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    /** The screen that the entry of the code starts, opened and given time to load. */
    private Activity entry(String code) throws Exception {
        GSCommonUtil.jumpPage(main, code);
        AppRun.settle(300);
        return open(AppRun.nextStarted());
    }

    private static Activity open(Intent intent) throws Exception {
        Activity screen = AppRun.start(intent).get();
        AppRun.settle(1500);
        return screen;
    }

    /** Query and body of each request to the path, in order. */
    private List<String> sent(String path) {
        List<String> found = new ArrayList<>();
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.equals(path)) {
                found.add(r.query + " " + r.body);
            }
        }
        return found;
    }

    /** Lets the app run until the condition holds (the stand-in's answers come at the machine's pace), at most 12 s. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            AppRun.settle(300);
        }
    }

    /** The texts of the screen once it shows the text expected (its answer came), or after 12 s. */
    private static List<String> shownTexts(Activity screen, String expected) {
        waitFor(() -> {
            if (AppRun.visibleTexts(screen).contains(expected)) {
                return true;
            }
            screen.getWindow().getDecorView().requestLayout(); // as the next frame would lay out rows that came
            return false;
        });
        return AppRun.visibleTexts(screen);
    }

    /** The view of the list's first row, after its header. */
    private static View firstRow(ListView rows) {
        return rows.getChildAt(rows.getHeaderViewsCount() - rows.getFirstVisiblePosition());
    }

    /** Taps the view that shows the text, as a user taps a button by its word. */
    private static boolean tapText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void textsOf(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            textsOf(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void returnAuditListsTheOrdersSearchesAPhoneAndPassesAReturn() throws Exception {
        logIn("sales");
        Activity list = entry("THSH");
        List<String> texts = shownTexts(list, "Kettle K2");
        assertTrue(texts.toString(), texts.contains("Kettle K2") && texts.contains("Desk lamp"));
        assertTrue(texts.toString(), texts.contains("Audit buyer13900001111"));

        EditText search = list.findViewById(R.id.et_mining_sales_go_search);
        search.setText("1390000");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(list.getString(R.string.please_input_phone_again), ShadowToast.getTextOfLatestToast());
        search.setText("13900001111");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle(800);
        List<String> asked = sent("/srcskf/sale/refund/getCheckList.tk");
        assertEquals(2, asked.size());
        assertTrue(asked.get(1), asked.get(1).contains("buyerPhone=13900001111"));

        ListView rows = list.findViewById(android.R.id.list);
        firstRow(rows).performClick();
        Intent toDetail = AppRun.nextStarted();
        assertEquals(GSReturnAuditDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals("RT9001", toDetail.getStringExtra("orderId"));

        Activity detail = open(toDetail);
        texts = shownTexts(detail, "RT9001");
        assertTrue(texts.toString(), texts.contains("RT9001") && texts.contains("box dented"));
        ((EditText) detail.findViewById(R.id.et_audit_mark)).setText("box checked");
        detail.findViewById(R.id.tv_audit_pass).performClick();
        AppRun.settle(300);
        tapText(AppRun.showingDialog().getWindow().getDecorView(), detail.getString(R.string.app_dialog_confirm));
        AppRun.settle(1500);
        List<String> checks = sent("/srcskf/sale/refund/check.tk");
        assertEquals(1, checks.size());
        assertTrue(checks.get(0), checks.get(0).contains("orderCode=RT9001") && checks.get(0).contains("reviewState=1")
                && checks.get(0).contains("reviewRemark=box+checked"));
        Intent toConfirm = AppRun.nextStarted();
        assertEquals(GSReturnAuditConfirmActivity.class.getName(), toConfirm.getComponent().getClassName());
        assertEquals("Refund of 299.00 sent to the buyer", toConfirm.getStringExtra("message"));
    }

    @Test
    public void blueAQueryListsTheSuppliersVouchers() throws Exception {
        logIn("sales");
        Activity blueA = entry("LACX");
        List<String> texts = shownTexts(blueA, "Northwind Appliances");
        assertTrue(texts.toString(), texts.contains("Northwind Appliances") && texts.contains("Contoso Audio"));
        assertTrue(sent("/srcskf/activity/bluea/getStoreBlueAList.tk").get(0).contains("storeCode=7001&pageNum=1"));
    }

    @Test
    public void cpsReportShowsTheFiguresAndOpensItsRecordsAndMonthReport() throws Exception {
        logIn("sales");
        Activity report = entry("CPSXSZB");
        List<String> texts = shownTexts(report, "¥15800.00");
        assertTrue(texts.toString(), texts.contains("¥15800.00") && texts.contains("41") && texts.contains("Riverside Store"));

        report.findViewById(R.id.rl_store_cash).performClick();
        Intent toRecord = AppRun.nextStarted();
        assertEquals(StoreCommissionRecordActivity.class.getName(), toRecord.getComponent().getClassName());
        texts = shownTexts(open(toRecord), "￥410.50");
        assertTrue(texts.toString(), texts.contains("￥410.50"));
        assertTrue(sent("/srcskf/analysis/cps/getCommissionList.tk").get(0).contains("storeCode=7001"));

        report.findViewById(R.id.rl_store_rebate).performClick();
        Intent toPayBack = AppRun.nextStarted();
        assertEquals(StorePayBackRecordActivity.class.getName(), toPayBack.getComponent().getClassName());
        texts = shownTexts(open(toPayBack), "￥310.00");
        assertTrue(texts.toString(), texts.contains("2026-11"));

        report.findViewById(R.id.rl_cps_month).performClick();
        Intent toMonth = AppRun.nextStarted();
        assertEquals(CpsMonthListActivity.class.getName(), toMonth.getComponent().getClassName());
        texts = shownTexts(open(toMonth), "15800.00");
        assertTrue(texts.toString(), texts.contains("27"));
        assertTrue(sent("/srcskf/analysis/cps/getCpsMonthReport.tk").get(0).contains("storeCode=7001&date="));
    }

    @Test
    public void staffCommissionListsTheStaffAndOpensTheDetailOfTheOneTapped() throws Exception {
        logIn("sales");
        Activity list = entry("DYTC");
        List<String> texts = shownTexts(list, "Zhao Min");
        assertTrue(texts.toString(), texts.contains("Zhao Min") && texts.contains("88.00"));

        ListView rows = list.findViewById(android.R.id.list);
        rows.performItemClick(firstRow(rows), rows.getHeaderViewsCount(), 0);
        Intent toDetail = AppRun.nextStarted();
        assertEquals(GsCommissionDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals("E100", toDetail.getStringExtra("empCustNo"));
        assertEquals("Zhao Min", toDetail.getStringExtra("employeeName"));
        assertEquals("7001", toDetail.getStringExtra("storeCode"));
    }

    @Test
    public void referralCommissionListsTheGoodsAndTheTweetersCommission() throws Exception {
        logIn("sales");
        Activity referral = entry("LSYTKTCSP");
        List<String> texts = shownTexts(referral, "Blender B5");
        assertTrue(texts.toString(), texts.contains("Blender B5") && texts.contains("¥12.00"));
        assertEquals(2, sent("/srcboss/goods/tweeter/getTweeterGoodsList.tk").size()); // store and platform goods

        referral.findViewById(R.id.tv_tuo_ke_commission).performClick();
        texts = shownTexts(referral, "Chen Jie");
        assertTrue(texts.toString(), texts.contains("Chen Jie") && texts.contains("56.00"));
        assertTrue(sent("/srcskf/analysis/tweeter/getCommissionList.tk").get(0).contains("storeCode=7001&statisticsCycle="));
    }

    @Test
    public void referralCommissionDetailListsTheOrdersOfTheMonth() throws Exception {
        logIn("sales");
        Activity detail = entry("TKWDTC");
        ListView rows = ((PullToRefreshListView) detail.findViewById(R.id.list_view)).getRefreshableView();
        waitFor(() -> rows.getAdapter().getCount() > rows.getHeaderViewsCount());
        List<String> texts = new ArrayList<>();
        textsOf(rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows), texts); // the first order, as its adapter binds it
        textsOf(detail.findViewById(R.id.tv_tuo_ke_name), texts);
        assertTrue(texts.toString(), texts.contains("Toaster T1") && texts.contains("¥9.00") && texts.contains("Chen Jie"));
        assertTrue(sent("/srcskf/analysis/tweeter/getCommissionFlowList.tk").get(0).contains("storeCode=7001"));
    }

    @Test
    public void staffFollowUpAnalysisShowsTheStaffRowUnderItsHeader() throws Exception {
        logIn("sales");
        Activity analysis = entry("LSYHFFX");
        List<String> texts = shownTexts(analysis, "Li Wei\n(13800000009)");
        assertTrue(sent("/member/returnVisitAnalysis.tk").get(0).contains("storeCode=7001"));
        RecyclerView rows = analysis.findViewById(R.id.rv);
        assertTrue(texts.toString(), rows.getChildCount() > 1 && JobRun.inWindow(rows.getChildAt(1))); // under the header row
    }

    @Test
    public void preciseMarketingOffersToOpenTheServiceAndOpensIt() throws Exception {
        logIn("sales");
        Activity gate = entry("JZYX");
        TextView open = gate.findViewById(R.id.btn_to_open);
        waitFor(open::isShown);  // three checks one after the other: white-listed, not signed, not opened yet
        assertTrue(open.isShown());
        open.performClick();
        Intent[] toSigns = new Intent[1];
        waitFor(() -> (toSigns[0] = Shadows.shadowOf(gate).getNextStartedActivity()) != null); // started for its result
        assertTrue(sent("/precisionMarketing/openSmsService.tk").get(0).contains("storeCode=7001"));
        Intent toSign = toSigns[0];
        assertEquals(WebViewActivity.class.getName(), toSign.getComponent().getClassName());
        assertTrue(toSign.getExtras().toString(), toSign.getExtras().toString().contains("applySignature"));
    }

    @Test
    public void salesOrdersListTheRecordsSearchACustomerAndOpenADetail() throws Exception {
        logIn("sales");
        Activity list = entry("销售明细");
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.mining_sales_order_list)).getRefreshableView();
        waitFor(() -> rows.getAdapter().getCount() > rows.getHeaderViewsCount());
        View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows); // the first order, as its adapter binds it
        List<String> texts = new ArrayList<>();
        textsOf(row, texts);
        assertTrue(texts.toString(), texts.contains("Paid") && texts.contains("2026-12-02 09:15")
                && texts.contains(list.getString(R.string.mining_sales_order_item_price, "1299.00")));
        assertTrue(sent("/srcskf/sale/order/getOrderRecords.tk").get(0).contains("storeCode=7001"));

        while (Shadows.shadowOf(list).getNextStartedActivityForResult() != null) {
            // the screens started before this one
        }
        list.findViewById(R.id.mining_sales_go_search_layout).performClick();
        Intent toSearch = Shadows.shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(GSSalesSearchInfoActivity.class.getName(), toSearch.getComponent().getClassName());
        Activity search = open(toSearch);
        assertEquals(1, sent("/srcskf/sale/order/getSalesmanList.tk").size());
        ((EditText) search.findViewById(R.id.et_customer_info)).setText("13900003333");
        ((TextView) search.findViewById(R.id.tv_start_time)).setText("2026-12-01"); // a start without an end
        search.findViewById(R.id.tv_confirm).performClick();
        assertEquals(search.getString(R.string.order_search_end_time), ShadowToast.getTextOfLatestToast());
        assertTrue(!search.isFinishing());
        ((TextView) search.findViewById(R.id.tv_end_time)).setText("2026-12-03");
        search.findViewById(R.id.tv_confirm).performClick();
        assertTrue(search.isFinishing());
        int before = sent("/srcskf/sale/order/getOrderRecords.tk").size();
        Shadows.shadowOf(list).receiveResult(toSearch, Shadows.shadowOf(search).getResultCode(), Shadows.shadowOf(search).getResultIntent());
        waitFor(() -> sent("/srcskf/sale/order/getOrderRecords.tk").size() > before);
        List<String> asked = sent("/srcskf/sale/order/getOrderRecords.tk");
        String last = asked.get(asked.size() - 1);
        assertTrue(last, last.contains("buyerPhoneOrName=13900003333") && last.contains("startDate=2026-12-01")
                && last.contains("endDate=2026-12-03"));
        ((TextView) list.findViewById(R.id.tv_choose_start_time)).setText("2026-12-02"); // a range from the filter drawer
        ((TextView) list.findViewById(R.id.tv_choose_end_time)).setText("2026-12-04");
        list.findViewById(R.id.ll_gs_filter_layout).findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> sent("/srcskf/sale/order/getOrderRecords.tk").stream().anyMatch(r -> r.contains("startDate=2026-12-02")));
        asked = sent("/srcskf/sale/order/getOrderRecords.tk");
        asked.removeIf(r -> !r.contains("startDate=2026-12-02"));
        assertTrue(asked.toString(), !asked.isEmpty() && asked.stream().allMatch(r -> r.contains("buyerPhoneOrName=13900003333")));

        rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).performClick();
        Intent toDetail = AppRun.nextStarted();
        assertEquals(GSSalesDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals("SO7001", toDetail.getStringExtra("order_code"));
        texts = shownTexts(open(toDetail), "SO7001");
        assertTrue(texts.toString(), texts.contains("Zhao Min(13800000001)") && texts.contains("13900003333"));
        assertTrue(sent("/srcskf/sale/order/getSaleOrderDetail.tk").get(0).contains("orderCode=SO7001"));
    }

    @Test
    public void underwritingPushOpensTheStaffsOrdersAndAsksForThem() throws Exception {
        logIn("sales");
        // a push message routes code 1018 with the staff member's customer number as its addId
        DefaultPageRouter.getInstance().routePage(main, PageCode.PageType.YUNX_TYPE, "1018", "lsy://cps?type=1018&addId=E100");
        AppRun.settle(300);
        Intent toList = AppRun.nextStarted();
        assertEquals(GSUnderWritingListActivity.class.getName(), toList.getComponent().getClassName());
        assertEquals("E100", toList.getStringExtra("empSnCustNo"));
        Activity list = open(toList);
        List<String> texts = shownTexts(list, "Zhao");
        assertTrue(texts.toString(), texts.contains("Zhao")); // the staff member of the addId is picked
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.mining_sales_order_list)).getRefreshableView();
        waitFor(() -> rows.getAdapter().getCount() > rows.getHeaderViewsCount());
        texts = new ArrayList<>();
        textsOf(rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows), texts);
        assertTrue(texts.toString(), texts.contains(list.getString(R.string.gs_under_writing_order_count, "CPS5001"))
                && texts.contains(list.getString(R.string.mining_sales_order_item_price, "600.00")));
        assertTrue(sent("/srcskf/store/getEmployeeAll.tk").get(0).contains("storeCode=7001"));
        waitFor(() -> sent("/srcskf/sale/cps/getOrderList.tk").stream().anyMatch(q -> q.contains("staffCustNo=E100")));
        assertTrue(sent("/srcskf/sale/cps/getOrderList.tk").toString(),
                sent("/srcskf/sale/cps/getOrderList.tk").stream().anyMatch(q -> q.contains("staffCustNo=E100")));
    }

    @Test
    public void underwritingPushWithRefusedAnswersHidesTheStaffFilterAndRetriesTheOrders() throws Exception {
        logIn("sales-refused");
        DefaultPageRouter.getInstance().routePage(main, PageCode.PageType.YUNX_TYPE, "1018", "lsy://cps?type=1018&addId=E100");
        AppRun.settle(300);
        Activity list = open(AppRun.nextStarted());
        waitFor(() -> !sent("/srcskf/store/getEmployeeAll.tk").isEmpty() && !sent("/srcskf/sale/cps/getOrderList.tk").isEmpty());
        List<String> texts = shownTexts(list, list.getString(R.string.get_data_fail));
        assertTrue(texts.toString(), texts.contains(list.getString(R.string.get_data_fail)));
        assertTrue(!list.findViewById(R.id.tv_employee).isShown()); // no staff to pick from

        int asked = sent("/srcskf/sale/cps/getOrderList.tk").size();
        View retry = list.findViewById(R.id.btn_cart1_load_retry); // the shown tab's retry
        assertTrue(retry.isShown());
        retry.performClick();
        waitFor(() -> sent("/srcskf/sale/cps/getOrderList.tk").size() > asked);
        assertEquals(asked + 1, sent("/srcskf/sale/cps/getOrderList.tk").size());
    }
}
