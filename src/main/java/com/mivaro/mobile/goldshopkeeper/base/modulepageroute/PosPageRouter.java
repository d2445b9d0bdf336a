/*
 * Page router whose route override accepts any page type and takes no action.
 */
package com.mivaro.mobile.goldshopkeeper.base.modulepageroute;

import android.content.Context;
import android.os.Bundle;

public class PosPageRouter extends AbsPagerRouter {

    @Override
    public void route(Context context, String pageType, Bundle data, int requestCode) {

    }

}
