/*
 * Wraps a list of DataBean entries. Each entry carries brand and bu codes and names, a quantity
 * kept as text and an isSelected flag. The list and the flags are set and read directly with no
 * validation.
 */
package com.mivaro.mobile.lsy.sales.attention.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GoodsCategoryBean extends BaseRespBean {

    /**
     * Null until set; getData returns this list itself, so marking entries through setSelected
     * changes the contents of this bean.
     */
    private List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String brandCode;

        private String brandName;

        private String buCode;

        private String bunName;

        /**
         * Kept as text, so counting or summing needs parsing, and Integer.parseInt throws on a
         * null or non-numeric quantity.
         */
        private String quantity;

        /**
         * 类目是否被选中
         */
        private boolean isSelected;

        public String getBrandCode() {
            return brandCode;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBuCode() {
            return buCode;
        }

        public String getBunName() {
            return bunName;
        }

        public String getQuantity() {
            return quantity;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBuCode(String buCode) {
            this.buCode = buCode;
        }

        public void setBunName(String bunName) {
            this.bunName = bunName;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setSelected(boolean selected) {
            // The parameter is named selected, unlike the field, so this assignment reaches the
            // field without a this. prefix.
            isSelected = selected;
        }
    }
}
