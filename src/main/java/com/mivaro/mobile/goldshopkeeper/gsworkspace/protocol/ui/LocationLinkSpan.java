/*
 * Link span for the location explanation text: a tap logs a click event and opens the bundled
 * location permission page. activity.super() binds this inner-class subclass to its activity.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.ui;

import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

class LocationLinkSpan extends PrivacyActivity.PrivacyLinkSpan {
    final PrivacyActivity activity;

    LocationLinkSpan(PrivacyActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    void onClick() {
        StatisticsTools.setClickEvent("bs20190202003");
        new SuningIntent(activity).toWebview("file:///android_asset/protocol/weizhi.html", "yes");
    }
}
