/*
 * Carries one cart discount activity as nine strings, covering the satisfied flag, time window,
 * stage threshold and discount values, and moves it across Android component boundaries as a
 * Parcel. No value is parsed or checked here, so amounts and dates keep whatever text was set,
 * including null. writeToParcel and the Parcel constructor walk the fields in one fixed order, so
 * a new field must go in at the same position in both.
 */
package com.mivaro.newpos.entity.online.shoppingCartVo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 满减活动
 */

public class ShoppingCartAddActiveVo implements Parcelable {

    /**
     * 满足标志
     */
    private String satisfiedFlag;
    /**
     * 共购开始时间
     */
    private String gbBeginDt;
    /**
     * 共购结束时间
     */
    private String gbEndDt;

    /**
     * 阶梯类型
     */
    private String stageType;

    /**
     * 阶梯阈值
     */
    private String stageValue;
    /**
     * 优惠方式
     */
    private String disType;
    /**
     * Written and read seventh in the parcel, between disType and disValue.
     */
    private String disLimitValue;
    /**
     * 减价
     */
    private String disValue;
    /**
     * 优惠后价格
     */
    private String disPrice;

    public ShoppingCartAddActiveVo() {
    }

    public String getDisLimitValue() {
        return disLimitValue;
    }

    public String getDisPrice() {
        return disPrice;
    }

    public String getDisType() {
        return disType;
    }

    public String getDisValue() {
        return disValue;
    }

    public String getGbBeginDt() {
        return gbBeginDt;
    }

    public String getGbEndDt() {
        return gbEndDt;
    }

    public String getSatisfiedFlag() {
        return satisfiedFlag;
    }

    public String getStageType() {
        return stageType;
    }

    public String getStageValue() {
        return stageValue;
    }

    public void setDisLimitValue(String disLimitValue) {
        this.disLimitValue = disLimitValue;
    }

    public void setDisPrice(String disPrice) {
        this.disPrice = disPrice;
    }

    public void setDisType(String disType) {
        this.disType = disType;
    }

    public void setDisValue(String disValue) {
        this.disValue = disValue;
    }

    public void setGbBeginDt(String gbBeginDt) {
        this.gbBeginDt = gbBeginDt;
    }

    public void setGbEndDt(String gbEndDt) {
        this.gbEndDt = gbEndDt;
    }

    public void setSatisfiedFlag(String satisfiedFlag) {
        this.satisfiedFlag = satisfiedFlag;
    }

    public void setStageType(String stageType) {
        this.stageType = stageType;
    }

    public void setStageValue(String stageValue) {
        this.stageValue = stageValue;
    }

    /**
     * Quotes satisfiedFlag and the two dates but prints the stage and discount values without
     * quotes, so an unset value shows as satisfiedFlag='null' in one case and stageValue=null in
     * the other.
     */
    @Override
    public String toString() {
        return "ShoppingCartAddActiveVo{" +
                "satisfiedFlag='" + satisfiedFlag + '\'' +
                ", gbBeginDt='" + gbBeginDt + '\'' +
                ", gbEndDt='" + gbEndDt + '\'' +
                ", stageType=" + stageType +
                ", stageValue=" + stageValue +
                ", disType=" + disType +
                ", disLimitValue=" + disLimitValue +
                ", disValue=" + disValue +
                ", disPrice=" + disPrice +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and the matching readString gives null back, so unset fields
        // survive a round trip unchanged.
        dest.writeString(this.satisfiedFlag);
        dest.writeString(this.gbBeginDt);
        dest.writeString(this.gbEndDt);
        dest.writeString(this.stageType);
        dest.writeString(this.stageValue);
        dest.writeString(this.disType);
        dest.writeString(this.disLimitValue);
        dest.writeString(this.disValue);
        dest.writeString(this.disPrice);
    }

    /**
     * Reads the nine strings in exactly the order writeToParcel wrote them; swapping two reads
     * would quietly put, say, the disValue text into disLimitValue with no error raised.
     */
    protected ShoppingCartAddActiveVo(Parcel in) {
        this.satisfiedFlag = in.readString();
        this.gbBeginDt = in.readString();
        this.gbEndDt = in.readString();
        this.stageType = in.readString();
        this.stageValue = in.readString();
        this.disType = in.readString();
        this.disLimitValue = in.readString();
        this.disValue = in.readString();
        this.disPrice = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel, and uses newArray for typed arrays.
     */
    public static final Creator<ShoppingCartAddActiveVo> CREATOR = new Creator<ShoppingCartAddActiveVo>() {
        @Override
        public ShoppingCartAddActiveVo createFromParcel(Parcel source) {
            return new ShoppingCartAddActiveVo(source);
        }

        @Override
        public ShoppingCartAddActiveVo[] newArray(int size) {
            return new ShoppingCartAddActiveVo[size];
        }
    };
}
