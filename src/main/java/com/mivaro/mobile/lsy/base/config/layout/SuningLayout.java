package com.mivaro.mobile.lsy.base.config.layout;

import com.mivaro.mobile.lsy.base.R;

/**
 * Layouts an app may choose for itself; this base gives the shared ones.
 */
public class SuningLayout {

    /**
     * Layout of the new-version dialog (UpdVersionDialog).
     */
    public int getUpdateLayout() {
        return R.layout.lsy_base_dialog_upd_version;
    }
}
