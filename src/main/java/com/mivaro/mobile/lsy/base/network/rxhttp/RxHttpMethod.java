/*
 * The request methods a builder can use: POST becomes task method 1, and GET becomes 0.
 */
package com.mivaro.mobile.lsy.base.network.rxhttp;

/**
 * 请求方式
 */
public enum RxHttpMethod {

    GET,
    POST
}
