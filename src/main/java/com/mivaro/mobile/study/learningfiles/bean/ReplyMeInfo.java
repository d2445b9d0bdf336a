/*
 * Holds the response for the replies-to-me list: a BaseRespBean carrying one DataBean with paging
 * totals and a list of ReplyBean entries. Every field is public and also has a getter and setter,
 * and both routes read and write the same field, so nothing is derived or checked here.
 */
package com.mivaro.mobile.study.learningfiles.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.util.List;

/**
 * 回复我
 */
public class ReplyMeInfo extends BaseRespBean {
    /**
     * Stays null until set, so readers of getData must handle a response that carried no data.
     */
    public ReplyMeInfo.DataBean data;

    public ReplyMeInfo.DataBean getData() {
        return data;
    }

    public void setData(ReplyMeInfo.DataBean data) {
        this.data = data;
    }

    /**
     * Paging wrapper: the two totals sit beside the entries of the current page in dataList.
     */
    public static class DataBean {

        /**
         * Counts are kept as strings, so callers must parse them before doing arithmetic, and a
         * missing or non-numeric value will fail that parse.
         */
        public String totalPageCount;

        public String totalCount;

        /**
         * May be null or empty because no default list is created, so check it before iterating.
         */
        public List<ReplyMeInfo.DataBean.ReplyBean> dataList;


        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public List<ReplyMeInfo.DataBean.ReplyBean> getDataList() {
            return this.dataList;
        }

        public void setDataList(List<ReplyMeInfo.DataBean.ReplyBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One list entry, pairing the user's comment (the myComment fields) with a reply to it
         * (the reply fields) and the course the comment belongs to.
         */
        public static class ReplyBean {

            public String courseId;
            public String courseName;
            /**
             * Times and IDs arrive as plain strings, and this class does no parsing or format
             * check on them.
             */
            public String createTime;
            public String myCommentContent;
            public String myCommentId;
            public String replyContent;
            public String replyHeadUrl;
            public String replyId;
            public String replyPersonId;
            public String replyPersonName;
            /**
             * Also a string, and this class gives it no fixed set of values, so compare it to the
             * exact text received rather than treating it as a boolean.
             */
            public String unReadFlag;

            public String getCourseId() {
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getMyCommentContent() {
                return myCommentContent;
            }

            public void setMyCommentContent(String myCommentContent) {
                this.myCommentContent = myCommentContent;
            }

            public String getMyCommentId() {
                return myCommentId;
            }

            public void setMyCommentId(String myCommentId) {
                this.myCommentId = myCommentId;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public void setReplyContent(String replyContent) {
                this.replyContent = replyContent;
            }

            public String getReplyHeadUrl() {
                return replyHeadUrl;
            }

            public void setReplyHeadUrl(String replyHeadUrl) {
                this.replyHeadUrl = replyHeadUrl;
            }

            public String getReplyId() {
                return replyId;
            }

            public void setReplyId(String replyId) {
                this.replyId = replyId;
            }

            public String getReplyPersonId() {
                return replyPersonId;
            }

            public void setReplyPersonId(String replyPersonId) {
                this.replyPersonId = replyPersonId;
            }

            public String getReplyPersonName() {
                return replyPersonName;
            }

            public void setReplyPersonName(String replyPersonName) {
                this.replyPersonName = replyPersonName;
            }

            public String getUnReadFlag() {
                return unReadFlag;
            }

            public void setUnReadFlag(String unReadFlag) {
                this.unReadFlag = unReadFlag;
            }
        }
    }
}
