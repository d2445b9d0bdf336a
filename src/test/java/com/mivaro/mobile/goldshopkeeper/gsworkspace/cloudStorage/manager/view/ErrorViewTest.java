package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cloud storage error view: what a user sees, and can tap, in each state. */
@RunWith(RobolectricTestRunner.class)
public class ErrorViewTest {

    @Test
    public void aFailureAfterAnEmptyListOffersTheRetryButtonAgain() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ErrorView errorView = new ErrorView(screen);
        screen.setContentView(errorView);

        errorView.setStatus(ErrorView.STATUS_NO_DATA); // the first load found nothing
        assertEquals(View.GONE, errorView.retryButton.getVisibility());

        errorView.setStatus(ErrorView.STATUS_LOAD_FAIL); // the refresh then failed
        assertEquals(View.VISIBLE, errorView.retryButton.getVisibility());
        assertEquals("立即刷新", errorView.retryButton.getText().toString());

        errorView.setStatus(ErrorView.STATUS_NO_DATA);
        errorView.setStatus(ErrorView.STATUS_NET_CONNECT_FAIL); // or the network was gone
        assertEquals(View.VISIBLE, errorView.retryButton.getVisibility());
    }
}
