package com.mivaro.dnscache.net;

import java.net.SocketTimeoutException;

/**
 * Outcome of one request: status code (0 when none came back), body, time spent, or the exception
 * that ended it.
 */
public final class HttpResponse2 {

    private int statusCode;
    private String body;
    private long spendTime;
    private Throwable exception;

    public HttpResponse2 setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public HttpResponse2 setBody(String body) {
        this.body = body;
        return this;
    }

    public String getBody() {
        return body;
    }

    public HttpResponse2 setSpendTime(long spendTime) {
        this.spendTime = spendTime;
        return this;
    }

    public long getSpendTime() {
        return spendTime;
    }

    public HttpResponse2 setException(Throwable exception) {
        this.exception = exception;
        return this;
    }

    public String getExceptionName() {
        return exception == null ? null : exception.getClass().getName();
    }

    public String getExceptionInfo() {
        return exception == null ? null : exception.getMessage();
    }

    public boolean isTimeout() {
        return exception instanceof SocketTimeoutException;
    }
}
