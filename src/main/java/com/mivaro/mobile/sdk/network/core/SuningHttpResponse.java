/*
 * Wraps an optional HttpResponse together with a fallback status code. Every accessor returns null
 * while no response is held, and isEmpty tells the caller whether execution produced one.
 */
package com.mivaro.mobile.sdk.network.core;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;

/**
 * 对HttpResponse的封装
 */
public class SuningHttpResponse {

    HttpResponse mHttpResponse;
    /**
     * Stays -1 until a failed attempt stores -2 to -6; it is only read when no HttpResponse is
     * present.
     */
    int mHttpResponseCode = -1;

    public Header[] getAllHeaders() {
        if (mHttpResponse != null) {
            return mHttpResponse.getAllHeaders();
        } else {
            return null;
        }
    }

    public HttpEntity getEntity() {
        if (mHttpResponse != null) {
            return mHttpResponse.getEntity();
        } else {
            return null;
        }
    }

    public Header getFirstHeader(String name) {
        if (mHttpResponse != null) {
            return mHttpResponse.getFirstHeader(name);
        } else {
            return null;
        }
    }

    public Header[] getHeaders(String name) {
        if (mHttpResponse != null) {
            return mHttpResponse.getHeaders(name);
        } else {
            return null;
        }
    }

    public StatusLine getStatusLine() {
        if (mHttpResponse != null) {
            return mHttpResponse.getStatusLine();
        } else {
            return null;
        }
    }

    public boolean isEmpty() {
        return mHttpResponse == null;
    }
}
