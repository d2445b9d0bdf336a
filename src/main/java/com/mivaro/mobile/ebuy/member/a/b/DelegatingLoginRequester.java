/*
 * Chooses one LoginRequester at construction and forwards every login call to it unchanged. The
 * LoginStateListener reaches only the remote requester.
 */
package com.mivaro.mobile.ebuy.member.a.b;

import com.mivaro.mobile.ebuy.member.a.a.LoginResultCallback;
import com.mivaro.mobile.ebuy.member.a.a.LoginStateListener;
import com.mivaro.mobile.ebuy.member.a.b.a.UserServiceLoginRequester;
import com.mivaro.mobile.ebuy.member.a.c.LoginRequester;
import com.mivaro.mobile.ebuy.member.a.d.LoginRequest;
import com.mivaro.service.ebuy.service.user.UserService;

public class DelegatingLoginRequester implements LoginRequester {
    private UserService userService;
    private LoginStateListener callback;
    private LoginRequester requester;

    /**
     * sessionState is LoginManager's logged-out flag. For example, true, or a null userService,
     * gives RemoteLoginRequester; false together with a non-null service gives
     * UserServiceLoginRequester.
     */
    public DelegatingLoginRequester(boolean sessionState, UserService userService, LoginStateListener callback) {
        this.callback = callback;
        this.userService = userService;
        // 未登录或没有 UserService 时走远程登录
        if (sessionState || userService == null) {
            requester = new RemoteLoginRequester(callback);
        } else {
            requester = new UserServiceLoginRequester(userService);
        }
    }


    @Override
    public void login(LoginRequest request, LoginResultCallback resultCallback) {
        // No checks are added here; RemoteLoginRequester does its own request validation and drops
        // duplicate calls.
        requester.login(request, resultCallback);
    }
}
