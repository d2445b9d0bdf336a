/*
 * Carries invoice setup data in a BaseRespBean subclass. Its DataBean holds company registration
 * fields, receiver contact fields, and province, city, district and town each as a code plus a
 * name, along with a list of invoice-able types that carry a checked marker. Every field is a
 * plain stored value, and no method validates, derives or links one field to another.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class InvoiceConfigInfoBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing
     * InvoiceConfigInfoBean, and code that builds one by hand needs the form outer.new DataBean().
     */
    public class DataBean {

        /**
         * Each region level is kept as a separate code and name pair, and setting cityCode leaves
         * cityName untouched. A caller changing the region must therefore set both fields of each
         * level it changes.
         */
        private String cityCode;
        private String cityName;
        private String companyName;
        private String districtCode;
        private String districtName;
        private String provCode;
        private String provName;
        /**
         * The receiver fields and the reg* fields below are independent strings with no format
         * check; an empty or null value is stored and returned unchanged.
         */
        private String receiveAddress;
        private String receiveName;
        private String receiveTel;
        private String regAccount;
        private String regAddress;
        private String regBank;
        private String regTel;
        private String taxNo;
        private String townCode;
        private String townName;
        /**
         * Stays null until setInvoiceAbleList is called. The getter returns this same list object,
         * so edits made through it change the bean.
         */
        private List<InvoiceAbleList> invoiceAbleList;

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

        public List<InvoiceAbleList> getInvoiceAbleList() {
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

        /**
         * Stores the given list reference as it is, whether it is null, empty or filled.
         */
        public void setInvoiceAbleList(List<InvoiceAbleList> invoiceAbleList) {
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

        /**
         * Inner class of DataBean, so an instance needs a DataBean to create it, for example
         * dataBean.new InvoiceAbleList().
         */
        public class InvoiceAbleList {

            /**
             * All three fields start as "", so a newly constructed instance returns empty strings
             * rather than null; a setter passed null still stores null.
             */
            private String invoiceAbleDesc ="";
            private String invoiceAbleType="";
            /**
             * Kept as a string, not a boolean, so callers compare its text; nothing here maps it
             * to true or false.
             */
            private String checked = "";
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
    }
}
