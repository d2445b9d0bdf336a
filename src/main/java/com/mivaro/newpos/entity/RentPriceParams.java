/*
 * Four public String fields with no defaults, accessors or checks.
 */
package com.mivaro.newpos.entity;

public class RentPriceParams {
    public String supplierCode;
    public String productCode;
    public String goodsAmt;
    public String enrollInfoCode;
}
