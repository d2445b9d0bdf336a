/*
 * Holds the invoice details attached to a return order: nineteen strings and one list of strings
 * naming selectable invoice types. Setters fill it, and writeToParcel and the Parcel constructor
 * move all twenty fields through a Parcel in one fixed order, with the list in the fifteenth slot.
 * RejectsCartDetail embeds one and reads it back with readParcelable and this class's class
 * loader. None of the values, flags included, is checked or interpreted here.
 */
package com.mivaro.newpos.entity.rejects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 类功能描述：退货单发票信息
 */

public class InvoiceInfo implements Parcelable {
    private String bankAccntNum;
    private String electronicInvoiceMode;
    private String invoiceContent;
    private String accntBank;
    private String taxPayerAddr;
    /**
     * Kept as a string; this class never reads it to decide anything, so its meaning is set by
     * whoever fills it.
     */
    private String needInvoiceFlag;
    private String taxIdentityCard;
    private String taxPayerName;
    private String regPhone;
    private String taxPayerPhone;
    private String taxMobilePhone;
    private String regAddr;
    /**
     * Separate from electronicInvoiceMode; both are plain strings written and read at their own
     * positions in the parcel.
     */
    private String electricInvoiceType;
    private String invoiceProperty;
    /**
     * The only non-string field, written with writeStringList and read with createStringArrayList,
     * so after a parcel round trip it is an ArrayList, or null if null was written.
     */
    private List<String> selectInvoiceType;
    private String invoiceTitleType;
    private String invoiceSpecialFlag;
    private String taxPayerNo;
    private String invoiceType;
    private String invoiceTitle;

    /**
     * Builds an empty invoice with every field null, to be filled through the setters.
     */
    public InvoiceInfo() {
    }

    public String getAccntBank() {
        return accntBank;
    }

    public String getBankAccntNum() {
        return bankAccntNum;
    }

    public String getElectricInvoiceType() {
        return electricInvoiceType;
    }

    public String getElectronicInvoiceMode() {
        return electronicInvoiceMode;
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

    public String getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getNeedInvoiceFlag() {
        return needInvoiceFlag;
    }

    public String getRegAddr() {
        return regAddr;
    }

    public String getRegPhone() {
        return regPhone;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to it changes this
     * invoice.
     */
    public List<String> getSelectInvoiceType() {
        return selectInvoiceType;
    }

    public String getTaxIdentityCard() {
        return taxIdentityCard;
    }

    public String getTaxMobilePhone() {
        return taxMobilePhone;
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

    public void setElectronicInvoiceMode(String electronicInvoiceMode) {
        this.electronicInvoiceMode = electronicInvoiceMode;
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

    public void setInvoiceTitleType(String invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setNeedInvoiceFlag(String needInvoiceFlag) {
        this.needInvoiceFlag = needInvoiceFlag;
    }

    public void setRegAddr(String regAddr) {
        this.regAddr = regAddr;
    }

    public void setRegPhone(String regPhone) {
        this.regPhone = regPhone;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show up here.
     */
    public void setSelectInvoiceType(List<String> selectInvoiceType) {
        this.selectInvoiceType = selectInvoiceType;
    }

    public void setTaxIdentityCard(String taxIdentityCard) {
        this.taxIdentityCard = taxIdentityCard;
    }

    public void setTaxMobilePhone(String taxMobilePhone) {
        this.taxMobilePhone = taxMobilePhone;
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
     * Used through readParcelable in RejectsCartDetail to rebuild the embedded invoice from the
     * parcel.
     */
    public static final Parcelable.Creator<InvoiceInfo> CREATOR = new Parcelable.Creator<InvoiceInfo>() {
        @Override
        public InvoiceInfo createFromParcel(Parcel in) {
            return new InvoiceInfo(in);
        }

        @Override
        public InvoiceInfo[] newArray(int size) {
            return new InvoiceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format: bankAccntNum first, invoiceTitle last, with
     * selectInvoiceType as the fifteenth entry. The Parcel constructor reads positionally and has
     * no field names to match on, so a field added or moved here must be added or moved at the
     * same place there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bankAccntNum);
        dest.writeString(this.electronicInvoiceMode);
        dest.writeString(this.invoiceContent);
        dest.writeString(this.accntBank);
        dest.writeString(this.taxPayerAddr);
        dest.writeString(this.needInvoiceFlag);
        dest.writeString(this.taxIdentityCard);
        dest.writeString(this.taxPayerName);
        dest.writeString(this.regPhone);
        dest.writeString(this.taxPayerPhone);
        dest.writeString(this.taxMobilePhone);
        dest.writeString(this.regAddr);
        dest.writeString(this.electricInvoiceType);
        dest.writeString(this.invoiceProperty);
        // writeStringList writes a count and then each string, or a null marker for a null list,
        // which createStringArrayList in the constructor reads as one unit.
        dest.writeStringList(this.selectInvoiceType);
        dest.writeString(this.invoiceTitleType);
        dest.writeString(this.invoiceSpecialFlag);
        dest.writeString(this.taxPayerNo);
        dest.writeString(this.invoiceType);
        dest.writeString(this.invoiceTitle);
    }

    /**
     * Reads the twenty fields in the same order writeToParcel writes them. Reading the list with
     * readString instead of createStringArrayList would take its count as a string and shift every
     * later field, so invoiceTitleType through invoiceTitle would hold the wrong values.
     */
    protected InvoiceInfo(Parcel in) {
        this.bankAccntNum = in.readString();
        this.electronicInvoiceMode = in.readString();
        this.invoiceContent = in.readString();
        this.accntBank = in.readString();
        this.taxPayerAddr = in.readString();
        this.needInvoiceFlag = in.readString();
        this.taxIdentityCard = in.readString();
        this.taxPayerName = in.readString();
        this.regPhone = in.readString();
        this.taxPayerPhone = in.readString();
        this.taxMobilePhone = in.readString();
        this.regAddr = in.readString();
        this.electricInvoiceType = in.readString();
        this.invoiceProperty = in.readString();
        // Must sit between invoiceProperty and invoiceTitleType, just as writeStringList does in
        // writeToParcel.
        this.selectInvoiceType = in.createStringArrayList();
        this.invoiceTitleType = in.readString();
        this.invoiceSpecialFlag = in.readString();
        this.taxPayerNo = in.readString();
        this.invoiceType = in.readString();
        this.invoiceTitle = in.readString();
    }
}
