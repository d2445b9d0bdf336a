/*
 * Holds the fields of a request that changes the price on an order. All fields are strings and can
 * be passed through an Android Parcel. Setters fill the fields one at a time. writeToParcel writes
 * them in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two lists must stay aligned.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ModifyCmmityPriceParams implements Parcelable {

    /**
     * cashierId :
     * custNum :
     * payOrderId :
     * posOrderId : SN1607230805UPM2000015
     * price : 2.34
     * storeCode : 122F
     * systemSource : pos
     */
    private String cashierId;
    private String custNum;
    private String payOrderId;
    private String posOrderId;
    /**
     * price is kept as the text the caller sets, for example "2.34" in the sample above, and is
     * never parsed or range-checked here.
     */
    private String price;
    private String storeCode;
    private String systemSource;

    /**
     * Leaves every field null until a setter runs; an unset field is written to the parcel as null
     * and appears as 'null' in toString.
     */
    public ModifyCmmityPriceParams() {

    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    public String getCashierId() {
        return cashierId;
    }

    public String getCustNum() {
        return custNum;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public String getPrice() {
        return price;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    @Override
    public String toString() {
        return "ModifyCmmityPriceParams{" +
                "cashierId='" + cashierId + '\'' +
                ", custNum='" + custNum + '\'' +
                ", payOrderId='" + payOrderId + '\'' +
                ", posOrderId='" + posOrderId + '\'' +
                ", price='" + price + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", systemSource='" + systemSource + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, so the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields go out as seven consecutive strings; adding, removing or reordering one here
        // without the same change in the Parcel constructor shifts every later value into the
        // wrong field.
        dest.writeString(this.cashierId);
        dest.writeString(this.custNum);
        dest.writeString(this.payOrderId);
        dest.writeString(this.posOrderId);
        dest.writeString(this.price);
        dest.writeString(this.storeCode);
        dest.writeString(this.systemSource);
    }

    public ModifyCmmityPriceParams(Parcel in) {
        // Reads in exactly the order writeToParcel wrote; readString gives back null wherever null
        // was written.
        this.cashierId = in.readString();
        this.custNum = in.readString();
        this.payOrderId = in.readString();
        this.posOrderId = in.readString();
        this.price = in.readString();
        this.storeCode = in.readString();
        this.systemSource = in.readString();
    }

    /**
     * Android finds this creator by the name CREATOR when unparceling, and newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ModifyCmmityPriceParams> CREATOR = new Parcelable.Creator<ModifyCmmityPriceParams>() {
        @Override
        public ModifyCmmityPriceParams createFromParcel(Parcel source) {
            return new ModifyCmmityPriceParams(source);
        }

        @Override
        public ModifyCmmityPriceParams[] newArray(int size) {
            return new ModifyCmmityPriceParams[size];
        }
    };
}
