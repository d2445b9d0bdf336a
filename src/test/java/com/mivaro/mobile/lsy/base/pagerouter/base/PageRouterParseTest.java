package com.mivaro.mobile.lsy.base.pagerouter.base;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.login.ui.LsyLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** URLs with a store or ad type code routed by the app's page router to their screens. */
@RunWith(RobolectricTestRunner.class)
public class PageRouterParseTest {

    private BackendStandIn backend;

    private static final String PAGE = "https://m.shop.example/act/page.html?snstoreTypeCode=1020&from=push";

    @Before
    public void startApp() throws Exception {
        backend = AppRun.backend("empty");
        AppRun.initialized();
        AppRun.settle(500);
    }

    private Intent route(String url) {
        PageRouterParse.getInstance().gotoDestPage(AppRun.app(), url);
        return AppRun.nextStarted();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void typeCodeUrlsOpenTheirScreens() {
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setVisitor(true);
        Intent web = route(PAGE);
        assertEquals(PAGE, web.getStringExtra("background"));
        Intent home = route("https://m.shop.example/ad.html?adTypeCode=1001&adId=7");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        Intent product = route("https://m.shop.example/p.html?snstoreTypeCode=2018&addId=yx_S001_P123");
        assertEquals("P123", product.getStringExtra("cmmdtyCode"));
        assertEquals("S001", product.getStringExtra("distributorCode"));
    }

    @Test
    public void signedOutRouteGoesToLoginAndIsKept() {
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setVisitor(false);
        Intent login = route(PAGE);
        assertEquals(LsyLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("1020", SuningSP.getInstance().getPreferencesVal("actionAdTypeCode", ""));
        assertEquals(PAGE, SuningSP.getInstance().getPreferencesVal("yxOfflineAction", ""));

        String android = "https://m.shop.example/act/page.html?snstoreTypeCodeAndroid=1020&from=push";
        assertEquals(LsyLoginActivity.class.getName(), route(android).getComponent().getClassName());
        assertEquals("1020", SuningSP.getInstance().getPreferencesVal("actionAdTypeCode", ""));
    }
}
