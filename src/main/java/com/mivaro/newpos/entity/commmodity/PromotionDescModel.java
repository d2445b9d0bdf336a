/*
 * Describes one promotion activity on a product as eleven string fields: mode, rule code, type and
 * sub-type, description text, stage and sub-stage, group-buy start, rush-buy end and price, and a
 * deadline. Objects come from the Parcel constructor through CREATOR and are written back with
 * writeToParcel. Both walk the fields in the same order, which is not the declaration order.
 * Getters expose every field and setters allow each one to be replaced.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品促销活动描述
 */
public class PromotionDescModel implements Parcelable {

    /**
     * All values, including times and the rush-buy price, are stored as raw strings; this class
     * neither parses nor checks any of them.
     */
    private String activityMode;
    private String activityRuleCode;
    private String activityType;
    private String subActivityType;//活动类型编码
    private String promotionDesc;
    private String activityStage;//促销阶段
    private String activitySubStage;//促销闭环
    private String groupBuyingStart;//团购开始时间
    private String rushBuyingEnd;//抢购结束时间
    private String gbDeadLine;
    private String rushBuyingPrice;//抢购活动价


    /**
     * Reads mode, type, sub-type, rule code, description, stage, sub-stage, rush price, group-buy
     * start, rush end and deadline, matching writeToParcel line for line. Parcel values carry no
     * names, so a change to one order must be repeated in the other. The constructor is protected,
     * so code outside the package and subclasses obtains instances through CREATOR.
     */
    protected PromotionDescModel(Parcel in) {
        activityMode = in.readString();
        activityType = in.readString();
        subActivityType = in.readString();
        activityRuleCode = in.readString();
        promotionDesc = in.readString();
        activityStage = in.readString();
        activitySubStage = in.readString();
        rushBuyingPrice = in.readString();
        groupBuyingStart = in.readString();
        rushBuyingEnd = in.readString();
        gbDeadLine = in.readString();
    }

    /**
     * Android uses this entry point to unparcel one model, and to allocate an array of them when
     * reading arrays.
     */
    public static final Creator<PromotionDescModel> CREATOR = new Creator<PromotionDescModel>() {
        @Override
        public PromotionDescModel createFromParcel(Parcel in) {
            return new PromotionDescModel(in);
        }

        @Override
        public PromotionDescModel[] newArray(int size) {
            return new PromotionDescModel[size];
        }
    };

    public String getActivityMode() {
        return activityMode;
    }

    public String getActivityRuleCode() {
        return activityRuleCode;
    }

    public String getActivityStage() {
        return activityStage;
    }

    public String getActivitySubStage() {
        return activitySubStage;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getGbDeadLine() {
        return gbDeadLine;
    }

    public String getGroupBuyingStart() {
        return groupBuyingStart;
    }

    public String getPromotionDesc() {
        return promotionDesc;
    }

    public String getRushBuyingEnd() {
        return rushBuyingEnd;
    }

    public String getRushBuyingPrice() {
        return rushBuyingPrice;
    }

    public String getSubActivityType() {
        return subActivityType;
    }

    public void setActivityMode(String activityMode) {
        this.activityMode = activityMode;
    }

    public void setActivityRuleCode(String activityRuleCode) {
        this.activityRuleCode = activityRuleCode;
    }

    public void setActivityStage(String activityStage) {
        this.activityStage = activityStage;
    }

    public void setActivitySubStage(String activitySubStage) {
        this.activitySubStage = activitySubStage;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setGbDeadLine(String gbDeadLine) {
        this.gbDeadLine = gbDeadLine;
    }

    public void setGroupBuyingStart(String groupBuyingStart) {
        this.groupBuyingStart = groupBuyingStart;
    }

    public void setPromotionDesc(String promotionDesc) {
        this.promotionDesc = promotionDesc;
    }

    public void setRushBuyingEnd(String rushBuyingEnd) {
        this.rushBuyingEnd = rushBuyingEnd;
    }

    public void setRushBuyingPrice(String rushBuyingPrice) {
        this.rushBuyingPrice = rushBuyingPrice;
    }

    public void setSubActivityType(String subActivityType) {
        this.subActivityType = subActivityType;
    }

    @Override
    public int describeContents() {
        // The model holds no file descriptors, hence 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityMode);
        dest.writeString(activityType);
        dest.writeString(subActivityType);
        dest.writeString(activityRuleCode);
        dest.writeString(promotionDesc);
        dest.writeString(activityStage);
        dest.writeString(activitySubStage);
        // rushBuyingPrice goes out before groupBuyingStart even though it is declared last; the
        // constructor reads it from the same eighth slot.
        dest.writeString(rushBuyingPrice);
        dest.writeString(groupBuyingStart);
        dest.writeString(rushBuyingEnd);
        dest.writeString(gbDeadLine);
    }
}
