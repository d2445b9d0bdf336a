package com.mivaro.service.ebuy.utils.routerUtil;

import android.os.Bundle;

import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;

/**
 * Routes page codes through the module router (Module / BaseModule).
 */
public final class PageRouterUtils {

    private static final PageRouterUtils INSTANCE = new PageRouterUtils();

    private PageRouterUtils() {
    }

    public static PageRouterUtils getInstance() {
        return INSTANCE;
    }

    /** Opens page pageCode of router prId, handing adId on under "adId". */
    public void route(int prId, String pageCode, String adId) {
        Bundle bundle = new Bundle();
        bundle.putString("adId", adId);
        Module.pageRouter(Module.getApplication(), prId, pageCode, bundle);
    }

    /** Opens a URL as the home button of a page would. */
    public void homeBtnForward(String url) {
        BaseModule.homeBtnForward(Module.getApplication(), url);
    }
}
