/*
 * Response model whose data field holds one coupon's template id, value and chance. All three are
 * kept as raw strings, on top of what BaseRespBean provides.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* The store's evaluation lottery coupon.
*/
public class GSCouponBean extends BaseRespBean {
    /**
     * Stays null until setData is called, so callers must check it before reading the coupon.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No field is parsed or validated here. A numeric value or chance must be converted by whoever
     * reads it.
     */
    public static class DataBean {
        private String couponTemplateId;
        private String couponValue;
        private String couponChance;

        public String getCouponTemplateId() {
            return couponTemplateId;
        }

        public void setCouponTemplateId(String couponTemplateId) {
            this.couponTemplateId = couponTemplateId;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public String getCouponChance() {
            return couponChance;
        }

        public void setCouponChance(String couponChance) {
            this.couponChance = couponChance;
        }
    }
}
