package com.mivaro.mobile.goldshopkeeper.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.ui.GsApplyActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.ui.MoneyManagerActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.ui.UnionPayAccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The money accounts (union pay) job, from its page code: channels, the payment accounts, binding and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class WorkspaceMoneyAccountsTest {

    private Workspace workspace;

    @Before
    public void openWorkspace() throws Exception {
        workspace = Workspace.open("workbench");
    }

    @After
    public void stopBackend() {
        workspace.backend.stop();
    }

    private Activity moneyAccounts() throws Exception {
        GSCommonUtil.jumpPage(workspace.main, "ZJZHGL");
        Activity accounts = Workspace.follow(MoneyManagerActivity.class);
        assertTrue(workspace.sent("/srcskf/cashier/getStoreTradeConfigChannelList.tk").contains("terminal=01&storeCode=7001"));
        return accounts;
    }

    @Test
    public void channelsAreListedAndAnUnopenedOneLeadsToItsApplication() throws Exception {
        Activity accounts = moneyAccounts();
        Workspace.shows(accounts, "UnionPay account", "Store finance");

        Workspace.tapRow(accounts, "Store finance");
        Intent apply = AppRun.nextStarted();
        assertEquals(GsApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("EPP1000", apply.getStringExtra("tradeCode"));
        assertEquals("3", apply.getStringExtra("payType"));
    }

    @Test
    public void unionPayAccountsAreBoundAsCollectingAccountAndRefusedOnesDeletedAfterConfirming() throws Exception {
        Activity accounts = moneyAccounts();
        workspace.request("/switch/getList.tk"); // the store's right to the union pay accounts
        Workspace.tapRow(accounts, "UnionPay account");
        Activity union = Workspace.follow(UnionPayAccountActivity.class);
        assertTrue(workspace.sent("/aggregatePayment/getSnAggregatePaymentList.tk").contains("storeCode=7001&pageNum=1&pageSize=10"));
        Workspace.shows(union, "Li Wei", "审核通过", "设为收款账户", "Zhao Min", "失败原因：Blurred photo");

        Workspace.tapText(union.getWindow().getDecorView(), "设为收款账户");
        String sent = workspace.sent("/aggregatePayment/setPayAccount.tk");
        assertTrue(sent, sent.contains("contractId=A1") && sent.contains("tradeCode=UNIONPAY") && sent.contains("bindType=1"));
        assertEquals(2, workspace.awaitCount("/aggregatePayment/getSnAggregatePaymentList.tk", 2));

        Workspace.tapText(union.getWindow().getDecorView(), "删除");
        assertEquals(0, workspace.count("/aggregatePayment/deletePayment.tk"));
        Workspace.dialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(workspace.sent("/aggregatePayment/deletePayment.tk").contains("applyId=A2"));
        assertEquals(3, workspace.awaitCount("/aggregatePayment/getSnAggregatePaymentList.tk", 3));
    }
}
