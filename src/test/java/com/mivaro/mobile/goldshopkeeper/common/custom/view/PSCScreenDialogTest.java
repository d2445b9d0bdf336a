package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PSCScreenDialogTest {

    /** After a rotation the system makes the dialog anew, without its anchor: it closes rather than crash. */
    @Test
    public void dialogMadeAnewAfterRotationCloses() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        PSCScreenDialog dialog = new PSCScreenDialog();
        dialog.setView(new View(screen.get()));
        dialog.show(screen.get().getSupportFragmentManager(), "screen");
        shadowOf(Looper.getMainLooper()).idle();

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("screen"));
    }
}
