/*
 * Starts a login for a request and reports its outcome through a LoginResultCallback.
 */
package com.mivaro.mobile.ebuy.member.a.c;

import com.mivaro.mobile.ebuy.member.a.a.LoginResultCallback;
import com.mivaro.mobile.ebuy.member.a.d.LoginRequest;

public interface LoginRequester {

    void login(LoginRequest request, LoginResultCallback resultCallback);
}
