/*
 * LoginRequester holding a UserService; DelegatingLoginRequester selects it when the logged-out
 * flag is false and a UserService is supplied.
 */
package com.mivaro.mobile.ebuy.member.a.b.a;

import com.mivaro.mobile.ebuy.member.a.a.LoginResultCallback;
import com.mivaro.mobile.ebuy.member.a.c.LoginRequester;
import com.mivaro.mobile.ebuy.member.a.d.LoginRequest;
import com.mivaro.service.ebuy.service.user.UserService;

public class UserServiceLoginRequester implements LoginRequester {
    private UserService userService;

    /**
     * On the DelegatingLoginRequester path this service is never null, because that class checks
     * it before constructing.
     */
    public UserServiceLoginRequester(UserService userService) {
        this.userService = userService;
    }

    @Override
    public void login(LoginRequest request, LoginResultCallback callback) {
    }
}
