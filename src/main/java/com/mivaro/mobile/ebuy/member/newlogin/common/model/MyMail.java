package com.mivaro.mobile.ebuy.member.newlogin.common.model;

/**
 * A mail address completed from the typed account; its text is what the account field shows and
 * takes when the suggestion is chosen.
 */
public class MyMail {

    private final String mail;

    public MyMail(String mail) {
        this.mail = mail;
    }

    @Override
    public String toString() {
        return mail;
    }
}
