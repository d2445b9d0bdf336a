/*
 * Holds the settings of one chat request (URL, method, headers, tag and a retry policy) and is
 * assembled through the nested Builder, whose build() copies the builder's fields into a new
 * instance and fills in defaults. A builder that never set intervals yields the shared
 * DEFAULT_INTERVALS list, and a retry count left at zero becomes 10. The intervals list and
 * headers map are passed through by reference, so later changes a caller makes to them show up in
 * the built request.
 */
package com.mivaro.snlive.chat;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ChatRequest {


    /**默认重试次数间隔 DEFAULT_INTERVALS*/
    private static final List<Integer> DEFAULT_INTERVALS = Arrays.asList(new Integer[]{0, 1, 4, 10});

    private String url;
    private String method;

    /**重试次数间隔*/
    private List<Integer> retryIntervals;

    /**配置的重试次数*/
    private int retryTimes;

    private Map<String, String> headers;

    private String tag;

    /**
     * Each setter stores its value and returns this for chaining; no value is checked here or in
     * build().
     */
    public static class Builder {

        private String method;
        private String url;
        private int retryTimes;
        private List<Integer> intervals;
        private Map<String, String> headers;
        private String tag;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setMethod(String method) {
            this.method = method;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }


        public String getMethod() {
            return method;
        }

        /**
         * 构建
         */
        public ChatRequest build() {
            ChatRequest request = new ChatRequest();/**创建*/

            request.setMethod(getMethod());
            request.setUrl(url);/**设置 url*/

            // Only null selects the defaults; an explicitly set empty list is kept as is.
            if (null == this.intervals) {
                request.setRetryIntervals(DEFAULT_INTERVALS);/**设置默认重试次数间隔*/
            } else {
                request.setRetryIntervals(this.intervals);/**设置配置的重试次数间隔*/
            }

            /**重试次数 default：10*/
            request.setRetryTimes(this.retryTimes == 0 ? 10 : this.retryTimes);
            request.setHeaders(this.headers);
            request.setTag(tag);
            return request;
        }

        /**
         * 重试次数，优先使用配置值
         */
        public Builder setRetryTimes(int retryTimes) {
            // Zero cannot be told apart from unset, because build() turns 0 into 10; negative
            // values pass through unchanged.
            this.retryTimes = retryTimes;
            return this;
        }

        /**
         * 重试次数间隔，按次数间隔顺序去时间
         */
        public Builder setRetryIntervals(List<Integer> intervals) {
            // Stored by reference; setting null makes build() fall back to DEFAULT_INTERVALS.
            this.intervals = intervals;
            return this;
        }


        public Builder setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public List<Integer> getRetryIntervals() {
        return retryIntervals;
    }

    public int getRetryTimes() {
        return retryTimes;
    }


    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getTag() {
        return tag;
    }

    /**
     * These public setters let a request be changed after build(), bypassing the builder's
     * defaults.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setRetryIntervals(List<Integer> retryIntervals) {
        this.retryIntervals = retryIntervals;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
