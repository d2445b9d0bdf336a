/*
 * Routing strategy plugged into a BaseModule, which forwards both dispatch calls to it. A default
 * helper lets an implementation start a known Activity class through RouterActivityLauncher once
 * it has matched a page code.
 */
package com.mivaro.mobile.lsy.base.module;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;

import org.jetbrains.annotations.NotNull;

public interface IRouterDispatchBehavior {
    /**
     * Returning SUCCESS ends ModuleManager's search; NOT_FOUND passes to the next module quietly;
     * any other value is recorded to statistics before the search continues.
     */
    RouterResult dispatchInternalRouter(Object from,
                                        @NonNull String pageCode,
                                        Bundle bundle, int requestCode);

    /**
     * Same result rules as dispatchInternalRouter; ModuleManager records the extra argument after
     * "--" in its statistics entry.
     */
    RouterResult dispatchOutSideRouter(@NonNull Context context,
                                       @NonNull String pageType,
                                       Bundle bundle,
                                       String extra, PageCode.PageType pageType1);

    /**
     * Starts targetActivityClass from an Activity, Fragment or Context with bundle as extras
     * (requestCode -1: no result wanted); see RouterActivityLauncher.
     */
    default RouterResult startActivity(Object from,
                                       Bundle bundle, int requestCode,
                                       @NotNull Class targetActivityClass) {
        return RouterActivityLauncher.startActivity(this, from, bundle, requestCode, targetActivityClass);
    }
}
