/*
 * Hosts the login guide screen. On creation it inflates the layout, passes the launching intent's
 * data URI to a LoginGuidePresenter and shows it. Later intents only update that same presenter's
 * URI, and onDestroy releases the presenter.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.base.guide.pages.LoginGuidePresenter;

/**
 * gs登录
 */
public class GSLoginGuideActivity extends SuningActivity {
    private LoginGuidePresenter guidePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gs_login_guide_activity);
        createGuide();
    }

    private void createGuide() {
        // Guards against a null intent, so the presenter is then built with a null URI instead of
        // throwing.
        Uri uri = getIntent() == null ? null : getIntent().getData();
        SuningLog.d(TAG, "createGuidePage() " + uri);
        guidePresenter = new LoginGuidePresenter(this, uri);
        guidePresenter.show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent != null) {
            // The presenter is kept rather than rebuilt; only its URI changes, and a null intent
            // leaves the old URI in place.
            guidePresenter.setUri(intent.getData());
        }
    }

    @Override
    protected void onDestroy() {
        guidePresenter.release();
        System.gc();
        super.onDestroy();
    }
}
