package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The panel that slides in below a view: a second tap while it slides is not played over it. */
@RunWith(RobolectricTestRunner.class)
public class PopInOutAnimTest {

    @Test
    public void aDoubleTapPlaysTheShowOnce() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        TextView banner = new TextView(screen);
        banner.setText("All categories");
        screen.setContentView(banner);
        TextView panel = new TextView(screen);
        panel.setText("Fridges");
        PopInOutAnim anim = new PopInOutAnim(banner, panel, screen);
        final int[] played = new int[1];
        PopInOutAnim.OnAfterAnimListener counted = new PopInOutAnim.OnAfterAnimListener() {
            @Override
            public void afterAnim() {
                played[0]++;
            }
        };

        anim.playAnimation(true, counted);
        anim.playAnimation(true, counted); // the second tap of a double tap, while the first slides
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(1, played[0]);
    }
}
