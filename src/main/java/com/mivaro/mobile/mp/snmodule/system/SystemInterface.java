package com.mivaro.mobile.mp.snmodule.system;

import android.app.Activity;

/**
 * The host app's identity for mini programs: address, version, app name, device id.
 */
public interface SystemInterface {

    AppAddress address();

    String version();

    String app();

    String deviceId(Activity activity);
}
