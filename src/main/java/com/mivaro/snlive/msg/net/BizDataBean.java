package com.mivaro.snlive.msg.net;

import com.google.gson.Gson;

/** Answer of the business config service: whether messages are also pulled from a CDN url. */
public class BizDataBean {
    private Data data;

    /** The answer parsed from JSON, null when it is not valid. */
    public static BizDataBean fromJson(String json) {
        try {
            return new Gson().fromJson(json, BizDataBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /** 1 when messages are pulled from pullUrl. */
        private int hasPull;
        private String pullUrl;
        private int retryTimes;
        /** Seconds. */
        private int timeout;

        public int getHasPull() {
            return hasPull;
        }

        public String getPullUrl() {
            return pullUrl;
        }

        public int getRetryTimes() {
            return retryTimes;
        }

        public int getTimeout() {
            return timeout;
        }
    }
}
