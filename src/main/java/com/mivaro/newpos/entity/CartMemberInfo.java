/*
 * Carries a cart member's details and parcels them for Android: ecoType, custNum, card number and
 * type, memoberName, a text addressDetail and a nested TempAddressInfo. writeToParcel writes the
 * six strings and then the nested parcelable. The protected constructor, reached through CREATOR,
 * reads them back in that same order. No field is checked, so any of them can be null after a
 * round trip.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CartMemberInfo implements Parcelable {
    private String ecoType;

    private String custNum;

    private String cardNo;

    private String cardType;

    private String memoberName;

    /**
     * Written last with writeParcelable, which stores the object's class name before its contents.
     * A null value is read back as null.
     */
    private TempAddressInfo addressInfo;

    private String addressDetail;

    /**
     * addressDetail is read before addressInfo even though it is declared after it, because
     * writeToParcel writes it in that position. When adding a field, keep the constructor and
     * writeToParcel in step, or each later read receives its neighbour's value.
     */
    protected CartMemberInfo(Parcel in) {
        ecoType = in.readString();
        custNum = in.readString();
        cardNo = in.readString();
        cardType = in.readString();
        memoberName = in.readString();
        addressDetail = in.readString();
        // The class loader passed here resolves the class name stored by writeParcelable. The
        // nested object's CREATOR is then used to rebuild it.
        addressInfo = in.readParcelable(TempAddressInfo.class.getClassLoader());
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public TempAddressInfo getAddressInfo() {
        return addressInfo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCustNum() {
        return custNum;
    }

    public String getEcoType() {
        return ecoType;
    }

    public String getMemoberName() {
        return memoberName;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setAddressInfo(TempAddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    public void setEcoType(String ecoType) {
        this.ecoType = ecoType;
    }

    public void setMemoberName(String memoberName) {
        this.memoberName = memoberName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ecoType);
        dest.writeString(custNum);
        dest.writeString(cardNo);
        dest.writeString(cardType);
        dest.writeString(memoberName);
        dest.writeString(addressDetail);
        dest.writeParcelable(addressInfo, flags);
    }

    public static final Creator<CartMemberInfo> CREATOR = new Creator<CartMemberInfo>() {
        @Override
        public CartMemberInfo createFromParcel(Parcel in) {
            return new CartMemberInfo(in);
        }

        @Override
        public CartMemberInfo[] newArray(int size) {
            return new CartMemberInfo[size];
        }
    };
}
