package com.mivaro.mobile.goldshopkeeper.base.guide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui.guest.PSCGuestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The first-start guide: four pages, and leaving it opens the guest screen with the start uri. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    private static final Uri LINK = Uri.parse("gsk://open?snstoreTypeCode=2b1002");

    /** Opens the guide as InitialActivity does (for result 1111, with the uri it was started with). */
    private GuideActivity openGuide() throws Exception {
        AppRun.initialized();
        Activity initial = Robolectric.buildActivity(Activity.class).setup().get();
        new SuningIntent(initial).toGuide(LINK, 1111);
        ShadowActivity.IntentForResult asked = shadowOf(initial).getNextStartedActivityForResult();
        assertEquals(1111, asked.requestCode);
        return (GuideActivity) AppRun.start(asked.intent).get();
    }

    @Test
    public void pagesShowAndStartOnTheLastOpensTheGuestScreen() throws Exception {
        GuideActivity guide = openGuide();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("all pages attached", 4, pager.getChildCount());

        pager.setCurrentItem(3);
        View pass = guide.findViewById(R.id.btn_pass);
        View start = guide.findViewById(R.id.btn_start);
        assertEquals(View.GONE, pass.getVisibility());
        assertEquals(View.VISIBLE, start.getVisibility());

        start.performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(PSCGuestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LINK, next.getData());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void passOnTheFirstPageLeavesTheGuideToo() throws Exception {
        GuideActivity guide = openGuide();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.btn_pass).getVisibility());
        guide.findViewById(R.id.btn_pass).performClick();
        assertEquals(PSCGuestActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
