package com.mivaro.mobile.foldingscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The rounded square image: the size a wrap_content view takes from its image. */
@RunWith(RobolectricTestRunner.class)
public class FSSquareRoundImageViewTest {

    @Test
    public void imageLoadedAfterAZeroSizeLayoutGivesTheViewTheImagesSize() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FSSquareRoundImageView image = new FSSquareRoundImageView(screen);
        LinearLayout row = new LinearLayout(screen);
        row.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        HorizontalScrollView scroller = new HorizontalScrollView(screen);
        scroller.addView(row);
        screen.setContentView(scroller);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, image.getWidth()); // no image yet: nothing to measure in a scrolling row

        image.setImageBitmap(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)); // the image arrives later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(40, image.getWidth());
    }
}
