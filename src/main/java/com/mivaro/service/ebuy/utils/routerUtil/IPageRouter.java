package com.mivaro.service.ebuy.utils.routerUtil;

import android.os.Bundle;

/**
 * Opens the page of an ad / page-type code.
 */
public interface IPageRouter {

    void setPageRouterListener(PageRouterListener listener);

    void route(int adType, String pageCode, String adId);

    void route(int adType, int pageCode, String adId);

    void route(int adType, String pageCode, String adId, Bundle params);

    void route(int adType, int pageCode, String adId, Bundle params);
}
