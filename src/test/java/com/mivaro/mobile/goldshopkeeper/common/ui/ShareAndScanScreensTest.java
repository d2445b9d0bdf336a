package com.mivaro.mobile.goldshopkeeper.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.bean.ShareDataResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.backend.BackendStandIn;

/** The share sheet of the tuike part (WeChat SDK) and the QR scanner that adds a POS (beep sound). */
@RunWith(RobolectricTestRunner.class)
public class ShareAndScanScreensTest {

    private BackendStandIn backend;

    @Before
    public void startApp() throws Exception {
        backend = AppRun.backend("empty");
        AppRun.initialized();
        AppRun.settle(500);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void shareSheetOpensAndCopiesTheTextToShare() throws Exception {
        ShareDataResult data = new ShareDataResult();
        data.setTitle("Spring sale");
        data.setCopyContent("Spring sale: 20% off rice cookers");
        TuikeShareActivity share = (TuikeShareActivity) AppRun.start(
                new Intent(AppRun.app(), TuikeShareActivity.class).putExtra("shareData", data)).get();

        share.findViewById(R.id.share_path_moment).performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Spring sale: 20% off rice cookers", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        share.findViewById(R.id.share_path_friend).performClick();   // no WeChat on this device
        AppRun.settle(100);
        assertEquals("微信小程序调起失败!", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isFinishing());
    }

    @Test
    public void scannerOpensWithItsBeepAndReturnsTheCodeScanned() throws Exception {
        ((AudioManager) AppRun.app().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        PSCCaptureActivity scan = (PSCCaptureActivity) AppRun.start(new Intent(AppRun.app(), PSCCaptureActivity.class)
                .putExtra(PSCCaptureActivity.FROM_FLAG, PSCCaptureActivity.MODE_ADD_POS)).get();

        scan.handleDecode(new Result("POS-7731", null, null, BarcodeFormat.QR_CODE), null);
        assertTrue(scan.isFinishing());
        assertEquals(200, shadowOf(scan).getResultCode());
        assertEquals(Collections.singletonList("POS-7731"), shadowOf(scan).getResultIntent().getStringArrayListExtra("codelist"));
    }
}
