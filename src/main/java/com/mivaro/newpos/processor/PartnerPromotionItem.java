/*
 * Value holder for one partner-promotion item: a commodity code, a store code and a partner type.
 * Each is a String with a plain getter and setter and no validation.
 */
package com.mivaro.newpos.processor;

public class PartnerPromotionItem {

    /*
    cmmdtyCode : 40601911
storeCode : 8510
partnerType: "C_CARD"
     */

    private String cmmdtyCode;
    private String storeCode;
    private String partnerType;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

}
