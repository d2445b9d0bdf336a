package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.app.Activity;

/**
 * The title bar of a SuningActivity page under the name some pages use for it.
 */
public class TitleBarView extends HeaderBar {

    public TitleBarView(Activity activity) {
        super(activity);
    }
}
