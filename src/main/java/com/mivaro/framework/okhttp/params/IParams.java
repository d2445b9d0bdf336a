package com.mivaro.framework.okhttp.params;

/**
 * Request parameters whose fields are sent as the request's parameters.
 */
public interface IParams {
}
