/*
 * Public-field reply item pairing a part number and supplier code with a rate kept as text.
 */
package com.mivaro.newpos.entity;

public class QueryAmtResult {
    public String partNumber;
    public String rate;
    public String supplierCode;
}
