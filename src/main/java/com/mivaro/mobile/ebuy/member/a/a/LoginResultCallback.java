/*
 * Callback that a LoginRequester invokes with the LoginResult2 of a login attempt.
 */
package com.mivaro.mobile.ebuy.member.a.a;

import com.mivaro.mobile.ebuy.member.a.d.LoginResult2;

@FunctionalInterface
public interface LoginResultCallback {

    void onResult2(LoginResult2 loginResult);
}
