package com.mivaro.mobile.pageroute;

import android.content.Context;
import android.os.Bundle;

/**
 * Fallback router of PRManager for ad type codes that are not six digits long.
 */
public interface I4PageRouter {

    /** The module id the code belongs to, or a value below 1 when it has none. */
    int obtain4PRModule(int adTypeCode);

    void route(Context context, int from, int adTypeCode, String adId, Bundle bundle);
}
