/*
 * Pay result: status, amount actually paid, mobile number and total subsidy, all strings.
 */
package com.mivaro.payment.entity;

public class ICBCUnionPayRequestResult{
    public String status;
    public String realPayCash;
    public String mobileNum;
    public String totalSubsidyAmount;
}
