package com.mivaro.newpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.JobRun;
import com.mivaro.newpos.activity.NewLogisticsDetailActivity;
import com.mivaro.newpos.activity.OrderDetailsActivity;
import com.mivaro.newpos.activity.OrderManageActivity;
import com.mivaro.newpos.activity.OrderOtherActivity;
import com.mivaro.newpos.activity.SearchOrderActivity;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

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

    @Test
    public void theTopBarsSearchFindsAnOrderByItsCode() throws Exception {
        Activity list = orderList();
        list.findViewById(R.id.to_search_order).performClick();
        Activity search = AppRun.start(OrderSession.started(SearchOrderActivity.class)).get();
        search.findViewById(R.id.tv_search_tag).performClick();
        View tags = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ListView) tags.findViewById(R.id.listview_search_tags)).performItemClick(null, 2, 2); // the order code
        EditText field = search.findViewById(R.id.et_search);
        field.setText("9001000000012");
        field.getText().delete(12, 13); // a typed digit taken back: text is left, so the clear icon stays
        assertEquals(View.VISIBLE, search.findViewById(R.id.iv_clear_text).getVisibility());
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle(1500);
        String query = lastQuery("/posts-web/order/orderList.do");
        assertTrue(query, query.contains("orderId=900100000001"));
        assertTrue(AppRun.visibleTexts(search).toString(), AppRun.visibleTexts(search).contains("[C1]Rice cooker R5"));
    }

    @Test
    public void anOrdersLogisticsShowsItsStepsInTheSheet() throws Exception {
        Activity list = orderList();
        list.findViewById(R.id.btn_to_transport).performClick();
        Activity logistics = AppRun.start(OrderSession.started(NewLogisticsDetailActivity.class)).get();
        AppRun.settle(1500);
        assertTrue(lastQuery("/posts-web/logistics/querySelfLogisticsInfo.do").contains("\"I1\""));
        String texts = AppRun.visibleTexts(logistics).toString();
        assertTrue(texts, texts.contains("Left the Nanjing hub for the store") && texts.contains("2026-12-10 12:00"));
        assertTrue(JobRun.inWindow(logistics.findViewById(R.id.lv_address)));
    }

    private Activity orderList() throws Exception {
        OrderSession.posHome().findViewById(R.id.rl_order).performClick();
        Activity list = AppRun.start(OrderSession.started(OrderManageActivity.class)).get();
        AppRun.settle(1500);
        return list;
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
