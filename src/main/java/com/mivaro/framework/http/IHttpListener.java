package com.mivaro.framework.http;

import org.apache.http.HttpEntity;

/**
 * 请求结果监听.
 */
public interface IHttpListener {

    void onHttpSuccess(HttpEntity entity, Object... bindObjs);

    void onHttpFailure(int statusCode, String errMsg, Object... bindObjs);
}
