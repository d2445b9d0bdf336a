package com.mivaro.newpos;

import android.app.Activity;
import android.content.Intent;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSModuleManagerGuideActivity;
import com.mivaro.newpos.activity.PosHomeActivity;

import java.util.ArrayList;

import okhttp3.Cookie;

import org.robolectric.Robolectric;

/** A POS session opened from the host as a clerk opens it, for the order and return tests. */
public final class OrderSession {

    private OrderSession() {
    }

    /** Logs in to POS from the host's grid and returns the POS home screen (created, not drawn: its shelf is not part of these tests). */
    public static Activity posHome() throws Exception {
        Activity host = Robolectric.buildActivity(GSModuleManagerGuideActivity.class).setup().get();
        PosManager.getInstance().setCookies(new ArrayList<Cookie>());
        PosManager.getInstance().jumpToPosHome(host, "LSY", true, "7001", "D7001", "L7001", "C7001", true);
        return Robolectric.buildActivity(PosHomeActivity.class, started(PosHomeActivity.class)).create().start().resume().get();
    }

    /** Waits for the app to start an activity of the given type and returns its intent. */
    public static Intent started(Class<? extends Activity> type) {
        for (int i = 0; i < 30; i++) {
            AppRun.settle(100);
            for (Intent next; (next = AppRun.nextStarted()) != null; ) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }
}
