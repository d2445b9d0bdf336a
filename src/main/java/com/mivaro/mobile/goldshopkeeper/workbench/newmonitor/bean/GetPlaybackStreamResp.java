/*
 * Models a playback query response in which data holds one GetPlaybackStreamData with the stream
 * address, camera and content ids, network and recording types, and a list of TimeItem spans.
 * PlayStatus and PlayStreamCache keep references to this same GetPlaybackStreamData type, so a
 * change to its fields reaches them as well. Neither class here overrides toString, so printing
 * one shows only the default class-and-hash form.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/** 
 * Function:查询回放结果
*/
public class GetPlaybackStreamResp extends BaseRespBean{
    private GetPlaybackStreamData data;

    public GetPlaybackStreamData getData() {
        return data;
    }

    public void setData(GetPlaybackStreamData data) {
        this.data = data;
    }

    public static class GetPlaybackStreamData {
        //设备ID
        private String cameraIdLocal;
        //后置返回的视频地址
        private String playStream;
        //撮屏id
        private String devmpContentId;
        //网络类型
        private String netType;
        /*录制类型*/
        private String streamType;

        /**
         * Null when the response has no spans; nothing here sorts the items or checks them for
         * overlap.
         */
        private List<TimeItem> timeList;

        public String getCameraIdLocal() {
            return cameraIdLocal;
        }

        public String getDevmpContentId() {
            return devmpContentId;
        }

        public String getNetType() {
            return netType;
        }

        public String getPlayStream() {
            return playStream;
        }

        public String getStreamType() {
            return streamType;
        }

        public List<TimeItem> getTimeList() {
            return timeList;
        }

        public void setCameraIdLocal(String cameraIdLocal) {
            this.cameraIdLocal = cameraIdLocal;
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

        public void setStreamType(String streamType) {
            this.streamType = streamType;
        }

        public void setTimeList(List<TimeItem> timeList) {
            this.timeList = timeList;
        }

        /**
         * One recorded span with a begin time, an end time and a size, all kept as raw strings
         * with no parsing here, so callers must convert them and this class fixes no format for
         * them.
         */
        public static class TimeItem {
            private String beginTime;
            private String endTime;
            private String size;

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getSize() {
                return size;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setSize(String size) {
                this.size = size;
            }
        }
    }
}
