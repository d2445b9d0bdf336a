package com.mivaro.mobile.goldshopkeeper.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.JobRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.ui.GSDayFundsRecordDetailActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.ui.GSGetheringDetailActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.ui.ChooseExpressActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.ui.MailingInvoicesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** The Workspace tab's money and rating jobs: daily funds, collection reconciliation, evaluations, rebates. */
@RunWith(RobolectricTestRunner.class)
public class WorkspaceFundsAndRatingsTest {

    private Workspace workspace;

    @Before
    public void openWorkspace() throws Exception {
        workspace = Workspace.open("workbench");
    }

    @After
    public void stopBackend() {
        workspace.backend.stop();
    }

    @Test
    public void dailyFundsShowPhoneCashAndPosTotalsAndOpenThePosShifts() throws Exception {
        String today = LocalDate.now().toString();
        Activity funds = workspace.tapEntry("资金监控");
        Workspace.shows(funds, "Li Wei", "Front desk");
        assertTrue(workspace.sent("/finance/report/getMobileCashList.tk").contains("storeCode=7001&date=" + today));
        assertTrue(workspace.sent("/finance/report/getPosReportList.tk").contains("settlementDate=" + today));

        Workspace.tapRow(funds, "Front desk");
        Activity shifts = Workspace.follow(GSDayFundsRecordDetailActivity.class);
        assertTrue(workspace.sent("/finance/report/getPosReportDetailList.tk").contains("posCode=P1001&settlementDate=" + today));
        Workspace.shows(shifts, "(Zhao Min)");

        Workspace.tapRow(shifts, "(Zhao Min)");
        Intent gathering = AppRun.nextStarted();
        assertEquals(GSGetheringDetailActivity.class.getName(), gathering.getComponent().getClassName());
        assertEquals("S501", gathering.getStringExtra("settlementId"));
    }

    @Test
    public void reconciliationShowsTodaysStatementsAndFiltersTheLastSevenDays() throws Exception {
        DateTimeFormatter compact = DateTimeFormatter.BASIC_ISO_DATE;
        Activity bills = workspace.tapEntry("收款对账");
        Workspace.shows(bills, "Riverside Store", "CP0001", "298.20");
        String today = LocalDate.now().format(compact);
        assertTrue(workspace.sent("/getChinapayStatementsDetailList.tk").contains("statementsDateStart=" + today + "&statementsDateEnd=" + today));

        Workspace.click(bills, R.id.tv_screen);
        Workspace.click(bills, R.id.tv_time_start); // a range of one's own, but no start picked
        Workspace.click(bills, R.id.btn_confirm);
        assertEquals("请选择开始时间", Workspace.toast());
        assertEquals(1, workspace.count("/getChinapayStatementsDetailList.tk"));

        Workspace.click(bills, R.id.tv_rb_7);
        Workspace.click(bills, R.id.btn_confirm);
        assertEquals(2, workspace.awaitCount("/getChinapayStatementsDetailList.tk", 2));
        assertTrue(workspace.sent("/getChinapayStatementsDetailList.tk").contains(
                "statementsDateStart=" + LocalDate.now().minusDays(6).format(compact) + "&statementsDateEnd=" + today));
    }

    @Test
    public void evaluationsListTheReviewsOfEachLevelAndDialTheBuyer() throws Exception {
        Activity reviews = workspace.tapEntry("评价管理");
        Workspace.shows(reviews, "Chen", "Quick and friendly", "订单号：OD7001");
        for (String level : new String[]{"", "1", "2", "3"}) {
            assertTrue(workspace.backend.requests().toString(), workspace.backend.requests().stream().anyMatch(
                    r -> r.path.endsWith("/evaluate/getEvaluateList.tk") && r.query.contains("reviewLevel=" + level + "&pageNum=1")));
        }

        Workspace.click(reviews, R.id.tv_item_adapter_evaluate_contact_user);
        View popup = shadowOf(AppRun.app()).getLatestPopupWindow().getContentView();
        Workspace.shows(popup, "13700000007");
        popup.findViewById(R.id.tv_popup_item_evaluate_manage_call).performClick();
        Intent dial = AppRun.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000007", dial.getDataString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as a device measures them: a line of views wider than the window
    public void rebateIsConfirmedAfterTheDialogAndItsInvoiceMailedWithTheChosenExpress() throws Exception {
        Activity rebates = workspace.tapEntry("金融服务佣金");
        Workspace.shows(rebates, "结算单号：RB0001", "结算单号：RB0002");

        Workspace.tapText(rebates.getWindow().getDecorView(), "Rebate btn confirm account");
        assertEquals(0, workspace.count("/finance/balance/confirmBill.tk"));
        Workspace.tapText(Workspace.dialog(), "Btn ok");
        assertTrue(workspace.sent("/finance/balance/confirmBill.tk").contains("lineItem=RB0001&flgwNo=FL01"));
        assertEquals("操作成功", Workspace.toast());

        Workspace.tapText(rebates.getWindow().getDecorView(), "Rebate mailing invoices title");
        Activity mail = Workspace.follow(MailingInvoicesActivity.class);
        assertTrue(workspace.sent("/logistics/express/getInvoice.tk").contains("ticketBillNo=RB0002"));
        Workspace.shows(mail, "Retail Partner Co.");
        assertTrue(JobRun.inWidth(mail.findViewById(R.id.tv_scan_no)) && JobRun.inWidth(mail.findViewById(R.id.btn_commit)));
        Workspace.type(mail, R.id.tv_scan_no, "SF123");
        Workspace.type(mail, R.id.tv_invoice_no, "INV9");
        assertFalse(mail.findViewById(R.id.btn_commit).isEnabled()); // no express chosen yet

        Workspace.click(mail, R.id.tv_express);
        Intent choose = AppRun.nextStarted();
        assertEquals(ChooseExpressActivity.class.getName(), choose.getComponent().getClassName());
        Activity express = AppRun.start(choose).get();
        AppRun.settle(1500);
        ArrayList<View> couriers = new ArrayList<>(); // the rows the list lays out, beside the letter index
        express.findViewById(R.id.country_lvcountry).findViewsWithText(couriers, "Blue Post", View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no courier row laid out", couriers.isEmpty());
        assertTrue(JobRun.inWindow(couriers.get(0)));
        couriers.get(0).performClick();
        shadowOf(mail).receiveResult(choose, shadowOf(express).getResultCode(), shadowOf(express).getResultIntent());
        AppRun.settle(500);
        Workspace.click(mail, R.id.btn_commit);
        String sent = workspace.sent("/logistics/express/saveInvoice.tk");
        assertTrue(sent, sent.contains("ticketBillNo=RB0002") && sent.contains("expressNo=BLP")
                && sent.contains("trackingNo=SF123") && sent.contains("invoiceNo=INV9"));
        assertTrue(mail.isFinishing());
    }
}
