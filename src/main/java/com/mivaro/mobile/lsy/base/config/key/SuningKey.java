package com.mivaro.mobile.lsy.base.config.key;

import com.mivaro.mobile.lsy.base.config.key.joinUrl.JoinUrlInterface;

/**
 * Settings of one app (see KeyFactory); some apps also carry a join-URL strategy.
 */
public abstract class SuningKey implements Key {

    private JoinUrlInterface joinUrlInterface;

    public void setJoinUrlInterface(JoinUrlInterface joinUrlInterface) {
        this.joinUrlInterface = joinUrlInterface;
    }
}
