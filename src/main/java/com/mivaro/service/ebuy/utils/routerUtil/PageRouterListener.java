package com.mivaro.service.ebuy.utils.routerUtil;

/**
 * Told by a page router when it has no page for a request and the default page should open.
 */
public interface PageRouterListener {

    void startDefaultPage();
}
