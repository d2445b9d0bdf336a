package com.mivaro.mobile.yunxin.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A subscription account with its name, logo and follow state.
 */
public class SubscriptionEntity implements Parcelable {

    private String subscriptionCode;
    private int categoryType;
    private String subscriptionName;
    private String subscriptionLogo;
    private String subscriptionDesc;
    private int subscriptionType;
    private String shopCode;

    public String getSubscriptionCode() {
        return subscriptionCode;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public String getSubscriptionLogo() {
        return subscriptionLogo;
    }

    public String getSubscriptionDesc() {
        return subscriptionDesc;
    }

    public int getSubscriptionType() {
        return subscriptionType;
    }

    public String getShopCode() {
        return shopCode;
    }

    public SubscriptionEntity() {
    }

    protected SubscriptionEntity(Parcel in) {
        subscriptionCode = in.readString();
        categoryType = in.readInt();
        subscriptionName = in.readString();
        subscriptionLogo = in.readString();
        subscriptionDesc = in.readString();
        subscriptionType = in.readInt();
        shopCode = in.readString();
    }

    public static final Creator<SubscriptionEntity> CREATOR = new Creator<SubscriptionEntity>() {
        @Override
        public SubscriptionEntity createFromParcel(Parcel in) {
            return new SubscriptionEntity(in);
        }

        @Override
        public SubscriptionEntity[] newArray(int size) {
            return new SubscriptionEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subscriptionCode);
        dest.writeInt(categoryType);
        dest.writeString(subscriptionName);
        dest.writeString(subscriptionLogo);
        dest.writeString(subscriptionDesc);
        dest.writeInt(subscriptionType);
        dest.writeString(shopCode);
    }

    public void setSubscriptionCode(String subscriptionCode) {
        this.subscriptionCode = subscriptionCode;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setSubscriptionName(String subscriptionName) {
        this.subscriptionName = subscriptionName;
    }

    public void setSubscriptionLogo(String subscriptionLogo) {
        this.subscriptionLogo = subscriptionLogo;
    }

    public void setSubscriptionDesc(String subscriptionDesc) {
        this.subscriptionDesc = subscriptionDesc;
    }

    public void setSubscriptionType(int subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    @Override
    public String toString() {
        return "SubscriptionEntity{subscriptionCode='" + subscriptionCode + "', categoryType=" + categoryType
                + ", subscriptionName='" + subscriptionName + "', subscriptionType=" + subscriptionType + "}";
    }
}
