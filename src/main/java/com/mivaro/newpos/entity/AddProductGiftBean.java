/*
 * Holds one gift line as thirteen plain String fields: the primary item it belongs to, rule level,
 * bonus id and description, the gift's commodity code, name and brand fields, two price values,
 * the given amount, supplier and activity. An instance is filled in one of two ways: the empty
 * constructor followed by setters, or the all-arguments constructor. No field is parsed or
 * checked. Prices and amounts stay as text exactly as they were set. AddProductGiftParams gathers
 * these beans into its cmmdtyList.
 */
package com.mivaro.newpos.entity;

public class AddProductGiftBean {

    private String primaryItemNo;
    private  String ruleLevel;
    private String giftsModelNumber;
    private String bonusRulesDesc;
    private String bonusId;
    private String cmmdtyCode;
    private String cmmdtyName;
    private String cmmdtyBand;
    /**
     * Price held as text, so nothing here does arithmetic or checks the format; any caller that
     * needs a number must parse it and handle null or non-numeric values itself.
     */
    private String propagandaPrice;
    private String  balancePrice;
    /**
     * Amount is also kept as a String, not a number, so "2" and "02" are stored as different
     * values.
     */
    private String givenAmount;
    private String supplierCode;
    private String activityId;

    /**
     * Leaves every field null until the setters run; toString then prints each one as 'null'.
     */
    public AddProductGiftBean() {
    }

    public String getActivityId() {
        return activityId;
    }

    public String getBalancePrice() {
        return balancePrice;
    }

    public String getBonusId() {
        return bonusId;
    }

    public String getBonusRulesDesc() {
        return bonusRulesDesc;
    }

    public String getCmmdtyBand() {
        return cmmdtyBand;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getGiftsModelNumber() {
        return giftsModelNumber;
    }

    public String getGivenAmount() {
        return givenAmount;
    }

    public String getPrimaryItemNo() {
        return primaryItemNo;
    }

    public String getPropagandaPrice() {
        return propagandaPrice;
    }

    public String getRuleLevel() {
        return ruleLevel;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setBalancePrice(String balancePrice) {
        this.balancePrice = balancePrice;
    }

    public void setBonusId(String bonusId) {
        this.bonusId = bonusId;
    }

    public void setBonusRulesDesc(String bonusRulesDesc) {
        this.bonusRulesDesc = bonusRulesDesc;
    }

    public void setCmmdtyBand(String cmmdtyBand) {
        this.cmmdtyBand = cmmdtyBand;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setGiftsModelNumber(String giftsModelNumber) {
        this.giftsModelNumber = giftsModelNumber;
    }

    public void setGivenAmount(String givenAmount) {
        this.givenAmount = givenAmount;
    }

    public void setPrimaryItemNo(String primaryItemNo) {
        this.primaryItemNo = primaryItemNo;
    }

    public void setPropagandaPrice(String propagandaPrice) {
        this.propagandaPrice = propagandaPrice;
    }

    public void setRuleLevel(String ruleLevel) {
        this.ruleLevel = ruleLevel;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    /**
     * Wraps each value in single quotes and concatenates them in field declaration order. A null
     * field prints as the word null inside quotes, for example ruleLevel='null', so the output
     * cannot tell a null field from the literal text "null".
     */
    @Override
    public String toString() {
        return "AddProductGiftBean{" +
                "primaryItemNo='" + primaryItemNo + '\'' +
                ", ruleLevel='" + ruleLevel + '\'' +
                ", giftsModelNumber='" + giftsModelNumber + '\'' +
                ", bonusRulesDesc='" + bonusRulesDesc + '\'' +
                ", bonusId='" + bonusId + '\'' +
                ", cmmdtyCode='" + cmmdtyCode + '\'' +
                ", cmmdtyName='" + cmmdtyName + '\'' +
                ", cmmdtyBand='" + cmmdtyBand + '\'' +
                ", propagandaPrice='" + propagandaPrice + '\'' +
                ", balancePrice='" + balancePrice + '\'' +
                ", givenAmount='" + givenAmount + '\'' +
                ", supplierCode='" + supplierCode + '\'' +
                ", activityId='" + activityId + '\'' +
                '}';
    }

    /**
     * The parameters follow field declaration order, which is not the alphabetical order of the
     * getters and setters. All thirteen are Strings, so passing two arguments in swapped positions
     * still compiles and silently stores values in the wrong fields.
     */
    public AddProductGiftBean(String primaryItemNo, String ruleLevel, String giftsModelNumber, String bonusRulesDesc, String bonusId, String cmmdtyCode, String cmmdtyName, String cmmdtyBand, String propagandaPrice, String balancePrice, String givenAmount, String supplierCode, String activityId) {
        this.primaryItemNo = primaryItemNo;
        this.ruleLevel = ruleLevel;
        this.giftsModelNumber = giftsModelNumber;
        this.bonusRulesDesc = bonusRulesDesc;
        this.bonusId = bonusId;
        this.cmmdtyCode = cmmdtyCode;
        this.cmmdtyName = cmmdtyName;
        this.cmmdtyBand = cmmdtyBand;
        this.propagandaPrice = propagandaPrice;
        this.balancePrice = balancePrice;
        this.givenAmount = givenAmount;
        this.supplierCode = supplierCode;
        this.activityId = activityId;
    }
}
