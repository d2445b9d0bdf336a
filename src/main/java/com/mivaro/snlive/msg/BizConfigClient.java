/*
 * Fetches a business configuration over HTTP through a RetryHttpClient and hands the parsed
 * BizDataBean to a BizConfigListener. The constructor installs a callback that parses each
 * successful body and forwards it. HTTP errors and exhausted retries reach the listener as
 * onFailure. Callers set a listener, build the request with getConfigUrl, then submit. stop ends
 * the worker thread, and release detaches the callback and the listener.
 */
package com.mivaro.snlive.msg;

import com.mivaro.snlive.chat.utils.EnvConst;
import com.mivaro.snlive.logger.MsgLogger;
import com.mivaro.snlive.msg.net.BizDataBean;
import com.mivaro.snlive.msg.net.HttpRequest2;
import com.mivaro.snlive.msg.net.HttpResponse2;
import com.mivaro.snlive.msg.net.RetryHttpClient;

public class BizConfigClient {
    private RetryHttpClient client;
    private BizConfigListener listener;
    private MsgLogger logger;
    public BizConfigClient() {
        this.client = new RetryHttpClient();
        client.setCallback(new RetryHttpClient.ResultCallback2() {
            @Override
            public void onSuccess(HttpResponse2 response) {
                BizDataBean bean = BizDataBean.fromJson(response.getBody());
                // A body that does not parse is dropped here, so the listener hears neither
                // onSuccess nor onFailure for that request.
                if (bean == null)
                    return;
                if (listener != null) {
                    listener.onSuccess(bean);
                }
            }

            @Override
            public void onError(Exception ex) {
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
    }

    public void stop() {
        client.shutdown();
    }

    /**
     * With the callback cleared, a result that the client delivers afterwards is discarded.
     */
    public void release(){
        if (client != null){
            client.setCallback(null);
        }
        listener = null;
    }

    /**
     * Forwarded to the HTTP client so that its request logging uses the same logger.
     */
    public void setLogger(MsgLogger logger) {
        this.logger = logger;
        if (client != null){
            client.setLogger(logger);
        }
    }
    public String getConfigUrl() {
        String base = "https://sim.example/sim/biz/config";
        // Any value of EnvConst.Env outside these cases keeps the default base, which is the same
        // URL as "prd".
        switch (EnvConst.Env) {
            case "xzpre":
                base = "https://sim-xzpre.example/sim/biz/config";
                break;
            case "sit":
                base = "https://sim-sit.example/sim/biz/config";
                break;
            case "xgpre":
                base = "https://sim-xgpre.example/sim/biz/config";
                break;
            case "prd":
                base = "https://sim.example/sim/biz/config";
                break;
        }
        return base;
    }

    public void submit(HttpRequest2 request) {
        client.submit(request);
    }

    public void setListener(BizConfigListener listener) {
        this.listener = listener;
    }


    public interface BizConfigListener {
        void onSuccess(BizDataBean bean);
        void onFailure();
    }
}
