package com.mivaro.mobile.lsy.thirdpartlogin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/** The super-guide app's log-in, confirmed in this app after its QR code is scanned (outside route 1026). */
@RunWith(RobolectricTestRunner.class)
public class SuperGuideAuthLoginTest {

    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void scannedLoginIsConfirmedForTheStoreAndAScanWithoutDataCloses() throws Exception {
        backend = AppRun.backend("order");
        AppRun.laterStart();
        AppRun.rememberedLogin("demo01");
        AppRun.launch();
        AppRun.settle(1500);
        Activity main = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(800);
        while (AppRun.nextStarted() != null) {
            // what the main screen started on its own
        }

        Bundle scanned = new Bundle();
        scanned.putString("addId", "AUTH123");
        BridgeFactory.getInstance().getModuleManager().dispatchOutSideRouter(main, "1026", scanned, "", PageCode.PageType.SCAN_TYPE);
        Intent toConfirm = AppRun.nextStarted();
        assertEquals(SuperGuideAuthLoginActivity.class.getName(), toConfirm.getComponent().getClassName());
        ActivityController<? extends Activity> screen = AppRun.start(toConfirm);
        Activity confirm = screen.get();
        AppRun.settle(800);
        assertTrue(AppRun.visibleTexts(confirm).toString(), AppRun.visibleTexts(confirm).contains("Riverside Store"));
        // a rescan reaching this screen again brings its own data, which is what confirm sends
        screen.newIntent(new Intent(toConfirm).putExtra("data_from_super_guide_app", "AUTH456"));

        TextView button = confirm.findViewById(R.id.btn_confirm_login);
        button.performClick();
        AppRun.settle(1500);
        String sent = null;
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.equals("/guide/authorization/bindStore.tk")) {
                sent = r.body;
            }
        }
        assertTrue(sent, sent.startsWith("twoDimensional=AUTH456&storeCode=7001&createUser=7000000001&loginWay=0"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());

        BridgeFactory.getInstance().getModuleManager().dispatchOutSideRouter(main, "1026", new Bundle(), "", PageCode.PageType.SCAN_TYPE);
        Activity empty = AppRun.start(AppRun.nextStarted()).get();
        assertTrue("a scan without log-in data closes the screen", empty.isFinishing());
    }
}
