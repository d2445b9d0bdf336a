package com.mivaro.mobile.lsy.scanmod.zxing.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

import java.util.Collections;
import com.mivaro.mobile.goldshopkeeper.common.zxing.view.CaptureActivity;

/** The scan screen of page code 10002 hands a decoded code back to its caller. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    private BackendStandIn backend;

    private CaptureActivity scan;

    @Before
    public void openScanScreen() throws Exception {
        backend = AppRun.backend("empty");
        ((AudioManager) AppRun.app().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        AppRun.initialized();
        AppRun.settle(500);
        Activity caller = Robolectric.setupActivity(Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("continuity", "no");
        BridgeFactory.getInstance().getModuleManager().pageRouter(caller, "10002", bundle, 7);
        scan = (CaptureActivity) AppRun.start(shadowOf(caller).getNextStartedActivityForResult().intent).get();
    }

    private Result decoded(String text, BarcodeFormat format) {
        return new Result(text, null, null, format);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void decodedBarcodeIsReturnedToTheCaller() {
        scan.handleDecode(decoded("6901234567892", BarcodeFormat.EAN_13), null);
        assertTrue(scan.isFinishing());
        assertEquals(200, shadowOf(scan).getResultCode());
        assertEquals(Collections.singletonList("6901234567892"), shadowOf(scan).getResultIntent().getStringArrayListExtra("codelist"));
    }

    @Test
    public void qrCodeOnABarcodeScanIsRefused() {
        scan.handleDecode(decoded("https://qr.example/x", BarcodeFormat.QR_CODE), null);
        AppRun.settle(100);
        assertFalse(scan.isFinishing());
        assertNotNull(AppRun.showingDialog());
        assertEquals(0, shadowOf(scan).getResultCode());
    }
}
