package com.mivaro.mobile.ebuy.member.a.b;

import com.mivaro.mobile.ebuy.member.a.c.AccountProvider;

/**
 * Base of the account providers that read the account from local storage.
 */
public abstract class BaseAccountProvider implements AccountProvider {
}
