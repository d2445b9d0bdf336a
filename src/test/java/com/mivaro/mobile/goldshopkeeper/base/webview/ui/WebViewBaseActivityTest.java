package com.mivaro.mobile.goldshopkeeper.base.webview.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.lsy.base.webview.ui.MobileJavaScript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plain web screen: it loads its page, and the page's "Inter.finish()" closes it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewBaseActivityTest {

    @Test
    public void pageLoadsAndItsFinishCallClosesTheScreen() throws Exception {
        AppRun.initialized();
        String page = "https://srcmfsit.store-test.example/h5/help.html";
        new SuningIntent(AppRun.app()).toHtmlWebview(page, "Help");
        Activity screen = AppRun.start(AppRun.nextStarted()).get();
        WebView web = screen.findViewById(R.id.webview);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        ((MobileJavaScript) shadowOf(web).getJavascriptInterface("Inter")).finish();
        assertTrue(screen.isFinishing());
    }
}
