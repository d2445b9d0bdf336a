package com.mivaro.mobile.lsy.base.util;

import static org.junit.Assert.assertEquals;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings of the shared WebView. */
@RunWith(RobolectricTestRunner.class)
public class WebViewUtilsTest {

    @Test
    public void httpsPagesLoadNoHttpScripts() {
        AppRun.initialized();
        WebView web = new WebView(AppRun.app());
        WebViewUtils.setSetting(web);
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.getSettings().getMixedContentMode());
    }
}
