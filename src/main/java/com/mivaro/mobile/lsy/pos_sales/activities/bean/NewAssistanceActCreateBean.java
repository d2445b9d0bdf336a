/*
 * Holds the form values for creating an assistance activity as an observable, serializable
 * data-binding model. Every field is a String except the isFillIn flag, so numeric entries such as
 * the helper count or the coupon amount are kept as entered text. Each getter is marked @Bindable,
 * and each setter stores its value and then calls notifyPropertyChanged with the matching
 * generated BR id, so bound views re-read only that one property.
 * HelpActRepository.getCreateHelpActivity reads these getters to fill the create request.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mivaro.mobile.lsy.pos_sales.BR;

import java.io.Serializable;

public class NewAssistanceActCreateBean extends BaseObservable implements Serializable {
    private String activityName;
    private String activityTheme;
    /**
     * startTime and endTime are plain strings passed to the request unchanged; nothing here checks
     * their format or that the start comes before the end.
     */
    private String startTime;
    private String endTime;
    private String helpPeople;
    private String helpLimitTime;
    private String activityDes;
    private String couponDemo;
    private String useCondition;
    private String couponPlanNum;
    private String couponValidity;
    /**
     * applicableGoods is the value sent as the goods range type when the activity is created,
     * while applicableGoodsName is never read by the repository, so it only matters to whatever
     * binds it.
     */
    private String applicableGoods;
    private String applicableGoodsName;
    /**
     * The getter for this flag is named isFillIn, so data binding exposes it under the property
     * name fillIn; the create request does not read it.
     */
    private boolean isFillIn;

    @Bindable
    public String getActivityDes() {
        return activityDes;
    }

    @Bindable
    public String getActivityName() {
        return activityName;
    }

    @Bindable
    public String getActivityTheme() {
        return activityTheme;
    }

    @Bindable
    public String getApplicableGoods() {
        return applicableGoods;
    }

    @Bindable
    public String getApplicableGoodsName() {
        return applicableGoodsName;
    }

    @Bindable
    public String getCouponDemo() {
        return couponDemo;
    }

    @Bindable
    public String getCouponPlanNum() {
        return couponPlanNum;
    }

    @Bindable
    public String getCouponValidity() {
        return couponValidity;
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    @Bindable
    public String getHelpLimitTime() {
        return helpLimitTime;
    }

    @Bindable
    public String getHelpPeople() {
        return helpPeople;
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    @Bindable
    public String getUseCondition() {
        return useCondition;
    }

    @Bindable
    public boolean isFillIn() {
        return isFillIn;
    }

    /**
     * Setters notify without any equality check, so setting the same value again still triggers a
     * rebind of that property, and null is stored and notified like any other value.
     */
    public void setActivityDes(String activityDes) {
        this.activityDes = activityDes;
        notifyPropertyChanged(BR.activityDes);
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
        notifyPropertyChanged(BR.activityName);
    }

    public void setActivityTheme(String activityTheme) {
        this.activityTheme = activityTheme;
        notifyPropertyChanged(BR.activityTheme);
    }

    public void setApplicableGoods(String applicableGoods) {
        this.applicableGoods = applicableGoods;
        notifyPropertyChanged(BR.applicableGoods);
    }

    public void setApplicableGoodsName(String applicableGoodsName) {
        this.applicableGoodsName = applicableGoodsName;
        notifyPropertyChanged(BR.applicableGoodsName);
    }

    public void setCouponDemo(String couponDemo) {
        this.couponDemo = couponDemo;
        notifyPropertyChanged(BR.couponDemo);
    }

    public void setCouponPlanNum(String couponPlanNum) {
        this.couponPlanNum = couponPlanNum;
        notifyPropertyChanged(BR.couponPlanNum);
    }

    public void setCouponValidity(String couponValidity) {
        this.couponValidity = couponValidity;
        notifyPropertyChanged(BR.couponValidity);
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
    }


    /**
     * The parameter is named fillIn, so the field is assigned without this.; the notification id
     * BR.fillIn must stay matched to the isFillIn getter, or bound views will not refresh.
     */
    public void setFillIn(boolean fillIn) {
        isFillIn = fillIn;
        notifyPropertyChanged(BR.fillIn);
    }

    public void setHelpLimitTime(String helpLimitTime) {
        this.helpLimitTime = helpLimitTime;
        notifyPropertyChanged(BR.helpLimitTime);
    }

    public void setHelpPeople(String helpPeople) {
        this.helpPeople = helpPeople;
        notifyPropertyChanged(BR.helpPeople);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    public void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
        notifyPropertyChanged(BR.useCondition);
    }

    /**
     * Prints the twelve request fields in declaration order; applicableGoodsName and isFillIn are
     * not included in the text.
     */
    @Override
    public String toString() {
        return "NewAssistanceActCreateBean{" +
                "activityName='" + activityName + '\'' +
                ", activityTheme='" + activityTheme + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", helpPeople='" + helpPeople + '\'' +
                ", helpLimitTime='" + helpLimitTime + '\'' +
                ", activityDes='" + activityDes + '\'' +
                ", couponDemo='" + couponDemo + '\'' +
                ", useCondition='" + useCondition + '\'' +
                ", couponPlanNum='" + couponPlanNum + '\'' +
                ", couponValidity='" + couponValidity + '\'' +
                ", applicableGoods='" + applicableGoods + '\'' +
                '}';
    }
}
