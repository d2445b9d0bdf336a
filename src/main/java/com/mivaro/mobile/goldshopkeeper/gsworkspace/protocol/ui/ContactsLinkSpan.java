/*
 * Link span for the contacts explanation text: a tap logs a click event and opens the bundled
 * contacts permission page. activity.super() binds this inner-class subclass to its activity.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.ui;

import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

class ContactsLinkSpan extends PrivacyActivity.PrivacyLinkSpan {
    final PrivacyActivity activity;

    ContactsLinkSpan(PrivacyActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    void  onClick() {
        StatisticsTools.setClickEvent("bs20190202009");
        new SuningIntent(activity).toWebview("file:///android_asset/protocol/tongxunlu.html", "yes");
    }
}
