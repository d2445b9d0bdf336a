package com.mivaro.mobile.ebuy.member.newlogin.cardverify;

/**
 * Current step of the login check flow, used to pick the statistics ids.
 */
public class LoginState {
    /**
     * Set to 1 by login, 2 by showPrompt and 3 by requestCode. It is static, so the last step on
     * any instance wins.
     */
    public static int state;
}
