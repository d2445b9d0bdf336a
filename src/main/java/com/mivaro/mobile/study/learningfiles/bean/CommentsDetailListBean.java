/*
 * Holds one comment entry mapped by Gson from JSON, with each field bound to the key named in its
 * @SerializedName annotation. Every value, counts and flags included, is kept as a String. Callers
 * therefore parse numbers such as praiseNum or replyNum themselves and must allow for null when a
 * key is absent. The getters and setters only read and write the fields, with no conversion or
 * checks.
 */
package com.mivaro.mobile.study.learningfiles.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The setters are there for building or editing an entry in code. Gson writes the private fields
 * directly without calling them.
 */
public class CommentsDetailListBean {

    @SerializedName("authorHeadUrl")
    private String authorHeadUrl;
    @SerializedName("authorName")
    private String authorName;
    @SerializedName("commentId")
    private String commentId;
    @SerializedName("content")
    private String content;
    @SerializedName("createTime")
    private String createTime;
    /**
     * Stored exactly as received. This class never compares or interprets it.
     */
    @SerializedName("praiseFlag")
    private String praiseFlag;
    /**
     * Counts arrive as text, so an empty or non-numeric value makes any Integer.parseInt by a
     * caller throw NumberFormatException.
     */
    @SerializedName("praiseNum")
    private String praiseNum;
    @SerializedName("replyNum")
    private String replyNum;
    @SerializedName("snCustNum")
    private String snCustNum;
    @SerializedName("targetId")
    private String targetId;
    @SerializedName("targetUserName")
    private String targetUserName;
    @SerializedName("type")
    private String type;

    public String getAuthorHeadUrl() {
        return authorHeadUrl;
    }

    public void setAuthorHeadUrl(String authorHeadUrl) {
        this.authorHeadUrl = authorHeadUrl;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPraiseFlag() {
        return praiseFlag;
    }

    public void setPraiseFlag(String praiseFlag) {
        this.praiseFlag = praiseFlag;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(String replyNum) {
        this.replyNum = replyNum;
    }

    public String getSnCustNum() {
        return snCustNum;
    }

    public void setSnCustNum(String snCustNum) {
        this.snCustNum = snCustNum;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public void setTargetUserName(String targetUserName) {
        this.targetUserName = targetUserName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
