/*
 * Request parameters for submitting a cart: customer, store, invoice, payment and business flags
 * held as strings, a list of coupon types, gift groupings keyed by main item, and an item list.
 * Fields are public and are set directly after the no-argument constructor. writeToParcel and the
 * Parcel constructor share one field order, from couponTypeList to oldForNewFlag, and that order
 * differs from the order of the declarations. The two methods, not the declarations, therefore
 * define the parcel layout.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交购物车 params
 */

public class SubmitCart2Params extends IParams implements Parcelable {
    public String accntBank;
    public String affiliatedStore;
    public String bankAccntNum;
    public String hkWarrantyMobile;
    public String isArrears;
    public String labelType;
    public String regAddr;
    public String regPhone;
    public String customerCardType;
    public String customerId;
    public String customerNo;
    public String selectedInvoiceType;
    public String settleCartNo;
    public String storeCode;
    public String realAalesPerson;
    public ArrayList<GiftInfos> giftInfos;
    public String pointFlag;
    public ArrayList<String> couponTypeList;
    public String pwReceiveMobile;
    public String o2oFlag;
    public String rentIcon;
    public String finalPaymentPhoneNo;
    public String bizzType;
    public String invoiceMobile;
    public String onlinePayFlag;
    public String siteCode;
    public List<ItemListBean> itemList;
    public String oldForNewFlag;//以旧换新标记，0：非以旧换新商品

    /**
     * Links one main item number to the item numbers of its gifts.
     */
    public static class GiftInfos implements Parcelable {
        public ArrayList<String> giftItemNos;
        public String mainItemNo;

        public GiftInfos() {}

        /**
         * Reads the gift number list and then the main item number, as writeToParcel writes them;
         * a null list written by writeStringList reads back as null.
         */
        protected GiftInfos(Parcel in) {
            giftItemNos = in.createStringArrayList();
            mainItemNo = in.readString();
        }

        public static final Creator<GiftInfos> CREATOR = new Creator<GiftInfos>() {
            @Override
            public GiftInfos createFromParcel(Parcel in) {
                return new GiftInfos(in);
            }

            @Override
            public GiftInfos[] newArray(int size) {
                return new GiftInfos[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(giftItemNos);
            dest.writeString(mainItemNo);
        }
    }

    /**
     * Leaves every field null; callers assign the public fields directly.
     */
    public SubmitCart2Params() {}

    /**
     * Reads in exactly the order writeToParcel writes. The two typed lists are rebuilt through
     * GiftInfos.CREATOR and ItemListBean.CREATOR, so those element types must also keep their own
     * read and write in step.
     */
    protected SubmitCart2Params(Parcel in) {
        couponTypeList = in.createStringArrayList();
        customerCardType = in.readString();
        customerId = in.readString();
        customerNo = in.readString();
        selectedInvoiceType = in.readString();
        settleCartNo = in.readString();
        storeCode = in.readString();
        realAalesPerson = in.readString();
        // Placed between realAalesPerson and pointFlag on both sides; moving it on only one side
        // would misread every later string.
        giftInfos = in.createTypedArrayList(GiftInfos.CREATOR);
        pointFlag = in.readString();
        pwReceiveMobile = in.readString();
        o2oFlag = in.readString();
        rentIcon = in.readString();
        finalPaymentPhoneNo = in.readString();
        bizzType = in.readString();
        invoiceMobile = in.readString();
        onlinePayFlag = in.readString();
        siteCode = in.readString();
        itemList = in.createTypedArrayList(ItemListBean.CREATOR);
        oldForNewFlag = in.readString();
    }

    public static final Creator<SubmitCart2Params> CREATOR = new Creator<SubmitCart2Params>() {
        @Override
        public SubmitCart2Params createFromParcel(Parcel in) {
            return new SubmitCart2Params(in);
        }

        @Override
        public SubmitCart2Params[] newArray(int size) {
            return new SubmitCart2Params[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The coupon type list leads the parcel and oldForNewFlag closes it, and the constructor
     * relies on the same positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(couponTypeList);
        dest.writeString(customerCardType);
        dest.writeString(customerId);
        dest.writeString(customerNo);
        dest.writeString(selectedInvoiceType);
        dest.writeString(settleCartNo);
        dest.writeString(storeCode);
        dest.writeString(realAalesPerson);
        dest.writeTypedList(giftInfos);
        dest.writeString(pointFlag);
        dest.writeString(pwReceiveMobile);
        dest.writeString(o2oFlag);
        dest.writeString(rentIcon);
        dest.writeString(finalPaymentPhoneNo);
        dest.writeString(bizzType);
        dest.writeString(invoiceMobile);
        dest.writeString(onlinePayFlag);
        dest.writeString(siteCode);
        dest.writeTypedList(itemList);
        dest.writeString(oldForNewFlag);
    }
}
