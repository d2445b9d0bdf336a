/*
 * Holds a response made of a code, a msg and a data object. The data object groups three nested
 * holders: invoiceReceivceInfo with a receive name, phone, address and province-to-town codes and
 * names; ordinaryInvoiceInfo with title, taxNo and content; and taxInvoiceInfo with title, taxNo,
 * the reg* fields and an isAuth value. Every class here only stores and returns fields, so the
 * shape is a tree of plain getters and setters in which any level can be null. A reader walks
 * getData(), then one of the three getters, then a field, checking each step for null.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.bean;

public class PSCInvoiceServiceContentResp {

    /**
     * code and msg are kept as strings with no meaning assigned here, and nothing in this class
     * compares code against a success value.
     */
    private String code;
    private String msg;
    /**
     * data is independent of code, because no setter links them. A response can carry a non-null
     * code with null data, or the reverse.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored DataBean itself, so setters called on the result change this response's
     * data.
     */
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
     * Static nested class, so instances need no enclosing response object. They can be built and
     * filled on their own before setData attaches them.
     */
    public static class DataBean {
        /**
         * The spelling invoiceReceivceInfo is part of the property name. Renaming it changes
         * getInvoiceReceivceInfo and setInvoiceReceivceInfo along with every caller of those
         * accessors.
         */
        private InvoiceReceivceInfoBean invoiceReceivceInfo;
        private OrdinaryInvoiceInfoBean ordinaryInvoiceInfo;
        private TaxInvoiceInfoBean taxInvoiceInfo;

        public InvoiceReceivceInfoBean getInvoiceReceivceInfo() {
            return invoiceReceivceInfo;
        }

        public OrdinaryInvoiceInfoBean getOrdinaryInvoiceInfo() {
            return ordinaryInvoiceInfo;
        }

        public TaxInvoiceInfoBean getTaxInvoiceInfo() {
            return taxInvoiceInfo;
        }

        public void setInvoiceReceivceInfo(InvoiceReceivceInfoBean invoiceReceivceInfo) {
            this.invoiceReceivceInfo = invoiceReceivceInfo;
        }

        public void setOrdinaryInvoiceInfo(OrdinaryInvoiceInfoBean ordinaryInvoiceInfo) {
            this.ordinaryInvoiceInfo = ordinaryInvoiceInfo;
        }

        public void setTaxInvoiceInfo(TaxInvoiceInfoBean taxInvoiceInfo) {
            this.taxInvoiceInfo = taxInvoiceInfo;
        }

        /**
         * Uses the same receive and region field names as PSCInvoiceServiceCommitReq, one to one,
         * so values line up field by field between the two classes.
         */
        public static class InvoiceReceivceInfoBean {

            private String cityCode;
            private String cityName;
            private String districtCode;
            private String districtName;
            private String provCode;
            private String provName;
            private String receiveAddr;
            private String receiveName;
            private String receiveTel;
            private String townCode;
            private String townName;

            public String getCityCode() {
                return cityCode;
            }

            public String getCityName() {
                return cityName;
            }

            public String getDistrictCode() {
                return districtCode;
            }

            public String getDistrictName() {
                return districtName;
            }

            public String getProvCode() {
                return provCode;
            }

            public String getProvName() {
                return provName;
            }

            public String getReceiveAddr() {
                return receiveAddr;
            }

            public String getReceiveName() {
                return receiveName;
            }

            public String getReceiveTel() {
                return receiveTel;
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

            public void setDistrictCode(String districtCode) {
                this.districtCode = districtCode;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public void setProvCode(String provCode) {
                this.provCode = provCode;
            }

            public void setProvName(String provName) {
                this.provName = provName;
            }

            public void setReceiveAddr(String receiveAddr) {
                this.receiveAddr = receiveAddr;
            }

            public void setReceiveName(String receiveName) {
                this.receiveName = receiveName;
            }

            public void setReceiveTel(String receiveTel) {
                this.receiveTel = receiveTel;
            }

            public void setTownCode(String townCode) {
                this.townCode = townCode;
            }

            public void setTownName(String townName) {
                this.townName = townName;
            }
        }

        public static class OrdinaryInvoiceInfoBean {

            /**
             * hasInvoiceInfo is a String, not a boolean, so callers compare its text. A null here
             * is distinct from any set value.
             */
            private String hasInvoiceInfo;
            /**
             * invoiceContent exists only on the ordinary holder. The tax holder and the commit
             * request have no matching field.
             */
            private String invoiceContent;
            private String invoiceTitle;
            private String taxNo;

            public String getHasInvoiceInfo() {
                return hasInvoiceInfo;
            }

            public String getInvoiceContent() {
                return invoiceContent;
            }

            public String getInvoiceTitle() {
                return invoiceTitle;
            }

            public String getTaxNo() {
                return taxNo;
            }

            public void setHasInvoiceInfo(String hasInvoiceInfo) {
                this.hasInvoiceInfo = hasInvoiceInfo;
            }

            public void setInvoiceContent(String invoiceContent) {
                this.invoiceContent = invoiceContent;
            }

            public void setInvoiceTitle(String invoiceTitle) {
                this.invoiceTitle = invoiceTitle;
            }

            public void setTaxNo(String taxNo) {
                this.taxNo = taxNo;
            }
        }

        /**
         * Shares hasInvoiceInfo, invoiceTitle and taxNo with the ordinary holder but is a separate
         * class. The two sets of values are stored apart and may differ.
         */
        public static class TaxInvoiceInfoBean {

            private String hasInvoiceInfo;
            private String invoiceTitle;
            /**
             * isAuth is a plain String with no parsing or default. It is the only field of this
             * holder with no counterpart in the commit request.
             */
            private String isAuth;
            /**
             * The four reg* fields and taxNo match by name the fields of the same names on
             * PSCInvoiceServiceCommitReq.
             */
            private String regAccount;
            private String regAddr;
            private String regBank;
            private String regTel;
            private String taxNo;

            public String getHasInvoiceInfo() {
                return hasInvoiceInfo;
            }

            public String getInvoiceTitle() {
                return invoiceTitle;
            }

            public String getIsAuth() {
                return isAuth;
            }

            public String getRegAccount() {
                return regAccount;
            }

            public String getRegAddr() {
                return regAddr;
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

            public void setHasInvoiceInfo(String hasInvoiceInfo) {
                this.hasInvoiceInfo = hasInvoiceInfo;
            }

            public void setInvoiceTitle(String invoiceTitle) {
                this.invoiceTitle = invoiceTitle;
            }

            public void setIsAuth(String isAuth) {
                this.isAuth = isAuth;
            }

            public void setRegAccount(String regAccount) {
                this.regAccount = regAccount;
            }

            public void setRegAddr(String regAddr) {
                this.regAddr = regAddr;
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
        }
    }
}
