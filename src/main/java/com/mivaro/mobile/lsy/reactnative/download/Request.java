package com.mivaro.mobile.lsy.reactnative.download;

/**
 * What Downloader fetches: the URL of the React Native bundle archive.
 */
public class Request {

    private final String url;

    public Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
