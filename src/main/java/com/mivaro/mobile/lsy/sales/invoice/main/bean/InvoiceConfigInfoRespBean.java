/*
 * Carries stored invoice settings: the response wraps an InvoiceConfigInfoBean holding company and
 * tax details, registration bank data, a receiving address split into province, city, district and
 * town code and name pairs, and a list of InvoiceAble options. The fields follow those in
 * InvoiceListParamsBean.InvoiceVo, though some names differ (receiveAddress versus receiveAddr,
 * regAddress versus regAdd), so code filling a request from this config must map them one by one.
 * Every value is a plain String or list with no checks.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class InvoiceConfigInfoRespBean extends BaseRespBean{

    /**
     * Null until setData runs.
     */
    private InvoiceConfigInfoBean data;

    public InvoiceConfigInfoBean getData() {
        return data;
    }

    public void setData(InvoiceConfigInfoBean data) {
        this.data = data;
    }

    /**
     * One selectable invoice kind; checked is a String rather than a boolean, so callers must
     * compare its text, and it is null if never set.
     */
    public static class InvoiceAble {

        private String checked;
        private String invoiceAbleDesc;
        private String invoiceAbleType;

        public String getChecked() {
            return checked;
        }

        public String getInvoiceAbleDesc() {
            return invoiceAbleDesc;
        }

        public String getInvoiceAbleType() {
            return invoiceAbleType;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        public void setInvoiceAbleDesc(String invoiceAbleDesc) {
            this.invoiceAbleDesc = invoiceAbleDesc;
        }

        public void setInvoiceAbleType(String invoiceAbleType) {
            this.invoiceAbleType = invoiceAbleType;
        }
    }

    /**
     * Address parts come as code and name pairs for four levels (province, city, district, town);
     * each field is set separately, so changing a code does not update its name.
     */
    public static class InvoiceConfigInfoBean {

        private String cityCode;
        private String cityName;
        private String companyName;
        private String districtCode;
        private String districtName;
        private String provCode;
        private String provName;
        private String receiveAddress;
        private String receiveName;
        private String receiveTel;
        private String regAccount;
        private String regAddress;
        private String regBank;
        private String regTel;
        /**
         * Tax number stored as text with no format check.
         */
        private String taxNo;
        private String townCode;
        private String townName;
        /**
         * Options list as given; may be null or empty, and the getter returns the stored
         * reference.
         */
        private List<InvoiceAble> invoiceAbleList;

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public List<InvoiceAble> getInvoiceAbleList() {
            return invoiceAbleList;
        }

        public String getProvCode() {
            return provCode;
        }

        public String getProvName() {
            return provName;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public String getReceiveTel() {
            return receiveTel;
        }

        public String getRegAccount() {
            return regAccount;
        }

        public String getRegAddress() {
            return regAddress;
        }

        public String getRegBank() {
            return regBank;
        }

        public String getRegTel() {
            return regTel;
        }

        public String getTaxNo() {
            return taxNo;
        }

        public String getTownCode() {
            return townCode;
        }

        public String getTownName() {
            return townName;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setInvoiceAbleList(List<InvoiceAble> invoiceAbleList) {
            this.invoiceAbleList = invoiceAbleList;
        }

        public void setProvCode(String provCode) {
            this.provCode = provCode;
        }

        public void setProvName(String provName) {
            this.provName = provName;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public void setReceiveTel(String receiveTel) {
            this.receiveTel = receiveTel;
        }

        public void setRegAccount(String regAccount) {
            this.regAccount = regAccount;
        }

        public void setRegAddress(String regAddress) {
            this.regAddress = regAddress;
        }

        public void setRegBank(String regBank) {
            this.regBank = regBank;
        }

        public void setRegTel(String regTel) {
            this.regTel = regTel;
        }

        public void setTaxNo(String taxNo) {
            this.taxNo = taxNo;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }
    }
}
