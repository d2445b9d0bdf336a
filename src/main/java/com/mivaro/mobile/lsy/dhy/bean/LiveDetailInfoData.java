/*
 * Holds the live detail payload: account and room ids, the host's nickname and URL, title,
 * description, content status, cover and preview pictures, and video info. contStatus is the only
 * field with a starting value, "0". Lists and the video object are stored and returned by
 * reference.
 */
package com.mivaro.mobile.lsy.dhy.bean;

import java.util.List;

public class LiveDetailInfoData {
    private String accountId;
    private String anchorUrl;

    private String bizCode;

    private String contId;
    /**
     * A new instance reports "0" until setContStatus is called, and calling it with null replaces
     * the "0" with null.
     */
    private String contStatus = "0";
    /**
     * Cover pictures are CoverPic entries, while previewPic is a separate list of PreviewPic, and
     * the two are not linked.
     */
    private List<CoverPic> coverPics;
    private String description;
    /**
     * isAppt and isShowActivityImg are String flags, not booleans, and callers compare their text.
     */
    private String isAppt;
    private String isShowActivityImg;
    private String nickName;
    private List<PreviewPic> previewPic;
    /**
     * The room id and contId are independent Strings, and nothing here ties them together.
     */
    private String roomId;
    private String title;
    private StudyVideoInfo video; //直播视频信息

    public String getAccountId() {
        return accountId;
    }

    public String getAnchorUrl() {
        return anchorUrl;
    }

    public String getBizCode() {
        return bizCode;
    }

    public String getContId() {
        return contId;
    }

    public String getContStatus() {
        return contStatus;
    }

    public List<CoverPic> getCoverPics() {
        return coverPics;
    }

    public String getDescription() {
        return description;
    }

    public String getIsAppt() {
        return isAppt;
    }

    public String getIsShowActivityImg() {
        return isShowActivityImg;
    }

    public String getNickName() {
        return nickName;
    }

    public List<PreviewPic> getPreviewPic() {
        return previewPic;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }

    public StudyVideoInfo getVideo() {
        return video;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAnchorUrl(String anchorUrl) {
        this.anchorUrl = anchorUrl;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setContStatus(String contStatus) {
        this.contStatus = contStatus;
    }

    public void setCoverPics(List<CoverPic> coverPics) {
        this.coverPics = coverPics;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsAppt(String isAppt) {
        this.isAppt = isAppt;
    }

    public void setIsShowActivityImg(String isShowActivityImg) {
        this.isShowActivityImg = isShowActivityImg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPreviewPic(List<PreviewPic> previewPic) {
        this.previewPic = previewPic;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(StudyVideoInfo video) {
        this.video = video;
    }
}
