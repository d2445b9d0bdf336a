/*
 * Carries nine public string fields for one notice request; each starts as an empty string rather
 * than null.
 */
package com.mivaro.payment.entity;

public class SendUnionNoticeParam {
    public String extOrderNo = "";
    public String orderNo = "";
    public String storeCode = "";
    public String requestType = "";
    public String transcard = "";
    public String zdnum = "";
    public String batchnum = "";
    public String postracenum = "";
    public String oldPosOrderNo = "";
}
