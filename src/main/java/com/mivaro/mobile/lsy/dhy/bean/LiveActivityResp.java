/*
 * Response type for the live activity call. Its data holds an activity part (content id and image
 * URLs) and a live detail part (content status, start time and title). All nested types are static
 * and hold only Strings or String arrays, with no defaults.
 */
package com.mivaro.mobile.lsy.dhy.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class LiveActivityResp extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the two parts of the payload, and either may be null.
     */
    public static class DataBean {

        private ActivityBean activity;
        private LiveDetailInfoBean liveDetailInfo;

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public LiveDetailInfoBean getLiveDetailInfo() {
            return liveDetailInfo;
        }

        public void setLiveDetailInfo(LiveDetailInfoBean liveDetailInfo) {
            this.liveDetailInfo = liveDetailInfo;
        }

        /**
         * Holds the activity's content id and its images, with the images kept as a plain String
         * array.
         */
        public static class ActivityBean {

            private String contId;
            /**
             * The array is returned and stored by reference, so a caller's changes to its elements
             * affect this object.
             */
            private String[] activityImg;

            public String getContId() {
                return contId;
            }

            public void setContId(String contId) {
                this.contId = contId;
            }

            public String[] getActivityImg() {
                return activityImg;
            }

            public void setActivityImg(String[] activityImg) {
                this.activityImg = activityImg;
            }
        }

        /**
         * This nested type keeps its own contStatus with no default, unlike LiveDetailInfoData,
         * which starts at "0".
         */
        public static class LiveDetailInfoBean {

            private String contStatus;
            private String liveStartTime;
            private String title;

            public String getContStatus() {
                return contStatus;
            }

            public void setContStatus(String contStatus) {
                this.contStatus = contStatus;
            }

            public String getLiveStartTime() {
                return liveStartTime;
            }

            public void setLiveStartTime(String liveStartTime) {
                this.liveStartTime = liveStartTime;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
