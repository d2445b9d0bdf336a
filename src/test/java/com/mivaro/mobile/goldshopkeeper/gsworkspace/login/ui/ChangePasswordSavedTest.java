package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.widget.EditText;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.ui.GSMyinfoChangePasswordActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.LoginPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After a changed password the kept log-in password is the encrypted copy, not the typed text. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordSavedTest {

    @Test
    public void loginChangeKeepsNoPlainPassword() throws Exception {
        AppRun.initialized();
        GSLoginChangePasswordActivity screen = (GSLoginChangePasswordActivity) AppRun.start(new Intent(AppRun.app(), GSLoginChangePasswordActivity.class)).get();
        ((EditText) screen.findViewById(R.id.et_new_psd)).setText("Newpass123");
        screen.onPasswordChanged();
        String kept = SuningSP.getInstance().getPreferencesVal("psc_logon_pwd", "");
        assertNotEquals("Newpass123", kept);
        assertEquals(LoginPreferences.getSubPassword(), kept);
    }

    /** With no readable old password the change asks for every field instead of stopping the app. */
    @Test
    public void changeWithoutOldPasswordAsksToFillAll() throws Exception {
        AppRun.initialized();
        GSLoginChangePasswordActivity screen = (GSLoginChangePasswordActivity) AppRun.start(new Intent(AppRun.app(), GSLoginChangePasswordActivity.class)).get();
        ((EditText) screen.findViewById(R.id.et_new_psd)).setText("Newpass123");
        ((EditText) screen.findViewById(R.id.et_new_psd_confirm)).setText("Newpass123");
        screen.findViewById(R.id.btn_change_psd).performClick();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void myInfoChangeKeepsNoPlainPassword() throws Exception {
        AppRun.initialized();
        GSMyinfoChangePasswordActivity screen = (GSMyinfoChangePasswordActivity) AppRun.start(new Intent(AppRun.app(), GSMyinfoChangePasswordActivity.class)).get();
        ((EditText) screen.findViewById(R.id.et_new_psd)).setText("Newpass123");
        screen.onPasswordChanged();
        String kept = SuningSP.getInstance().getPreferencesVal("psc_logon_pwd", "");
        assertNotEquals("Newpass123", kept);
        assertEquals(LoginPreferences.getSubPassword(), kept);
    }
}
