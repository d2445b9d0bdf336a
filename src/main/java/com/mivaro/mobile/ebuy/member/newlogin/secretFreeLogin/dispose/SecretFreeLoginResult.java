package com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.dispose;

/**
 * Outcome of a one-click (carrier) login: whether it succeeded and the message that goes with it.
 */
public class SecretFreeLoginResult {

    private final boolean success;
    private final String message;

    public SecretFreeLoginResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
