/*
 * Stores an item number, a store code and nine delivery and installation selection values, all as
 * strings, with a plain getter and setter for each, and passes them through an Android Parcel.
 * Code either builds an instance with the no-arg constructor and the setters, or gets one back
 * from CREATOR, which calls the Parcel constructor. writeToParcel and that constructor handle the
 * eleven strings in one fixed order. MixSettleCartEffectOutDeliExistVo uses the same order, so
 * both classes share a parcel layout.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class MixSettleCartEffectOutDeliExist implements Parcelable{
    /**
     * 货号
     */
    private String itemNo;
    /**
     * No field has a default, so each getter returns null until its setter runs or a parcel
     * supplies a value.
     */
    public String getItemNo() {
        return itemNo;
    }


    /**
     * 门店
     */
    private String storeCode;
    public String getStoreCode() {
        return storeCode;
    }

    /**
     * 送装共享的配送到门门店需要安装标识
     */
    private String needInstall;
    public String getNeedInstall() {
        return needInstall;
    }

    /**
     * 选中的配送到门日期
     */
    private String selectedArrivalTime;
    public String getSelectedArrivalTime() {
        return selectedArrivalTime;
    }

    /**
     * 选中的配送到门时间点
     */
    private String selectedInstallTime;
    public String getSelectedInstallTime() {
        return selectedInstallTime;
    }

    /**
     * 选中的配送时间点
     */
    private String selectedInstallInterval;
    public String getSelectedInstallInterval() {
        return selectedInstallInterval;
    }

    /**
     * 选中的配送时间点方案
     */
    private String selectStrategy;
    public String getSelectStrategy() {
        return selectStrategy;
    }

    /**
     * 是否采用了精准配送
     */
    private String intervalFlag;
    public String getIntervalFlag() {
        return intervalFlag;
    }

    /**
     * 期望配送日期
     */
    private String deliveryDate;
    public String getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * 期望配送时间类型
     */
    private String deliveryTime;
    public String getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * 自动安装标识
     */
    private String selectedInstallStrategy;
    public String getSelectedInstallStrategy() {
        return selectedInstallStrategy;
    }

    /**
     * Setters keep the value exactly as given, with no format or range check, so null, empty or
     * any other text is stored unchanged.
     */
    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setIntervalFlag(String intervalFlag) {
        this.intervalFlag = intervalFlag;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setNeedInstall(String needInstall) {
        this.needInstall = needInstall;
    }

    public void setSelectStrategy(String selectStrategy) {
        this.selectStrategy = selectStrategy;
    }

    public void setSelectedArrivalTime(String selectedArrivalTime) {
        this.selectedArrivalTime = selectedArrivalTime;
    }

    public void setSelectedInstallInterval(String selectedInstallInterval) {
        this.selectedInstallInterval = selectedInstallInterval;
    }

    public void setSelectedInstallStrategy(String selectedInstallStrategy) {
        this.selectedInstallStrategy = selectedInstallStrategy;
    }

    public void setSelectedInstallTime(String selectedInstallTime) {
        this.selectedInstallTime = selectedInstallTime;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * Joins all eleven fields by string concatenation for logging; a null field prints as the word
     * null instead of throwing.
     */
    @Override
    public String toString() {
        return "MixSettleCartEffectOutDeliExist [itemNo=" + itemNo + ", storeCode=" + storeCode + ", needInstall=" + needInstall + ", selectedArrivalTime=" + selectedArrivalTime + ", selectedInstallTime="
                + selectedInstallTime + ", selectedInstallInterval=" + selectedInstallInterval + ", selectStrategy=" + selectStrategy + ", intervalFlag=" + intervalFlag + ", deliveryDate=" + deliveryDate
                + ", deliveryTime=" + deliveryTime + ", selectedInstallStrategy=" + selectedInstallStrategy;
    }



    /**
     * Android looks up this public static field named CREATOR to unparcel the type;
     * createFromParcel hands the parcel to the protected constructor, and newArray returns an
     * array of nulls.
     */
    public static final Parcelable.Creator<MixSettleCartEffectOutDeliExist> CREATOR = new Parcelable.Creator<MixSettleCartEffectOutDeliExist>() {
        public MixSettleCartEffectOutDeliExist createFromParcel(Parcel in) {
            return new MixSettleCartEffectOutDeliExist(in);
        }

        public MixSettleCartEffectOutDeliExist[] newArray(int size) {
            return new MixSettleCartEffectOutDeliExist[size];
        }
    };

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor must mirror; writeString
     * accepts null, so a null field is read back as null rather than as an empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemNo);
        dest.writeString(this.storeCode);
        dest.writeString(this.needInstall);
        dest.writeString(this.selectedArrivalTime);
        dest.writeString(this.selectedInstallTime);
        dest.writeString(this.selectedInstallInterval);
        dest.writeString(this.selectStrategy);
        dest.writeString(this.intervalFlag);
        dest.writeString(this.deliveryDate);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.selectedInstallStrategy);
    }

    /**
     * Leaves all eleven fields null, for callers that fill the object through the setters.
     */
    public MixSettleCartEffectOutDeliExist() {
    }

    /**
     * Reads strictly by position. If deliveryDate and deliveryTime were read in swapped order, a
     * parcel written with deliveryDate "A" and deliveryTime "B" would come back with deliveryDate
     * "B". A new field must go in the same slot here and in writeToParcel.
     */
    protected MixSettleCartEffectOutDeliExist(Parcel in) {
        this.itemNo = in.readString();
        this.storeCode = in.readString();
        this.needInstall = in.readString();
        this.selectedArrivalTime = in.readString();
        this.selectedInstallTime = in.readString();
        this.selectedInstallInterval = in.readString();
        this.selectStrategy = in.readString();
        this.intervalFlag = in.readString();
        this.deliveryDate = in.readString();
        this.deliveryTime = in.readString();
        this.selectedInstallStrategy = in.readString();
    }
}
