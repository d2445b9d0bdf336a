/*
 * Contract for the models that BasePresenter holds: start a request with a callback, and cancel
 * requests tied to a given class.
 */
package com.mivaro.mobilepos.libsmartpos.mvp.model;

import com.mivaro.mobilepos.libsmartpos.http.BaseRequest;
import com.mivaro.mobilepos.libsmartpos.http.HttpRequestCallback;

public interface IBaseModel {

    /**
     * 取消请求
     */
    void cancelRequest(Class clazz);

    /**
     * 请求
     */
    void request(BaseRequest request, HttpRequestCallback callback);

}
