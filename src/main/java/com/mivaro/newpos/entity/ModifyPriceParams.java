/*
 * Request body for a commodity line's expected price, quantity, plant, location and delivery
 * codes. Its public string fields are assigned directly, with no accessors. The sample above shows
 * values such as expectedPrice 2 and cmmdtyQty 1.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.annotation.JsonIgnore;

public class ModifyPriceParams {

    /**
     * bizType : ITEM
     * chargePlantCode : 1442
     * cityCode :
     * cmmdtyCode : 000000000010097487
     * cmmdtyQty : 1
     * communityCode :
     * deliveryLocatCode :
     * deliveryType :
     * expectedPrice : 2
     * purchaseFlag : Y
     * stdLocatCode :
     * storeFlag :
     * supplierCode :
     */

    public String bizType;
    public String chargePlantCode;
    public String cityCode;
    public String cmmdtyCode;
    public String cmmdtyQty;
    public String communityCode;
    public String deliveryLocatCode;
    public String deliveryType;
    public String expectedPrice;
    public String purchaseFlag;
    public String stdLocatCode;
    public String storeFlag;
    public String supplierCode;
    /**
     * operationType is the only field here marked with JsonIgnore.
     */
    @JsonIgnore
    public String operationType;
}
