/*
 * Adds to the BaseRespBean fields a list of product entries, each carrying a commodity code, name,
 * color display name, description, image URL and quantity, all as strings. The class only stores
 * values; it neither checks nor converts them.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class PayCheckRespBean extends BaseRespBean {

    /**
     * Null until setData runs, so an absent list and an empty list are different states callers
     * must handle.
     */
    private List<PayCheckItemBean> data;

    public List<PayCheckItemBean> getData() {
        return data;
    }

    public void setData(List<PayCheckItemBean> data) {
        this.data = data;
    }

    /**
     * Every field is a string, including quantity.
     */
    public static class PayCheckItemBean{
        private String cmmdtyCode;
        private String cmmdtyName;
        private String colorDispalyName;
        private String desc;
        private String imageUrl;
        /**
         * Kept as text, so a caller doing arithmetic must parse it and handle null or non-numeric
         * values itself.
         */
        private String quantity;

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getColorDispalyName() {
            return colorDispalyName;
        }

        public String getDesc() {
            return desc;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setColorDispalyName(String colorDispalyName) {
            this.colorDispalyName = colorDispalyName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }
}
