package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TabWidget;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.JobRun;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSMenuEditorActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui.GSPurchaseListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui.GSPurchaseOrderDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui.GSPurchaseOrderLogisticsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui.GSPurchaseSaleDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.ui.PurchaseReturnListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Purchase tab's jobs and the Home tab's grid: purchase orders, purchase returns, the menu editor. */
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

    @Test
    public void theMenuEditorTakesAnEntryOffTheHomeGrid() throws Exception {
        MainActivity main = JobRun.mainScreen();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(0).performClick();
        AppRun.settle(800);
        View grid = main.findViewById(R.id.gv_menu);
        assertTrue(JobRun.texts(grid).toString(), JobRun.texts(grid).contains("采购明细"));
        JobRun.tap(grid, main.getString(R.string.gs_home_add_menu));
        GSMenuEditorActivity editor = JobRun.opened(GSMenuEditorActivity.class);
        ViewGroup entries = editor.findViewById(R.id.tagdrag_view);
        View entry = null;
        for (int i = 0; i < entries.getChildCount(); i++) {
            if ("采购明细".contentEquals(((TextView) entries.getChildAt(i).findViewById(R.id.tv_drag_tip_title)).getText())) {
                entry = entries.getChildAt(i);
            }
        }
        entry.findViewById(R.id.iv_drag_tip_delete).performClick();
        AppRun.settle(300);
        assertFalse(JobRun.texts(entries).contains("采购明细"));
        editor.findViewById(R.id.tv_common_applications_finished).performClick();
        AppRun.settle(800);
        assertTrue(editor.isFinishing());
        assertFalse(JobRun.texts(grid).toString(), JobRun.texts(grid).contains("采购明细"));
    }

    @Test
    public void aPurchaseOrdersDetailShowsItsLogisticsAndSales() throws Exception {
        MainActivity main = purchaseTab();
        JobRun.tap(main, "采购明细");
        GSPurchaseListActivity orders = JobRun.opened(GSPurchaseListActivity.class);
        JobRun.row(list(orders), 0).findViewById(R.id.include_list_top).performClick();
        GSPurchaseOrderDetailActivity detail = JobRun.opened(GSPurchaseOrderDetailActivity.class);
        List<String> texts = AppRun.visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Awaiting receipt", "Left the Nanjing depot", "Mr Wu   13900000003", "OMS881")));
        assertTrue(JobRun.request("purchase/getOrderDetail.tk"), JobRun.request("purchase/getOrderDetail.tk").contains("orderNo=PO20261201"));
        detail.findViewById(R.id.center_order_status_track).performClick();
        AppRun.settle(500);
        GSPurchaseOrderLogisticsActivity logistics = JobRun.opened(GSPurchaseOrderLogisticsActivity.class);
        assertTrue(AppRun.visibleTexts(logistics).toString(), AppRun.visibleTexts(logistics).containsAll(java.util.Arrays.asList("Left the Nanjing depot", "2026-12-02 08:10")));
        assertTrue(JobRun.request("getOrderLogisticsNew.tk"), JobRun.request("getOrderLogisticsNew.tk").contains("orderItemNo=IT7001"));
        detail.findViewById(R.id.center_order_comfirm_orcode).performClick();
        AppRun.settle(500);
        GSPurchaseSaleDetailActivity sales = JobRun.opened(GSPurchaseSaleDetailActivity.class);
        assertTrue(AppRun.visibleTexts(sales).toString(), AppRun.visibleTexts(sales).containsAll(java.util.Arrays.asList("Paid", "Steam oven S1", "Ms Lin")));
        assertTrue(JobRun.request("sale/order/getOrderDetail.tk"), JobRun.request("sale/order/getOrderDetail.tk").contains("orderCode=PO20261201"));
    }
}
