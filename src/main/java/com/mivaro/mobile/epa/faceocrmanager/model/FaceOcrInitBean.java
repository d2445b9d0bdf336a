/*
 * Holds the authorization parameters that the presenter's three init requests read from a
 * decrypted JSON object. The constructor hands the object to setProperties, which copies each of
 * eight known keys only when it is present, so absent keys leave their fields null. A
 * JSONException is logged and swallowed, so the object is still built. Fields set before the
 * failing key keep their values, and later ones stay null.
 */
package com.mivaro.mobile.epa.faceocrmanager.model;

import com.mivaro.mobile.epa.kits.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人脸核身鉴权信息
 */
public class FaceOcrInitBean {
	private String faceId;
	private String orderNo;
	private String nonce;
	private String license;
	private String version;
	private String sign;
	private String userId;
	private String appId;


	/**
	 * Only JSONException is handled, so a null json makes json.has throw a NullPointerException
	 * that escapes the constructor.
	 */
	public FaceOcrInitBean(JSONObject jsonBean) {
		try {
			setProperties(jsonBean);
		} catch (JSONException e) {
			LogUtils.logException(e);
		}
	}

	public String getAppId() {
		return appId;
	}

	public String getFaceId() {
		return faceId;
	}

	public String getLicense() {
		return license;
	}

	public String getNonce() {
		return nonce;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getSign() {
		return sign;
	}

	public String getUserId() {
		return userId;
	}

	public String getVersion() {
		return version;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setFaceId(String faceId) {
		this.faceId = faceId;
	}

	public void setLicense(String license) {
		this.license = license;
	}

	public void setNonce(String nonce) {
		this.nonce = nonce;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	/**
	 * Example: an object holding only faceId f1 and nonce n1 sets those two fields, and the other
	 * six getters return null. Keys outside the eight known ones are ignored.
	 */
	public void setProperties(JSONObject json) throws JSONException {
		if (json.has("orderNo")) {
			setOrderNo(json.getString("orderNo"));
		}
		if (json.has("appId")) {
			setAppId(json.getString("appId"));
		}
		if (json.has("version")) {
			setVersion(json.getString("version"));
		}
		if (json.has("nonce")) {
			setNonce(json.getString("nonce"));
		}
		if (json.has("userId")) {
			setUserId(json.getString("userId"));
		}
		if (json.has("sign")) {
			setSign(json.getString("sign"));
		}
		if (json.has("license")) {
			setLicense(json.getString("license"));
		}

		if (json.has("faceId")) {
			setFaceId(json.getString("faceId"));
		}
	}
	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setVersion(String version) {
		this.version = version;
	}



}
