/*
 * Carries a live-stream result for one camera in which data holds the stream address, a content id
 * and a network type. StreamData shares these three field names with GetPlaybackStreamData but is
 * a separate class without a camera id, stream type or time spans, so one cannot stand in for the
 * other. toString prints the base message and then all three fields.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class StreamPlayByCameraResp extends BaseRespBean {

    private StreamData data;

    public StreamData getData() {
        return data;
    }

    public void setData(StreamData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "StreamPlayByCameraResp{" +
                "msg:" + getMsg() +
                " data=" + data +
                '}';
    }

    public static class StreamData {
        private String devmpContentId;
        private String netType;
        /**
         * toString prints this address in full, so it appears in any log of the response.
         */
        private String playStream;

        public String getDevmpContentId() {
            return devmpContentId;
        }

        public String getNetType() {
            return netType;
        }

        public String getPlayStream() {
            return playStream;
        }

        public void setDevmpContentId(String devmpContentId) {
            this.devmpContentId = devmpContentId;
        }

        public void setNetType(String netType) {
            this.netType = netType;
        }

        public void setPlayStream(String playStream) {
            this.playStream = playStream;
        }

        @Override
        public String toString() {
            return "StreamData{" +
                    "devmpContentId='" + devmpContentId + '\'' +
                    ", netType='" + netType + '\'' +
                    ", playStream='" + playStream + '\'' +
                    '}';
        }
    }
}
