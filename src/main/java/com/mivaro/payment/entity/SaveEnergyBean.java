/*
 * Mutable record with an activity id, goods class, POS order references, promotion label, time
 * window, base and energy subsidy amounts, and a result with its description, all held as strings,
 * plus a hasCheck boolean. The accessors store and return values unchanged; no amount or time is
 * parsed here.
 */
package com.mivaro.payment.entity;

public class SaveEnergyBean {

    private String activityId;
    /**
     * Amounts are kept as text, so an empty string and null both stay exactly as given and no
     * rounding happens.
     */
    private String baseAmount;
    /**
     * cmmdtyCode and commdtyCode are two separate fields with their own accessors, so setting one
     * does not change the other. The same holds for cmmdtyName and commdtyName.
     */
    private String cmmdtyCode;
    private String cmmdtyName;
    private String commdtyCode;
    private String commdtyName;
    /**
     * Start and end times are plain strings too, and no ordering between them is checked.
     */
    private String endTime;
    private String energySubsidiesAmount;
    private String goodsClassNo;
    /**
     * posOrderId and posOrderNo are distinct fields, and each setter writes only its own.
     */
    private String posOrderId;
    private String posOrderNo;
    private String promotionLabel;
    /**
     * result and resultDesc are independent strings, so setting one leaves the other as it was.
     */
    private String result;
    private String resultDesc;
    private String startTime;
    /**
     * Stays false until setHasCheck is called. Its getter is isHasCheck, the usual form for a
     * boolean property.
     */
    private boolean hasCheck;


    public String getActivityId() {
        return activityId;
    }

    public String getBaseAmount() {
        return baseAmount;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCommdtyCode() {
        return commdtyCode;
    }

    public String getCommdtyName() {
        return commdtyName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEnergySubsidiesAmount() {
        return energySubsidiesAmount;
    }

    public String getGoodsClassNo() {
        return goodsClassNo;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public String getPosOrderNo() {
        return posOrderNo;
    }

    public String getPromotionLabel() {
        return promotionLabel;
    }

    public String getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isHasCheck() {
        return hasCheck;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setBaseAmount(String baseAmount) {
        this.baseAmount = baseAmount;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCommdtyCode(String commdtyCode) {
        this.commdtyCode = commdtyCode;
    }

    public void setCommdtyName(String commdtyName) {
        this.commdtyName = commdtyName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEnergySubsidiesAmount(String energySubsidiesAmount) {
        this.energySubsidiesAmount = energySubsidiesAmount;
    }

    public void setGoodsClassNo(String goodsClassNo) {
        this.goodsClassNo = goodsClassNo;
    }

    public void setHasCheck(boolean hasCheck) {
        this.hasCheck = hasCheck;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public void setPosOrderNo(String posOrderNo) {
        this.posOrderNo = posOrderNo;
    }

    public void setPromotionLabel(String promotionLabel) {
        this.promotionLabel = promotionLabel;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
