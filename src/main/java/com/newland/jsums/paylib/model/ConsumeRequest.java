/*
 * Purchase request holding terminal number, amount and currency, all as Strings, on top of the
 * access key, order, merchant, signature and extension fields from NLRequest. Values are filled
 * either through the twelve-argument constructor or through the no-argument constructor followed
 * by setters. toString prints them all in brackets, signData included.
 */
package com.newland.jsums.paylib.model;

/**
 * 消费请求类
 *
 */
public class ConsumeRequest extends NLRequest {

    @OrdReq(joinSign = false)
    private static final long serialVersionUID = -6703851448786959865L;
    @OrdReq(joinSign = true)
    public    String trmnlNo;
    /**
     * amount is kept as text. Nothing here parses it or checks its range, so its format is
     * whatever the caller passes.
     */
    @OrdReq(joinSign = true)
    public   String amount;
    @OrdReq(joinSign = true)
    public    String currency;
    /**
     * Besides serialVersionUID, elecSign is the only field flagged joinSign = false. As an int it
     * defaults to 0, and the long constructor leaves it unset.
     */
    @OrdReq(joinSign = false)
    public  int elecSign;

    public ConsumeRequest() {
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public int getElecSign() {
        return elecSign;
    }

    public String getTrmnlNo() {
        return trmnlNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setElecSign(int elecSign) {
        this.elecSign = elecSign;
    }

    public void setTrmnlNo(String trmnlNo) {
        this.trmnlNo = trmnlNo;
    }

    @Override
    public String toString() {
        return "ConsumeRequest [trmnlNo=" + trmnlNo +",amount=" + amount + ", currency=" + currency + ", elecSign="
                + elecSign + ", orderWay=" + orderWay + ", appAccessKeyId="
                + appAccessKeyId + ", extOrderNo=" + extOrderNo + ", mrchNo="
                + mrchNo + ", ext01=" + ext01 + ", ext02=" + ext02
                + ", ext03=" + ext03 + ",ext06=" + ext06 + ", ext05=" + ext05
                + ", signData=" + signData + "]";
    }

    /**
     * Twelve String parameters with no checks. trmnlNo sits second and ext06 comes before ext05,
     * so a call written in field order silently stores values in the wrong slots.
     */
    public ConsumeRequest(String appAccessKeyId, String trmnlNo, String extOrderNo, String mrchNo,
                          String amount, String currency, String signData, String ext01,
                          String ext02, String ext03, String ext06, String ext05) {
        this.appAccessKeyId = appAccessKeyId;
        this.trmnlNo = trmnlNo;
        this.extOrderNo = extOrderNo;
        this.mrchNo = mrchNo;
        this.amount = amount;
        this.currency = currency;
        this.signData = signData;
        this.ext01 = ext01;
        this.ext02 = ext02;
        this.ext03 = ext03;
        this.ext06 = ext06;
        this.ext05 = ext05;
    }

}
