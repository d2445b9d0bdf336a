package com.mivaro.mobile.goldshopkeeper.base.entrance.ui;

import android.os.Bundle;
import android.widget.TabHost;

/**
 * One tab of {@link SuningTabActivity}: its spec (tag and indicator), the fragment class shown
 * for it and the fragment's arguments.
 */
public class TabEntry extends SuningTab {

    public TabEntry(TabHost.TabSpec tabSpec, Class<?> tabClass, Bundle arguments) {
        super(tabSpec, tabClass, arguments);
    }
}
