/*
 * Holds one gift item attached to a product: its code, supplier code, two prices, quantity given
 * and name, plus a selection flag and a status string. All fields are strings except the flag.
 * Instances move between Android components as Parcelables: writeToParcel writes six string fields
 * in a fixed order, the Parcel constructor reads them back in that same order, and CREATOR is the
 * entry point Android calls. The setters let callers fill or change any field after the object is
 * rebuilt.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品赠品信息
 */

public class ProductGiftsBean implements Parcelable {

    private String cmmdtyCode;
    private String supplierCode;
    private String propagandaPrice;
    private String balancePrice;
    /**
     * The given quantity is kept as text, like both prices; nothing in this class parses it into a
     * number.
     */
    private String givenAmount;
    private String cmmdtyName;
    /**
     * The selected and isSuccess values are held only in memory: neither is written to or read
     * from the parcel. An object rebuilt from a parcel therefore has selected false and isSuccess
     * null until a setter runs.
     */
    private boolean selected;
    private String isSuccess;

    /**
     * Reads the six strings in exactly the order writeToParcel writes them. Parcel values are
     * positional, so reordering either side alone would shift values, for example putting the
     * supplier code into cmmdtyCode.
     */
    public ProductGiftsBean(Parcel in) {
        cmmdtyCode = in.readString();
        supplierCode = in.readString();
        propagandaPrice = in.readString();
        balancePrice = in.readString();
        givenAmount = in.readString();
        cmmdtyName = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one gift, and newArray to size the array when an
     * array of gifts is unparcelled.
     */
    public static final Creator<ProductGiftsBean> CREATOR = new Creator<ProductGiftsBean>() {
        @Override
        public ProductGiftsBean createFromParcel(Parcel in) {
            return new ProductGiftsBean(in);
        }

        @Override
        public ProductGiftsBean[] newArray(int size) {
            return new ProductGiftsBean[size];
        }
    };

    public String getBalancePrice() {
        return balancePrice;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getGivenAmount() {
        return givenAmount;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getPropagandaPrice() {
        return propagandaPrice;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBalancePrice(String balancePrice) {
        this.balancePrice = balancePrice;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setGivenAmount(String givenAmount) {
        this.givenAmount = givenAmount;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setPropagandaPrice(String propagandaPrice) {
        this.propagandaPrice = propagandaPrice;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    /**
     * Prints all eight fields, including the two that do not travel in the parcel, so a rebuilt
     * copy shows their defaults here.
     */
    @Override
    public String toString() {
        return "ProductGiftsBean{" +
                "cmmdtyCode='" + cmmdtyCode + '\'' +
                ", supplierCode='" + supplierCode + '\'' +
                ", propagandaPrice='" + propagandaPrice + '\'' +
                ", balancePrice='" + balancePrice + '\'' +
                ", givenAmount='" + givenAmount + '\'' +
                ", cmmdtyName='" + cmmdtyName + '\'' +
                ", selected=" + selected +
                ", isSuccess='" + isSuccess + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // The parcel carries no file descriptors, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmmdtyCode);
        dest.writeString(supplierCode);
        dest.writeString(propagandaPrice);
        dest.writeString(balancePrice);
        dest.writeString(givenAmount);
        dest.writeString(cmmdtyName);
    }
}
