/*
 * Builds a request whose action path carries memCardNo and payCode as a query string. Its JSON
 * body is a caller-supplied string passed through unchanged.
 */
package com.mivaro.newpos.processor.pay;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 同步第三方消息到服务端
 */
public class SyncMisInfoRequest extends JSONRequest {
    private String paramsString;
    private String misData;

    @Override
    public List<NameValuePair> getPostParams() {
        // Returns null; the body comes from getPostJSON.
        return null;
    }

    public SyncMisInfoRequest(IHttpListener listener) {
        super(listener);
    }


    private String getUrl(){
        return paramsString ;
    }

    @Override
    public String getAction() {
        // setParams must run first, or string concatenation appends the text null. For example,
        // setParams("M1", "T9") yields /pay/syncMisInfo.do?memCardNo=M1&payCode=T9.
        return "/pay/syncMisInfo.do" + getUrl();
    }

    @Override
    protected String getPostJSON() {
        return misData;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }
    public void setMisInfo( String string){
        misData = string;
    }
    public void setParams( String merchantNo, String transFlow ) {

        StringBuffer sb = new StringBuffer();
        sb.append("?").append( "memCardNo=").append( merchantNo).append( "&").append( "payCode=").append( transFlow);
        paramsString = sb.toString();

    }
}
