/*
 * Holds a reserveGuideFlag string together with a shopping guide's name and ID; all three are
 * strings behind plain accessors, unchecked and null until set.
 */
package com.mivaro.newpos.entity;

public class VBuyResult {
    private String reserveGuideFlag;  // 是否可售卖V卖标
    private String guideName ; // 导购姓名
    private String guideId ; // 导购ID

    public String getGuideId() {
        return guideId;
    }

    public String getGuideName() {
        return guideName;
    }

    public String getReserveGuideFlag() {
        return reserveGuideFlag;
    }

    public void setGuideId(String guideId) {
        this.guideId = guideId;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public void setReserveGuideFlag(String reserveGuideFlag) {
        this.reserveGuideFlag = reserveGuideFlag;
    }
}
