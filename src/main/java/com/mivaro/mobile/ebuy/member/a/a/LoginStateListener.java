/*
 * Notified of login state changes; RemoteLoginRequester calls it with false after a successful
 * login.
 */
package com.mivaro.mobile.ebuy.member.a.a;

@FunctionalInterface
public interface LoginStateListener {
    void onStateChanged(boolean pendingLogin);
}
