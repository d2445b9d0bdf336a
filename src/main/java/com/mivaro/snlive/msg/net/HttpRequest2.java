/*
 * Immutable description of a GET request for RetryHttpClient: the final URL, the retry intervals,
 * whether to keep retrying indefinitely, and an optional check on the response body. The Builder
 * collects these values. build() turns any parameters into a query string appended to the URL, and
 * then the constructor copies the builder's fields.
 */
package com.mivaro.snlive.msg.net;

import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpRequest2 {
    private String url;

    /**
     * Retry waits in seconds, indexed by the number of failures so far. Entry 0 is never slept on,
     * and a RetryTask needs this list to be non-null.
     */
    private List<Integer> failedAttempts;

    /**
     * When true, a RetryTask that runs out of intervals waits 60 seconds and starts the list again
     * instead of reporting failure.
     */
    private boolean retry;
    /**
     * Optional extra test applied to 2xx responses. A rejection is treated as a failed attempt.
     */
    private ResponseChecker checker;
    private int retryCount;

    public HttpRequest2(Builder builder) {
        super();
        this.url = builder.url;
        this.failedAttempts = builder.failedAttempts;
        this.retry = builder.retry;
        this.checker = builder.checker;
        this.retryCount = builder.retryCount;
    }

    public String getUrl() {
        return url;
    }

    public List<Integer> getFailedAttempts() {
        return failedAttempts;
    }

    public ResponseChecker getChecker() {
        return checker;
    }

    public boolean isRetry() {
        return retry;
    }

    public int getRetryCount(){
        return retryCount;
    }

    public static class Builder {
        private String url;
        Map<String,String> params;
        private List<Integer> failedAttempts;
        private boolean retry;
        private ResponseChecker checker;
        private int retryCount;


        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setFailedAttempts(List<Integer> failedAttempts) {
            this.failedAttempts = failedAttempts;
            return this;
        }

        public Builder setRetry(boolean retry) {
            this.retry = retry;
            return this;
        }

        public Builder setChecker(ResponseChecker checker) {
            this.checker = checker;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public HttpRequest2 build() {
            // Parameters are appended in the map's iteration order. Only values are URL-encoded;
            // keys are written as given.
            if (params != null && params.size() > 0){
                StringBuffer sb = new StringBuffer(url);
                sb.append("?");
                try {
                    boolean first = true;
                    Set<Map.Entry<String, String>> entrySet = params.entrySet();
                    for (Map.Entry<String,String> item : entrySet){
                        // The separator is written before the empty-value check, so a skipped
                        // entry still adds its "&". For example, {a=1, b=""} in that order yields
                        // "?a=1&".
                        if (first == false){
                            sb.append("&");
                        }
                        first = false;
                        String value = item.getValue();
                        if (TextUtils.isEmpty(value)){
                            continue;
                        }
                        String key = item.getKey();
                        sb.append(key);
                        sb.append("=");
                        sb.append(URLEncoder.encode(value));
                    }
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
                // This overwrites the builder's own url, so a builder with parameters should be
                // built only once, or the query is appended again.
                url = sb.toString();
            }
            return new HttpRequest2(this);
        }
    }

    public static interface ResponseChecker {
        boolean validate(HttpResponse2 response);
    }
}
