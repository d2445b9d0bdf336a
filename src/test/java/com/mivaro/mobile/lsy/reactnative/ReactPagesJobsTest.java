package com.mivaro.mobile.lsy.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.bridge.JavaOnlyMap;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.miniApp.MiniProgram;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.reactnative.activity.LoadReactActivity;
import com.mivaro.mobile.mp.sloader.preloadreact.PreLoadReactActivity;
import com.mivaro.statistics.StatisticsProcessor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;
import standin.react.ReactEngineStandIn;

/**
 * The React Native pages (lsy.reactnative) from the module routes of LSY_RN_MODULE, through
 * LoadReactActivity to ReactShopActivity, and a mini program (mp) from its route, with the JS
 * engine's stand-in (stubs/standin/react).
 */
@RunWith(RobolectricTestRunner.class)
public class ReactPagesJobsTest {

    private static final String RN_URL = "https://ns.retail.example?snstoreTypeCode=lsyrn&bundleName=coupon-goods&initRouteName=";

    private BackendStandIn backend;
    private Activity main;

    @Before
    public void logIn() throws Exception {
        backend = AppRun.backend("rn-pages");
        AppRun.laterStart();
        AppRun.rememberedLogin("demo01");
        AppRun.launch();
        AppRun.settle(1500);
        main = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(800);
        while (AppRun.nextStarted() != null) {
            // what the main screen started on its own
        }
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The React page that LoadReactActivity opens for the intent a route started it with; the loader closes. */
    private static Activity reactPage(Intent toLoad) throws ClassNotFoundException {
        assertEquals(LoadReactActivity.class.getName(), toLoad.getComponent().getClassName());
        Activity load = AppRun.start(toLoad).get();
        assertTrue(load.isFinishing());
        Intent toPage = AppRun.nextStarted();
        assertEquals(ReactShopActivity.class.getName(), toPage.getComponent().getClassName());
        Activity page = AppRun.start(toPage).get();
        AppRun.settle(300);
        return page;
    }

    private static String lastRecord(String start) {
        String found = null;
        for (String record : StatisticsProcessor.getRecords()) {
            if (record.startsWith(start)) {
                found = record;
            }
        }
        assertTrue(start, found != null);
        return found;
    }

    @Test
    public void violationsTileOpensTheReactPageWithTheLoggedInStoresLaunchOptions() throws Exception {
        GSCommonUtil.jumpPage(main, "WGGL");
        Activity page = reactPage(AppRun.nextStarted());

        assertTrue(AppRun.visibleTexts(page).toString(), AppRun.visibleTexts(page).get(0).contains("\"app\""));
        assertEquals("app", ReactEngineStandIn.appKey());
        Bundle options = ReactEngineStandIn.launchOptions();
        assertEquals(RN_URL + "ViolationManagement", options.getString("initRouteUrl"));
        assertEquals("7001", options.getString("storeCode"));
        assertEquals("025", options.getString("cityCode"));
        assertEquals("sit", options.getString("env"));
        assertEquals("masterplus;8.20.1;586", options.getString("appkey"));
        assertTrue(options.getString("cookieObj"), options.getString("cookieObj").contains("\"value\":\"TGT-demo01\""));
    }

    @Test
    public void couponRoutesOpenTheirReactRoutesAndALoaderWithoutAPageCloses() throws Exception {
        GSCommonUtil.jumpPage(main, "HYFX"); // member analysis, route 31001
        reactPage(AppRun.nextStarted());
        assertEquals("https://ns.retail.example?storeTypeCode=lsyrn&bundleName=coupon-goods&initRouteName=MemberAnalysis",
                ReactEngineStandIn.launchOptions().getString("initRouteUrl"));

        Bundle feedback = new Bundle(); // as the price feedback list's button sends it, with the texts "null" of empty fields
        feedback.putString("cmmdtyCode", "null");
        feedback.putString("cmmdtyName", "Washer W7");
        feedback.putString("userRole", "null");
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "31002", feedback);
        String route = reactPage(AppRun.nextStarted()).getIntent().getStringExtra("initRouteUrl");
        assertTrue(route, route.contains("initRouteName=PriceFeedback&&cmmdtyCode=&cmmdtyName=Washer W7&"));
        assertTrue(route, route.endsWith("&userRole=0"));

        Activity empty = AppRun.start(new Intent(main, LoadReactActivity.class)).get();
        assertTrue(empty.isFinishing());
        assertNull(AppRun.nextStarted());
    }

    @Test
    public void jsCallsOfTheNativeModulesCountThePageNavigateAndClose() throws Exception {
        GSCommonUtil.jumpPage(main, "WGGL");
        reactPage(AppRun.nextStarted());

        ReactEngineStandIn.call("Tracking", "collectPage", "p100", "Violations", JavaOnlyMap.of("pgcate", "c2"));
        ReactEngineStandIn.call("Tracking", "click", "m7", JavaOnlyMap.of("eleid", "3"));
        String page = lastRecord("sa.pageInfo");
        assertTrue(page, page.contains("pageid=p100;pgcate=c2;pgtitle=Violations;lsyshopid=7001;"));
        String click = lastRecord("sa.customEvent [comclick");
        assertTrue(click, click.contains("pageid=p100") && click.contains("modid=m7") && click.contains("eleid=3"));

        ReactEngineStandIn.call("Navigate", "push", "", JavaOnlyMap.of());
        assertNull(AppRun.nextStarted());
        ReactEngineStandIn.call("Navigate", "push", RN_URL + "TakeDeliveryList", JavaOnlyMap.of());
        Activity pickUps = reactPage(AppRun.nextStarted()); // the outside route "lsyrn" of the same bundle
        assertEquals(RN_URL + "TakeDeliveryList", ReactEngineStandIn.launchOptions().getString("initRouteUrl"));

        ReactEngineStandIn.call("Navigate", "close"); // the page on top
        assertTrue(pickUps.isFinishing());
    }

    @Test
    public void reportFormRouteLoadsItsMiniProgramIntoTheReactPageAndAnUnknownProgramCloses() throws Exception {
        PageRouterParse.getInstance().gotoDestPage(main, "http://m.shop.example/r.html?snstoreTypeCode=2100");
        Intent toLoader = AppRun.nextStarted();
        assertEquals(PreLoadReactActivity.class.getName(), toLoader.getComponent().getClassName());
        assertEquals("TEST", toLoader.getStringExtra("appId"));
        Activity loader = AppRun.start(toLoader).get();
        AppRun.settle(2000);

        List<String> paths = new ArrayList<>();
        for (BackendStandIn.Request r : backend.requests()) {
            paths.add(r.path);
        }
        assertTrue(paths.toString(), paths.contains("/snmps-web/program/infoNew3_TEST__android-3.0.0_64.htm"));
        assertTrue(paths.toString(), paths.contains("/mps-web/program/getNew2_TEST_PROGRAM_ID__-792_android-3.0.0_64.htm"));
        assertTrue(new File(loader.getFilesDir(), "smp/TEST/index.android.bundle").length() > 0);
        assertFalse(loader.isFinishing());
        assertEquals("SMINIP", ReactEngineStandIn.appKey());
        assertEquals("TEST", ReactEngineStandIn.launchOptions().getString("appId"));
        assertEquals("100013", ReactEngineStandIn.launchOptions().getBundle("extraData").getString("adTypeCode"));
        assertTrue(AppRun.visibleTexts(loader).toString(), AppRun.visibleTexts(loader).toString().contains("\"SMINIP\""));

        MiniProgram.start(main, "NOAPP", null, null); // the service knows no such program
        Activity unknown = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(1500);
        assertEquals("小程序数据加载失败，请稍后再试！", ShadowToast.getTextOfLatestToast());
        assertTrue(unknown.isFinishing());
    }
}
