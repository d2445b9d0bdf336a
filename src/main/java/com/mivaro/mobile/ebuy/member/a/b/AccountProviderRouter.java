/*
 * Picks one AccountProvider at construction and forwards every getAccount call to it.
 */
package com.mivaro.mobile.ebuy.member.a.b;

import com.mivaro.mobile.ebuy.member.a.b.a.UserServiceAccountProvider;
import com.mivaro.mobile.ebuy.member.a.c.AccountProvider;
import com.mivaro.service.ebuy.service.user.UserService;

public class AccountProviderRouter implements AccountProvider {
    private AccountProvider delegate;

    /**
     * sessionState is the logged-out flag that LoginManager passes from isLoggedOut(). If it is
     * true or userService is null, LocalAccountProvider is chosen; otherwise
     * UserServiceAccountProvider is chosen.
     */
    public AccountProviderRouter(boolean sessionState, UserService userService) {
        // 未登录或没有 UserService 时从本地读取账号
        if (sessionState || userService == null) {
            delegate = new LocalAccountProvider();
        } else {
            delegate = new UserServiceAccountProvider(userService);
        }
    }

    @Override
    public String getAccount() {
        return delegate.getAccount();
    }
}
