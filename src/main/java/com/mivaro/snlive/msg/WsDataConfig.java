/*
 * Mutable holder for the connection settings passed to LzMsgService.init: cookie, parameter map,
 * debug flag, config domain and path, and an optional logger. Builder collects the values and
 * copies them into a new instance through the public setters. The parameter map is kept by
 * reference, so LzMsgService writes the device, type, codec, group, token and id entries straight
 * into the map the caller supplied.
 */
package com.mivaro.snlive.msg;

import com.mivaro.snlive.logger.MsgLogger;

import java.util.Map;

/**
 * @describe 基本信息配置
 */
public class WsDataConfig {

    private String cookie;

    /**
     * The map LzMsgService reads and changes in place. A null map makes init return without
     * sending any request.
     */
    private Map<String, String> paraMap;

    private boolean isDebug;

    /**
     * Joined directly in front of path to form the IDC config URL; when it is empty, init stops.
     */
    private String domain;

    /**
     * When empty, init uses "config" instead.
     */
    private String path;

    /**
     * When null, init uses a DefaultMsgLogger.
     */
    private MsgLogger msgLogger;

    public String getCookie() {
        return this.cookie;
    }

    public String getDomain() {
        return this.domain;
    }

    public MsgLogger getMsgLogger() {
        return this.msgLogger;
    }

    public Map<String, String> getParaMap() {
        return this.paraMap;
    }

    public String getPath() {
        return this.path;
    }

    public boolean isDebug() {
        return this.isDebug;
    }

    public static class Builder {

        private String cookie;

        private Map<String, String> paraMap;
        private boolean isDebug;
        private String domain;
        private String path;
        private MsgLogger msgLogger;

        public Builder setCookie(String cookie) {
            this.cookie = cookie;
            return this;
        }

        public Builder setDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }
        
        public Builder setDomain(String domain) {
            this.domain = domain;
            return this;
        }
        
        public Builder setMsgLogger(MsgLogger msgLogger) {
            this.msgLogger = msgLogger;
            return this;
        }

        public Builder setParaMap(Map<String, String> paraMap) {
            this.paraMap = paraMap;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * Every call creates a new instance holding the same map reference, so configs built from
         * one Builder share that map.
         */
        public WsDataConfig build() {
            WsDataConfig config = new WsDataConfig();
            config.setCookie(this.cookie);
            config.setParaMap(this.paraMap);
            config.setDebug(this.isDebug);
            config.setDomain(this.domain);
            config.setPath(this.path);
            config.setMsgLogger(this.msgLogger);
            return config;
        }
    }

    public void setParaMap(Map<String, String> paraMap) {
        this.paraMap = paraMap;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setDebug(boolean isDebug) {
        this.isDebug = isDebug;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Unlike the other setters, returns the instance so the call can be chained.
     */
    public WsDataConfig setMsgLogger(MsgLogger msgLogger) {
        this.msgLogger = msgLogger;
        return this;
    }
}
