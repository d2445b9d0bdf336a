package com.mivaro.newpos;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSModuleManagerGuideActivity;
import com.mivaro.newpos.activity.PosHomeActivity;

import java.util.ArrayList;

import okhttp3.Cookie;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** The POS entry from the host's home grid, and the end of a POS session. */
@RunWith(RobolectricTestRunner.class)
public class PosEntryTest {

    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Waits for the app to start an activity of the given type; null if it never does. */
    static Intent started(Class<? extends Activity> type) {
        for (int i = 0; i < 30; i++) {
            AppRun.settle(100);
            for (Intent next; (next = AppRun.nextStarted()) != null; ) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
        }
        return null;
    }

    @Test
    public void posLoginWithTheStoresPositionOpensThePosHome() throws Exception {
        backend = AppRun.backend("pos-home"); // before the app makes its HTTP clients
        AppRun.initialized();
        Activity host = Robolectric.buildActivity(GSModuleManagerGuideActivity.class).setup().get();
        PosManager.getInstance().setCookies(new ArrayList<Cookie>());
        PosManager.getInstance().jumpToPosHome(host, "LSY", true, "7001", "D7001", "L7001", "C7001", true);
        Intent home = started(PosHomeActivity.class);
        assertNotNull("POS home not started; requests: " + backend.requests(), home);
        Activity screen = AppRun.start(home).get();
        AppRun.settle(1000);
        assertTrue(AppRun.visibleTexts(screen).toString(), !AppRun.visibleTexts(screen).isEmpty());
    }

    /** A POS answer saying the session is over ends the POS session and tells the host instead of opening POS. */
    @Test
    public void sessionEndAnswerEndsThePosSession() throws Exception {
        backend = AppRun.backend("pos-session-end");
        AppRun.initialized();
        final String[] invalid = new String[1];
        PosManager.getInstance().setListener(new PosManager.PosManagerListener() {
            @Override
            public void loadStart() {
            }

            @Override
            public void loadFinish() {
            }

            @Override
            public void loginInvalid(String msg) {
                invalid[0] = msg;
            }
        });
        Activity host = Robolectric.buildActivity(GSModuleManagerGuideActivity.class).setup().get();
        PosManager.getInstance().setCookies(new ArrayList<Cookie>());
        PosManager.getInstance().jumpToPosHome(host, "LSY", true, "7001", "D7001", "L7001", "C7001", true);
        assertNull(started(PosHomeActivity.class));
        assertTrue(String.valueOf(invalid[0]), invalid[0] != null && invalid[0].contains("\"4000\""));
    }
}
