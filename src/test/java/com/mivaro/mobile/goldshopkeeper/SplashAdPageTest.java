package com.mivaro.mobile.goldshopkeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.base.splash.ui.AdvertisingActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model.MSTAdvertiseContentResp;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** The splash ad page (AdvertisingActivity): skip, countdown and a missing image all lead to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdPageTest {

    private MSTAdvertiseContentResp.DataBean.AdvertisingVO ad;

    @Before
    public void cachedAd() throws Exception {
        AppRun.initialized();
        SuningLsyBaseActivity.initFlag = true; // the app was cold-started through InitialActivity
        File image = new File(AppRun.app().getCacheDir(), "splash_ad.png");
        try (OutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ad = new MSTAdvertiseContentResp.DataBean.AdvertisingVO();
        ad.setElementName("spring sale");
        ad.setLocalImagePath(image.getPath());
    }

    private Activity openAd() throws Exception {
        new SuningIntent(AppRun.app()).toAdertPage(ad);
        Activity page = AppRun.start(AppRun.nextStarted()).get();
        assertEquals(AdvertisingActivity.class, page.getClass());
        return page;
    }

    @Test
    public void skipGoesToMainOnceAndTheCountdownDoesNotFollow() throws Exception {
        Activity page = openAd();
        AppRun.settle(300);
        assertNull("the ad stays while counting down", AppRun.nextStarted());
        assertTrue(AppRun.visibleTexts(page).contains("5 跳过"));

        page.findViewById(R.id.tv_count_down_ly).performClick();
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(page.isFinishing());
        AppRun.settle(5500);
        assertNull("no second start when the countdown ends", AppRun.nextStarted());
    }

    @Test
    public void countdownEndGoesToMain() throws Exception {
        openAd();
        AppRun.settle(5500);
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void adWithoutItsImageGoesToMainAtOnce() throws Exception {
        ad.setLocalImagePath(new File(AppRun.app().getCacheDir(), "gone.png").getPath());
        Activity page = openAd();
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
