/*
 * Serializable fare record of one part: part number, fare, vendor code and snslt as public fields.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.model;

import java.io.Serializable;

public class Fareinfo implements Serializable{
    public static final long serialVersionUID = 1L;
    public String partNumber;
    public String fare;
    public String vendorCode;
    public String snslt;

}
