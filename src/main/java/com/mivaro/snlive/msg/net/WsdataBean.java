package com.mivaro.snlive.msg.net;

import com.google.gson.Gson;

import java.util.List;

/** Answer of the socket address service (idc): where to connect and how to retry. */
public class WsdataBean {
    private DataBean data;

    /** The answer parsed from JSON, null when it is not valid. */
    public static WsdataBean fromJson(String json) {
        try {
            return new Gson().fromJson(json, WsdataBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String wsUrl;
        /** Seconds to wait before each reconnect attempt. */
        private List<Integer> failedAttemps;
        /** Seconds between heartbeats. */
        private int heartbeatInterval;

        public String getWsUrl() {
            return wsUrl;
        }

        public List<Integer> getFailedAttemps() {
            return failedAttemps;
        }

        public void setFailedAttemps(List<Integer> failedAttemps) {
            this.failedAttemps = failedAttemps;
        }

        public int getHeartbeatInterval() {
            return heartbeatInterval;
        }
    }
}
