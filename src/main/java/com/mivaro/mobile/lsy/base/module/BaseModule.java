/*
 * Base class for a business module that routes pages through a pluggable IRouterDispatchBehavior.
 * Both dispatch methods forward to the behavior set by addRouterBehavior, or return NOT_FOUND when
 * none is set, so ModuleManager moves on to the next module.
 */
package com.mivaro.mobile.lsy.base.module;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;

public abstract class BaseModule implements  IBusinessModule {
    /**
     * Null until addRouterBehavior is called; a later call replaces the previous behavior.
     */
    private IRouterDispatchBehavior routerDispatchBehavior;

    public void addRouterBehavior(IRouterDispatchBehavior routerDispatchBehavior) {
        this.routerDispatchBehavior = routerDispatchBehavior;
    }
    @Override
    public String getModuleId(){ return UNKONW;}

    /**
     * The arguments are passed to the behavior unchanged.
     */
    public RouterResult dispatchInternalRouter(Object who, @NonNull String pageRouter, Bundle bundle, int requestCode) {
        if (routerDispatchBehavior != null) {
            return routerDispatchBehavior.dispatchInternalRouter(who, pageRouter, bundle, requestCode);
        }

        return RouterResult.NOT_FOUND;
    }

    public RouterResult dispatchOutSideRouter(@NonNull Context context, @NonNull String pageRouter, Bundle bundle, String packageName, PageCode.PageType pageType) {
        if (routerDispatchBehavior != null) {
            return routerDispatchBehavior.dispatchOutSideRouter(context, pageRouter, bundle, packageName, pageType);
        }

        return RouterResult.NOT_FOUND;
    }
}
