/*
 * Holds one notice entry as plain fields with getters and setters: names, ids, sequence numbers,
 * image and app URLs and a buryingPoint string. It implements no interfaces and has no logic, so
 * each field is set and read on its own.
 */
package com.mivaro.mobile.home.model;

public class PSCNoticeModel {

    /**
     * elementName : 公告
     * firstID : 2
     * firstSequence : 0
     */
    private String buryingPoint;
    private String elementName;
    /**
     * Starts as the string "0" rather than null, so getFirstID returns "0" until setFirstID is
     * called; passing null to the setter still makes it null.
     */
    private String firstID = "0";
    /**
     * The int fields firstSequence, modelFullId and sequence read 0 until set, so an unset value
     * can't be told apart from a real 0.
     */
    private int firstSequence;
    private String firstUrl;
    /**
     * modelFullId : 222
     * noticeName : 年货专场疯狂购
     * sequence : 0
     */

    private int modelFullId;
    private String noticeName;
    private int sequence;
    private String imgUrl;
    private String appUrl;

    public String getAppUrl() {
        return appUrl;
    }

    public String getBuryingPoint() {
        return buryingPoint;
    }

    public String getElementName() {
        return elementName;
    }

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

    public String getNoticeName() {
        return noticeName;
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

    public void setNoticeName(String noticeName) {
        this.noticeName = noticeName;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
