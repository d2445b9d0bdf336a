package com.mivaro.framework.okhttp.params;

import com.mivaro.framework.okhttp.OkHttpManager;

/**
 * GET request parameters, appended to the URL.
 */
public abstract class JGetParams extends AbsParams {

    @Override
    public String getMethod() {
        return OkHttpManager.GET;
    }
}
