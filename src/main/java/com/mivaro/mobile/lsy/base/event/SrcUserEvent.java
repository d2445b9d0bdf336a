/*
 * Event reporting a login-state change as an int type code, which is read back through
 * getEventType.
 */
package com.mivaro.mobile.lsy.base.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class SrcUserEvent extends SuningEvent {

    public static final int TYPE_LOGIN = 0;
    public static final int TYPE_LOGOUT = TYPE_LOGIN + 1;
    public static final int TYPE_LOGIN_CANCEL = TYPE_LOGOUT + 1;
    /**
     * The chained codes are LOGIN 0, LOGOUT 1 and LOGIN_CANCEL 2. LOGOUT_CANCEL restarts at 4, so
     * AUTO_LOGIN_SUCCESS is 5, AUTO_LOGIN_FAIL 6, TOKEN_FAIL 7 and UN_LOGIN 8.
     */
    public static final int TYPE_LOGOUT_CANCEL = 4;
    public static final int TYPE_AUTO_LOGIN_SUCCESS = TYPE_LOGOUT_CANCEL + 1;
    public static final int TYPE_AUTO_LOGIN_FAIL = TYPE_AUTO_LOGIN_SUCCESS + 1;
    public static final int TYPE_TOKEN_FAIL = TYPE_AUTO_LOGIN_FAIL + 1;
    /**
     * 身份未登录
     */
    public static final int TYPE_UN_LOGIN = TYPE_TOKEN_FAIL + 1;
    private int type;

    /**
     * 0:登陆成功
     * 1:登陆退出
     * 2:登陆取消
     * @param type one of the TYPE_ constants
     */
    public SrcUserEvent(int type) {
        this.type = type;
    }

    public int getEventType() {
        return type;
    }
}
