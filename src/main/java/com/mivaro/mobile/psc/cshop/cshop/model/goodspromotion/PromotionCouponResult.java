/*
 * Wraps one page of coupon promotions: a total count as text and the list of PromotionCoupon
 * items. PromotionResult uses this type for both type_1 and type_5.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion;

import java.io.Serializable;
import java.util.List;

public class PromotionCouponResult implements Serializable {

    /**
     * The total is a String, so parse it before comparing it with list.size().
     */
    private String totalSize;
    private List<PromotionCoupon> list;

    public List<PromotionCoupon> getList() {
        return list;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public void setList(List<PromotionCoupon> list) {
        this.list = list;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public String toString() {
        return "PromotionCouponResult{" +
                "totalSize='" + totalSize + '\'' +
                ", list=" + list +
                '}';
    }
}
