package com.mivaro.framework.okhttp.params;

import com.mivaro.framework.config.DHConfig;

import java.util.Map;

/**
 * Base of the OkHttpManager requests. The fields of a subclass are the request parameters, so the
 * fields kept here are transient and never sent.
 */
public abstract class AbsParams implements IParams {

    private transient Object tag;
    private transient String content;

    public abstract String getHost();

    public abstract String getAction();

    public abstract String getMethod();

    /**
     * true sends a POST body as JSON, false as form fields.
     */
    public boolean isJson() {
        return false;
    }

    /**
     * true lets OkHttpManager.mHttpProtocol switch the host between http and https.
     */
    public boolean isOverrideProtocol() {
        return true;
    }

    public DHConfig.DHHOST dhhost() {
        return DHConfig.DHHOST.DEFAULT;
    }

    /**
     * Extra request headers; null for none.
     */
    public Map<String, Object> getHeads() {
        return null;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Ready-made JSON parameters, sent instead of the fields when not empty.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
