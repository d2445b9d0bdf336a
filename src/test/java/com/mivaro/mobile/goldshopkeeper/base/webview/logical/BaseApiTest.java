package com.mivaro.mobile.goldshopkeeper.base.webview.logical;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.BuildConfig;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.ucwv.SuningWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/** The app's web screen with its "BaseApi" bridge, called as a page calls it. */
@RunWith(RobolectricTestRunner.class)
public class BaseApiTest {

    private static final String PAGE = "https://srcmfsit.store-test.example/h5/page.html";

    private Activity screen;
    private SuningWebView web;

    @Before
    public void openPage() throws Exception {
        AppRun.initialized();
        new SuningIntent(AppRun.app()).toWebview(PAGE, "yes");
        screen = AppRun.start(AppRun.nextStarted()).get();
        web = find(screen.getWindow().getDecorView());
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(PAGE));
    }

    /** What the page's script does: window._snappNative.exec(service, action, callbackId, args). */
    private String call(String action, String callbackId) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_snappNative");
        Method exec = bridge.getClass().getMethod("exec", String.class, String.class, String.class, String.class);
        exec.setAccessible(true);
        exec.invoke(bridge, "BaseApi", action, callbackId, "[]");
        AppRun.settle(200);
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    @Test
    public void clientInfoIsAnsweredToThePage() throws Exception {
        String answer = call("getClientInfo", "BaseApi1");
        assertTrue(answer, answer.contains("callbackFromNative(\"BaseApi1\",true,"));
        assertTrue(answer, answer.contains("\\\"versionCode\\\":\\\"" + BuildConfig.VERSION_CODE + "\\\""));
    }

    @Test
    public void closeWapPageClosesTheScreen() throws Exception {
        call("closeWapPage", "BaseApi2");
        assertTrue(screen.isFinishing());
    }

    private static SuningWebView find(View view) {
        if (view instanceof SuningWebView) {
            return (SuningWebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SuningWebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
