package com.mivaro.framework.okhttp.params;

import com.mivaro.framework.okhttp.OkHttpManager;

/**
 * POST request parameters.
 */
public abstract class JPostParams extends AbsParams {

    @Override
    public String getMethod() {
        return OkHttpManager.POST;
    }
}
