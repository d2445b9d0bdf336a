package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean;

/**
* Query of the return audit list.
*/
public class GSReturnAuditMainReq {
    private String storeCode;
    private String pageNum;
    private String buyerPhone;

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }
}
