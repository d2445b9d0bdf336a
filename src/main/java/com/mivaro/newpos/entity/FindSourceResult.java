/*
 * Public string result fields. Only chargePlantCode starts as an empty string; the others start
 * null.
 */
package com.mivaro.newpos.entity;

public class FindSourceResult {
    public String supplierCode;
    public String chargePlantCode = "";
    public String existFlag;
    public String purchaseFlag;
    public String locatCode;
    public String plantCode;
    public String arrivalDate;


}
