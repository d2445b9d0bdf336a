/*
 * Holds the statistics of one coupon template as strings: amounts, order counts, issued, claimed
 * and used counts, usage rate and order share. It passes them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor copy the nine fields in one fixed order,
 * and CREATOR rebuilds the bean from that stream. Nothing here parses or checks the values.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GSCouponStatisticsBean implements Parcelable{
    //模板id
    private String couponTemplateId;
    //使用总金额
    private String useCouponAmount;
    //使用订单数
    private String useOrderNum;
    //优惠券贡献销售总额
    private String useOrderAmount;
    //发放总量
    private String totalNum;
    //领取数
    private String getNum;
    //使用数
    private String useNum;
    //使用率
    private String usedRate;
    //优惠券订单占比
    private String couponOrderPer;

    /**
     * Empty constructor for building the bean field by field; every field stays null until its
     * setter runs.
     */
    public GSCouponStatisticsBean(){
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
    /**
     * usedRate and couponOrderPer are kept exactly as the strings they were given; no arithmetic
     * is done on them here.
     */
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
        // The write order here must match the read order in the Parcel constructor exactly. Adding
        // a field means inserting it at the same position in both, or every later field is read
        // into the wrong slot.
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

    /**
     * Reads the fields back in the order writeToParcel wrote them; a null written with writeString
     * comes back as null.
     */
    protected GSCouponStatisticsBean(Parcel in) {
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
     * Android looks up this static CREATOR field by name to unparcel the bean; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<GSCouponStatisticsBean> CREATOR = new Creator<GSCouponStatisticsBean>() {
        @Override
        public GSCouponStatisticsBean createFromParcel(Parcel source) {
            return new GSCouponStatisticsBean(source);
        }

        @Override
        public GSCouponStatisticsBean[] newArray(int size) {
            return new GSCouponStatisticsBean[size];
        }
    };
}
