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
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.ui.GSWeiShopModifyActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.ui.GSWeiShopShareActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui.GSWeiShopActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui.GsWeiShopGuideActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Jobs reached by their page codes: the money accounts (union pay) and the micro-shop. */
@RunWith(RobolectricTestRunner.class)
public class WorkspaceAccountsAndShopTest {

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

    @Test
    public void microShopShowsItsHomeGoodsAndRestoresACustomOneToTheDefault() throws Exception {
        GSCommonUtil.jumpPage(workspace.main, "WD");
        Activity shop = Workspace.follow(GSWeiShopActivity.class);
        assertEquals(GsWeiShopGuideActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName()); // first visit
        assertTrue(workspace.sent("/weidian/store/getStoreStatusForH5.tk").contains("storeCode=7001"));
        assertTrue(workspace.sent("/weidian/twoStage/getHotAndRecommendGoodsList.tk").contains("storeCode=7001&type=0"));
        Workspace.shows(shop, "Phone X 128G", "Custom setting");

        Workspace.row(shop.getWindow().getDecorView(), "Phone X 128G").findViewById(R.id.tv_recovery_default).performClick();
        AppRun.settle(800);
        assertTrue(workspace.sent("/weidian/goods/recoverHotAndRecommendGoods.tk").contains("storeCode=7001&type=0&pitPosition=1"));
        assertEquals("已恢复为默认配置的商品", Workspace.toast());
        assertEquals(2, workspace.awaitCount("/weidian/twoStage/getHotAndRecommendGoodsList.tk", 2));
    }

    @Test
    public void microShopInfoShowsTheStoresHoursAndSavesAValidPhoneOnly() throws Exception {
        GSCommonUtil.jumpPage(workspace.main, "DPZL");
        Activity modify = Workspace.follow(GSWeiShopModifyActivity.class);
        assertTrue(workspace.sent("/weidian/store/getStoreInfo.tk").contains("storeCode=7001"));
        Workspace.shows(modify, "Riverside Micro Shop", "周一", "周五", "09:00", "21:00", "UP8800", "TM01");

        Workspace.type(modify, R.id.et_wei_shop_phone, "1380000");
        assertTrue(!modify.findViewById(R.id.btn_comment_sub).isEnabled());
        Workspace.type(modify, R.id.et_wei_shop_phone, "13800005678");
        assertTrue(modify.findViewById(R.id.btn_comment_sub).isEnabled());
        Workspace.click(modify, R.id.btn_comment_sub);
        String sent = workspace.sent("/weidian/store/modifyStoreInfo.tk");
        assertTrue(sent, sent.contains("storeCode=7001&mobile=13800005678&beginBusinessDay=1&endBusinessDay=5&beginTime=09%3A00&closeTime=21%3A00"));
        assertTrue(modify.isFinishing());
    }

    @Test
    public void microShopShareShowsTheShopsCard() throws Exception {
        GSCommonUtil.jumpPage(workspace.main, "WD");
        Activity shop = Workspace.follow(GSWeiShopActivity.class);
        AppRun.nextStarted(); // the guide of a first visit
        Workspace.click(shop, R.id.ll_wei_shop_share);
        Activity share = Workspace.follow(GSWeiShopShareActivity.class);
        assertTrue(workspace.sent("/sdipwd/store/queryStoreInfoDetail.do").contains("storeCode=7001"));
        Workspace.shows(share, "Riverside Micro Shop", "营业时间：09:00-21:00", "电话：02588880000", "经营范围：Home appliances");
    }
}
