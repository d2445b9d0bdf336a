package com.mivaro.newpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSModuleManagerGuideActivity;
import com.mivaro.newpos.activity.PosHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** The trade-in billing tile ("YJHXKD") on its first use, location not yet allowed (a process of its own). */
@RunWith(RobolectricTestRunner.class)
public class PosGridFirstUseTest {

    @Test
    public void theDeviceAsksForTheLocationAndPosOpensOnceTheUserAllows() throws Exception {
        BackendStandIn backend = AppRun.backend("pos-grid");
        try {
            AppRun.laterStart();
            AppRun.rememberedLogin("demo02");
            AppRun.launch();
            AppRun.settle(2000);
            AppRun.start(AppRun.nextStarted()); // the main screen
            AppRun.settle(1500);
            Activity host = Robolectric.buildActivity(GSModuleManagerGuideActivity.class).setup().get();
            LocationManager locations = (LocationManager) AppRun.app().getSystemService(Context.LOCATION_SERVICE);
            shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

            GSCommonUtil.jumpPage(host, "YJHXKD");
            AppRun.start(PosEntryTest.started(UtilsTransActivity.class)); // the screen that shows the device's prompt
            AppRun.settle(1000);
            assertEquals(PackageManager.PERMISSION_GRANTED, AppRun.app().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION));
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(30.66);
            fix.setLongitude(104.06);
            shadowOf(locations).simulateLocation(fix);
            assertNotNull("POS home not started; requests: " + backend.requests(), PosEntryTest.started(PosHomeActivity.class));
        } finally {
            backend.stop();
        }
    }
}
