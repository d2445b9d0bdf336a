/*
 * Holds one safe-keep order's detail: agreement and signature images, customer and product data,
 * and custody status. It also carries the reject code and text, plus a list of selectable reject
 * reasons.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class SafeKeepOrderDetailData {

    public String deliverable;
    public String archivedAgreementFile;
    public String trusteeSignatureImage;
    public String custodianSealImage;
    public String orderId;
    public String custName;
    public String custPhoneNo;
    public String orderItemId;
    public String cmmdtyPicture;
    public String cmmdtyCode;
    public String cmmdtyName;
    public String cmmdtyQty;

    public String storeCode;
    public String price;
    public String custRealName;
    /**
     * The certificate number arrives twice, as an encrypted string and as a desensitized display
     * string.
     */
    public String certNoEncrypt;
    public String custRealPhoneNo;
    public String certNoDesensitize;
    public String custNum;
    public String posOrderId;
    public String custodyStatus;
    public String rejectCode;
    public String rejectDesc;
    /**
     * Each entry is a code and name pair for a reject reason.
     */
    public List<RejectReason> rejectReasonList;

    public static class RejectReason{
        public String code;
        public String name;
    }
}
