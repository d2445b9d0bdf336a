/*
 * Wraps a code, a msg and a QualificationVo data object. QualificationVo carries an identification
 * result and tips, company registration, tax and bank details, recipient contact details, and
 * province, city, district and town codes and names. QualificationVo implements Parcelable and can
 * travel in an Android Parcel; the outer wrapper cannot. writeToParcel and the Parcel constructor
 * walk the same 19 string fields in the same order, CREATOR turns a parcel back into an instance,
 * and toString renders every field as text.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QualificationVoInfo {

    private String code;
    private QualificationVo data;
    private String msg;

    public String getCode() {
        return code;
    }

    public QualificationVo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(QualificationVo data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it exists without an outer object. Its fields overlap with TaxInvoiceInfo
     * in PSCTaxInvoiceResp, but it names them regAddress and receiveAddress where that class uses
     * regAdd and receiveAddr, so copying between the two means mapping each field by hand.
     */
    public static class QualificationVo implements Parcelable {

        /**
         * Kept as text, and no method here reads it, so the meaning of its values is left to
         * callers.
         */
        private String identifyResult;
        private String identifyTips;
        private String companyName;
        private String taxNo;
        private String regAddress;
        private String regTel;
        private String regBank;
        private String regAccount;
        private String receiveName;
        private String receiveTel;
        private String receiveAddress;
        private String provCode;
        private String provName;
        private String cityCode;
        private String cityName;
        private String districtCode;
        private String districtName;
        private String townName;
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

        public String getDistrictCode() {
            return districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getIdentifyResult() {
            return identifyResult;
        }

        public String getIdentifyTips() {
            return identifyTips;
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

        public void setIdentifyResult(String identifyResult) {
            this.identifyResult = identifyResult;
        }

        public void setIdentifyTips(String identifyTips) {
            this.identifyTips = identifyTips;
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
         * Prints all 19 fields in single quotes, showing unset ones as the word null. The output
         * therefore includes the tax number, bank account and phone number wherever it is written.
         */
        @Override
        public String toString() {
            return "QualificationVo{" +
                    "identifyResult='" + identifyResult + '\'' +
                    ", identifyTips='" + identifyTips + '\'' +
                    ", companyName='" + companyName + '\'' +
                    ", taxNo='" + taxNo + '\'' +
                    ", regAddress='" + regAddress + '\'' +
                    ", regTel='" + regTel + '\'' +
                    ", regBank='" + regBank + '\'' +
                    ", regAccount='" + regAccount + '\'' +
                    ", receiveName='" + receiveName + '\'' +
                    ", receiveTel='" + receiveTel + '\'' +
                    ", receiveAddress='" + receiveAddress + '\'' +
                    ", provCode='" + provCode + '\'' +
                    ", provName='" + provName + '\'' +
                    ", cityCode='" + cityCode + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", districtCode='" + districtCode + '\'' +
                    ", districtName='" + districtName + '\'' +
                    ", townName='" + townName + '\'' +
                    ", townCode='" + townCode + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This parcel order differs from TaxInvoiceInfo: here provCode comes before provName
            // and townName before townCode, and the field counts also differ, so the two parcel
            // layouts cannot be swapped for each other.
            dest.writeString(this.identifyResult);
            dest.writeString(this.identifyTips);
            dest.writeString(this.companyName);
            dest.writeString(this.taxNo);
            dest.writeString(this.regAddress);
            dest.writeString(this.regTel);
            dest.writeString(this.regBank);
            dest.writeString(this.regAccount);
            dest.writeString(this.receiveName);
            dest.writeString(this.receiveTel);
            dest.writeString(this.receiveAddress);
            dest.writeString(this.provCode);
            dest.writeString(this.provName);
            // Each field goes through writeString, which accepts null, so an unset field survives
            // the round trip as null.
            dest.writeString(this.cityCode);
            dest.writeString(this.cityName);
            dest.writeString(this.districtCode);
            dest.writeString(this.districtName);
            dest.writeString(this.townName);
            dest.writeString(this.townCode);
        }

        /**
         * Empty constructor for building an instance through the setters, alongside the Parcel
         * constructor.
         */
        public QualificationVo() {
        }

        /**
         * Must read the same 19 strings in the writeToParcel order. Inserting a read before taxNo
         * without a matching write would load the tax number into the new field and shift the
         * regAddress value into taxNo.
         */
        protected QualificationVo(Parcel in) {
            this.identifyResult = in.readString();
            this.identifyTips = in.readString();
            this.companyName = in.readString();
            this.taxNo = in.readString();
            this.regAddress = in.readString();
            this.regTel = in.readString();
            this.regBank = in.readString();
            this.regAccount = in.readString();
            this.receiveName = in.readString();
            this.receiveTel = in.readString();
            this.receiveAddress = in.readString();
            this.provCode = in.readString();
            this.provName = in.readString();
            this.cityCode = in.readString();
            this.cityName = in.readString();
            this.districtCode = in.readString();
            this.districtName = in.readString();
            this.townName = in.readString();
            this.townCode = in.readString();
        }

        /**
         * Android finds this static CREATOR by name when unparceling. createFromParcel passes the
         * parcel to the protected constructor, and newArray returns an array of nulls of the given
         * size.
         */
        public static final Creator<QualificationVo> CREATOR = new Creator<QualificationVo>() {
            @Override
            public QualificationVo createFromParcel(Parcel source) {
                return new QualificationVo(source);
            }

            @Override
            public QualificationVo[] newArray(int size) {
                return new QualificationVo[size];
            }
        };
    }
}
