/*
 * Holds a response envelope of code, message and one DataBean payload describing invoicing
 * details. The payload covers company, tax and bank registration data, recipient data and a
 * four-level address with names and codes, plus a list of invoice types to choose from. Each
 * InvoiceAbleListBean in that list pairs a type with its description and carries a checked marker
 * that starts as an empty string. No class here has logic beyond field access, so every value
 * reaches callers exactly as it was set.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.bean;

import java.util.List;

public class PSCInvoiceAbleResp {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested holder. Its address fields are named receiveAddress and regAddress, unlike
     * receiveAddr and regAdd in CommonInvoiceInfo, so copying between the two beans must map these
     * names by hand.
     */
    public static class DataBean {

        private String companyName;
        private String receiveTel;
        private String cityName;
        private String receiveName;
        private String districtCode;
        private String cityCode;
        private String provName;
        private String townCode;
        private String districtName;
        private String townName;
        private String taxNo;
        private String regAccount;
        private String provCode;
        private String receiveAddress;
        private String regBank;
        private String regTel;
        private String regAddress;
        /**
         * Stays null until set, so callers must check for null before looping over it; a missing
         * list and an empty list are different states here.
         */
        private List<InvoiceAbleListBean> invoiceAbleList;

        public String getCompanyName() {
            return companyName;
        }

        public String getReceiveTel() {
            return receiveTel;
        }

        public String getCityName() {
            return cityName;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getProvName() {
            return provName;
        }

        public String getTownCode() {
            return townCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getTownName() {
            return townName;
        }

        public String getTaxNo() {
            return taxNo;
        }

        public String getRegAccount() {
            return regAccount;
        }

        public String getProvCode() {
            return provCode;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getRegBank() {
            return regBank;
        }

        public String getRegTel() {
            return regTel;
        }

        public String getRegAddress() {
            return regAddress;
        }

        public List<InvoiceAbleListBean> getInvoiceAbleList() {
            return invoiceAbleList;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setReceiveTel(String receiveTel) {
            this.receiveTel = receiveTel;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setProvName(String provName) {
            this.provName = provName;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public void setTaxNo(String taxNo) {
            this.taxNo = taxNo;
        }

        public void setRegAccount(String regAccount) {
            this.regAccount = regAccount;
        }

        public void setProvCode(String provCode) {
            this.provCode = provCode;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public void setRegBank(String regBank) {
            this.regBank = regBank;
        }

        public void setRegTel(String regTel) {
            this.regTel = regTel;
        }

        public void setRegAddress(String regAddress) {
            this.regAddress = regAddress;
        }

        public void setInvoiceAbleList(List<InvoiceAbleListBean> invoiceAbleList) {
            this.invoiceAbleList = invoiceAbleList;
        }

        /**
         * One selectable invoice type; the checked marker is its only field with a starting value.
         */
        public static class InvoiceAbleListBean {
            //开票类型名称
            private String invoiceAbleDesc;
            /**
             * Kept as a string beside its description; this class does no lookup between the two.
             */
            private String invoiceAbleType;

            /**
             * Starts as an empty string rather than null, so getChecked on a fresh instance
             * returns "" and string comparisons need no null check until setChecked stores null.
             */
            private String checked = "";

            public String getChecked() {
                return checked;
            }

            public void setChecked(String checked) {
                this.checked = checked;
            }

            public String getInvoiceAbleDesc() {
                return invoiceAbleDesc;
            }

            public String getInvoiceAbleType() {
                return invoiceAbleType;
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
