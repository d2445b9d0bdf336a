package com.mivaro.framework.okhttp.callback;

import okhttp3.Response;

/**
 * Delivers the response body as text.
 */
public class StringCallBack extends AbsCallBack<String> {

    public StringCallBack(Object referenceObj) {
        super(referenceObj);
    }

    @Override
    public String convertSuccess(Response rawResponse) throws Exception {
        return rawResponse.body().string();
    }
}
