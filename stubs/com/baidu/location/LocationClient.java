// Stand-in for the Baidu location client (Baidu Location SDK, not on Maven Central). There is no
// location service: start() fails with an IllegalStateException, which the callers catch as
// "location failed", and no fix is ever delivered.
package com.baidu.location;

import android.content.Context;

public class LocationClient {
    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
    }

    public void start() {
        throw new IllegalStateException("Baidu location service unavailable");
    }

    public void stop() {
    }

    public boolean isStarted() {
        return false;
    }

    public int requestLocation() {
        return -1;
    }
}
