/*
 * Holds invoice details for a settle cart as fourteen String fields: the invoice kind and flags,
 * the title and content, and the taxpayer's registration, contact and bank data. Getters and
 * setters give plain field access. The class moves between Android components as a Parcelable:
 * writeToParcel and the Parcel constructor walk the fields in one shared order, and CREATOR relies
 * on that order to rebuild an instance. No value is checked or parsed here, so every field keeps
 * whatever string it was given, including null.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class SettleCartDisplayInvoiceVo implements Parcelable {
    private String invoiceType;
    private String invoiceSpecialFlag;
    private String invoiceContent;
    private String invoiceProperty;
    private String electricInvoiceType;
    private String invoiceTitle;
    private String taxPayerNo;
    private String regAddr;
    private String regPhone;
    private String accntBank;
    private String bankAccntNum;
    private String taxPayerAddr;
    private String taxPayerName;
    private String taxPayerPhone;

    public String getAccntBank() {
        return accntBank;
    }

    public String getBankAccntNum() {
        return bankAccntNum;
    }

    public String getElectricInvoiceType() {
        return electricInvoiceType;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getInvoiceProperty() {
        return invoiceProperty;
    }

    public String getInvoiceSpecialFlag() {
        return invoiceSpecialFlag;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getRegAddr() {
        return regAddr;
    }

    public String getRegPhone() {
        return regPhone;
    }

    public String getTaxPayerAddr() {
        return taxPayerAddr;
    }

    public String getTaxPayerName() {
        return taxPayerName;
    }

    public String getTaxPayerNo() {
        return taxPayerNo;
    }

    public String getTaxPayerPhone() {
        return taxPayerPhone;
    }

    public void setAccntBank(String accntBank) {
        this.accntBank = accntBank;
    }

    public void setBankAccntNum(String bankAccntNum) {
        this.bankAccntNum = bankAccntNum;
    }

    public void setElectricInvoiceType(String electricInvoiceType) {
        this.electricInvoiceType = electricInvoiceType;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceProperty(String invoiceProperty) {
        this.invoiceProperty = invoiceProperty;
    }

    public void setInvoiceSpecialFlag(String invoiceSpecialFlag) {
        this.invoiceSpecialFlag = invoiceSpecialFlag;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setRegAddr(String regAddr) {
        this.regAddr = regAddr;
    }

    public void setRegPhone(String regPhone) {
        this.regPhone = regPhone;
    }

    public void setTaxPayerAddr(String taxPayerAddr) {
        this.taxPayerAddr = taxPayerAddr;
    }

    public void setTaxPayerName(String taxPayerName) {
        this.taxPayerName = taxPayerName;
    }

    public void setTaxPayerNo(String taxPayerNo) {
        this.taxPayerNo = taxPayerNo;
    }

    public void setTaxPayerPhone(String taxPayerPhone) {
        this.taxPayerPhone = taxPayerPhone;
    }

    /**
     * Prints all fourteen fields in declaration order, each in single quotes, so a null field
     * appears as 'null' and an empty one as ''.
     */
    public String toString() {
        return "SettleCartDisplayInvoiceDto{invoiceType='" + invoiceType + '\'' + ", invoiceSpecialFlag='" + invoiceSpecialFlag + '\'' + ", invoiceContent='" + invoiceContent + '\'' + ", invoiceProperty='" + invoiceProperty + '\'' + ", electricInvoiceType='" + electricInvoiceType + '\'' + ", invoiceTitle='" + invoiceTitle + '\'' + ", taxPayerNo='" + taxPayerNo + '\'' + ", regAddr='" + regAddr + '\'' + ", regPhone='" + regPhone + '\'' + ", accntBank='" + accntBank + '\'' + ", bankAccntNum='" + bankAccntNum + '\'' + ", taxPayerAddr='" + taxPayerAddr + '\'' + ", taxPayerName='" + taxPayerName + '\'' + ", taxPayerPhone='" + taxPayerPhone + '\'' + "}";
    }

    /**
     * Returns 0 because the flattened form holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, the same order the Parcel constructor reads them.
     * Because all fourteen are strings, a mismatch between the two lists raises no error; values
     * would silently land in the wrong fields, for example a taxpayer number ending up in regAddr.
     * Any new field must be written and read at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.invoiceType);
        dest.writeString(this.invoiceSpecialFlag);
        dest.writeString(this.invoiceContent);
        dest.writeString(this.invoiceProperty);
        dest.writeString(this.electricInvoiceType);
        dest.writeString(this.invoiceTitle);
        dest.writeString(this.taxPayerNo);
        dest.writeString(this.regAddr);
        dest.writeString(this.regPhone);
        dest.writeString(this.accntBank);
        dest.writeString(this.bankAccntNum);
        dest.writeString(this.taxPayerAddr);
        dest.writeString(this.taxPayerName);
        dest.writeString(this.taxPayerPhone);
    }

    /**
     * Leaves all fourteen fields null until the setters fill them.
     */
    public SettleCartDisplayInvoiceVo() {
    }

    /**
     * Restores each field from the string written at the same position by writeToParcel.
     * readString returns null for a null that was written, so missing values stay null.
     */
    protected SettleCartDisplayInvoiceVo(Parcel in) {
        this.invoiceType = in.readString();
        this.invoiceSpecialFlag = in.readString();
        this.invoiceContent = in.readString();
        this.invoiceProperty = in.readString();
        this.electricInvoiceType = in.readString();
        this.invoiceTitle = in.readString();
        this.taxPayerNo = in.readString();
        this.regAddr = in.readString();
        this.regPhone = in.readString();
        this.accntBank = in.readString();
        this.bankAccntNum = in.readString();
        this.taxPayerAddr = in.readString();
        this.taxPayerName = in.readString();
        this.taxPayerPhone = in.readString();
    }

    /**
     * Android looks up this public static final CREATOR to unparcel the class. createFromParcel
     * hands off to the protected constructor, and newArray returns an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<SettleCartDisplayInvoiceVo> CREATOR = new Parcelable.Creator<SettleCartDisplayInvoiceVo>() {
        @Override
        public SettleCartDisplayInvoiceVo createFromParcel(Parcel source) {
            return new SettleCartDisplayInvoiceVo(source);
        }

        @Override
        public SettleCartDisplayInvoiceVo[] newArray(int size) {
            return new SettleCartDisplayInvoiceVo[size];
        }
    };
}
