package com.mivaro.mobile.goldshopkeeper.base.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui.guest.PSCGuestActivity;
import com.mivaro.mobile.lsy.login.ui.LsyLoginActivity;
import com.mivaro.mobile.lsy.login.ui.Register1Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/** A later start with no log-in kept: the guest page, and the log-in from it. */
@RunWith(RobolectricTestRunner.class)
public class GuestStartTest {

    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** From the launcher to the guest page (opened and settled), then its log-in entry to the log-in screen. */
    private Activity loginScreen() throws Exception {
        backend = AppRun.backend("start");
        AppRun.laterStart();
        AppRun.launch();
        AppRun.settle(1000);
        Intent next = AppRun.nextStarted();
        assertEquals(PSCGuestActivity.class.getName(), next.getComponent().getClassName());
        Activity guest = AppRun.start(next).get();
        AppRun.settle(1000);
        guest.findViewById(R.id.tv_register).performClick();
        assertEquals(Register1Activity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        guest.findViewById(R.id.tv_login_state).performClick();
        next = AppRun.nextStarted();
        assertEquals(LsyLoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = AppRun.start(next).get();
        AppRun.settle(500);
        return login;
    }

    private static void logIn(Activity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_psd)).setText(password);
        login.findViewById(R.id.cb_privacy_policy).performClick(); // the protocol ticked, as the screen asks
        login.findViewById(R.id.login_confirm).performClick();
        for (int i = 0; i < 20 && !login.isFinishing(); i++) {
            AppRun.settle(500); // the passport, then the store log-in; the screen closes on success
        }
    }

    @Test
    public void loginFromTheGuestPageReachesTheMainScreen() throws Exception {
        Activity login = loginScreen();
        logIn(login, "demo01", "secret123");
        String requests = backend.requests().toString();
        assertTrue(requests, requests.contains("passportsit.store-test.example/ids/login"));
        assertTrue(requests, requests.contains("srcmf/login/lsy/v2/snAccount.do"));
        Intent next = AppRun.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = (MainActivity) AppRun.start(next).get();
        AppRun.settle(1500);
        assertTrue(AppRun.visibleTexts(main).toString(), AppRun.visibleTexts(main).contains("Riverside Store"));
    }

    @Test
    public void emptyPasswordStopsWithTheScreensMessage() throws Exception {
        Activity login = loginScreen();
        logIn(login, "demo01", "");
        assertEquals(login.getString(com.mivaro.mobile.login.R.string.lsy_login_act_logon_pwd_error_tip1), ShadowToast.getTextOfLatestToast());
        assertFalse(backend.requests().toString().contains("/ids/login"));
        assertFalse(login.isFinishing());
    }
}
