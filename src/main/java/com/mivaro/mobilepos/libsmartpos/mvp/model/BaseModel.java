/*
 * Base model that hands network work to HttpManger: requests pass straight through, and
 * cancellation is keyed by a class's simple name.
 */
package com.mivaro.mobilepos.libsmartpos.mvp.model;

import androidx.annotation.NonNull;

import com.mivaro.mobilepos.libsmartpos.http.BaseRequest;
import com.mivaro.mobilepos.libsmartpos.http.HttpManger;
import com.mivaro.mobilepos.libsmartpos.http.HttpRequestCallback;

public abstract class BaseModel implements IBaseModel {

    /**
     * 取消请求
     *
     * @param clazz 取消Class
     */
    @Override
    public void cancelRequest(Class clazz) {
        String tag = clazz.getSimpleName();
        if (tag != null) {
            HttpManger.cancelRequest(tag);
        }
    }

    /**
     * The callback must be non-null and is passed to HttpManger unchanged.
     */
    @Override
    public void request(BaseRequest request, @NonNull HttpRequestCallback callback) {
        HttpManger.request(request, callback);
    }

}
