/*
 * Request verb for a builder; RxHttp sends POST as method 1 and GET as 0.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.utils.rxhttp;

public enum RxHttpMethod {
    /**
     * get请求
     */
    GET,
    /**
     * post请求
     */
    POST
}
