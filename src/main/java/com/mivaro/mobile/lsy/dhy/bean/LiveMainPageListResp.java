/*
 * Holds one page of a list response: the inherited base response fields, a list of DataBean
 * entries, and the overall item and page counts. Each DataBean holds one entry's fields. VideoBean
 * adds timing, CoverPicsBean holds images and ProductInfos holds product entries, while
 * AppointmentBean and its PicBean are declared alongside. Every value, counts and times included,
 * is kept as a String and stored exactly as set, with no parsing, no validation and no default
 * other than null.
 */
package com.mivaro.mobile.lsy.dhy.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class LiveMainPageListResp extends BaseRespBean {

    /**
     * Stays null until setData is called. The getter hands back this same list, so changes made
     * through it show up in this bean.
     */
    private List<DataBean> data;
    /**
     * Kept as text, so arithmetic needs parsing: Integer.parseInt("37") gives 37. A null or
     * non-numeric value must be handled first, or parseInt throws.
     */
    private String totalCount;
    /**
     * Not derived from totalCount or from the size of data. With totalCount "25" and ten entries
     * per page, nothing here sets this to "3"; it returns only what was set.
     */
    private String totalPageCount;

    public List<DataBean> getData() {
        return data;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPageCount() {
        return totalPageCount;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * are visible through getData.
     */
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
     * One list entry. Every field is null until its setter runs, and no setter checks or converts
     * its value.
     */
    public static class DataBean {

        private String roomId;
        /**
         * Kept as free text with no constants defined here, so a status check must match the exact
         * string the source supplies.
         */
        private String status;
        private String contentId;
        private String startTime;
        private String title;
        /**
         * onlineCount and totalNum are text like the page counts, so a display that sums or
         * compares them must parse each one and guard against null.
         */
        private String onlineCount;
        private VideoBean video;
        private String nickName;
        private String totalNum;
        private String anchorId;
        private String anchorLogo;
        private String categoryId;
        private String categoryName;
        /**
         * Kept as text rather than a flag. Boolean.parseBoolean gives true only for "true" in any
         * case, so a check must compare against the exact value the source sends.
         */
        private String interactiveLiveStatus;
        private String description;
        /**
         * Same as interactiveLiveStatus: a string, not a boolean, so any test of it is a string
         * comparison.
         */
        private String isAppt;
        /**
         * May be null or empty, so reading the first cover picture needs a null and size check
         * before get(0).
         */
        private List<CoverPicsBean> coverPics;
        private List<ProductInfos> productInfos;


        public String getRoomId() {
            return roomId;
        }

        public String getStatus() {
            return status;
        }

        public String getContentId() {
            return contentId;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTitle() {
            return title;
        }

        public String getOnlineCount() {
            return onlineCount;
        }

        /**
         * Returns null when no VideoBean was set, so callers reading its times must check first.
         */
        public VideoBean getVideo() {
            return video;
        }

        public String getNickName() {
            return nickName;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getAnchorId() {
            return anchorId;
        }

        public String getAnchorLogo() {
            return anchorLogo;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getInteractiveLiveStatus() {
            return interactiveLiveStatus;
        }

        public String getDescription() {
            return description;
        }

        public String getIsAppt() {
            return isAppt;
        }

        /**
         * Returns the stored list itself or null, with no empty-list default.
         */
        public List<CoverPicsBean> getCoverPics() {
            return coverPics;
        }

        public List<ProductInfos> getProductInfos() {
            return productInfos;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setOnlineCount(String onlineCount) {
            this.onlineCount = onlineCount;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public void setAnchorLogo(String anchorLogo) {
            this.anchorLogo = anchorLogo;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setInteractiveLiveStatus(String interactiveLiveStatus) {
            this.interactiveLiveStatus = interactiveLiveStatus;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIsAppt(String isAppt) {
            this.isAppt = isAppt;
        }

        public void setCoverPics(List<CoverPicsBean> coverPics) {
            this.coverPics = coverPics;
        }

        public void setProductInfos(List<ProductInfos> productInfos) {
            this.productInfos = productInfos;
        }

        /**
         * The three timing values are independent strings. duration is not computed from
         * liveStartTime and liveEndTime here, so they can disagree.
         */
        public static class VideoBean {

            private String duration;
            private String liveEndTime;
            private String liveStartTime;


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

        /**
         * Width and height are strings, so an aspect ratio needs parsing both: width "720" and
         * height "1280" give 720 / 1280 = 0.5625. A zero, missing or non-numeric height must be
         * handled before dividing.
         */
        public static class CoverPicsBean {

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

        /**
         * Groups a contType string, a liveTime string and one PicBean. As elsewhere in this
         * response, nothing is parsed or checked.
         */
        public static class AppointmentBean {

            private String contType;
            private PicBean pic;
            private String liveTime;


            public String getContType() {
                return contType;
            }

            public PicBean getPic() {
                return pic;
            }

            public String getLiveTime() {
                return liveTime;
            }

            public void setContType(String contType) {
                this.contType = contType;
            }

            public void setPic(PicBean pic) {
                this.pic = pic;
            }

            public void setLiveTime(String liveTime) {
                this.liveTime = liveTime;
            }

            /**
             * Has the same three string fields as CoverPicsBean but is a separate class. The two
             * are not assignable to each other, so converting between them means copying field by
             * field.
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
         * The image field is spelled productImgurl with a lower-case u, while NewestGood uses
         * productImgUrl. Code moving data between the two must call each accessor by its exact
         * name.
         */
        public static class ProductInfos {

            private String productCode;
            private String productImgurl;
            private String productName;

            public String getProductCode() {
                return productCode;
            }

            public String getProductImgurl() {
                return productImgurl;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public void setProductImgurl(String productImgurl) {
                this.productImgurl = productImgurl;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }
        }
    }
}
