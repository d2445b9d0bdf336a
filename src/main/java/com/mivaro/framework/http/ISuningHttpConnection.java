package com.mivaro.framework.http;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;

/**
 * One HTTP exchange made by an IHttpConnectionFactory.
 */
public interface ISuningHttpConnection {

    void notifyTimeout();

    void close() throws IOException;

    String getContentType() throws IOException;

    String getHeaderField(int n) throws IOException;

    String getHeaderField(String name) throws IOException;

    String getHeaderFieldKey(int n) throws IOException;

    long getLength() throws IOException;

    String getProtocolName();

    int getResponseCode() throws IOException;

    HttpEntity getResponseEntity() throws IOException;

    String getResponseMessage() throws IOException;

    URI getURI();

    void handleResponseStatusCode(int statusCode) throws IOException;

    boolean isHttps();

    DataInputStream openDataInputStream() throws IOException;

    DataOutputStream openDataOutputStream() throws IOException;

    void setConnectionProperty(String key, String value) throws IOException;

    void setMultipartEntity(HttpEntity entity) throws IOException;

    void setStringEntity(String body) throws IOException;

    void setUrlEncodedFormEntity(List<NameValuePair> nameValuePairs) throws IOException;
}
