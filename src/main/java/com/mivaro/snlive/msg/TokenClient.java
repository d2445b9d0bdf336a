/*
 * Fetches a token over HTTP through a RetryHttpClient and passes the parsed TokenDataBean to a
 * TokenListener2. The constructor registers a callback that parses each successful body and
 * forwards it. Failed or rejected requests arrive as onFailure. Callers pick an endpoint with
 * getTokenUrl, wrap it in an HttpRequest2 and submit it. stop shuts the worker down, and release
 * unhooks the callback and the listener.
 */
package com.mivaro.snlive.msg;

import com.mivaro.snlive.chat.utils.EnvConst;
import com.mivaro.snlive.logger.MsgLogger;
import com.mivaro.snlive.msg.net.HttpRequest2;
import com.mivaro.snlive.msg.net.HttpResponse2;
import com.mivaro.snlive.msg.net.RetryHttpClient;
import com.mivaro.snlive.msg.net.TokenDataBean;

public class TokenClient {
    private RetryHttpClient client;
    private TokenListener2 listener;
    private MsgLogger logger;

    public TokenClient() {
        this.client = new RetryHttpClient();
        client.setCallback(new RetryHttpClient.ResultCallback2() {
            @Override
            public void onSuccess(HttpResponse2 response) {
                TokenDataBean bean = TokenDataBean.fromJson(response.getBody());
                // An unparsable body ends here without any listener call, so a caller waiting only
                // on these two callbacks gets no signal.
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

    /**
     * The client re-creates its executor on the next submit, so submitting after stop still works.
     */
    public void stop() {
        client.shutdown();
    }

    /**
     * Results that arrive after this point find no callback and are dropped.
     */
    public void release(){
        if (client != null){
            client.setCallback(null);
        }
        listener = null;
    }

    public void setLogger(MsgLogger logger) {
        this.logger = logger;
        if (client != null){
            client.setLogger(logger);
        }
    }
    public String getTokenUrl() {
        String base = "https://sim.example/sim/token/getToken";
        // Env values not listed fall through with the production URL set above.
        switch (EnvConst.Env) {
            case "xzpre":
                base = "https://sim-xzpre.example/sim/token/getToken";
                break;
            case "sit":
                base = "https://sim-sit.example/sim/token/getToken";
                break;
            case "xgpre":
                base = "https://sim-xgpre.example/sim/token/getToken";
                break;
            case "prd":
                base = "https://sim.example/sim/token/getToken";
                break;
        }
        return base;
    }

    public void submit(HttpRequest2 request) {
        client.submit(request);
    }


    public void setListener(TokenListener2 listener) {
        this.listener = listener;
    }


    public interface TokenListener2 {
        void onSuccess(TokenDataBean bean);
        void onFailure();
    }
}
