package com.mivaro.mobile.ebuy.member.a.c;

/**
 * Source of the account name shown on the login pages.
 */
public interface AccountProvider {

    String getAccount();
}
