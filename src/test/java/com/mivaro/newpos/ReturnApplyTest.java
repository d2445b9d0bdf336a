package com.mivaro.newpos;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.newpos.activity.ActualReturnActivity;
import com.mivaro.newpos.entity.ActualReturnBean;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** The return application of one order line: approver lookup, reason, commit. */
@RunWith(RobolectricTestRunner.class)
public class ReturnApplyTest {

    private BackendStandIn backend;

    @Before
    public void startApp() throws Exception {
        backend = AppRun.backend("pos-return"); // before the app makes its HTTP clients
        AppRun.initialized();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void returnOfOneLineIsCommittedWithTheApproverAndReason() throws Exception {
        Activity home = OrderSession.posHome();
        // the extras the return dialog of the order list hands on (ActualReturnRecyclerview.goToApplyActivity)
        ActualReturnBean line = new ActualReturnBean();
        line.orderItemId = "I1";
        ArrayList<ActualReturnBean> selected = new ArrayList<>();
        selected.add(line);
        PluginIntent intent = new PluginIntent(home, ActualReturnActivity.class);
        intent.putExtra("memInCardNo", "M100");
        intent.putExtra("orderId", "O900100");
        intent.putParcelableArrayListExtra("selectedList", selected);
        intent.putExtra("from", "one_activity");
        Activity screen = AppRun.start(intent).get();
        AppRun.settle(1500);
        assertTrue(AppRun.visibleTexts(screen).toString(), AppRun.visibleTexts(screen).toString().contains("Zhao Lei"));

        ViewGroup reasons = screen.findViewById(R.id.fl_tag);
        reasons.getChildAt(1).performClick();
        screen.findViewById(R.id.tv_commit).performClick();
        AppRun.settle(1500);
        String commit = "none; requests: " + backend.requests();
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.equals("/posts-web/material/submitRefundOrdInfo.do")) {
                commit = r.body;
            }
        }
        assertTrue(commit, commit.contains("\"orderNo\":\"I1\"") && commit.contains("\"cmmdtyQty\":\"1\"")
                && commit.contains("\"cmmdtyAmt\":\"259.00\"") && commit.contains("E5001"));
        assertTrue("return screen still open after the accepted commit", screen.isFinishing());
    }
}
