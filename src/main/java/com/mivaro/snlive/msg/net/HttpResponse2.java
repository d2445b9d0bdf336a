/*
 * Plain result of one HTTP GET: the status, the message, the trimmed body text and the URL that
 * was requested. It is built through its Builder, mostly by RetryHttpClient. A response built with
 * nothing set has status 0 and a null body. That is what RetryHttpClient.fetch returns when the
 * request throws.
 */
package com.mivaro.snlive.msg.net;

public class HttpResponse2 {
    private String body;
    private int statusCode;
    private String statusMessage;
    private String url;
    private byte[] bytes;

    public HttpResponse2(Builder builder) {
        this.body = builder.body;
        this.statusCode = builder.statusCode;
        this.statusMessage = builder.statusMessage;
        this.url = builder.url;
        this.bytes = builder.bytes;
    }

    public String getBody() {
        return body;
    }

    public String getUrl() {return url;}

    public byte[] getBytes() {
        return bytes;
    }

    /**
     * Only 2xx counts as success. A status of 0, from a request that threw, therefore reads as
     * failure.
     */
    public boolean isSuccess() {
        return statusCode >= 200 && statusCode < 300;
    }

    public static class Builder {
        private String body;
        private int statusCode;
        private String statusMessage;
        private String url;
        private byte[] bytes;

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setStatusMessage(String message) {
            this.statusMessage = message;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setStatusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        public Builder setBytes(byte[] bytes) {
            this.bytes = bytes;
            return this;
        }

        public HttpResponse2 build() {
            return new HttpResponse2(this);
        }
    }
}
