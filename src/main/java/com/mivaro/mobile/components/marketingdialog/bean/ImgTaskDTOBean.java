package com.mivaro.mobile.components.marketingdialog.bean;

/**
 * Picture dialog of a coupon task: tapping the picture receives the task's coupon (shown by NewLuckyCouponImgView).
 */
public class ImgTaskDTOBean extends MarketingDialogBaseBean {

    /** Picture of the dialog. */
    private String imgUrl;
    /** Page opened by a tap on the picture (may be empty). */
    private String linkUrl;
    private String taskId;
    private String channel;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
