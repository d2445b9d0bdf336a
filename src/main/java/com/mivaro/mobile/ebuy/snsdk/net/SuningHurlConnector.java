package com.mivaro.mobile.ebuy.snsdk.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Lets the application build the HTTP clients and connections that SuningCaller uses (dns,
 * interceptors, instrumentation).
 */
public interface SuningHurlConnector {

    /** Finishes a builder already holding the caller's cookie jar into the shared client. */
    OkHttpClient buildOkClient(OkHttpClient.Builder builder);

    /** A fresh builder for clients that are configured per use (file uploads). */
    OkHttpClient.Builder createOk3Builder();

    /** Opens a connection when OkHttp is switched off. */
    HttpURLConnection createConnection(URL url) throws IOException;

    Call createOkCall(OkHttpClient client, Request request);
}
