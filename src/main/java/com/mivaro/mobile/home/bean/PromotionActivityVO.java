/*
 * Pairs one promotion activity's details with its list of commodity banner beans, both returned as
 * held and null until set.
 */
package com.mivaro.mobile.home.bean;

import java.io.Serializable;
import java.util.List;

public class PromotionActivityVO implements Serializable {

    /**
     * The list is kept by reference, not copied, so later changes to the passed list show through
     * the getter.
     */
    private List<CardRotationBannerBean> cmmdtyList;
    private PromotionActivityList promotionActivityInfo;

    public List<CardRotationBannerBean> getCmmdtyList() {
        return cmmdtyList;
    }

    public PromotionActivityList getPromotionActivityInfo() {
        return promotionActivityInfo;
    }

    public void setCmmdtyList(List<CardRotationBannerBean> cmmdtyList) {
        this.cmmdtyList = cmmdtyList;
    }

    public void setPromotionActivityInfo(PromotionActivityList promotionActivityInfo) {
        this.promotionActivityInfo = promotionActivityInfo;
    }

}
