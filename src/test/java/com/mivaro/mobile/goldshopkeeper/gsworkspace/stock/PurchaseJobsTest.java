package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock;

import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TabWidget;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.JobRun;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui.GSPurchaseListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.ui.PurchaseReturnListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Purchase tab's jobs and the home grid's entry to them: purchase orders and purchase returns. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest {

    @After
    public void stopBackend() {
        JobRun.stop();
    }

    private static MainActivity purchaseTab(String... answers) throws Exception {
        MainActivity main = JobRun.mainScreen(answers);
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(1).performClick();
        AppRun.settle(800);
        return main;
    }

    private static ListView list(android.app.Activity screen) {
        return ((PullToRefreshListView) screen.findViewById(R.id.mining_sales_order_list)).getRefreshableView();
    }

    @Test
    public void purchaseOrdersFromTheHomeGridListAndSearchByOrderNumber() throws Exception {
        MainActivity main = JobRun.mainScreen();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(0).performClick();
        AppRun.settle(800);
        JobRun.tap(main.findViewById(R.id.gv_menu), "采购明细");
        GSPurchaseListActivity orders = JobRun.opened(GSPurchaseListActivity.class);
        List<String> rows = JobRun.rows(list(orders));
        assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList("OMS881", "Awaiting receipt", "Store stock", "5998.00")));
        assertTrue(JobRun.request("purchase/getOrderList.tk"), JobRun.request("purchase/getOrderList.tk").contains("storeIds=7001"));

        orders.findViewById(R.id.mining_sales_go_search_layout).performClick();
        JobRun.searchFor(orders, "PO20261201");
        assertTrue(JobRun.request("purchase/getOrderList.tk"), JobRun.request("purchase/getOrderList.tk").contains("orderNo=PO20261201"));
    }

    @Test
    public void purchaseReturnsListTheFirstPage() throws Exception {
        MainActivity main = purchaseTab();
        JobRun.tap(main, "采购退货明细");
        PurchaseReturnListActivity returns = JobRun.opened(PurchaseReturnListActivity.class);
        List<String> rows = JobRun.rows(list(returns));
        assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList("OMSR77", "Refunding", "2026-12-02 09:00")));
        assertTrue(JobRun.request("getRefundOrderList.tk"), JobRun.request("getRefundOrderList.tk").contains("pageNum=1&"));
    }
}
