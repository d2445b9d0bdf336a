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

/** A later start with no log-in kept: the guest page. */
@RunWith(RobolectricTestRunner.class)
public class GuestStartTest {

    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void failedLoginLandsOnTheGuestPage() throws Exception {
        backend = AppRun.backend("start");
        AppRun.laterStart();
        AppRun.launch();
        AppRun.settle(1000);
        Intent next = AppRun.nextStarted();
        assertEquals(PSCGuestActivity.class.getName(), next.getComponent().getClassName());
    }
}
