package com.mivaro.newpos;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.JobRun;
import com.mivaro.newpos.activity.SundryOrderActivity;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.PluginIntent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.backend.BackendStandIn;

/** The sundry order history: its status tabs query the orders of that status. */
@RunWith(RobolectricTestRunner.class)
public class SundryOrderTest {

    private BackendStandIn backend;

    @Before
    public void startApp() throws Exception {
        backend = AppRun.backend("pos-order-sundry"); // before the app makes its HTTP clients
        AppRun.initialized();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as a device measures them: tabs that squeeze each other
    public void historyShowsTheUnpaidOrdersFirstAndEachTabQueriesItsStatus() throws Exception {
        Activity home = OrderSession.posHome();
        Activity screen = AppRun.start(new PluginIntent(home, SundryOrderActivity.class)).get();
        AppRun.settle(1500);
        assertTrue(lastQuery(), lastQuery().contains("\"orderStatus\":\"10\""));
        assertTrue(AppRun.visibleTexts(screen).toString(), AppRun.visibleTexts(screen).toString().contains("Z700"));
        ListView rows = ((PullToRefreshListView) screen.findViewById(R.id.pr_order_list)).getRefreshableView();
        View first = rows.getChildAt(rows.getHeaderViewsCount() - rows.getFirstVisiblePosition());
        assertTrue("order Z700's row under the tabs", first != null && JobRun.inWindow(first));
        assertTrue("the paid tab beside the others", JobRun.inWidth(screen.findViewById(R.id.status_paid)));
        screen.findViewById(R.id.status_paid).performClick();
        AppRun.settle(1000);
        assertTrue(lastQuery(), lastQuery().contains("\"orderStatus\":\"30\""));
    }

    private String lastQuery() {
        String found = "none; requests: " + backend.requests();
        for (BackendStandIn.Request r : backend.requests()) {
            found = r.path.endsWith("/ypos/order/zxOrderAdminList.do") ? r.body : found;
        }
        return found;
    }
}
