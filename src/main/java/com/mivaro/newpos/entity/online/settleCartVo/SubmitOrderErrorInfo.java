/*
 * Describes one error entry tied to an item, with codes, a message, and several price, amount,
 * quantity and weight values, all held as strings. The object moves through a Parcel by writing
 * its fifteen strings in declaration order and reading them back in that same order in the
 * protected constructor. No field is parsed or validated here, so any numeric meaning lives with
 * whoever fills or reads the entry. SubmitOrderError rebuilds a list of these through CREATOR.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitOrderErrorInfo implements Parcelable {
    private String itemType;
    private String itemNo;
    private String errorCode;
    private String errorMessage;
    /**
     * The price, amount, quantity and weight fields are strings, so a value such as "12.50" passes
     * through unchanged. Comparing or summing them needs parsing by the caller, which must also
     * handle null.
     */
    private String cmmdtyPrice;
    private String earlyPrice;
    private String depositExpansionAmount;
    private String earlyDepositExpansionAmount;
    private String storeCode;
    private String merchantCode;
    private String cmmdtyCode;
    private String cmmdtyName;
    private String cmmdtyQty;
    private String limitBuyWeight;
    private String grossWeight;

    /**
     * Each readString consumes the next string in the Parcel, so this sequence must match
     * writeToParcel line for line. For example, if the errorCode read were missing, errorMessage
     * would receive the errorCode text, cmmdtyPrice would receive the message, and every later
     * field would shift by one.
     */
    protected SubmitOrderErrorInfo(Parcel in) {
        itemType = in.readString();
        itemNo = in.readString();
        errorCode = in.readString();
        errorMessage = in.readString();
        cmmdtyPrice = in.readString();
        earlyPrice = in.readString();
        depositExpansionAmount = in.readString();
        earlyDepositExpansionAmount = in.readString();
        storeCode = in.readString();
        merchantCode = in.readString();
        cmmdtyCode = in.readString();
        cmmdtyName = in.readString();
        cmmdtyQty = in.readString();
        limitBuyWeight = in.readString();
        grossWeight = in.readString();
    }

    /**
     * Parcel readers, including createTypedArrayList in SubmitOrderError, use this to rebuild each
     * entry; newArray returns an array of nulls of the given size.
     */
    public static final Creator<SubmitOrderErrorInfo> CREATOR = new Creator<SubmitOrderErrorInfo>() {
        @Override
        public SubmitOrderErrorInfo createFromParcel(Parcel in) {
            return new SubmitOrderErrorInfo(in);
        }

        @Override
        public SubmitOrderErrorInfo[] newArray(int size) {
            return new SubmitOrderErrorInfo[size];
        }
    };

    /**
     * The getters and setters read and write the fields directly with no checks, so null or empty
     * values pass through unchanged.
     */
    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCmmdtyPrice() {
        return cmmdtyPrice;
    }

    public String getCmmdtyQty() {
        return cmmdtyQty;
    }

    public String getDepositExpansionAmount() {
        return depositExpansionAmount;
    }

    public String getEarlyDepositExpansionAmount() {
        return earlyDepositExpansionAmount;
    }

    public String getEarlyPrice() {
        return earlyPrice;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getGrossWeight() {
        return grossWeight;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getItemType() {
        return itemType;
    }

    public String getLimitBuyWeight() {
        return limitBuyWeight;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCmmdtyPrice(String cmmdtyPrice) {
        this.cmmdtyPrice = cmmdtyPrice;
    }

    public void setCmmdtyQty(String cmmdtyQty) {
        this.cmmdtyQty = cmmdtyQty;
    }

    public void setDepositExpansionAmount(String depositExpansionAmount) {
        this.depositExpansionAmount = depositExpansionAmount;
    }

    public void setEarlyDepositExpansionAmount(String earlyDepositExpansionAmount) {
        this.earlyDepositExpansionAmount = earlyDepositExpansionAmount;
    }

    public void setEarlyPrice(String earlyPrice) {
        this.earlyPrice = earlyPrice;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setGrossWeight(String grossWeight) {
        this.grossWeight = grossWeight;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setLimitBuyWeight(String limitBuyWeight) {
        this.limitBuyWeight = limitBuyWeight;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null field prints as 'null' and an empty one as
        // ''.
        return "SubmitOrderErrorInfo{" +
                "itemType='" + itemType + '\'' +
                ", itemNo='" + itemNo + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", cmmdtyPrice='" + cmmdtyPrice + '\'' +
                ", earlyPrice='" + earlyPrice + '\'' +
                ", depositExpansionAmount='" + depositExpansionAmount + '\'' +
                ", earlyDepositExpansionAmount='" + earlyDepositExpansionAmount + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", merchantCode='" + merchantCode + '\'' +
                ", cmmdtyCode='" + cmmdtyCode + '\'' +
                ", cmmdtyName='" + cmmdtyName + '\'' +
                ", cmmdtyQty='" + cmmdtyQty + '\'' +
                ", limitBuyWeight='" + limitBuyWeight + '\'' +
                ", grossWeight='" + grossWeight + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in declaration order; readString later returns null for any field that
        // was written as null.
        dest.writeString(itemType);
        dest.writeString(itemNo);
        dest.writeString(errorCode);
        dest.writeString(errorMessage);
        dest.writeString(cmmdtyPrice);
        dest.writeString(earlyPrice);
        dest.writeString(depositExpansionAmount);
        dest.writeString(earlyDepositExpansionAmount);
        dest.writeString(storeCode);
        dest.writeString(merchantCode);
        dest.writeString(cmmdtyCode);
        dest.writeString(cmmdtyName);
        dest.writeString(cmmdtyQty);
        dest.writeString(limitBuyWeight);
        dest.writeString(grossWeight);
    }
}
