package com.mivaro.mobile.ebuy.member.newlogin.common.view;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.mivaro.mobile.goldshopkeeper.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** The row of code fields on the SMS login page: what code it hands on when the last field fills. */
@RunWith(RobolectricTestRunner.class)
public class MessageCodeViewTest {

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

    @Test
    public void codePastedAfterTwoTypedDigitsIsHandedOnAlone() {
        MessageCodeView code = new MessageCodeView(AppRun.app());
        final String[] finished = new String[1];
        code.setOnInputFinishedListener(new MessageCodeView.InputFinishedListener() {
            @Override
            public void onInputIncomplete() {
            }

            @Override
            public void onInputFinished(String verifyCode) {
                finished[0] = verifyCode;
            }
        });
        code.getItem(0).setText("1");
        code.getItem(1).setText("2");
        ((ClipboardManager) AppRun.app().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("sms", "5678"));
        code.getItem(2).setText("5678"); // the keyboard's paste into the focused third field

        assertEquals("5678", finished[0]);
        assertEquals("5678", code.getText());
    }
}
