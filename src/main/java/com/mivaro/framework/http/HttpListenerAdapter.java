package com.mivaro.framework.http;

import org.apache.http.HttpEntity;

/**
 * IHttpListener with no-op callbacks; subclasses override what they handle.
 */
public class HttpListenerAdapter implements IHttpListener {

    @Override
    public void onHttpSuccess(HttpEntity entity, Object... bindObjs) {
    }

    @Override
    public void onHttpFailure(int statusCode, String errMsg, Object... bindObjs) {
    }
}
