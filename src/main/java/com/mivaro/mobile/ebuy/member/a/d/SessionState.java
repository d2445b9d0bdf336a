/*
 * Holds the logged-in flag that LoginManager reads to choose between account and login
 * implementations.
 */
package com.mivaro.mobile.ebuy.member.a.d;

public class SessionState {
    private boolean loggedIn;

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
