/*
 * Turns a raw successful OkHttp response into the callback's result type; implementations may
 * throw to report a parse failure.
 */
package com.mivaro.framework.okhttp.callback;

import okhttp3.Response;

public interface Converter<T> {

    /**
     * 主要用来解析网络成功回应的数据
     * @param rawResponse
     */
    T convertSuccess(Response rawResponse) throws Exception;

}
