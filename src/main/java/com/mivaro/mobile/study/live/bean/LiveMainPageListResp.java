/*
 * Models one page of the live album list: totalCount and totalPageCount as Strings plus a list of
 * DataBean rows. Each row nests an AppointmentBean with an optional PicBean cover, a list of
 * CoverPicsBean images and a VideoBean with times and duration. The rows match
 * LiveHomePageResp.DataBean field for field, but the nested classes are separate types, so
 * converting between the two lists means copying each field; unlike the home version,
 * AppointmentBean here carries a pic.
 */
package com.mivaro.mobile.study.live.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 舌尖教学-直播专辑列表
 */
public class LiveMainPageListResp extends BaseRespBean{

    /**
     * Kept as text; parse with Integer.parseInt before using it as a number.
     */
    private String totalCount;
    /**
     * Same as totalCount: compared as Strings, "12" sorts before "2", so parse first.
     */
    private String totalPageCount;

    /**
     * Null until setData is called, so callers see null and an empty list as two different states.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    /**
     * One live item in an album; every scalar is a String, and any field is null if the payload
     * never set it.
     */
    public static class DataBean {

        private AppointmentBean appointment; //预告
        private String authorId; //作者ID
        private String categoryId; //专辑ID
        private String categoryName;
        private String status;
        private String contId; //直播ID
        private String description; //描述
        /**
         * String flag separate from liveStatus; compare with equals.
         */
        private String isAppt;//专辑直播中，是否预告
        /**
         * Compare with "3".equals(getLiveStatus()) and not ==, which tests references.
         */
        private String liveStatus; // 直播状态 0:未直播 1：直播中 2：已回播 3：预告
        private String title;//标题
        private VideoBean video; //视频
        /**
         * The getter hands back the same list, so changes made through it alter this row.
         */
        private List<CoverPicsBean> coverPics;
        private String roomId;
        /**
         * Viewer count as text; parse before arithmetic.
         */
        private String peopleCount;

        public AppointmentBean getAppointment() {
            return appointment;
        }

        public String getAuthorId() {
            return authorId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getContId() {
            return contId;
        }

        public List<CoverPicsBean> getCoverPics() {
            return coverPics;
        }

        public String getDescription() {
            return description;
        }

        public String getIsAppt() {
            return isAppt;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public String getPeopleCount() {
            return peopleCount;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public VideoBean getVideo() {
            return video;
        }

        public void setAppointment(AppointmentBean appointment) {
            this.appointment = appointment;
        }

        public void setAuthorId(String authorId) {
            this.authorId = authorId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setContId(String contId) {
            this.contId = contId;
        }

        public void setCoverPics(List<CoverPicsBean> coverPics) {
            this.coverPics = coverPics;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIsAppt(String isAppt) {
            this.isAppt = isAppt;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setPeopleCount(String peopleCount) {
            this.peopleCount = peopleCount;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        /**
         * Booking info of a row; its fields are declared between the accessors, which Java allows,
         * and all three belong to the same object.
         */
        public static class AppointmentBean {

            private String contType; //直播状态

            public String getContType() {
                return contType;
            }

            public void setContType(String contType) {
                this.contType = contType;
            }

            /**
             * Raw time text; date arithmetic needs it parsed with a pattern matching the payload's
             * format.
             */
            private String liveTime;//直播预告开始时间

            public String getLiveTime() {
                return liveTime;
            }

            public void setLiveTime(String liveTime) {
                this.liveTime = liveTime;
            }

            /**
             * Null when the payload has no booking cover; check it before reading its url.
             */
            private PicBean pic; //预约封面

            public PicBean getPic() {
                return pic;
            }

            public void setPic(PicBean pic) {
                this.pic = pic;
            }

            /**
             * Width, height and URL of the booking cover, all as Strings.
             */
            public static class PicBean {
                private String height;
                private String url;
                private String width;

                public String getHeight() {
                    return height;
                }

                public String getUrl() {
                    return url;
                }

                public String getWidth() {
                    return width;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setWidth(String width) {
                    this.width = width;
                }
            }
        }
        /**
         * Width and height as text; e.g. "750" and "500" parse to a ratio of 1.5.
         */
        public static class CoverPicsBean {

            private String height; //图片高度
            private String url; //图片url
            private String width; //图片宽度

            public String getHeight() {
                return height;
            }

            public String getUrl() {
                return url;
            }

            public String getWidth() {
                return width;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWidth(String width) {
                this.width = width;
            }
        }
        /**
         * Timing data; duration is documented in seconds, so "159" means 2 minutes 39 seconds (159
         * / 60 = 2, remainder 39). Nothing here checks that it matches the gap between the start
         * and end times.
         */
        public static class VideoBean {
            /**
             * duration : 159
             * liveEndTime : 2016-08-11 13:30:47
             * liveStartTime : 2016-08-11 11:38:47
             */

            private String duration;// 视频时长 单位s
            private String liveEndTime;//结束时间
            private String liveStartTime;//开始时间

            public String getDuration() {
                return duration;
            }

            public String getLiveEndTime() {
                return liveEndTime;
            }

            public String getLiveStartTime() {
                return liveStartTime;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setLiveEndTime(String liveEndTime) {
                this.liveEndTime = liveEndTime;
            }

            public void setLiveStartTime(String liveStartTime) {
                this.liveStartTime = liveStartTime;
            }
        }
    }
}
