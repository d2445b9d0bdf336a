/*
 * Base for asynchronous requests: httpGet and httpPost only choose the flag passed to the
 * subclass's httpConnect. bindData stores caller objects that subclasses hand back with listener
 * results. buildJSONMap converts a parsed JSON object into the holder map that JSON listeners
 * receive.
 */
package com.mivaro.framework.http;

import com.mivaro.framework.json.DefaultJSONParser;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说 明 ：所有的请求的基类 .
 */
public abstract class Request {

    /**
     * 默認时长.
     */
    protected static final int DURATION = 30000;

    /**
     * Http连接工具.<br>
     * {@link IHttpConnectionFactory}
     */
    protected IHttpConnectionFactory mHttpFactory;

    /**
     * 绑定对象.<br>
     */
    protected Object[] mBindObj;

    /**
     * 功 能：绑定对象
     * 
     * @param obj 对象
     */
    public void bindData(Object... obj) {
        // Only an explicit null is rejected; bindData() with no arguments stores an empty array.
        if (obj == null) {
            throw new IllegalArgumentException("If you wana bing something to your request,"
                            + " please don't bind null to her.");
        }
        // The array is kept and passed back, not copied, with each success or failure
        // notification.
        this.mBindObj = obj;
    }

    /**
     * 功 能：异步Post请求
     */
    public void httpPost() {
        this.httpConnect(true);
    }

    /**
     * 功 能：异步Get请求
     */
    public void httpGet() {
        this.httpConnect(false);
    }

    /**
     * 功 能：连接服务器
     * 
     * @param isPost 是否Post请求
     */
    protected abstract void httpConnect(boolean isPost);

    /**
     * 功 能：设置超时时长
     * 
     * @param duration 超时时长
     */
    public void setTimeOutDuration(int duration) {
        mHttpFactory.setTimeOut(duration);
    }

    /**
     * 功 能：获取超时时长
     * 
     * @return 超时时长
     */
    protected int getTimeOutDuration() {
        // Returns the fixed DURATION constant; a value given to setTimeOutDuration is not
        // reflected here.
        return DURATION;
    }

    /**
     * Shallow copy: each top-level value is wrapped as is, so {"a":1,"b":{"c":2}} gives "a"
     * holding 1 and "b" holding a JSONObject. Existing keys in data are overwritten.
     */
    public void buildJSONMap(Map<String, DefaultJSONParser.JSONDataHolder> data, JSONObject obj) throws JSONException {
        for (Iterator<String> iter = obj.keys(); iter.hasNext();) {
            String k = iter.next();
            data.put(k, new DefaultJSONParser.JSONDataHolder(obj.get(k)));
        }
    }
}
