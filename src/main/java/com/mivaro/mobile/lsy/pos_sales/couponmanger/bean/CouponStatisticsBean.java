/*
 * Holds usage statistics for one coupon template and can be passed between Android components as a
 * Parcelable. The figures cover how many coupons exist, were taken and were used, the orders and
 * amounts tied to them, the used rate and a per-order figure. All nine values are strings, so any
 * sums or comparisons need parsing first, and a missing value stays null. writeToParcel and the
 * Parcel constructor move the nine strings in one shared order.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @class CouponStatisticsBean  优惠券统计bean
 */
public class CouponStatisticsBean implements Parcelable {
    private String couponTemplateId;
    private String useCouponAmount;
    private String useOrderNum;
    private String useOrderAmount;
    private String totalNum;
    /**
     * A field named getNum produces the getter getGetNum and the setter setGetNum; renaming the
     * field changes both accessor names.
     */
    private String getNum;
    private String useNum;
    private String usedRate;
    private String couponOrderPer;

    /**
     * Public no-argument constructor for building the bean through setters; the Parcel constructor
     * below is protected.
     */
    public CouponStatisticsBean() {
    }

    public String getCouponOrderPer() {
        return couponOrderPer;
    }

    public String getCouponTemplateId() {
        return couponTemplateId;
    }

    public String getGetNum() {
        return getNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getUseCouponAmount() {
        return useCouponAmount;
    }

    public String getUseNum() {
        return useNum;
    }

    public String getUseOrderAmount() {
        return useOrderAmount;
    }

    public String getUseOrderNum() {
        return useOrderNum;
    }

    public String getUsedRate() {
        return usedRate;
    }

    public void setCouponOrderPer(String couponOrderPer) {
        this.couponOrderPer = couponOrderPer;
    }

    public void setCouponTemplateId(String couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public void setGetNum(String getNum) {
        this.getNum = getNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public void setUseCouponAmount(String useCouponAmount) {
        this.useCouponAmount = useCouponAmount;
    }

    public void setUseNum(String useNum) {
        this.useNum = useNum;
    }

    public void setUseOrderAmount(String useOrderAmount) {
        this.useOrderAmount = useOrderAmount;
    }

    public void setUseOrderNum(String useOrderNum) {
        this.useOrderNum = useOrderNum;
    }

    public void setUsedRate(String usedRate) {
        this.usedRate = usedRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout order runs from the template id first to the per-order figure last. The
        // constructor below must read in this same sequence, because a parcel carries no field
        // names.
        dest.writeString(this.couponTemplateId);
        dest.writeString(this.useCouponAmount);
        dest.writeString(this.useOrderNum);
        dest.writeString(this.useOrderAmount);
        dest.writeString(this.totalNum);
        dest.writeString(this.getNum);
        dest.writeString(this.useNum);
        dest.writeString(this.usedRate);
        dest.writeString(this.couponOrderPer);
    }

    protected CouponStatisticsBean(Parcel in) {
        this.couponTemplateId = in.readString();
        this.useCouponAmount = in.readString();
        this.useOrderNum = in.readString();
        this.useOrderAmount = in.readString();
        this.totalNum = in.readString();
        this.getNum = in.readString();
        this.useNum = in.readString();
        this.usedRate = in.readString();
        this.couponOrderPer = in.readString();
    }

    /**
     * Creator that Android calls to rebuild the bean; newArray returns an array of the given size
     * with every slot null.
     */
    public static final Parcelable.Creator<CouponStatisticsBean> CREATOR = new Parcelable.Creator<CouponStatisticsBean>() {
        @Override
        public CouponStatisticsBean createFromParcel(Parcel source) {
            return new CouponStatisticsBean(source);
        }

        @Override
        public CouponStatisticsBean[] newArray(int size) {
            return new CouponStatisticsBean[size];
        }
    };
}
