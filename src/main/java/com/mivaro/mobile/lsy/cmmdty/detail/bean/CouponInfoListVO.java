/*
 * Plain data holder for one coupon activity, with a getter and setter for each field and no logic
 * of its own. Every value, including the amount and the begin and end times, is kept as an
 * unparsed string, so callers do any number or date conversion.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

public class CouponInfoListVO {
	/**
	 * 活动id
	 */
	private String activityId;
	/**
	 * 领取券总额
	 */
	private String bounsAmount;
	/**
	 * 限领属性
	 */
	private String rewardQuantifierType;

	private String activityMsg;

	private String activitySecretKey;

	/**
	 * Begin and end times are never compared or validated here, so an end before the begin is
	 * stored as given.
	 */
	private String activityBeginTime;

	private String activityEndTime;

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getBounsAmount() {
		return bounsAmount;
	}

	public void setBounsAmount(String bounsAmount) {
		this.bounsAmount = bounsAmount;
	}

	public String getRewardQuantifierType() {
		return rewardQuantifierType;
	}

	public void setRewardQuantifierType(String rewardQuantifierType) {
		this.rewardQuantifierType = rewardQuantifierType;
	}

	public String getActivityMsg() {
		return activityMsg;
	}

	public void setActivityMsg(String activityMsg) {
		this.activityMsg = activityMsg;
	}

	public String getActivitySecretKey() {
		return activitySecretKey;
	}

	public void setActivitySecretKey(String activitySecretKey) {
		this.activitySecretKey = activitySecretKey;
	}

	public String getActivityBeginTime() {
		return activityBeginTime;
	}

	public void setActivityBeginTime(String activityBeginTime) {
		this.activityBeginTime = activityBeginTime;
	}

	public String getActivityEndTime() {
		return activityEndTime;
	}

	public void setActivityEndTime(String activityEndTime) {
		this.activityEndTime = activityEndTime;
	}
}
