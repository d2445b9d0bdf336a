package com.mivaro.mobile.ebuy.member.newlogin;

/**
 * Help and feedback pages of the login screens, for the production and the test servers.
 */
public final class ServiceUrls {

    public static final String PRD_URL = "https://help.store.example/wap/login/help.htm";
    public static final String TEST_URL = "http://helpsit.store-test.example/wap/login/help.htm";
    public static final String FEEDBACK_URL_PRD = "https://help.store.example/wap/login/feedback.htm";
    public static final String FEEDBACK_URL_TEST = "http://helpsit.store-test.example/wap/login/feedback.htm";

    private ServiceUrls() {
    }
}
