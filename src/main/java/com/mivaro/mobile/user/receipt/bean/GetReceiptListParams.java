package com.mivaro.mobile.user.receipt.bean;

/**
 * Filter and page of the receipt list query.
 */
public class GetReceiptListParams {

    private String receiptTypeCode;
    private String receiptTypeName;
    private String receiptStartTime;
    private String receiptEndTime;
    private int pageNum;
    private int pageSize;

    public String getReceiptTypeCode() {
        return receiptTypeCode;
    }

    public void setReceiptTypeCode(String receiptTypeCode) {
        this.receiptTypeCode = receiptTypeCode;
    }

    public String getReceiptTypeName() {
        return receiptTypeName;
    }

    public void setReceiptTypeName(String receiptTypeName) {
        this.receiptTypeName = receiptTypeName;
    }

    public String getReceiptStartTime() {
        return receiptStartTime;
    }

    public void setReceiptStartTime(String receiptStartTime) {
        this.receiptStartTime = receiptStartTime;
    }

    public String getReceiptEndTime() {
        return receiptEndTime;
    }

    public void setReceiptEndTime(String receiptEndTime) {
        this.receiptEndTime = receiptEndTime;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
