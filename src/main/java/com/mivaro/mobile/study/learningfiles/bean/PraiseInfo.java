/*
 * Wraps a paged list of praise records as the data part of a response extending the common.bean
 * BaseRespBean. It uses the same data, DataBean and ReplyBean nesting as MyReplyBean. Gson fills
 * each level from keys named like the public fields, since none has @SerializedName. Fields can be
 * read directly or through the getters.
 */
package com.mivaro.mobile.study.learningfiles.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.util.List;

public class PraiseInfo extends BaseRespBean{

    /**
     * Null when the response has no data key, so callers check it before reading the page.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The page totals arrive as Strings and must be parsed by the caller. dataList stays null
         * rather than empty when its key is missing.
         */
        public String totalCount;
        public String totalPageCount;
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
         * Shares the simple name ReplyBean with MyReplyBean.DataBean.ReplyBean but holds a
         * different set of fields, so imports must pick the right one.
         */
        public static class ReplyBean {

            public String courseId;
            public String courseName;
            public String createTime;
            public String myCommentContent;
            public String myCommentId;
            public String praiseHeadUrl;
            public String praisePersonId;
            public String praisePersonName;
            /**
             * A String rather than a boolean, so callers compare its raw value. A missing key
             * leaves null.
             */
            public String unReadFlag;

            public String getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getMyCommentContent() {
                return myCommentContent;
            }

            public String getMyCommentId() {
                return myCommentId;
            }

            public String getPraiseHeadUrl() {
                return praiseHeadUrl;
            }

            public String getPraisePersonId() {
                return praisePersonId;
            }

            public String getPraisePersonName() {
                return praisePersonName;
            }

            public String getUnReadFlag() {
                return unReadFlag;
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

            public void setMyCommentContent(String myCommentContent) {
                this.myCommentContent = myCommentContent;
            }

            public void setMyCommentId(String myCommentId) {
                this.myCommentId = myCommentId;
            }

            public void setPraiseHeadUrl(String praiseHeadUrl) {
                this.praiseHeadUrl = praiseHeadUrl;
            }

            public void setPraisePersonId(String praisePersonId) {
                this.praisePersonId = praisePersonId;
            }

            public void setPraisePersonName(String praisePersonName) {
                this.praisePersonName = praisePersonName;
            }

            public void setUnReadFlag(String unReadFlag) {
                this.unReadFlag = unReadFlag;
            }
        }
    }
}
