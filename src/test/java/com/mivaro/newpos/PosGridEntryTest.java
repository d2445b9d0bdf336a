package com.mivaro.newpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSModuleManagerGuideActivity;
import com.mivaro.newpos.activity.PosHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** The trade-in billing tile of the home grid ("YJHXKD"): located, checked by the server, then POS. */
@RunWith(RobolectricTestRunner.class)
public class PosGridEntryTest {

    private BackendStandIn backend;
    private Activity host;

    @Before
    public void grantLocation() {
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** A returning user: the app starts, logs in with the kept cookies, shows the main screen; then the module manager. */
    private void startAfterAutoLogin() throws Exception {
        AppRun.laterStart();
        AppRun.rememberedLogin("demo02");
        AppRun.launch();
        AppRun.settle(2000);
        Intent main = AppRun.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        AppRun.start(main);
        AppRun.settle(1500);
        host = Robolectric.buildActivity(GSModuleManagerGuideActivity.class).setup().get();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Taps the tile with GPS on and lets the device find itself at 32.04 N, 118.78 E. */
    private void tapTileAndLocate() {
        LocationManager locations = (LocationManager) AppRun.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        GSCommonUtil.jumpPage(host, "YJHXKD");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.04);
        fix.setLongitude(118.78);
        shadowOf(locations).simulateLocation(fix);
    }

    @Test
    public void checkedUserAtTheFixOpensThePosHome() throws Exception {
        backend = AppRun.backend("pos-grid");
        startAfterAutoLogin();
        tapTileAndLocate();
        assertNotNull("POS home not started; requests: " + backend.requests(), PosEntryTest.started(PosHomeActivity.class));
        BackendStandIn.Request check = null;
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.endsWith("/oldRenew/checkUserV2.tk")) {
                check = r;
            }
        }
        assertNotNull(backend.requests().toString(), check);
        String sent = check.query + " " + check.body;
        assertTrue(sent, sent.contains("longitudeX=118.78") && sent.contains("latitudeY=32.04"));
    }

    /** Any flag other than "1" keeps POS closed and tells the user they lack the billing right. */
    @Test
    public void userWithoutTheRightGetsTheTipAndNoPos() throws Exception {
        backend = AppRun.backend("pos-grid-no-right");
        AppRun.initialized();
        host = Robolectric.buildActivity(GSModuleManagerGuideActivity.class).setup().get();
        tapTileAndLocate();
        assertNull(PosEntryTest.started(PosHomeActivity.class));
        Dialog tip = AppRun.showingDialog();
        assertNotNull(tip);
        assertTrue(AppRun.visibleTexts(tip).toString(), AppRun.visibleTexts(tip).toString().contains("以旧换新开单权限"));
    }
}
