/*
 * Base state for login managers: a pending-login flag and the session state.
 */
package com.mivaro.mobile.ebuy.member.a;

import com.mivaro.mobile.ebuy.member.a.d.SessionState;

public class BaseLoginManager2 {


    protected boolean pendingLogin = false;

    protected SessionState sessionState;
}
