package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.PayWarehouseFeeMonthBillParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class PayWarehouseFeeMonthBillTaskTest {

    private BackendStandIn backend;

    @Before
    public void startApp() {
        AppRun.initialized();
    }

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    /** Paying a bill changes data: like the other such tasks it posts the bill in the body, not in the address. */
    @Test
    public void theBillIsPaidWithAPost() throws Exception {
        backend = AppRun.backend("empty");
        PayWarehouseFeeMonthBillParams params = new PayWarehouseFeeMonthBillParams();
        params.setBillId("B2026");
        params.setChannelType("1");
        final SuningNetResult[] result = new SuningNetResult[1];
        PayWarehouseFeeMonthBillTask task = new PayWarehouseFeeMonthBillTask(params);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> netTask, SuningNetResult netResult) {
                result[0] = netResult;
            }
        });
        task.execute();
        for (int i = 0; i < 100 && result[0] == null; i++) {
            AppRun.settle(50);
        }
        BackendStandIn.Request paid = null;
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.endsWith("warehouseFeeMonth/payWarehouseFeeMonthBill.tk")) {
                paid = r;
            }
        }
        assertNotNull(backend.requests().toString(), paid);
        assertEquals("POST", paid.method);
        assertTrue(paid.toString(), paid.body.contains("billId=B2026"));
    }
}
