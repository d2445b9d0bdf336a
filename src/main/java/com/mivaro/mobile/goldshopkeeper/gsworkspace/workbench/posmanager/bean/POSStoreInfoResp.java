package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.bean;

/**
* A store the POS can be bound to, with its selection on the list.
*/
public class POSStoreInfoResp {
    private String storeCode;
    private String storeName;
    private boolean select;

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
