/*
 * Declares the callback through which processors hand back parsed data, or null.
 */
package com.mivaro.mobile.yunxin.calendar.request;

public class BaseProcessor {

    public interface OnNetResultListener<S> {
        void onResult(S data);
    }

}
