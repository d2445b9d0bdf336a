/*
 * Row click handler for the location entry on the privacy page: it logs a click event, then calls
 * ProtocolIntentUtils.gotoPermissionSetting with the activity. The row status refreshes in
 * onResume.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.ui;

import android.view.View;

import com.mivaro.mobile.user.utils.ProtocolIntentUtils;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

class LocationClickListener implements View.OnClickListener {
    final PrivacyActivity activity;

    LocationClickListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StatisticsTools.setClickEvent("bs20190202002");
        ProtocolIntentUtils.gotoPermissionSetting(activity);
    }
}
