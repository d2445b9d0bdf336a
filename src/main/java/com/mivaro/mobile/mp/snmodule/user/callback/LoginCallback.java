package com.mivaro.mobile.mp.snmodule.user.callback;

/**
 * Result of a sign-in asked for by a mini program: 1 signed in, 2 failed.
 */
public interface LoginCallback {
    void invoke(int result);
}
