/*
 * Plain bean for one classification entry: classify ID and name, display category code and name,
 * label-change count and time, and a purchase count. It implements neither Serializable nor
 * Parcelable, so it cannot travel in a Bundle the way CardRotationBannerBean can.
 */
package com.mivaro.mobile.home.bean;

public class ClassifyAndLabelVO {

    /**
     * Label-change count and time are kept as strings, so no numeric or date checks happen here.
     */
    private String changeLabelNum;
    private String changeLabelTime;
    private String classifyId;
    private String classifyName;
    private String displayCategoryCode;
    private String displayCategoryName;
    /**
     * The only numeric field. It reads 0 when never set, while the string fields read null.
     */
    private int mon3PurchasedCount;

    public String getChangeLabelNum() {
        return changeLabelNum;
    }

    public String getChangeLabelTime() {
        return changeLabelTime;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getDisplayCategoryCode() {
        return displayCategoryCode;
    }

    public String getDisplayCategoryName() {
        return displayCategoryName;
    }

    public int getMon3PurchasedCount() {
        return mon3PurchasedCount;
    }

    public void setChangeLabelNum(String changeLabelNum) {
        this.changeLabelNum = changeLabelNum;
    }

    public void setChangeLabelTime(String changeLabelTime) {
        this.changeLabelTime = changeLabelTime;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setDisplayCategoryCode(String displayCategoryCode) {
        this.displayCategoryCode = displayCategoryCode;
    }

    public void setDisplayCategoryName(String displayCategoryName) {
        this.displayCategoryName = displayCategoryName;
    }

    public void setMon3PurchasedCount(int mon3PurchasedCount) {
        this.mon3PurchasedCount = mon3PurchasedCount;
    }
}
