/*
 * Carries a checkout settlement summary as seven strings and passes it between Android components
 * as a Parcel. Values are stored exactly as given, already formatted for display as the field
 * notes show. Nothing here parses them or adds them up, so the actual amount is whatever the
 * caller set, not a sum of the other fields. Only the Parcel constructor is declared, so code
 * outside this package and its subclasses gets instances through CREATOR.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SettlementInfoBean implements Parcelable {

    /**
     * total : 总            计	¥1933.00
     * transportPrice : 运       费	¥0
     * discount : 促 销 减 免	-¥0.80
     * coupons : 优 惠 券 折 扣	-¥0
     * points : PP 及 钻 石 折 扣	-¥0
     * actual : 应 付 金 额	¥1932.20
     * returnVoucher : 返还代金券	0.00元
     */

    private String total;
    private String transportPrice;
    private String discount;
    private String coupons;
    private String points;
    private String actual;
    private String returnVoucher;

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTransportPrice(String transportPrice) {
        this.transportPrice = transportPrice;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setActual(String actual) {
        this.actual = actual;
    }

    public void setReturnVoucher(String returnVoucher) {
        this.returnVoucher = returnVoucher;
    }

    public String getTotal() {
        return total;
    }

    public String getTransportPrice() {
        return transportPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public String getCoupons() {
        return coupons;
    }

    public String getPoints() {
        return points;
    }

    public String getActual() {
        return actual;
    }

    public String getReturnVoucher() {
        return returnVoucher;
    }

    /**------------------以下为实现序列化接口的方法--------------*/

    @Override
    public int describeContents() {
        // Returns 0 because no field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in declaration order; the parcel constructor below reads in that same order, so
        // the two methods must change together.
        dest.writeString(this.total);
        dest.writeString(this.transportPrice);
        dest.writeString(this.discount);
        dest.writeString(this.coupons);
        dest.writeString(this.points);
        dest.writeString(this.actual);
        dest.writeString(this.returnVoucher);
    }

    /**
     * Restores the seven strings in the order writeToParcel wrote them; a field written as null
     * reads back as null.
     */
    protected SettlementInfoBean(Parcel in) {
        this.total = in.readString();
        this.transportPrice = in.readString();
        this.discount = in.readString();
        this.coupons = in.readString();
        this.points = in.readString();
        this.actual = in.readString();
        this.returnVoucher = in.readString();
    }

    /**
     * The Android framework looks up this field by name to rebuild the type; newArray returns an
     * array of nulls, which typed-array reads then fill.
     */
    public static final Parcelable.Creator<SettlementInfoBean> CREATOR = new Parcelable.Creator<SettlementInfoBean>() {
        @Override
        public SettlementInfoBean createFromParcel(Parcel source) {
            return new SettlementInfoBean(source);
        }

        @Override
        public SettlementInfoBean[] newArray(int size) {
            return new SettlementInfoBean[size];
        }
    };
}
