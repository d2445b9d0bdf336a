package com.mivaro.mobile.yunxin.ui.network.http.result;

import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;

/**
 * Network result carrying typed data and, when the server sent one, its result code.
 */
public class CommonNetResult<T> extends BasicNetResult {

    private String resultCode;

    public CommonNetResult(boolean success, T data) {
        super(success, data);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getData() {
        return (T) super.getData();
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
