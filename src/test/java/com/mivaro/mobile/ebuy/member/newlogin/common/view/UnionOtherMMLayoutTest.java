package com.mivaro.mobile.ebuy.member.newlogin.common.view;

import static org.junit.Assert.assertEquals;

import com.mivaro.mobile.ebuy.member.myebuy.setting.ui.ModifyNickNameActivity;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.snbase.SNBaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** The other-login row of the login page: which login page its SMS and password entries open. */
@RunWith(RobolectricTestRunner.class)
public class UnionOtherMMLayoutTest {

    private BackendStandIn backend;

    @Before
    public void startApp() throws Exception {
        backend = AppRun.backend("empty");
        AppRun.initialized();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** LoginActivity opens the password page for toZmOrDxType 0 and the SMS page for any other value. */
    @Test
    public void smsEntryOpensTheSmsPageAndPasswordEntryThePasswordPage() {
        SNBaseActivity host = Robolectric.buildActivity(ModifyNickNameActivity.class).setup().get();
        UnionOtherMMLayout row = new UnionOtherMMLayout(host, null);
        row.initWithActivity(host, UnionOtherMMLayout.DEFAULT_MODE);

        row.loginSms();
        assertEquals(1, AppRun.nextStarted().getIntExtra("toZmOrDxType", -1));
        row.loginPassword();
        assertEquals(0, AppRun.nextStarted().getIntExtra("toZmOrDxType", -1));
    }
}
