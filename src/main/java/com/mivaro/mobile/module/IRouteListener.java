package com.mivaro.mobile.module;

import android.os.Bundle;

/**
 * Told whether Module.pageRouter found a page for a route id.
 */
public interface IRouteListener {

    void onRoutFail(int pr_id, int adType, Bundle bundle);

    void onRoutSuccess(int pr_id, int adType, Bundle bundle);
}
