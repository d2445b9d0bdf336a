package com.mivaro.newpos;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.JobRun;
import com.mivaro.newpos.activity.OrderDetailsActivity;
import com.mivaro.newpos.activity.OrderManageActivity;
import com.mivaro.newpos.activity.OrderOtherActivity;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** The order list of the POS home, and one order's detail opened from it. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    private BackendStandIn backend;

    @Before
    public void startApp() throws Exception {
        backend = AppRun.backend("pos-order"); // before the app makes its HTTP clients
        AppRun.initialized();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void orderListQueriesTheWeekAndOpensTheDetailOfAnOrder() throws Exception {
        Activity home = OrderSession.posHome();
        home.findViewById(R.id.rl_order).performClick();
        Activity list = AppRun.start(OrderSession.started(OrderManageActivity.class)).get();
        AppRun.settle(1500);
        String query = lastQuery("/posts-web/order/orderList.do");
        assertTrue(query, query.contains("cp=1") && query.contains("range=2") && query.contains("ps="));
        assertTrue(AppRun.visibleTexts(list).toString(), AppRun.visibleTexts(list).contains("[C1]Rice cooker R5"));

        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.all_order_list_view)).getRefreshableView();
        rows.performItemClick(null, 1, 0);
        Activity detail = AppRun.start(OrderSession.started(OrderDetailsActivity.class)).get();
        AppRun.settle(1500);
        query = lastQuery("/posts-web/order/orderDetail.do");
        assertTrue(query, query.contains("memInCardNo=M100") && query.contains("orderId=O900100"));
        assertTrue(AppRun.visibleTexts(detail).toString(), AppRun.visibleTexts(detail).toString().contains("Rice cooker R5"));
    }

    @Test
    public void otherOrdersShowTheServiceExceptionsInThePagerUnderTheTabs() throws Exception {
        Activity home = OrderSession.posHome();
        OrderOtherActivity.jumpOtherOrder(home, 5, "");
        Activity other = AppRun.start(OrderSession.started(OrderOtherActivity.class)).get();
        AppRun.settle(1500);
        assertTrue(lastQuery("/chime-web/orderPerformRsfService/queryExceOrderList"), AppRun.visibleTexts(other).contains("[C2]Kettle K2"));
        assertTrue(JobRun.inWindow(other.findViewById(R.id.viewpager)));
    }

    private String lastQuery(String path) {
        String found = "none; requests: " + backend.requests();
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.equals(path)) {
                found = r.query + " " + r.body;
            }
        }
        return found;
    }
}
