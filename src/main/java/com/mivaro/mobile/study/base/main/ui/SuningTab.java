package com.mivaro.mobile.study.base.main.ui;

import android.os.Bundle;
import android.widget.TabHost;

/**
 * One tab of SuningTabActivity: its spec, fragment class and arguments.
 */
public class SuningTab extends com.mivaro.mobile.widget.SuningTab {

    public SuningTab(TabHost.TabSpec tabSpec, Class<?> tabClass, Bundle arguments) {
        super(tabSpec, tabClass, arguments);
    }
}
