package com.mivaro.oneplayer.utils.basemode;

import java.util.List;
import java.util.Map;

/** Result of an SDK http call: the status code (errorCode), the body and the response headers. */
public class BaseLocalModel {
    private int errorCode;
    private String data;
    private Map<String, List<String>> headers;

    public BaseLocalModel(int errorCode, String data, Map<String, List<String>> headers) {
        this.errorCode = errorCode;
        this.data = data;
        this.headers = headers;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getData() {
        return data;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }
}
