/*
 * Invoice parameters built on IParams as public fields, assigned directly by callers with no
 * accessors or checks.
 */
package com.mivaro.newpos.entity;

public class SaveInvoiceParams extends IParams{
    public String cart2No;
    public String custNo;
    public String invoiceTitle;//发票抬头。个人——即购方名称填持卡人姓名；公司——由客户提供
    public String invoiceType;
    public String taxPayerNo;
}
