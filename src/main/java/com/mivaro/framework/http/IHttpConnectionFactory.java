package com.mivaro.framework.http;

import java.io.IOException;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;

/**
 * 创建Http连接.
 */
public interface IHttpConnectionFactory {

    ISuningHttpConnection createConnection(String url, boolean isPost) throws IOException;

    HttpClient getClient();

    void setProxy(HttpHost proxy);

    void setTimeOut(int timeOut);

    int isNetworkAvailable();
}
