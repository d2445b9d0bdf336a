/*
 * Fallback router that ModuleManager calls with a Context when no registered module routes the
 * page code.
 */
package com.mivaro.mobile.lsy.base.module;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public interface PageRouterListener {
    void route(Context fromContext, @NonNull String to, Bundle bundle, int requestCode);

    /**
     * ModuleManager never calls this overload.
     */
    @Deprecated
    void route(Context fromContext, @NonNull String to, String accessTo, Bundle bundle, int requestCode);
}
