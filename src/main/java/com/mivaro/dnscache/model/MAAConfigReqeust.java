package com.mivaro.dnscache.model;

/**
 * One entry of the config request body: which app (its key) and which user asks.
 */
public final class MAAConfigReqeust {

    public final String appKey;
    public final String userId;

    public MAAConfigReqeust(String appKey, String userId) {
        this.appKey = appKey;
        this.userId = userId;
    }
}
