package com.mivaro.mobile.ebuy.snsdk.net.task;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.mivaro.mobile.ebuy.snsdk.net.request.SuningRequest;

import java.nio.charset.StandardCharsets;

/**
 * Task whose answer is handed over as the raw response bytes.
 */
public abstract class SuningByteArrayTask extends SuningFormTask<byte[]> {

    @Override
    SuningRequest<byte[]> createRequest(int method, String url, String body) {
        return new SuningRequest<byte[]>(method, url, body, getHttpModifier(), getResponseListener(), getErrorListener()) {
            @Override
            protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
                return Response.success(response.data, null);
            }

            @Override
            protected byte[] parseNetworkResponse(String response) {
                return response.getBytes(StandardCharsets.UTF_8);
            }
        };
    }
}
