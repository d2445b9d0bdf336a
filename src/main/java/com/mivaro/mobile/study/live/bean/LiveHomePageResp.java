/*
 * Models one page of the live home list: paging totals plus a list of DataBean rows, each
 * describing one live item with nested appointment, cover picture and video holders. All counts,
 * ids, sizes and codes are kept as Strings, so code that pages or sorts must parse them first, for
 * example Integer.parseInt(getTotalPageCount()). The nested classes are distinct types from the
 * like-named ones in LiveMainPageListResp and from LiveAppointment or StudyVideoInfo, so values
 * cannot be passed between them without copying field by field.
 */
package com.mivaro.mobile.study.live.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 舌尖教学-直播首页
 */
public class LiveHomePageResp extends BaseRespBean{

    /**
     * Total item count as a String; parse before comparing, since a String comparison puts "10"
     * before "9".
     */
    private String totalCount;
    /**
     * Page count as text; Integer.parseInt throws NumberFormatException if it is not a plain
     * integer, so parse where that can be handled.
     */
    private String totalPageCount;
    /**
     * Null until setData is called, so an unset page gives null rather than an empty list.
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
     * One row of the home list; getters return the stored values unchanged, including null for any
     * field never set.
     */
    public static class DataBean {

        /**
         * This AppointmentBean holds only a state code and a time; unlike the LiveMainPageListResp
         * version it has no pic field.
         */
        private AppointmentBean appointment; //预约信息
        private String authorId; //作者id
        private String categoryId; //直播专辑
        private String contId; //直播id
        private String description; //描述
        /**
         * Booking flag as a String, separate from liveStatus; compare with equals.
         */
        private String isAppt; //是否预约
        /**
         * String code; check it with "1".equals(getLiveStatus()) rather than ==, since == compares
         * references.
         */
        private String liveStatus; // 直播状态 0:未直播 1：直播中 2：已回播 3：预告
        private String title; //标题
        private VideoBean video; //视频信息
        private String categoryName; //频道名称
        /**
         * Publish state, kept apart from liveStatus; both are Strings.
         */
        private String status; //直播发布状态
        private String roomId; //直播间ID
        /**
         * Viewer count kept as text; parse before adding or formatting it as a number.
         */
        private String peopleCount; //观看人数
        /**
         * The list is stored as given, so changes made through getCoverPics affect this row.
         */
        private List<CoverPicsBean> coverPics; //图片列表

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
         * Booking details of a row; liveTime is raw text, so any date handling must parse it with
         * a pattern that matches the payload.
         */
        public static class AppointmentBean {
            /**
             * contType : 1
             * liveTime : 2016-12-08 09:00:00
             */

            private String contType;//直播状态
            private String liveTime;//直播时间

            public String getContType() {
                return contType;
            }

            public String getLiveTime() {
                return liveTime;
            }

            public void setContType(String contType) {
                this.contType = contType;
            }

            public void setLiveTime(String liveTime) {
                this.liveTime = liveTime;
            }

            /**
             * Width, height and URL of a picture, all as Strings; as a static nested class it can
             * be created without an AppointmentBean instance.
             */
            public static class PicBean {

                private String height;//预告封面 图片高度
                private String url;//预告封面 图片URL
                private String width;//预告封面 图片宽度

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
         * Width and height arrive as text; convert with Integer.parseInt before computing an
         * aspect ratio, e.g. "640" and "360" give 640/360 ≈ 1.78.
         */
        public static class CoverPicsBean {

            private String height; //高度
            private String url; //url
            private String width; //宽度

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
         * Timing of a row's video; duration and the two times are separate Strings, and nothing
         * here checks that the end follows the start or that duration matches their gap.
         */
        public static class VideoBean {
            /**
             * duration : 100
             * liveEndTime :
             * liveStartTime :
             */

            private String duration; //视频时长
            private String liveEndTime; // 直播结束时间
            private String liveStartTime; // 直播开始时间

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
