package com.mivaro.framework.json;

/**
 * 发送请求（设置请求参数）.
 */
public interface IJSONSetParameterListener {

    void sendRequest(String... params);
}
