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

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui.GSReturnAuditConfirmActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui.GSReturnAuditDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.ui.StoreCommissionRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/** The jobs of the Sales tab, each opened by the code of its entry as the tab opens it (answers: backend/sales). */
@RunWith(RobolectricTestRunner.class)
public class SalesTabJobsTest {

    private BackendStandIn backend;
    private Activity main;

    @Before
    public void logIn() throws Exception {
        backend = AppRun.backend("sales");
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
        backend.stop();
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

    @Test
    public void returnAuditListsTheOrdersSearchesAPhoneAndPassesAReturn() throws Exception {
        Activity list = entry("THSH");
        List<String> texts = AppRun.visibleTexts(list);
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
        rows.getChildAt(rows.getHeaderViewsCount()).performClick();
        Intent toDetail = AppRun.nextStarted();
        assertEquals(GSReturnAuditDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals("RT9001", toDetail.getStringExtra("orderId"));

        Activity detail = open(toDetail);
        texts = AppRun.visibleTexts(detail);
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
        Activity blueA = entry("LACX");
        List<String> texts = AppRun.visibleTexts(blueA);
        assertTrue(texts.toString(), texts.contains("Northwind Appliances") && texts.contains("Contoso Audio"));
        assertTrue(sent("/srcskf/activity/bluea/getStoreBlueAList.tk").get(0).contains("storeCode=7001&pageNum=1"));
    }

    @Test
    public void cpsReportShowsTheFiguresAndOpensTheStoresCommissionRecord() throws Exception {
        Activity report = entry("CPSXSZB");
        List<String> texts = AppRun.visibleTexts(report);
        assertTrue(texts.toString(), texts.contains("¥15800.00") && texts.contains("41") && texts.contains("Riverside Store"));

        report.findViewById(R.id.rl_store_cash).performClick();
        Intent toRecord = AppRun.nextStarted();
        assertEquals(StoreCommissionRecordActivity.class.getName(), toRecord.getComponent().getClassName());
        texts = AppRun.visibleTexts(open(toRecord));
        assertTrue(texts.toString(), texts.contains("￥410.50"));
        assertTrue(sent("/srcskf/analysis/cps/getCommissionList.tk").get(0).contains("storeCode=7001"));
    }
}
