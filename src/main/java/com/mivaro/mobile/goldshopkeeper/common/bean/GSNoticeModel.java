/*
 * Holds the fields of one notice or ad slot: its names, template id, page positions, image and app
 * links, and the ids or URLs for jumping to first and second level screens. It is a plain mutable
 * bean with getters and setters only. It is not Parcelable or Serializable, so it cannot be put
 * into an Intent or Bundle as it stands.
 */
package com.mivaro.mobile.goldshopkeeper.common.bean;

/**
 * 通知消息Model
 */
public class GSNoticeModel {
    private String elementName;//元素名称（模块名称）
    private String noticeName;//广告位名称
    /**
     * The int fields default to 0, so an unset template id or position cannot be told apart from a
     * real 0.
     */
    private int modelFullId;//模版id
    private int sequence;//页面位置
    private String imgUrl;  //PDV图片地址
    private String appUrl;//app链接
    private String noticeDescription;//广告描述
    private int secondSequence;//页面位置
    /**
     * Unlike the other strings, which start as null, this id starts as "0", so a getter read
     * before any set returns "0".
     */
    private String secondID = "0";////根据ID跳转2级界面
    private String secondUrl;//根据URL跳转2级界面
    private String buryingPoint;//埋点
    private int firstSequence;//页面位置
    private String firstUrl;//1级界面跳转
    /**
     * Starts as "0" for the same reason as secondID; setFirstID(null) replaces that default with
     * null.
     */
    private String firstID = "0";////根据ID跳转1级界面

    public String getAppUrl() {
        return appUrl;
    }

    public String getBuryingPoint() {
        return buryingPoint;
    }

    public String getElementName() {
        return elementName;
    }

    /**
     * Returns "0" until set, never null unless a caller passed null in.
     */
    public String getFirstID() {
        return firstID;
    }

    public int getFirstSequence() {
        return firstSequence;
    }

    public String getFirstUrl() {
        return firstUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getModelFullId() {
        return modelFullId;
    }

    public String getNoticeDescription() {
        return noticeDescription;
    }

    public String getNoticeName() {
        return noticeName;
    }

    /**
     * Returns "0" until set, so a check for null alone will not tell whether an id was supplied.
     */
    public String getSecondID() {
        return secondID;
    }

    public int getSecondSequence() {
        return secondSequence;
    }

    public String getSecondUrl() {
        return secondUrl;
    }

    public int getSequence() {
        return sequence;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setBuryingPoint(String buryingPoint) {
        this.buryingPoint = buryingPoint;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public void setFirstID(String firstID) {
        this.firstID = firstID;
    }

    public void setFirstSequence(int firstSequence) {
        this.firstSequence = firstSequence;
    }

    public void setFirstUrl(String firstUrl) {
        this.firstUrl = firstUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setModelFullId(int modelFullId) {
        this.modelFullId = modelFullId;
    }

    public void setNoticeDescription(String noticeDescription) {
        this.noticeDescription = noticeDescription;
    }

    public void setNoticeName(String noticeName) {
        this.noticeName = noticeName;
    }

    public void setSecondID(String secondID) {
        this.secondID = secondID;
    }

    public void setSecondSequence(int secondSequence) {
        this.secondSequence = secondSequence;
    }

    public void setSecondUrl(String secondUrl) {
        this.secondUrl = secondUrl;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
