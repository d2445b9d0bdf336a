/*
 * Response wrapper for the details of a rejected application, with one DataBean that holds the
 * company, its business address and its legal person. The business address is kept twice: as
 * province, city and district codes, and as their display names. Nothing in the class keeps a code
 * and its name in step, so whoever fills the bean must set both. Every field in DataBean starts as
 * an empty string, so a value that was never set reads as "" rather than null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 审核不通过详情
 */

public class ApplicationDetailBean extends BaseRespBean {

    /**
     * Null until the response is parsed or setData is called, so callers must check it before
     * reading any nested field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so building one by hand needs an enclosing
     * ApplicationDetailBean instance, as in outer.new DataBean(). Its getters return the stored
     * value unchanged. The empty-string defaults only cover fields that are never set: a setter
     * called with null stores null, and the getter then returns null.
     */
    public class DataBean {

        /**
         * 公司名称
         */
        private String companyName = "";
        /**
         * 经营地址
         */
        private String merchantAddress = "";
        /**
         * 经营地址省份CODE
         */
        private String merchantProvCode = "";
        /**
         * 经营地址城市CODE
         */
        private String merchantCityCode = "";
        /**
         * 经营地址区县CODE
         */
        private String merchantDistrictCode = "";
        /**
         * 经营地址省份
         */
        private String merchantProvName = "";
        /**
         * 经营地址城市
         */
        private String merchantCityName = "";
        /**
         * 经营地址区县
         */
        private String merchantDistrictName = "";
        /**
         * 营业执照号
         */
        private String merchantCertNo = "";
        /**
         * 法人姓名
         */
        private String legalPersonName = "";
        /**
         * 法人手机号
         */
        private String legalPersonPhone = "";
        /**
         * 法人身份证
         */
        private String legalPersonCertNo = "";

        /**
         * Plain accessors follow, with no trimming, checking or null substitution.
         */
        public String getCompanyName() {
            return companyName;
        }

        public String getLegalPersonCertNo() {
            return legalPersonCertNo;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public String getLegalPersonPhone() {
            return legalPersonPhone;
        }

        public String getMerchantAddress() {
            return merchantAddress;
        }

        public String getMerchantCertNo() {
            return merchantCertNo;
        }

        /**
         * Returns the stored city code as it is; it is not matched against merchantCityName.
         */
        public String getMerchantCityCode() {
            return merchantCityCode;
        }

        public String getMerchantCityName() {
            return merchantCityName;
        }

        public String getMerchantDistrictCode() {
            return merchantDistrictCode;
        }

        public String getMerchantDistrictName() {
            return merchantDistrictName;
        }

        public String getMerchantProvCode() {
            return merchantProvCode;
        }

        public String getMerchantProvName() {
            return merchantProvName;
        }

        /**
         * Setters overwrite the field with whatever they receive, including null or an empty
         * string.
         */
        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setLegalPersonCertNo(String legalPersonCertNo) {
            this.legalPersonCertNo = legalPersonCertNo;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public void setLegalPersonPhone(String legalPersonPhone) {
            this.legalPersonPhone = legalPersonPhone;
        }

        public void setMerchantAddress(String merchantAddress) {
            this.merchantAddress = merchantAddress;
        }

        public void setMerchantCertNo(String merchantCertNo) {
            this.merchantCertNo = merchantCertNo;
        }

        public void setMerchantCityCode(String merchantCityCode) {
            this.merchantCityCode = merchantCityCode;
        }

        public void setMerchantCityName(String merchantCityName) {
            this.merchantCityName = merchantCityName;
        }

        public void setMerchantDistrictCode(String merchantDistrictCode) {
            this.merchantDistrictCode = merchantDistrictCode;
        }

        public void setMerchantDistrictName(String merchantDistrictName) {
            this.merchantDistrictName = merchantDistrictName;
        }

        public void setMerchantProvCode(String merchantProvCode) {
            this.merchantProvCode = merchantProvCode;
        }

        public void setMerchantProvName(String merchantProvName) {
            this.merchantProvName = merchantProvName;
        }
    }
}
