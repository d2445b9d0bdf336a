/*
 * Lazily builds one shared LoginManager, and on first request an AccountProvider and a
 * LoginRequester. The implementation behind each is chosen from the current session state and the
 * UserService. Instance creation and both getters lock on LoginManager.class, so concurrent first
 * calls build each object once. The choice is made on the first call only: the getters never
 * rebuild a cached provider or requester when the session changes later.
 */
package com.mivaro.mobile.ebuy.member.a;

import com.mivaro.mobile.ebuy.member.a.a.LoginStateListener;
import com.mivaro.mobile.ebuy.member.a.b.AccountProviderRouter;
import com.mivaro.mobile.ebuy.member.a.b.DelegatingLoginRequester;
import com.mivaro.mobile.ebuy.member.a.c.AccountProvider;
import com.mivaro.mobile.ebuy.member.a.c.LoginRequester;
import com.mivaro.service.ebuy.service.user.UserService;

//具体的实现类，默认操作
//我想要获账号---》AccountProvider(User/本地sp)
//我想要调用登录---》LoginRequester(User/Module-Remote)
public class LoginManager extends BaseLoginManager2 {

    protected static LoginManager instance;
    protected AccountProvider accountProvider;
    protected LoginRequester loginRequester;
    private UserService userService;

    /**
     * Creation happens under the class lock, so two threads racing here cannot each create an
     * instance.
     */
    protected static LoginManager getOrCreateInstance() {
        synchronized (LoginManager.class) {
            if (instance == null) {
                instance = new LoginManager();
            }
        }

        return instance;
    }

    public static LoginManager getInstance() {
        return getOrCreateInstance();
    }


    /**
     * 当前是否为未登录状态
     *
     * @return true：未登录； false：已登录
     */
    private boolean isLoggedOut() {
        // A null session state counts as logged out. Until a session is set, every choice below
        // takes the local-account and remote-login path.
        return sessionState == null || !sessionState.isLoggedIn();
    }


    public AccountProvider getAccountProvider() {
        synchronized (LoginManager.class) {
            if (accountProvider == null) {
                // When isLoggedOut() is true, the router reads the account locally.
                accountProvider =  new AccountProviderRouter(isLoggedOut(), userService);
            }
        }

        return accountProvider;
    }

    public LoginRequester getLoginRequester() {
        synchronized (LoginManager.class) {
            if (loginRequester == null) {
                // When isLoggedOut() is true, logins go to RemoteLoginRequester, which is the only
                // requester that receives this listener.
                loginRequester = new DelegatingLoginRequester(isLoggedOut(), userService, new LoginStateListener() {
                    @Override
                    public void onStateChanged(boolean loggedIn) {
                        //登录状态改变的回调
                    }
                });
            }
        }
        return loginRequester;
    }
}
