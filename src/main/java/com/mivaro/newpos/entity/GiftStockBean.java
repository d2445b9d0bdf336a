/*
 * Gift stock result holding a flag, a store code and the list of GiftGrant lines, exposed only
 * through getters and setters.
 */
package com.mivaro.newpos.entity;

import java.util.List;

/**
 * 赠品库存基础信息
 */
public class GiftStockBean {

    private String flag;
    private List<GiftGrant> giftGrantDetails;
    private String storeCode;

    public String getFlag() {
        return flag;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this bean. It is null if
     * never set.
     */
    public List<GiftGrant> getGiftGrantDetails() {
        return giftGrantDetails;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setGiftGrantDetails(List<GiftGrant> giftGrantDetails) {
        this.giftGrantDetails = giftGrantDetails;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
