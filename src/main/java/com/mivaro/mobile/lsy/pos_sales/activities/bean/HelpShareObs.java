/*
 * Bindable model for a share view with four String properties. getHelpNum does not return the raw
 * count; it builds a display sentence from helpNum and couponTitle, so no getter returns the count
 * alone. Example: helpNum "3" and couponTitle "10元券" give "邀请3名好友助力，领取10元券哦~". A value that was
 * never set appears in the sentence as the text null.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mivaro.mobile.lsy.pos_sales.BR;

public class HelpShareObs extends BaseObservable {
    private String activityId;
    private String activityTheme;
    private String couponTitle;
    private String helpNum;

    @Bindable
    public String getActivityId() {
        return activityId;
    }

    @Bindable
    public String getActivityTheme() {
        return activityTheme;
    }

    @Bindable
    public String getCouponTitle() {
        return couponTitle;
    }

    @Bindable
    public String getHelpNum() {
        // The positional specifiers tie helpNum to %1$s and couponTitle to %2$s, so the sentence
        // changes whenever either field changes.
        return String.format("邀请%1$s名好友助力，领取%2$s哦~", helpNum, couponTitle);
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
        notifyPropertyChanged(BR.activityId);
    }

    public void setActivityTheme(String activityTheme) {
        this.activityTheme = activityTheme;
        notifyPropertyChanged(BR.activityTheme);
    }

    /**
     * Both BR.couponTitle and BR.helpNum are notified here, because the helpNum sentence
     * includes the coupon title.
     */
    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
        notifyPropertyChanged(BR.couponTitle);
        notifyPropertyChanged(BR.helpNum);
    }

    /**
     * Notifying only BR.helpNum is enough here, because no other getter reads helpNum.
     */
    public void setHelpNum(String helpNum) {
        this.helpNum = helpNum;
        notifyPropertyChanged(BR.helpNum);
    }
}
