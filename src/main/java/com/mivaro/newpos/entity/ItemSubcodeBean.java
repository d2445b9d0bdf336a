/*
 * A flat public-field record of one character value and the part number it maps to, with that part
 * number's price, status and error fields.
 */
package com.mivaro.newpos.entity;

public class ItemSubcodeBean {
    public String characterDisplayName;
    public String characterId;
    public String characterValueDisplayName;
    public String characterValueId;
    public String partNumberCmmdtyPrice;
    public String partNumber;
    public String partNumberStatus;
    public String errCode;
    public String errMsg;
    public String itemDisplayName;
    public String itemName;
}
