/*
 * Link span for the album explanation text: a tap logs a click event and opens the bundled album
 * permission page. activity.super() binds this inner-class subclass to its activity.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.ui;

import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

class AlbumLinkSpan extends PrivacyActivity.PrivacyLinkSpan {
    final PrivacyActivity activity;

    AlbumLinkSpan(PrivacyActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    void onClick() {
        StatisticsTools.setClickEvent("bs20190202011");
        new SuningIntent(activity).toWebview("file:///android_asset/protocol/xiangce.html", "yes");
    }
}
