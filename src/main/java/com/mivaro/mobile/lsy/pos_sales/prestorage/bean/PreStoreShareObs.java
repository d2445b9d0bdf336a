/*
 * Observable holder for the values a sharing screen shows about an activity: shop image and name,
 * activity id, theme, address, time, and two amounts. Each getter is @Bindable, so the data
 * binding library generates a matching BR id. Each setter stores the value first and then calls
 * notifyPropertyChanged with that id, so bound views re-read the getter and see the new value.
 * Setters notify even when the value is unchanged, and nothing is validated or formatted here.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mivaro.mobile.lsy.pos_sales.BR;

/**
 * PreStoreShareObs
 *
 * @function 活动二维码分享所需参数
 */

public class PreStoreShareObs extends BaseObservable {
    /**
     * All eight fields start null and stay so until their setters run.
     */
    private String shopHeadUrl;
    private String shopName;
    private String activityId;
    private String activityTheme;
    private String activityAddress;
    private String activityTime;
    private String costAmount;
    private String valueAmount;

    @Bindable
    public String getActivityAddress() {
        return activityAddress;
    }

    @Bindable
    public String getActivityId() {
        return activityId;
    }

    @Bindable
    public String getActivityTheme() {
        return activityTheme;
    }

    @Bindable
    public String getActivityTime() {
        return activityTime;
    }

    @Bindable
    public String getCostAmount() {
        return costAmount;
    }

    @Bindable
    public String getShopHeadUrl() {
        return shopHeadUrl;
    }

    @Bindable
    public String getShopName() {
        return shopName;
    }

    @Bindable
    public String getValueAmount() {
        return valueAmount;
    }

    /**
     * The assignment must come before notifyPropertyChanged. If the order were reversed, a
     * listener reading getActivityAddress() during the notification would see the old value.
     */
    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
        notifyPropertyChanged(BR.activityAddress);
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
        notifyPropertyChanged(BR.activityId);
    }

    public void setActivityTheme(String activityTheme) {
        this.activityTheme = activityTheme;
        notifyPropertyChanged(BR.activityTheme);
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
        notifyPropertyChanged(BR.activityTime);
    }

    public void setCostAmount(String costAmount) {
        this.costAmount = costAmount;
        notifyPropertyChanged(BR.costAmount);
    }

    public void setShopHeadUrl(String shopHeadUrl) {
        this.shopHeadUrl = shopHeadUrl;
        notifyPropertyChanged(BR.shopHeadUrl);
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
        notifyPropertyChanged(BR.shopName);
    }

    public void setValueAmount(String valueAmount) {
        this.valueAmount = valueAmount;
        notifyPropertyChanged(BR.valueAmount);
    }
}
