package com.mivaro.mobile.ebuy.member.myebuy.base.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The member dialogs shown one at a time through DialogQueue. */
@RunWith(RobolectricTestRunner.class)
public class PayBaseDialogTest {

    public static class NoticeDialog extends PayBaseDialog {
        @Override
        protected int getDialogHeight() {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        @Override
        protected View createContentView(ViewGroup container) {
            return new TextView(getActivity());
        }

        @Override
        protected int getDialogWidth() {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    @Test
    public void dialogClosedWithItsScreenLetsTheNextDialogShow() {
        ActivityController<Activity> left = Robolectric.buildActivity(Activity.class).setup();
        DialogQueue.getInstance().enqueue(left.get().getFragmentManager(), new NoticeDialog());
        shadowOf(Looper.getMainLooper()).idle();
        left.get().finish();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        NoticeDialog second = new NoticeDialog();
        DialogQueue.getInstance().enqueue(next.getFragmentManager(), second);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.getDialog() != null && second.getDialog().isShowing());
    }
}
