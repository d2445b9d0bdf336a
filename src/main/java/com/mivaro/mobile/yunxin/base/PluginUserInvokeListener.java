package com.mivaro.mobile.yunxin.base;

import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;

/**
 * Result of a user-info request: sucess with the user, or fail when none could be had.
 */
public abstract class PluginUserInvokeListener {

    public abstract void sucess(YXUserInfo userInfo);

    /**
     * @return true when the failure was handled; by default it is not
     */
    public boolean fail() {
        return false;
    }
}
