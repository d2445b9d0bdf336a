package com.mivaro.mobile.ebuy.member.newlogin;

/**
 * Buttons of the login agreement dialog: left declines, right accepts.
 */
public interface LoginAgreementListener {

    void onDisagree();

    void onAgree();
}
