/*
 * Supplies the networking hooks of the mini program SDK. OkHttp builders and calls come from
 * SNInstrumentation instead of being built directly, createOkClient and getResponseListener return
 * null, and the user agent is a fixed string.
 */
package com.mivaro.mobile.lsy.base.miniApp;

import com.mivaro.mobile.mp.snmodule.network.NetworkingInterface;
import com.mivaro.mobile.mp.snmodule.network.ResponseListener;
import com.mivaro.statistics.tools.SNInstrumentation;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkingImpl implements NetworkingInterface {

    public NetworkingImpl() {
    }

    @Override
    public OkHttpClient.Builder createOk3Builder() {
        OkHttpClient.Builder builder;
        {

            builder = SNInstrumentation.newBuilder3();
        }

        return builder;
    }

    @Override
    public Call createOkCall(OkHttpClient client, Request request) {
        // Each call the SDK creates goes through SNInstrumentation.newCall3 with the client and
        // request it was given.
        return SNInstrumentation.newCall3(client,request);
    }

    @Override
    public OkHttpClient createOkClient(OkHttpClient.Builder builder) {
        return null;
    }

    @Override
    public ResponseListener getResponseListener() {
        return null;
    }

    @Override
    public String userAgent() {
        return "SMINIPDemo";
    }

    /**
     * Forwards the request and returns the response from chain.proceed unchanged; the login flag
     * header is read but changes nothing.
     */
    private class SniffPassportLoginInterceptor implements Interceptor {

        public static final String HEADER_NOT_LOGIN_FLAG = "passport.login.flag";

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            if (response.header(HEADER_NOT_LOGIN_FLAG) != null) {
            }
            return response;
        }
    }
}
