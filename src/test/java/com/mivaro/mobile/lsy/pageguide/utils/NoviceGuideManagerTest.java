package com.mivaro.mobile.lsy.pageguide.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** A feature guide is shown over its screen the first time only. */
@RunWith(RobolectricTestRunner.class)
public class NoviceGuideManagerTest {

    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void guideShowsTheFirstTimeOnly() throws Exception {
        backend = AppRun.backend("empty");
        AppRun.initialized();
        AppRun.settle(500);
        Activity screen = Robolectric.setupActivity(Activity.class);
        View target = new View(screen);
        screen.setContentView(target);
        HighLight first = new HighLight(screen);
        NoviceGuideManager.checkFunGuide(screen, 256, first, target);
        assertTrue(first.isShowing());
        HighLight second = new HighLight(screen);
        NoviceGuideManager.checkFunGuide(screen, 256, second, target);
        assertFalse(second.isShowing());
    }
}
