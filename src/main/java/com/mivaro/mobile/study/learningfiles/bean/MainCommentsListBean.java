/*
 * Models one top-level comment parsed by Gson, with its nested replies held as a list of
 * ChildReplyBean. The JSON array under replyList is read into childReplyBeanList, and each element
 * is built from its own annotated keys. Both classes implement Serializable, which lets a whole
 * comment with its replies go through Java serialization. toString prints the comment fields first
 * and then the reply list, which in turn calls ChildReplyBean.toString for each entry.
 */
package com.mivaro.mobile.study.learningfiles.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Info:主评论列表bean
 */
public class MainCommentsListBean implements Serializable {

    /**
     * The JSON key replyList differs from the field name. The field can be renamed freely, but the
     * annotation must stay replyList for replies to be parsed. If the key is absent, the list
     * stays null rather than empty.
     */
    @SerializedName("replyList")
    private List<ChildReplyBean> childReplyBeanList;
    @SerializedName("commentId")
    private String commentId;
    @SerializedName("type")
    private String type;
    @SerializedName("targetId")
    private String targetId;
    @SerializedName("content")
    private String content;
    @SerializedName("authorHeadUrl")
    private String authorHeadUrl;
    @SerializedName("authorName")
    private String authorName;
    @SerializedName("targetUserName")
    private String targetUserName;
    @SerializedName("createTime")
    private String createTime;
    /**
     * praiseNum is an int and stays 0 when absent, whereas replyNum is a String and stays null, so
     * callers must handle the two counts differently.
     */
    @SerializedName("praiseNum")
    private int praiseNum;
    @SerializedName("praiseFlag")
    private String praiseFlag;
    @SerializedName("replyNum")
    private String replyNum;
    @SerializedName("snCustNum")
    private String snCustNum;

    public String getAuthorHeadUrl() {
        return authorHeadUrl;
    }

    public String getAuthorName() {
        return authorName;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     * Callers must handle null when the JSON had no replyList.
     */
    public List<ChildReplyBean> getChildReplyBeanList() {
        return childReplyBeanList;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPraiseFlag() {
        return praiseFlag;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public String getReplyNum() {
        return replyNum;
    }

    public String getSnCustNum() {
        return snCustNum;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public String getType() {
        return type;
    }

    public void setAuthorHeadUrl(String authorHeadUrl) {
        this.authorHeadUrl = authorHeadUrl;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setChildReplyBeanList(List<ChildReplyBean> childReplyBeanList) {
        this.childReplyBeanList = childReplyBeanList;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPraiseFlag(String praiseFlag) {
        this.praiseFlag = praiseFlag;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setReplyNum(String replyNum) {
        this.replyNum = replyNum;
    }

    public void setSnCustNum(String snCustNum) {
        this.snCustNum = snCustNum;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetUserName(String targetUserName) {
        this.targetUserName = targetUserName;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints childReplyBeanList last through List.toString. That gives e.g.
        // [ChildReplyBean{...}, ChildReplyBean{...}], or null when the list is absent. praiseNum
        // is quoted like a String here, e.g. praiseNum='3'.
        return "MainCommentsListBean{" +
                "commentId='" + commentId + '\'' +
                ", type='" + type + '\'' +
                ", targetId='" + targetId + '\'' +
                ", content='" + content + '\'' +
                ", authorHeadUrl='" + authorHeadUrl + '\'' +
                ", authorName='" + authorName + '\'' +
                ", targetUserName='" + targetUserName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", praiseNum='" + praiseNum + '\'' +
                ", praiseFlag='" + praiseFlag + '\'' +
                ", replyNum='" + replyNum + '\'' +
                ", snCustNum='" + snCustNum + '\'' +
                ", childReplyBeanList=" + childReplyBeanList +
                '}';
    }

    /**
     * Static nested, so Gson can create it without an outer MainCommentsListBean instance. It must
     * stay Serializable; otherwise serializing a parent whose list holds replies fails with
     * NotSerializableException.
     */
    public static class ChildReplyBean implements Serializable {
        @SerializedName("commentId")
        private String commentId;
        @SerializedName("content")
        private String content;
        @SerializedName("authorName")
        private String authorName;
        @SerializedName("targetUserName")
        private String targetUserName;
        @SerializedName("snCustNum")
        private String snCustNum;
        /**
         * The target fields sit beside authorName and snCustNum as a second set of name, number
         * and id values, each read from its own key. No field has a default, so any absent key
         * leaves null.
         */
        @SerializedName("targetSnCustNum")
        private String targetSnCustNum;
        @SerializedName("targetId")
        private String targetId;

        public String getAuthorName() {
            return authorName;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getContent() {
            return content;
        }

        public String getSnCustNum() {
            return snCustNum;
        }

        public String getTargetId() {
            return targetId;
        }

        public String getTargetSnCustNum() {
            return targetSnCustNum;
        }

        public String getTargetUserName() {
            return targetUserName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSnCustNum(String snCustNum) {
            this.snCustNum = snCustNum;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public void setTargetSnCustNum(String targetSnCustNum) {
            this.targetSnCustNum = targetSnCustNum;
        }

        public void setTargetUserName(String targetUserName) {
            this.targetUserName = targetUserName;
        }

        @Override
        public String toString() {
            // Prints every reply field in single quotes, so a null value shows as 'null'.
            return "ChildReplyBean{" +
                    "commentId='" + commentId + '\'' +
                    ", content='" + content + '\'' +
                    ", authorName='" + authorName + '\'' +
                    ", targetUserName='" + targetUserName + '\'' +
                    ", snCustNum='" + snCustNum + '\'' +
                    ", targetSnCustNum='" + targetSnCustNum + '\'' +
                    ", targetId='" + targetId + '\'' +
                    '}';
        }
    }
}
