/*
 * Hooks for bundle version checks: report a result map through Callback, store and fetch the
 * newest BundleEntity per name, and compare a possibly null current entity with the last one.
 */
package com.mivaro.mobile.lsy.reactnative;

import androidx.annotation.Nullable;

import java.util.Map;

public interface VersionCheckerDelegate {

    void processCheckResult(Map<String, Object> result, Callback callback);

    BundleEntity lastVersion(String name);

    void putVersion(String name, BundleEntity entity);

    boolean hasVersion(@Nullable BundleEntity current, BundleEntity last);

    interface Callback {
        void onResult(int code, BundleEntity entity);
    }

}
