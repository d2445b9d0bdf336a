/*
 * Holds the HelpActActivity given at construction and returns it from getActivity; it keeps no
 * other state.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.ui.controll;

import com.mivaro.mobile.lsy.pos_sales.activities.ui.HelpActActivity;

public class HelpActController {

    private HelpActActivity activity;

    public HelpActController(HelpActActivity activity) {
        this.activity = activity;
    }

    public HelpActActivity getActivity() {
        return activity;
    }

}
