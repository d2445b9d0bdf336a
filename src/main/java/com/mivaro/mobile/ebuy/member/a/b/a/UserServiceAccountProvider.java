/*
 * AccountProvider holding a UserService; AccountProviderRouter picks it when the logged-out flag
 * is false and a UserService is given.
 */
package com.mivaro.mobile.ebuy.member.a.b.a;

import com.mivaro.mobile.ebuy.member.a.c.AccountProvider;
import com.mivaro.service.ebuy.service.user.UserService;

public class UserServiceAccountProvider implements AccountProvider {
    private UserService userService;

    public UserServiceAccountProvider(UserService userService) {
        this.userService = userService;
    }

    @Override
    public String getAccount() {
        return null;
    }
}
