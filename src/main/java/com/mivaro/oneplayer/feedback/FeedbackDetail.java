/*
 * Holds the fields of one feedback report and converts them to request parameters. Setters store
 * values as given, with two exceptions: an empty table name keeps the default, and the VIP flag is
 * stored as the string "true" or "false". createMap writes every field under its KEY name and
 * turns null or empty values into empty strings. The resulting Bundle therefore always carries all
 * fifteen keys.
 */
package com.mivaro.oneplayer.feedback;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * 	反馈描述类
 */

public class FeedbackDetail {
	/**
	 * Table name used when setPfkwTableName is never called or is given an empty value.
	 */
	public static final String PFKW_FEEKBACK = "sports_aphone";
	// 回调地址
	private String backUrl = "android";
	// 业务
	private String pfkwTableName = PFKW_FEEKBACK;
	// 错误
	private String error;
	// 详细描述
	private String message;
	// 信息来源的播放器
	private String player;
	// 账号
	private String account;
	// 用户名称
	private String userName;
	// 是否是VIP服务
	private String vip;
	// 磁盘id
	private String diskId;
	//渠道号
	private String channel;
	//错误码
	private String errorCode;
	//注册手机号
	private String phone;
	//扩展字段
	private String extra1;
	//扩展字段
	private String extra2;
	//机顶盒串号
	private String identifyCode;
	
	/**
	 * Parameter names for the request; FeedbackHandler posts them directly or folds them into its
	 * encrypted payload.
	 */
	public static class KEY {
		public static final String BACK_URL_KEY = "backUrl";
		public static final String ERROR_KEY = "error";
		public static final String MESSAGE_KEY = "message";
		public static final String PLAYER_KEY = "player";
		public static final String PFKW_KEY = "pfkw";
		public static final String ACCOUNT_KEY = "account";
		public static final String USER_NAME_KEY = "username";
		public static final String VIP_KEY = "vip";
		public static final String DISK_ID_KEY = "diskid";
		public static final String CHANNEL_KEY = "channel";
		public static final String ERROR_CODE_KEY = "errorcode";
		public static final String PHONE_KEY = "phone";
		public static final String EXTRA1_KEY = "extra1";
		public static final String EXTRA2_KEY = "extra2";
		public static final String IDENTIFY_CODE_KEY = "identifycode";
	}

	/**
	 * A missing field still appears in the Bundle, with an empty value.
	 */
	private void putStringOrEmpty(Bundle map, String key, String value) {
		if (!TextUtils.isEmpty(value)){
			map.putString(key, value);
		}else{
			map.putString(key, "");
		}
	}
	
	/**
	 * Reads through the getters, so the values are those at call time; FeedbackHandler calls this
	 * once, in its constructor.
	 */
	public Bundle createMap() {
		Bundle map = new Bundle();
		putStringOrEmpty(map, KEY.PFKW_KEY, getPfkwTableName());
		putStringOrEmpty(map, KEY.ERROR_KEY, getError());
		putStringOrEmpty(map, KEY.MESSAGE_KEY, getMessage());
		putStringOrEmpty(map, KEY.PLAYER_KEY, getPlayer());
		putStringOrEmpty(map, KEY.ACCOUNT_KEY, getAccount());
		putStringOrEmpty(map, KEY.USER_NAME_KEY, getUserName());
		putStringOrEmpty(map, KEY.VIP_KEY, getVip());
		putStringOrEmpty(map, KEY.DISK_ID_KEY, getDiskID());
		putStringOrEmpty(map, KEY.BACK_URL_KEY, getBackUrl());
		putStringOrEmpty(map, KEY.CHANNEL_KEY, getChannel());
		putStringOrEmpty(map, KEY.ERROR_CODE_KEY, getErrorCode());
		putStringOrEmpty(map, KEY.IDENTIFY_CODE_KEY, getIdentifyCode());
		putStringOrEmpty(map, KEY.PHONE_KEY, getPhone());
		putStringOrEmpty(map, KEY.EXTRA1_KEY, getExtra1());
		putStringOrEmpty(map, KEY.EXTRA2_KEY, getExtra2());
		
		return map;
	}
	
	public String getAccount() {
		return account;
	}
	
	/**
	 * Defaults to "android"; FeedbackHandler strips this value plus "?stat=" from the redirect
	 * location to get the feedback id.
	 */
	public String getBackUrl() {
		return backUrl;
	}
	
	public String getChannel(){
		return channel;
	}

	public String getDiskID() {
		return diskId;
	}
	public String getError() {
		return error;
	}
	
	public String getErrorCode(){
		return errorCode;
	}
	
	public String getExtra1(){
		return extra1;
	}
	
	public String getExtra2(){
		return extra2;
	}
	
	public String getIdentifyCode(){
		return identifyCode;
	}

	public String getMessage() {
		return message;
	}
	public String getPfkwTableName() {
		return pfkwTableName;
	}
	public String getPhone(){
		return phone;
	}

	public String getPlayer() {
		return player;
	}

	public String getUserName() {
		return userName;
	}

	public String getVip() {
		return vip;
	}

	public void setAccount(String account) {
		this.account = account;
	}
	
	public void setBackUrl(String backUrl){
		this.backUrl = backUrl;
	}

	public void setChannel(String channel){
		this.channel = channel;
	}
	
	public void setDiskID(String diskId) {
		this.diskId = diskId;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void setErrorCode(String errorCode){
		this.errorCode = errorCode;
	}
	
	public void setExtra1(String extra1){
		this.extra1 = extra1;
	}
	
	public void setExtra2(String extra2){
		this.extra2 = extra2;
	}
	
	public void setIdentifyCode(String identifyCode) {
		this.identifyCode = identifyCode;
	}

	
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Empty or null input is ignored, so the previous value, initially PFKW_FEEKBACK, stays.
	 */
	public void setPfkwTableName(String pfkwTableName) {
		if (!TextUtils.isEmpty(pfkwTableName)){
			this.pfkwTableName = pfkwTableName;
		}
	}
	
	public void setPhone(String phone){
		this.phone = phone;
	}

	public void setPlayer(String player) {
		this.player = player;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Stored as text so createMap can add it like the other fields.
	 */
	public void setVip(Boolean isVIP) {
		if (isVIP)
			vip = "true";
		else
			vip = "false";
	}
}
