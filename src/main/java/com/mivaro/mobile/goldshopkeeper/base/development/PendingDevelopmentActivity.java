/*
 * Shows a placeholder screen for features that are not built yet: onCreate loads the
 * pending-development layout, sets the header title from a string resource, shows the back button
 * and hides the satellite menu, and getPagerStatistics gives the page name used for statistics.
 */
package com.mivaro.mobile.goldshopkeeper.base.development;

import android.content.Context;
import android.os.Bundle;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;

/**
 * 待开发页面
 */

public class PendingDevelopmentActivity extends SuningActivity {
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_psc_pend_develop, true);
        setHeaderTitle(getResources().getString(R.string.pend_develop));
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        context = this;
    }


    @Override
    public String getPagerStatistics() {
        return "待开发-201";
    }
}
