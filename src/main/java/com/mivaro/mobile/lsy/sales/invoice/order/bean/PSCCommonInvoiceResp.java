/*
 * Holds a response envelope of a string code, a message and one CommonInvoiceInfo payload. The
 * payload carries company, tax registration, invoice type and title, recipient data, a four-level
 * province, city, district and town address with names and codes, and two boolean flags. The outer
 * wrapper is a plain holder. Only the nested payload implements Android's Parcelable, so it alone
 * can travel in an Intent or Bundle. Parceling writes every field in one fixed order and the
 * Parcel constructor reads them back in that same order, so the two sequences must always change
 * together.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plain holder with no logic; code and msg are stored as given, and data stays null until setData
 * is called.
 */
public class PSCCommonInvoiceResp {

    private String code;
    private CommonInvoiceInfo data;
    private String msg;

    public String getCode() {
        return code;
    }

    public CommonInvoiceInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(CommonInvoiceInfo data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so it can be parceled and rebuilt without an enclosing
     * PSCCommonInvoiceResp instance; the CREATOR field below is how Android rebuilds it.
     */
    public static class CommonInvoiceInfo implements Parcelable {

        private String companyName;
        private String invoiceType;
        private String regAdd;
        private String regAccount;
        private String invoiceTitle;
        /**
         * Primitive flag, so it reads false until set and can never be null, unlike the string
         * fields around it.
         */
        private boolean hasSavedInvoice;
        private String taxNo;
        private String regBank;
        private boolean hasCertifiedAddTax;
        private String regTel;
        private String receiveName;
        private String receiveTel;
        private String receiveAddr;
        /**
         * Kept separate from districtName and districtCode and parceled as its own string; nothing
         * here derives one from the others.
         */
        private String district;
        private String provName;
        private String cityName;
        private String districtName;
        private String townName;
        /**
         * Each level's code is stored apart from its name, so setting a name leaves the matching
         * code unchanged; both must be set for a consistent address.
         */
        private String provCode;
        private String cityCode;
        private String districtCode;
        private String townCode;

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getDistrict() {
            return district;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public String getInvoiceType() {
            return invoiceType;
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

        public String getRegAccount() {
            return regAccount;
        }

        public String getRegAdd() {
            return regAdd;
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

        public boolean isHasCertifiedAddTax() {
            return hasCertifiedAddTax;
        }

        public boolean isHasSavedInvoice() {
            return hasSavedInvoice;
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

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setHasCertifiedAddTax(boolean hasCertifiedAddTax) {
            this.hasCertifiedAddTax = hasCertifiedAddTax;
        }

        public void setHasSavedInvoice(boolean hasSavedInvoice) {
            this.hasSavedInvoice = hasSavedInvoice;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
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

        public void setRegAccount(String regAccount) {
            this.regAccount = regAccount;
        }

        public void setRegAdd(String regAdd) {
            this.regAdd = regAdd;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.invoiceType);
            dest.writeString(this.invoiceTitle);
            // Each boolean becomes one byte: true writes 1 and false writes 0.
            dest.writeByte(this.hasSavedInvoice ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasCertifiedAddTax ? (byte) 1 : (byte) 0);
            dest.writeString(this.companyName);
            dest.writeString(this.taxNo);
            dest.writeString(this.regAdd);
            dest.writeString(this.regTel);
            dest.writeString(this.regBank);
            dest.writeString(this.regAccount);
            dest.writeString(this.receiveName);
            dest.writeString(this.receiveTel);
            dest.writeString(this.receiveAddr);
            dest.writeString(this.district);
            dest.writeString(this.provName);
            dest.writeString(this.cityName);
            dest.writeString(this.districtName);
            dest.writeString(this.townName);
            dest.writeString(this.provCode);
            dest.writeString(this.cityCode);
            dest.writeString(this.districtCode);
            dest.writeString(this.townCode);
        }

        /**
         * No-argument constructor for an empty instance that setters then fill; all strings start
         * null and both flags false.
         */
        public CommonInvoiceInfo() {
        }

        /**
         * Reads values back in exactly the order writeToParcel wrote them. A swapped pair of lines
         * would put, for example, the tax number into the company name with no error, since both
         * are strings.
         */
        protected CommonInvoiceInfo(Parcel in) {
            this.invoiceType = in.readString();
            this.invoiceTitle = in.readString();
            // Any nonzero byte counts as true, so a written 1 comes back true and a written 0
            // comes back false.
            this.hasSavedInvoice = in.readByte() != 0;
            this.hasCertifiedAddTax = in.readByte() != 0;
            this.companyName = in.readString();
            this.taxNo = in.readString();
            this.regAdd = in.readString();
            this.regTel = in.readString();
            this.regBank = in.readString();
            this.regAccount = in.readString();
            this.receiveName = in.readString();
            this.receiveTel = in.readString();
            this.receiveAddr = in.readString();
            this.district = in.readString();
            this.provName = in.readString();
            this.cityName = in.readString();
            this.districtName = in.readString();
            this.townName = in.readString();
            this.provCode = in.readString();
            this.cityCode = in.readString();
            this.districtCode = in.readString();
            this.townCode = in.readString();
        }

        /**
         * Android looks up this public static field by name when unparceling. createFromParcel
         * delegates to the protected constructor, and newArray only allocates an array of nulls of
         * the requested size.
         */
        public static final Creator<CommonInvoiceInfo> CREATOR = new Creator<CommonInvoiceInfo>() {
            @Override
            public CommonInvoiceInfo createFromParcel(Parcel source) {
                return new CommonInvoiceInfo(source);
            }

            @Override
            public CommonInvoiceInfo[] newArray(int size) {
                return new CommonInvoiceInfo[size];
            }
        };
    }
}
