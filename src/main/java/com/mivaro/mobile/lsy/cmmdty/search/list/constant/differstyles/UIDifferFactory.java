/*
 * Builds a new style object on every call from Utils.getAppAgent: masterplus gives GSUIStyles,
 * hnbc gives HNBCUIStyles, and any other value, null included, gives PSCUIStyles.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles;

import com.mivaro.mobile.lsy.cmmdty.search.list.utils.Utils;

public class UIDifferFactory {

    public IUIStyles getUIStyles() {
        String appAgent = Utils.getAppAgent();
        if ("masterplus".equals(appAgent)) {
            return new GSUIStyles();
        } else if ("hnbc".equals(appAgent)) {
            return new HNBCUIStyles();
        } else {
            return new PSCUIStyles();
        }

    }
}
