/*
 * Wraps a coupon response (a buyer nick plus a list of coupon items) so the whole tree can travel
 * through an Android Parcel. Each level writes its fields in a fixed order, and its CREATOR reads
 * them back in that same order. The outer bean writes the nested list object, the list object
 * writes the nick and then the item list, and each item writes nine strings.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TMallCouponBean extends BaseResp implements Parcelable {
    public TMallCouponBeanList data;

    public static final Creator<TMallCouponBean> CREATOR = new Creator<TMallCouponBean>() {
        @Override
        public TMallCouponBean createFromParcel(Parcel source) {
            TMallCouponBean bean = new TMallCouponBean();
            // Reads back the single value writeToParcel wrote, so data comes back null if null was
            // written.
            bean.data = source.readParcelable(TMallCouponBean.class.getClassLoader());
            return bean;
        }

        @Override
        public TMallCouponBean[] newArray(int size) {
            return new TMallCouponBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name ahead of the object, which is how readParcelable
        // finds TMallCouponBeanList's CREATOR on the reading side.
        dest.writeParcelable(data, flags);
    }

    public static class TMallCouponBeanList implements Parcelable {
        public String buyerNick;
        public List<TMallCouponItem> tMallList;

        public static final Creator<TMallCouponBeanList> CREATOR = new Creator<TMallCouponBeanList>() {
            @Override
            public TMallCouponBeanList createFromParcel(Parcel source) {
                TMallCouponBeanList tMallCouponBeanList = new TMallCouponBeanList();
                tMallCouponBeanList.buyerNick = source.readString();

                // readArrayList rebuilds each element through the given class loader, so
                // TMallCouponItem must be reachable by it. A null list written by writeList comes
                // back as null rather than empty.
                ArrayList<TMallCouponItem> tMallList = source
                        .readArrayList(TMallCouponBeanList.class.getClassLoader());
                tMallCouponBeanList.tMallList = tMallList;
                return tMallCouponBeanList;
            }

            @Override
            public TMallCouponBeanList[] newArray(int size) {
                return new TMallCouponBeanList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(buyerNick);
            // writeList tags each item with its class name, so on reading each item is rebuilt
            // through TMallCouponItem.CREATOR.
            dest.writeList(tMallList);
        }
    }

    public static class TMallCouponItem implements Parcelable {
        public String couponId;
        public String couponIdAlias;
        public String externelActivityId;
        public String supplierId;
        public String startTime;
        public String endTime;
        public String couponName;
        public String startFee;
        public String discount;
        /**
         * isChecked appears in neither writeToParcel nor createFromParcel, so an item rebuilt from
         * a Parcel always starts with it false.
         */
        public boolean isChecked;

        public static final Creator<TMallCouponItem> CREATOR = new Creator<TMallCouponItem>() {
            @Override
            public TMallCouponItem createFromParcel(Parcel source) {
                TMallCouponItem item = new TMallCouponItem();
                item.couponId = source.readString();
                item.couponIdAlias = source.readString();
                item.externelActivityId = source.readString();
                item.supplierId = source.readString();
                item.startTime = source.readString();
                item.endTime = source.readString();
                item.couponName = source.readString();
                item.startFee = source.readString();
                item.discount = source.readString();
                return item;
            }

            @Override
            public TMallCouponItem[] newArray(int size) {
                return new TMallCouponItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * These nine writes must stay in the same order as the nine reads in createFromParcel. A
         * new field has to go in at the same position in both methods, or every later string lands
         * in the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(couponId);
            dest.writeString(couponIdAlias);
            dest.writeString(externelActivityId);
            dest.writeString(supplierId);
            dest.writeString(startTime);
            dest.writeString(endTime);
            dest.writeString(couponName);
            dest.writeString(startFee);
            dest.writeString(discount);
        }
    }
}
