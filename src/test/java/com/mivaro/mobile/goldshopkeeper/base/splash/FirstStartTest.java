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

/** The first start of the app: the protocol dialog, then the guide. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void protocolShowsAndTheAppGoesOnOnlyWhenItIsAccepted() throws Exception {
        backend = AppRun.backend("start");
        AppRun.launch();
        AppRun.settle(300);
        Dialog protocol = AppRun.showingDialog();
        assertNotNull("protocol dialog", protocol);
        assertNull("nothing starts before the protocol is accepted", AppRun.nextStarted());

        AppRun.tap(protocol, "tv_ok");
        AppRun.settle(300);
        assertTrue(SuningSP.getInstance().getPreferencesVal(ProtocolConstant.getHasShowProtocolSpKey(), false));
        Intent next = AppRun.nextStarted();
        assertEquals("first start: guide", GuideActivity.class.getName(), next.getComponent().getClassName());
    }
}
