package com.mivaro.mobile.goldshopkeeper.base.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.base.guide.ui.GuideActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui.guest.PSCGuestActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.constant.ProtocolConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** A later start with a kept log-in: auto-login through the backend stand-in, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginStartTest {

    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void goodAutoLoginReachesTheMainScreen() throws Exception {
        backend = AppRun.backend("start");
        AppRun.laterStart();
        AppRun.rememberedLogin("demo01");
        AppRun.launch();
        AppRun.settle(2000);
        Intent next = AppRun.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = (MainActivity) AppRun.start(next).get();
        AppRun.settle(1500);
        // the home tab's first data comes from the stand-in's answer on file; its title is the login's first store
        assertTrue(AppRun.visibleTexts(main).toString(),
                AppRun.visibleTexts(main).contains("76% of the quarter target reached"));
        assertTrue(AppRun.visibleTexts(main).contains("Riverside Store"));
    }
}
