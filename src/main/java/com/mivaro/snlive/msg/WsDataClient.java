/*
 * Fetches connection data over HTTP and passes the parsed WsdataBean, together with the URL that
 * answered, to a WsDataListener. Before forwarding, it makes sure the data carries at least two
 * retry intervals and substitutes a default list otherwise. Errors and exhausted retries reach the
 * listener as onFailure. release detaches the callback and the listener, and stop ends the worker
 * thread.
 */
package com.mivaro.snlive.msg;

import com.mivaro.snlive.logger.MsgLogger;
import com.mivaro.snlive.msg.net.HttpRequest2;
import com.mivaro.snlive.msg.net.HttpResponse2;
import com.mivaro.snlive.msg.net.RetryHttpClient;
import com.mivaro.snlive.msg.net.WsdataBean;

import java.util.Arrays;
import java.util.List;

public class WsDataClient {
    private RetryHttpClient client;
    private WsDataListener listener;
    private MsgLogger logger;

    public WsDataClient() {
        this.client = new RetryHttpClient();
        client.setCallback(new RetryHttpClient.ResultCallback2() {
            @Override
            public void onSuccess(HttpResponse2 response) {
                WsdataBean bean = WsdataBean.fromJson(response.getBody());
                // A body that fails to parse produces no callback at all.
                if (bean == null)
                    return;
                if (bean.getData() != null){
                    WsdataBean.DataBean data = bean.getData();
                    List<Integer> failedAttemps = data.getFailedAttemps();
                    // fall back to default retry intervals when the server gives too few
                    if (failedAttemps == null || failedAttemps.size() < 2){
                        // Read by a RetryTask, this list means waits of 1, 4 and 10 seconds after
                        // the first three failures. Index 0 is never used as a delay, because the
                        // attempt counter is incremented before the lookup.
                        List<Integer> configs = Arrays.asList(0,1,4,10);
                        data.setFailedAttemps(configs);
                        bean.setData(data);
                    }
                }
                if (listener != null) {
                    // The response URL goes along so that the listener can tell which endpoint
                    // produced the bean.
                    listener.onSuccess(response.getUrl(),bean);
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

    public void submit(HttpRequest2 request) {
        client.submit(request);
    }

    public void stop() {
        client.shutdown();
    }

    public void setListener(WsDataListener listener) {
        this.listener = listener;
    }


    public interface WsDataListener {
        void onSuccess(String url, WsdataBean bean);
        void onFailure();
    }
}
