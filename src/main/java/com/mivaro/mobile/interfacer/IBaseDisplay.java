package com.mivaro.mobile.interfacer;

import com.mivaro.service.ebuy.service.user.LoginListener;

/**
 * Display operations the base activities offer to their pages: login entry and wide-screen checks.
 */
public interface IBaseDisplay {
    void gotoLogin();

    void gotoLogin(LoginListener listener);

    void gotoLogin(LoginListener listener, String loginId, String targetUrl);

    boolean isWide();

    boolean isWidePhone();
}
