/*
 * Builds the coupon receive request posted to /gathershop/usercoupon/receiveCoupon.do and lets it
 * cross component boundaries as a Parcelable. Four fields start with fixed codes: caller "2",
 * bonusTrigerId "126", operateType "2" and terminalId "64". Setters may override those codes, and
 * the rest of the fields start null. writeToParcel and the Parcel constructor move all thirteen
 * fields as strings in one fixed order, and CREATOR rebuilds instances through that constructor.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class ReceiveCouponParams extends JPostParams implements Parcelable {
    private String caller = "2";//	调用方
    private String bonusTrigerId = "126";//	激活方式
    private String operateType = "2";//	操作Code
    private String couponAmount;//激活金额
    private String activityId;//	活动ID
    private String activitySecretKey;//	泛会员活动券消密钥
    private String memberId;//	会员ID
    /**
     * This field is separate from channelId; each is set and parceled on its own.
     */
    private String terminalId = "64";//	渠道ID
    private String cityId;//	城市ID
    private String storeCode;//	店面ID

    private String companyCode;//	公司编码

    private String channelId;//	渠道ID
    /**
     * Expected as fourteen digits such as 20XX-style yyyyMMddHHmmss text. No format check happens
     * here.
     */
    private String payDate;//	购买时间 yyyyMMddHHmmss

    /**
     * Keeps the field defaults above. The Parcel constructor instead overwrites every field,
     * defaults included, with what it reads.
     */
    public ReceiveCouponParams() {
    }

    public String getCaller() {
        return caller;
    }

    public String getBonusTrigerId() {
        return bonusTrigerId;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivitySecretKey() {
        return activitySecretKey;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    public void setBonusTrigerId(String bonusTrigerId) {
        this.bonusTrigerId = bonusTrigerId;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivitySecretKey(String activitySecretKey) {
        this.activitySecretKey = activitySecretKey;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        // The path is fixed and is joined with the shared Configs.mHostUrl host.
        return "/gathershop/usercoupon/receiveCoupon.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in declaration order, and the Parcel constructor must read them in
        // exactly this order because a Parcel is read by position. An added field needs a write
        // here and a read there at the same position.
        dest.writeString(this.caller);
        dest.writeString(this.bonusTrigerId);
        dest.writeString(this.operateType);
        dest.writeString(this.couponAmount);
        dest.writeString(this.activityId);
        dest.writeString(this.activitySecretKey);
        dest.writeString(this.memberId);
        dest.writeString(this.terminalId);
        dest.writeString(this.cityId);
        dest.writeString(this.storeCode);
        dest.writeString(this.companyCode);
        dest.writeString(this.channelId);
        dest.writeString(this.payDate);
    }

    /**
     * Each readString replaces the initializer's value, so a default such as caller "2" comes back
     * only because it was written. A null that was written comes back as null.
     */
    protected ReceiveCouponParams(Parcel in) {
        this.caller = in.readString();
        this.bonusTrigerId = in.readString();
        this.operateType = in.readString();
        this.couponAmount = in.readString();
        this.activityId = in.readString();
        this.activitySecretKey = in.readString();
        this.memberId = in.readString();
        this.terminalId = in.readString();
        this.cityId = in.readString();
        this.storeCode = in.readString();
        this.companyCode = in.readString();
        this.channelId = in.readString();
        this.payDate = in.readString();
    }

    /**
     * Android calls createFromParcel when unmarshalling and newArray to build typed arrays of the
     * given size.
     */
    public static final Creator<ReceiveCouponParams> CREATOR = new Creator<ReceiveCouponParams>() {
        @Override
        public ReceiveCouponParams createFromParcel(Parcel source) {
            return new ReceiveCouponParams(source);
        }

        @Override
        public ReceiveCouponParams[] newArray(int size) {
            return new ReceiveCouponParams[size];
        }
    };
}
