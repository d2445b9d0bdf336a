/*
 * Bindable view model for the assistance effect display. setData copies an AssistanceDetail, and
 * when present five fields of its coupon, into fourteen String properties. Each setter stores its
 * value and then calls notifyPropertyChanged with the matching generated BR id, so bound views
 * re-read that getter. The getters carry @Bindable, which is what makes data binding generate
 * those BR ids. A setter that notified the wrong id would leave the view showing the old value.
 * After the no-argument constructor every field is null, and that is what bound views see until
 * setData or a setter runs.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.BR;

import org.jetbrains.annotations.NotNull;

/**
 * description: 助力活动效果展示
 **/
public class HelpActAssistanceDetailObservable extends BaseObservable {

    private String activityId;
    private String activityTitle;
    private String startTime;
    private String endTime;
    private String activityStatus;
    private String helpNum;
    private String activityTheme;
    private String activityDesc;
    private String activityLimitHours;
    /**
     * These five come from the nested CouponDetail, not from the activity. They are the properties
     * left unchanged when a detail arrives without a coupon.
     */
    private String couponCount;
    private String couponLimitValue;
    private String couponValue;
    private String validateDays;
    private String goodsRangeTypeName;

    public HelpActAssistanceDetailObservable() {
    }

    @Bindable
    public String getActivityDesc() {
        return activityDesc;
    }

    @Bindable
    public String getActivityId() {
        return activityId;
    }

    @Bindable
    public String getActivityLimitHours() {
        return activityLimitHours;
    }

    @Bindable
    public String getActivityStatus() {
        return activityStatus;
    }

    @Bindable
    public String getActivityTheme() {
        return activityTheme;
    }

    @Bindable
    public String getActivityTitle() {
        return activityTitle;
    }

    @Bindable
    public String getCouponCount() {
        return couponCount;
    }

    @Bindable
    public String getCouponLimitValue() {
        return couponLimitValue;
    }

    @Bindable
    public String getCouponValue() {
        return couponValue;
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    @Bindable
    public String getGoodsRangeTypeName() {
        return goodsRangeTypeName;
    }

    @Bindable
    public String getHelpNum() {
        return helpNum;
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    @Bindable
    public String getValidateDays() {
        return validateDays;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
        // Notifying after the assignment means a view that re-reads getActivityDesc in response
        // already sees the new value; each setter below keeps this same order.
        notifyPropertyChanged(BR.activityDesc);
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
        notifyPropertyChanged(BR.activityId);
    }

    public void setActivityLimitHours(String activityLimitHours) {
        this.activityLimitHours = activityLimitHours;
        notifyPropertyChanged(BR.activityLimitHours);
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
        notifyPropertyChanged(BR.activityStatus);
    }

    public void setActivityTheme(String activityTheme) {
        this.activityTheme = activityTheme;
        notifyPropertyChanged(BR.activityTheme);
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
        notifyPropertyChanged(BR.activityTitle);
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
        notifyPropertyChanged(BR.couponCount);
    }

    public void setCouponLimitValue(String couponLimitValue) {
        this.couponLimitValue = couponLimitValue;
        notifyPropertyChanged(BR.couponLimitValue);
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
        notifyPropertyChanged(BR.couponValue);
    }

    /**
     * detail is dereferenced immediately, so a null argument throws NullPointerException at the
     * first getter. Every copy goes through the public setter, so one call fires nine
     * notifications for the activity and five more when a coupon is present.
     */
    public void setData(@NotNull HelpActAssistanceDetailBean.AssistanceDetail detail) {
        setActivityId(detail.getActivityId());
        setActivityTitle(detail.getActivityTitle());
        setStartTime(detail.getStartTime());
        setEndTime(detail.getEndTime());
        setActivityStatus(detail.getActivityStatus());
        setHelpNum(detail.getHelpNum());
        setActivityTheme(detail.getActivityTheme());
        setActivityDesc(detail.getActivityDesc());
        setActivityLimitHours(detail.getActivityLimitHours());
        // without coupon detail the coupon fields keep their previous values
        if (GeneralUtils.isNull(detail.getCouponDetailVo())) {
            return;
        }
        // Example: a first call whose coupon has couponValue "10", then a second call with no
        // coupon, leaves getCouponValue returning "10". A null field inside a present coupon is
        // copied as null and still notified.
        setCouponCount(detail.getCouponDetailVo().getCouponCount());
        setCouponLimitValue(detail.getCouponDetailVo().getCouponLimitValue());
        setCouponValue(detail.getCouponDetailVo().getCouponValue());
        setValidateDays(detail.getCouponDetailVo().getValidateDays());
        setGoodsRangeTypeName(detail.getCouponDetailVo().getGoodsRangeTypeName());
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
    }

    public void setGoodsRangeTypeName(String goodsRangeTypeName) {
        this.goodsRangeTypeName = goodsRangeTypeName;
        notifyPropertyChanged(BR.goodsRangeTypeName);
    }

    public void setHelpNum(String helpNum) {
        this.helpNum = helpNum;
        notifyPropertyChanged(BR.helpNum);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    public void setValidateDays(String validateDays) {
        this.validateDays = validateDays;
        notifyPropertyChanged(BR.validateDays);
    }

}
