/*
 * Wraps a paged list of reply records as the data part of a response that extends the BaseRespBean
 * from the common.bean package. Gson fills data, then DataBean's paging totals and dataList, then
 * each ReplyBean. Fields are public and carry no @SerializedName, so they can be read directly or
 * through getters. Their JSON keys follow the field names under the Gson naming policy in use.
 */
package com.mivaro.mobile.study.learningfiles.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.util.List;

public class MyReplyBean extends BaseRespBean{

    /**
     * Public as well as exposed by getData, so callers may read or assign it either way. It is
     * null when the response has no data key.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can construct it without an outer MyReplyBean instance.
     */
    public static class DataBean {

        /**
         * The paging totals are Strings, so a caller that needs numbers must parse them and handle
         * null or non-numeric values itself.
         */
        public String totalCount;
        public String totalPageCount;
        /**
         * Stays null, not empty, when the key is missing, so iterating callers need a null check.
         */
        public List<ReplyBean> dataList;

        public List<ReplyBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<ReplyBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * This ReplyBean is a different class from PraiseInfo.DataBean.ReplyBean despite the
         * shared simple name. Code that uses both must qualify at least one of them.
         */
        public static class ReplyBean {

            public String courseId;
            public String courseName;
            public String createTime;
            public String headPhotoUrl;
            /**
             * myReplyContent and toReplyContent are separate texts read from separate keys;
             * neither is filled from the other, and either may be null.
             */
            public String myReplyContent;
            public String myReplyId;
            public String replyId;
            public String replyPersonId;
            public String replyPersonName;
            public String snCustNum;
            public String toReplyContent;
            public String userName;

            public String getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getHeadPhotoUrl() {
                return headPhotoUrl;
            }

            public String getMyReplyContent() {
                return myReplyContent;
            }

            public String getMyReplyId() {
                return myReplyId;
            }

            public String getReplyId() {
                return replyId;
            }

            public String getReplyPersonId() {
                return replyPersonId;
            }

            public String getReplyPersonName() {
                return replyPersonName;
            }

            public String getSnCustNum() {
                return snCustNum;
            }

            public String getToReplyContent() {
                return toReplyContent;
            }

            public String getUserName() {
                return userName;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setHeadPhotoUrl(String headPhotoUrl) {
                this.headPhotoUrl = headPhotoUrl;
            }

            public void setMyReplyContent(String myReplyContent) {
                this.myReplyContent = myReplyContent;
            }

            public void setMyReplyId(String myReplyId) {
                this.myReplyId = myReplyId;
            }

            public void setReplyId(String replyId) {
                this.replyId = replyId;
            }

            public void setReplyPersonId(String replyPersonId) {
                this.replyPersonId = replyPersonId;
            }

            public void setReplyPersonName(String replyPersonName) {
                this.replyPersonName = replyPersonName;
            }

            public void setSnCustNum(String snCustNum) {
                this.snCustNum = snCustNum;
            }

            public void setToReplyContent(String toReplyContent) {
                this.toReplyContent = toReplyContent;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
