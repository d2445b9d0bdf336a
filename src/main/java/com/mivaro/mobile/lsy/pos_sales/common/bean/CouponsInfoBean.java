/*
 * Holds a coupon code, a store code, an order code, a phone number and a list of goods, each with
 * a goods code and a total pay amount. Gson maps each field through @SerializedName, and several
 * Java names differ from their JSON keys: for example, discountCode travels as couponId and
 * orderItem as couponItem. The bean and its OrderItem entries are also Parcelable, so the same
 * object can move between Android components. The outer parcel embeds the item list through
 * OrderItem.CREATOR.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 店员优惠券实体类
 */

public class CouponsInfoBean implements Parcelable {
    /**
     * 优惠券兑换码
     */
    @SerializedName("couponId")
    private String discountCode;

    /**
     * 商品信息
     */
    @SerializedName("couponItem")
    private List<OrderItem> orderItem;

    /**
     * 用户归属门店id
     */
    @SerializedName("storeCode")
    private String storeCode;

    /**
     * 店员开单订单号
     */
    @SerializedName("orderCode")
    private String orderCode;

    /**
     * 手机号
     */
    @SerializedName("telephoneNum")
    private String buyerPhone;

    /**
     * Returns the value bound to the JSON key telephoneNum; no format check is applied anywhere in
     * this class.
     */
    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public List<OrderItem> getOrderItem() {
        return orderItem;
    }

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * Each setter returns this, so a bean can be assembled as new
     * CouponsInfoBean().setDiscountCode(code).setStoreCode(store). setOrderItem stores the list it
     * receives rather than a copy, so later changes to that list show up here.
     */
    public CouponsInfoBean setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
        return this;
    }

    public CouponsInfoBean setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
        return this;
    }

    public CouponsInfoBean setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public CouponsInfoBean setOrderItem(List<OrderItem> orderItem) {
        this.orderItem = orderItem;
        return this;
    }

    public CouponsInfoBean setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    /**
     * Includes the item list through List.toString, which calls OrderItem.toString for each entry.
     */
    @Override
    public String toString() {
        return "CouponsInfoBean{" +
                "discountCode='" + discountCode + '\'' +
                ", orderItem=" + orderItem +
                ", storeCode='" + storeCode + '\'' +
                ", orderCode='" + orderCode + '\'' +
                ", buyerPhone='" + buyerPhone + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes a count, or -1 for a null list, then each OrderItem through its own
     * writeToParcel. The Parcel constructor must read the fields in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.discountCode);
        dest.writeTypedList(this.orderItem);
        dest.writeString(this.storeCode);
        dest.writeString(this.orderCode);
        dest.writeString(this.buyerPhone);
    }

    public CouponsInfoBean() {
    }

    /**
     * Sets all five fields at once and keeps the caller's list reference, not a copy.
     */
    public CouponsInfoBean(String discountCode, List<OrderItem> orderItem, String storeCode, String orderCode, String buyerPhone) {
        this.discountCode = discountCode;
        this.orderItem = orderItem;
        this.storeCode = storeCode;
        this.orderCode = orderCode;
        this.buyerPhone = buyerPhone;
    }

    /**
     * createTypedArrayList returns null when -1 was written, so a null item list stays null.
     * Otherwise it builds a new ArrayList of items using OrderItem.CREATOR.
     */
    protected CouponsInfoBean(Parcel in) {
        this.discountCode = in.readString();
        this.orderItem = in.createTypedArrayList(OrderItem.CREATOR);
        this.storeCode = in.readString();
        this.orderCode = in.readString();
        this.buyerPhone = in.readString();
    }

    public static final Creator<CouponsInfoBean> CREATOR = new Creator<CouponsInfoBean>() {
        @Override
        public CouponsInfoBean createFromParcel(Parcel source) {
            return new CouponsInfoBean(source);
        }

        @Override
        public CouponsInfoBean[] newArray(int size) {
            return new CouponsInfoBean[size];
        }
    };

    public static class OrderItem implements Parcelable {
        /**
         * 商品代码
         */
        @SerializedName("goodsCode")
        private String cmmdtyCode;

        /**
         * 商品总价
         */
        @SerializedName("totalPayAmount")
        private String totalPayAmount;

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getTotalPayAmount() {
            return totalPayAmount;
        }

        public OrderItem setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
            return this;
        }

        public OrderItem setTotalPayAmount(String totalPayAmount) {
            this.totalPayAmount = totalPayAmount;
            return this;
        }

        /**
         * Labels its text ProductInfo rather than OrderItem, so that is the name to look for in
         * logs of a CouponsInfoBean.
         */
        @Override
        public String toString() {
            return "ProductInfo{" +
                    "cmmdtyCode='" + cmmdtyCode + '\'' +
                    ", totalPayAmount='" + totalPayAmount + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the code before the amount, matching the Parcel constructor. The amount stays a
         * string, so no rounding happens in transit.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cmmdtyCode);
            dest.writeString(this.totalPayAmount);
        }

        public OrderItem() {
        }

        public OrderItem(String cmmdtyCode, String totalPayAmount) {
            this.cmmdtyCode = cmmdtyCode;
            this.totalPayAmount = totalPayAmount;
        }

        protected OrderItem(Parcel in) {
            this.cmmdtyCode = in.readString();
            this.totalPayAmount = in.readString();
        }

        public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
            @Override
            public OrderItem createFromParcel(Parcel source) {
                return new OrderItem(source);
            }

            @Override
            public OrderItem[] newArray(int size) {
                return new OrderItem[size];
            }
        };
    }

}
