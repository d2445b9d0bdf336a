package com.mivaro.mobile.lsy.base.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;
import com.mivaro.mobile.goldshopkeeper.common.zxing.view.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.BackendStandIn;

/** Page codes routed through the modules the app registered, else through the app's fallback router. */
@RunWith(RobolectricTestRunner.class)
public class ModuleManagerTest {

    private Activity from;
    private BackendStandIn backend;

    @Before
    public void startApp() throws Exception {
        backend = AppRun.backend("empty");
        AppRun.initialized();
        AppRun.settle(500); // the modules are created on an io thread
        from = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void codeOfARegisteredModuleStartsItsScreen() {
        Bundle bundle = new Bundle();
        bundle.putString("continuity", "no");
        BridgeFactory.getInstance().getModuleManager().pageRouter(from, "10002", bundle, 7);
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(7, started.requestCode);
        assertEquals("no", started.intent.getStringExtra("continuity"));
    }

    @Test
    public void unregisteredCodeFallsToTheAppsRouterOrNowhere() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://m.shop.example/help.html");
        BridgeFactory.getInstance().getModuleManager().pageRouter(from, "1001", bundle);
        Intent web = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.shop.example/help.html", web.getStringExtra("background"));
        BridgeFactory.getInstance().getModuleManager().pageRouter(from, "99999", null);
        assertNull(shadowOf(from).getNextStartedActivity());
    }
}
