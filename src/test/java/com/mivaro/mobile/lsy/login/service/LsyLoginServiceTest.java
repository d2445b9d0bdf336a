package com.mivaro.mobile.lsy.login.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.lsy.login.R;
import com.mivaro.mobile.lsy.login.bean.LoginResponseBean;
import com.mivaro.mobile.lsy.login.ui.ZMLoginStrategy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/** Password login: passport login, then the store account login, through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LsyLoginServiceTest implements LsyLoginService.LsyLoginListener {

    private BackendStandIn backend;
    private final List<String> outcome = new ArrayList<>();

    @Before
    public void startApp() {
        AppRun.initialized();
        AppRun.settle(500); // the login module sets the service up on an io thread
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private String login(String scenario) throws Exception {
        backend = AppRun.backend(scenario);
        Activity screen = Robolectric.setupActivity(Activity.class);
        LsyLoginService.getInstance().doPassportLogin(screen, "demo01", "secret123", "", "", "", this, false, "");
        for (int i = 0; i < 60 && outcome.isEmpty(); i++) {
            AppRun.settle(50);
        }
        return outcome.isEmpty() ? "no answer" : outcome.get(0);
    }

    @Test
    public void goodAnswersSignIn() throws Exception {
        assertEquals("success demo01", login("lsy-login"));
        String requests = backend.requests().toString();
        assertTrue(requests, requests.contains("passportsit.store-test.example/ids/login"));
        assertTrue(requests, requests.contains("srcmf/login/lsy/v2/snAccount.do"));
    }

    @Test
    public void refusedStoreLoginReportsTheAnswersCodeAndMessage() throws Exception {
        assertEquals("fail DAS_MF_LOGIN_0001 Account is frozen", login("lsy-login-refused"));
    }

    @Test
    public void emptyAccountOrPasswordIsRefusedByTheScreensCheck() throws Exception {
        backend = AppRun.backend("empty");
        ZMLoginStrategy check = new ZMLoginStrategy(AppRun.app(), null, null, null, null, null, null, null, null, null, null);
        assertFalse(check.checkIsOk("", "secret123"));
        assertEquals(AppRun.app().getString(R.string.lsy_login_act_logon_no_username), ShadowToast.getTextOfLatestToast());
        assertFalse(check.checkIsOk("demo01", ""));
        assertEquals(AppRun.app().getString(R.string.lsy_login_act_logon_pwd_error_tip1), ShadowToast.getTextOfLatestToast());
        assertTrue(check.checkIsOk("demo01", "secret123"));
    }

    @Override
    public void onLoginSuccess(LoginResponseBean loginbean) {
        outcome.add("success " + loginbean.getData().getUserName());
    }

    @Override
    public void onLoginFail(Bundle bundle) {
        outcome.add("fail " + bundle.getString("error_code") + " " + bundle.getString("error_msg"));
    }

    @Override
    public void needFillData() {
        outcome.add("fill data");
    }

    @Override
    public void toAllApplication(LoginResponseBean loginbean) {
        outcome.add("all applications");
    }

    @Override
    public void auditLoginInfo(LoginResponseBean loginbean) {
        outcome.add("audit");
    }
}
