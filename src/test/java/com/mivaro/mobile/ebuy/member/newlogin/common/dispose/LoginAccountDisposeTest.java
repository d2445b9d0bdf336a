package com.mivaro.mobile.ebuy.member.newlogin.common.dispose;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity;
import com.mivaro.mobile.goldshopkeeper.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The SMS page of the login screen: a captcha that passes with no verify code sends no SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginAccountDisposeTest {

    @Test
    public void captchaWithoutVerifyCodeLeavesNoLoadingOverTheLoginScreen() throws Exception {
        AppRun.initialized();
        LoginActivity login = (LoginActivity) AppRun.start(new Intent(AppRun.app(), LoginActivity.class)).get();
        LoginFlowController flow = ReflectionHelpers.getField(login, "loginFlow");
        LoginAccountDispose smsPage = ReflectionHelpers.getField(flow, "smsDispose");
        smsPage.onCaptchaPassed("");   // as the captcha SDK reports it
        AppRun.settle(300);
        assertEquals("服务器异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(null, login.getFragmentManager().findFragmentByTag("LoadingDialog"));
    }
}
