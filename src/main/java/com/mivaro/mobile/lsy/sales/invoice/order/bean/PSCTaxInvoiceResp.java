/*
 * Wraps a code, a msg and a TaxInvoiceInfo data object. TaxInvoiceInfo carries an invoice type and
 * title, two flags, company registration and tax details, recipient contact details, and province,
 * city, district and town names and codes. Only TaxInvoiceInfo implements Parcelable, so it alone
 * can go into an Android Parcel, such as an Intent extra; the outer wrapper cannot. Writing goes
 * through writeToParcel and reading goes through CREATOR, which calls the Parcel constructor. Both
 * walk the same 22 fields in the same order, and that shared order is the only thing that ties a
 * written value back to its field.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PSCTaxInvoiceResp {
    private String code;

    private TaxInvoiceInfo data;

    private String msg;

    public String getCode() {
        return code;
    }

    public TaxInvoiceInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(TaxInvoiceInfo data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be built and passed around without an outer response object, which
     * is what the CREATOR below relies on when it calls the constructor.
     */
    public static class TaxInvoiceInfo implements Parcelable {
        private String invoiceType;

        private String invoiceTitle;

        /**
         * Defaults to false when never set; in a parcel it travels as a single byte.
         */
        private boolean hasSavedInvoice;

        private boolean hasCertifiedAddTax;

        private String companyName;

        private String taxNo;

        private String regAdd;

        private String regTel;

        private String regBank;

        private String regAccount;

        private String receiveName;

        private String receiveTel;

        private String receiveAddr;

        /**
         * Stored next to districtName and districtCode with no link between them, so setting one
         * leaves the other two unchanged.
         */
        private String district;

        private String provName;
        private String cityName;
        private String districtName;
        private String townName;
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
            // Zero means the parcel carries no file descriptors, which fits because every field is
            // a String or a boolean.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 20 strings and 2 bytes. The order must match the Parcel constructor step for
            // step, because Parcel values carry no names; swapping two writes would, for example,
            // put taxNo into companyName on reading.
            dest.writeString(this.invoiceType);
            dest.writeString(this.invoiceTitle);
            // Each flag is written as byte 1 for true and 0 for false.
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
         * Needed alongside the Parcel constructor so a caller can create an empty instance and
         * fill it through the setters.
         */
        public TaxInvoiceInfo() {
        }

        /**
         * Reads fields back in exactly the writeToParcel order. A new field must be added at the
         * same position in both methods, or every later field shifts by one.
         */
        protected TaxInvoiceInfo(Parcel in) {
            this.invoiceType = in.readString();
            this.invoiceTitle = in.readString();
            // Any non-zero byte reads as true, so the 1 written for true comes back as true and
            // the 0 comes back as false.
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
         * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
         * createFromParcel hands off to the Parcel constructor, and newArray only allocates an
         * array of nulls of the requested size.
         */
        public static final Parcelable.Creator<TaxInvoiceInfo> CREATOR = new Parcelable.Creator<TaxInvoiceInfo>() {
            @Override
            public TaxInvoiceInfo createFromParcel(Parcel source) {
                return new TaxInvoiceInfo(source);
            }

            @Override
            public TaxInvoiceInfo[] newArray(int size) {
                return new TaxInvoiceInfo[size];
            }
        };
    }
}
