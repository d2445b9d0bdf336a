package com.mivaro.mobile.mp.snmodule.network;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The host app's HTTP client for the mini programs' requests.
 */
public interface NetworkingInterface {

    OkHttpClient.Builder createOk3Builder();

    Call createOkCall(OkHttpClient client, Request request);

    OkHttpClient createOkClient(OkHttpClient.Builder builder);

    ResponseListener getResponseListener();

    String userAgent();
}
