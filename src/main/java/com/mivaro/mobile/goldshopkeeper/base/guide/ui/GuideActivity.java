/*
 * Hosts the guide pager: it clears cookies, builds the pager controller from the launch URI, and
 * keeps that URI current when the activity is reused with a new intent.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.guide.server.GuideForegroundServer;
import com.mivaro.mobile.goldshopkeeper.common.utils.AsyncImageLoader;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

/**
 * 引导页
 */
public class GuideActivity extends SuningLsyBaseActivity
{
    private GuideForegroundServer foregroundServer;

    private void createGuidePage2()
    {
        // A missing intent or missing data gives a null URI, which is passed as is to the pages
        // and to the guest screen intent.
        final Uri data = getIntent() == null ? null : getIntent().getData();
        SuningLog.d(TAG, "createGuidePage() " + data);
        foregroundServer = new GuideForegroundServer(this, data);
        foregroundServer.create();
        AsyncImageLoader.clearSDCardCache();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the controller is built, because its constructor looks up
        // the pager and buttons in it.
        setContentView(R.layout.guide_activity);
        SuningCaller.getInstance().removeAllCookies();
        createGuidePage2();
    }

    @Override
    protected void onDestroy()
    {
        foregroundServer.destroy();
        System.gc();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent() calls see the new data too.
        setIntent(intent);
        if (intent != null)
            foregroundServer.setUri(intent.getData());
    }
}
